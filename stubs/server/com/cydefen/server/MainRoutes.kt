package com.cydefen.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.time.LocalDate
import java.util.Base64
import java.util.Locale
import kotlin.math.PI
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.round
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The app's start: app version, product kinds, home page, classifications, nearby shops, cart and
 * the mine tab, on "home", "classify", "nearby", "shoppingcar", "mine", "appVersion", and the
 * users, orders (orderStatus 5 unpaid, 10 unsent, 15 unreceived, 20 to comment) and refunds.
 */
fun StubServer.mainRoutes() {
    val home = state.getAsJsonObject("home")
    val nearby = state.getAsJsonObject("nearby")
    val cart = state.getAsJsonObject("shoppingcar")
    val mine = state.getAsJsonObject("mine")

    fun <T> page(list: Iterable<T>, page: Int, size: Int) = list.drop((page - 1) * size).take(size)
    fun thirds(second: Int) = state.getAsJsonArray("classify").flatMap { it.asJsonObject.getAsJsonArray("secondClassifyMains") }
            .firstOrNull { it.asJsonObject["id"].asInt == second }?.asJsonObject?.get("thirdClassifyMains")
    fun withThirds(list: JsonArray) = list.map { e ->
        e.deepCopy().asJsonObject.apply { get("secondClass")?.let { add("thirdList", thirds(it.asInt)) } }
    }
    fun products(page: Int) = page(home.getAsJsonArray("products"), page, 6).map {
        it.deepCopy().asJsonObject.apply { addProperty("proprice", "%.2f".format(Locale.US, get("price").asDouble)) }
    }
    fun user(call: StubServer.Call): JsonObject = state.getAsJsonArray("users")?.map { it.asJsonObject }
            ?.firstOrNull { it["id"].asInt == call.user() } ?: throw StubServer.Refused("用户不存在")
    fun JsonObject.int(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    fun cartItems(call: StubServer.Call) = cart.getAsJsonArray("items").map { it.asJsonObject }.filter { it.int("userId") == call.user() }

    route("main/appVersion") { state["appVersion"] }
    route("main/prodType") { call ->
        val proCode = call.param("proCode")
        mapOf("type" to (home.getAsJsonObject("prodTypes")[proCode]?.asInt ?: 1), "proCode" to proCode)
    }

    route("home/data") {
        mapOf("banner" to home["banner"], "categories" to home["categories"], "clasIcon" to withThirds(home.getAsJsonArray("clasIcon")),
                "recoProducts" to home["recoProducts"], "dailyProduct" to withThirds(home.getAsJsonArray("dailyProduct")),
                "messages" to home["messages"], "products" to products(1))
    }
    route("home/products") { call -> products(call.int("page")) }
    // A scanned code is the Base64 form of a JSON body without its braces, e.g. "type":"offlineBus","data":"5".
    route("home/decrypt") { call ->
        val text = try {
            String(Base64.getDecoder().decode(call.param("text")), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            throw StubServer.Refused("无效的二维码")
        }
        if (runCatching { JsonParser().parse("{$text}").asJsonObject.has("type") }.getOrDefault(false)) text
        else throw StubServer.Refused("无效的二维码")
    }

    route("classify/list") { state["classify"] }

    route("nearby/industries") { nearby["industries"] }
    route("nearby/shops") { call ->
        val lat = call.param("lat").toDouble()
        val lon = call.param("lon").toDouble()
        val industry = call.params["industryId"]?.toInt()
        val keyword = call.params["keyword"].orEmpty()
        val shops = nearby.getAsJsonArray("shops").map { it.deepCopy().asJsonObject }
                .filter { industry == null || it.int("industryId") == industry }
                .filter { it["nickName"].asString.contains(keyword) }
                .onEach { it.addProperty("distance", distanceKm(lat, lon, it["lat"].asString.toDouble(), it["lon"].asString.toDouble())) }
                .sortedBy { it["distance"].asDouble }
        page(shops, call.int("page"), 10)
    }

    route("shoppingcar/list") { call ->
        cartItems(call).groupBy { it.int("bid") }.map { (bid, items) ->
            val shop = nearby.getAsJsonArray("shops").map { it.asJsonObject }.firstOrNull { it.int("id") == bid }
            mapOf("id" to bid, "bid" to bid, "nickName" to shop?.get("nickName")?.asString, "shopList" to items.map { it.deepCopy().apply { addProperty("price", cartPrice(it)) } })
        }
    }
    route("shoppingcar/reco") { call -> page(cart.getAsJsonArray("reco"), call.int("page"), 10) }
    route("shoppingcar/count") { call ->
        val count = call.int("count")
        if (count < 1) throw StubServer.Refused("数量不能小于1")
        val item = cartItems(call).firstOrNull { it.int("id") == call.int("id") } ?: throw StubServer.Refused("购物车中没有该商品")
        item.addProperty("count", count)
        null
    }
    route("shoppingcar/delete") { call ->
        val ids = call.param("ids").split(",").mapNotNull { it.trim().toIntOrNull() }.toSet()
        if (ids.isEmpty()) throw StubServer.Refused("请选择商品")
        cartItems(call).filter { it.int("id") in ids }.forEach { cart.getAsJsonArray("items").remove(it) }
        null
    }

    route("mine/user") { call -> user(call).deepCopy().apply { remove("password"); remove("payPassword") } }
    route("mine/orderNum") { call ->
        val orders = state.getAsJsonArray("orders")?.map { it.asJsonObject }?.filter { it.int("userId") == call.user() }.orEmpty()
        fun count(status: Int) = orders.count { it.int("orderStatus") == status }
        mapOf("unPayNum" to count(5), "unSendNum" to count(10), "unRecvNum" to count(15), "unCommentNum" to count(20),
                "refundNum" to (state.getAsJsonArray("refunds")?.count { it.asJsonObject.int("userId") == call.user() } ?: 0))
    }
    route("mine/transaction") { call ->
        val bid = user(call).int("bid")
        val trades = mine.getAsJsonArray("trades").map { it.asJsonObject }.filter { bid > 0 && it.int("bid") == bid }
        fun sum(prefix: String) = trades.filter { it["time"].asString.startsWith(prefix) }.sumOf { it["money"].asDouble }
        val today = LocalDate.now().toString()
        mapOf("todayMoney" to sum(today), "monthMoney" to sum(today.take(7)), "totalMoney" to sum(""))
    }
    route("mine/sign") { call ->
        val user = user(call)
        val donate = mine["signDonate"].asInt
        val today = LocalDate.now().toString()
        if (user["lastSignDate"]?.asString == today) return@route mapOf("status" to 2, "donate" to donate)
        user.addProperty("lastSignDate", today)
        user.addProperty("myDonate", (user["myDonate"]?.asDouble ?: 0.0) + donate)
        mapOf("status" to 1, "donate" to donate)
    }
    route("mine/newUserGift") { call ->
        val user = user(call)
        if (user["giftTaken"]?.asBoolean == true) return@route null
        val donate = mine["newUserDonate"].asInt
        user.addProperty("giftTaken", true)
        user.addProperty("myDonate", (user["myDonate"]?.asDouble ?: 0.0) + donate)
        donate.toString()
    }
    route("mine/agreement") { call ->
        mine.getAsJsonObject("agreements")[call.param("name")] ?: throw StubServer.Refused("协议不存在")
    }
    route("mine/businessState") { call ->
        val user = user(call)
        val open = user.int("bid") > 0
        val application = state.getAsJsonObject("business").getAsJsonArray("applications").map { it.asJsonObject }
                .lastOrNull { it.int("userId") == user.int("id") }
        mapOf("id" to user.int("id"), "businessOn" to if (open) 1 else 0, "status" to if (open) 3 else user.int("applyStatus"),
                "onOff" to application?.int("onOff"), "rejRemark" to application?.get("rejRemark")?.asString)
    }
}

private fun distanceKm(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    fun rad(d: Double) = d * PI / 180
    val a = sin(rad(lat2 - lat1) / 2).pow(2) + cos(rad(lat1)) * cos(rad(lat2)) * sin(rad(lon2 - lon1) / 2).pow(2)
    return round(2 * 6371 * asin(sqrt(a)) * 100) / 100
}
