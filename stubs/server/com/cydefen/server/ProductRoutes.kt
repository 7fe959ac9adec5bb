// Product pages, checkout and paying, addresses and comments, on the state's "products",
// "productComments", "productCollections", "redPacketsOpened", "addresses", "areas", "checkouts",
// "orders", "payments" and "users", the shops (nearby.shops), the cart (shoppingcar.items)
// and the flash sales (mall.seckills, mall.secProducts).
package com.cydefen.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

private val gson = Gson()

private fun StubServer.list(key: String): JsonArray =
        state.getAsJsonArray(key) ?: JsonArray().also { state.add(key, it) }

private fun JsonArray.objects() = map { it.asJsonObject }

private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
private fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
private fun JsonObject.num(key: String): Double = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0

private fun JsonArray.nextId() = (objects().maxOfOrNull { it.int("id") } ?: 0) + 1

private fun StubServer.product(proCode: String?) =
        list("products").objects().firstOrNull { it.str("proCode") == proCode } ?: throw StubServer.Refused("商品不存在")

private fun StubServer.seller(bid: Int) = state.getAsJsonObject("nearby")?.getAsJsonArray("shops")?.objects()
        ?.firstOrNull { it.int("id") == bid } ?: JsonObject()

private fun StubServer.cart(): JsonArray = (state.getAsJsonObject("shoppingcar") ?: JsonObject().also { state.add("shoppingcar", it) })
        .let { it.getAsJsonArray("items") ?: JsonArray().also { items -> it.add("items", items) } }

private fun StubServer.sku(product: JsonObject, specs: String?) =
        product.getAsJsonArray("skus").objects().firstOrNull { it.str("specs") == specs } ?: throw StubServer.Refused("请选择规格")

private fun seckillOn(product: JsonObject) = product.int("seckillFlag") != 0 &&
        System.currentTimeMillis() in product.get("secBeginTime").asLong..product.get("secOverTime").asLong

/** A running flash sale's price and times; row is its mall.secProducts row, null for the product's own sale. */
private class Sale(val price: Double, val begin: Long, val over: Long, val row: JsonObject? = null)

/** The product's running sale: its own, else a running slot's of mall.secProducts (the [secId] one when named). */
private fun StubServer.sale(product: JsonObject, secId: Int = 0): Sale? {
    if (seckillOn(product)) return Sale(product.num("seckillPrice"), product.get("secBeginTime").asLong, product.get("secOverTime").asLong)
    val mall = state.getAsJsonObject("mall") ?: return null
    val slots = mall.getAsJsonArray("seckills").objects().filter { secId == 0 || it.int("seckillId") == secId }
            .filter { System.currentTimeMillis() in it.get("beginTime").asLong..it.get("overTime").asLong }
    return mall.getAsJsonArray("secProducts").objects().firstNotNullOfOrNull { row ->
        slots.firstOrNull { it.int("seckillId") == row.int("seckillId") && row.str("proCode") == product.str("proCode") }
                ?.let { Sale(row.num("seckillPrice"), it.get("beginTime").asLong, it.get("overTime").asLong, row) }
    }
}

/** What a checkout line charges now for one unit of a cart [item]: its product's running sale's price, else its spec's. */
fun StubServer.cartPrice(item: JsonObject): Double = product(item.str("proCode")).let { sale(it)?.price ?: sku(it, item.str("specName")).num("price") }

private fun StubServer.user(id: Int) = list("users").objects().firstOrNull { it.int("id") == id } ?: throw StubServer.Refused("用户不存在")

private fun StubServer.address(userId: Int, id: Int?) = list("addresses").objects().filter { it.int("userId") == userId }
        .let { mine -> if (id != null) mine.firstOrNull { it.int("id") == id } else mine.firstOrNull { it.int("isDefault") == 1 } }

private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

/** A product line of a checkout, in the form of the app's OrderMsg. */
private fun StubServer.line(product: JsonObject, specs: String, count: Int, cartId: Int = 0): JsonObject {
    val sku = sku(product, specs)
    if (sku.int("stock") < count) throw StubServer.Refused("库存不足")
    val sale = sale(product)
    val price = sale?.price ?: sku.num("price")
    return JsonObject().apply {
        sale?.row?.let { addProperty("secProductId", it.int("id")) }
        addProperty("cartId", cartId)
        addProperty("proCode", product.str("proCode"))
        addProperty("proName", product.str("proName"))
        addProperty("proUrl", product.str("proUrl").substringBefore(","))
        addProperty("bid", product.int("bid"))
        addProperty("specName", specs)
        addProperty("count", count)
        addProperty("price", price)
        addProperty("expMoney", 0.0)
        addProperty("payMoney", price * count)
    }
}

/** Holds a checkout under a new pay code until it is paid; answers the app's SettlementOrder. */
private fun StubServer.checkout(userId: Int, lines: List<JsonObject>, addressId: Int?, orderType: Int): Any {
    val address = address(userId, addressId)
    val payCode = "P" + System.nanoTime()
    val total = lines.sumOf { it.num("payMoney") }
    lines.forEach { it.add("receivedAddr", address) }
    list("checkouts").add(JsonObject().apply {
        addProperty("payCode", payCode)
        addProperty("userId", userId)
        addProperty("orderType", orderType)
        addProperty("totalMoney", total)
        add("address", address)
        add("lines", gson.toJsonTree(lines))
    })
    return mapOf("address" to address, "orders" to lines, "totalMoney" to total, "payCode" to payCode)
}

/** Turns a checkout into one order per shop (unpaid), takes its items out of the cart and the stock. */
private fun StubServer.placeOrders(checkout: JsonObject, remark: String?): List<JsonObject> {
    val payCode = checkout.str("payCode")
    list("orders").objects().filter { it.str("payCode") == payCode }.takeIf { it.isNotEmpty() }?.let { return it }
    if (checkout.get("address")?.isJsonNull != false) throw StubServer.Refused("请先选择收货地址")
    val lines = checkout.getAsJsonArray("lines").objects()
    val cartIds = lines.map { it.int("cartId") }.toSet()
    cart().removeAll { it.asJsonObject.int("id") in cartIds }
    lines.forEach { line ->
        val sku = sku(product(line.str("proCode")), line.str("specName"))
        sku.addProperty("stock", sku.int("stock") - line.int("count"))
    }
    return lines.groupBy { it.int("bid") }.map { (bid, shopLines) ->
        JsonObject().apply {
            addProperty("orderCode", "D" + System.nanoTime())
            addProperty("payCode", payCode)
            addProperty("userId", checkout.int("userId"))
            addProperty("orderType", checkout.int("orderType"))
            addProperty("orderStatus", 5)
            addProperty("bid", bid)
            addProperty("bNickName", seller(bid).str("nickName"))
            addProperty("totalMoney", shopLines.sumOf { it.num("payMoney") })
            addProperty("createTime", now())
            addProperty("remark", remark ?: "")
            add("address", checkout.get("address"))
            add("details", gson.toJsonTree(shopLines.mapIndexed { i, line ->
                mapOf("id" to i + 1, "proCode" to line.str("proCode"), "proName" to line.str("proName"), "proUrl" to line.str("proUrl"),
                        "specName" to line.str("specName"), "price" to line.num("price"), "count" to line.int("count"), "secProductId" to line.int("secProductId"))
            }))
        }.also { list("orders").add(it) }
    }
}

/** Marks payCode's unpaid orders paid, and counts their flash-sale lines into their rows' buyNum. */
private fun StubServer.markPaid(payCode: String) = list("orders").objects()
        .filter { it.str("payCode") == payCode && it.int("orderStatus") == 5 }.forEach { order ->
            order.addProperty("orderStatus", 10)
            order.getAsJsonArray("details").objects().forEach { line ->
                state.getAsJsonObject("mall")?.getAsJsonArray("secProducts")?.objects()?.firstOrNull { it.int("id") == line.int("secProductId") }
                        ?.let { it.addProperty("buyNum", it.int("buyNum") + line.int("count")) }
            }
        }

/**
 * Takes money for payCode. The wallet (payType 3) pays at once, checked against the pay password
 * and the balance, and answers null; Alipay (1) and WeChat Pay (2) answer what the app hands to
 * their SDK (PayInfo's fields) and stay unpaid until the provider confirms (billingPaid).
 */
fun StubServer.takePayment(userId: Int, payCode: String, money: Double, payType: Int, password: String?): Map<String, Any>? {
    val payment = JsonObject().apply {
        addProperty("payCode", payCode)
        addProperty("userId", userId)
        addProperty("money", money)
        addProperty("payType", payType)
        addProperty("paid", false)
    }
    when (payType) {
        3 -> {
            val user = user(userId)
            if (user.int("hasPayWord") != 1) throw StubServer.Refused("请先设置支付密码")
            if (user.str("payPassword") != password) throw StubServer.Refused("支付密码错误")
            if (user.num("myMoney") < money) throw StubServer.Refused("余额不足")
            user.addProperty("myMoney", user.num("myMoney") - money)
            payment.addProperty("paid", true)
        }
        1, 2 -> {}
        else -> throw StubServer.Refused("不支持的支付方式")
    }
    list("payments").add(payment)
    return when (payType) {
        1 -> mapOf("info" to alipayInfo(payCode, money))
        // The WeChat fields here are fixed values, with a sign taken from payCode's hashCode.
        // alipayInfo's string carries only the trade number and the amount. The real Alipay and
        // WeChat Pay SDKs expect a request signed with the merchant's key, so these answers match
        // only the shape of what the app passes on.
        2 -> mapOf("payReq" to mapOf("appId" to "wx5f2a0c6b3e8d1a47", "partnerId" to "1900000109", "prepayId" to "wx$payCode",
                "packageValue" to "Sign=WXPay", "nonceStr" to payCode.takeLast(16), "timeStamp" to "${System.currentTimeMillis() / 1000}",
                "sign" to Integer.toHexString(payCode.hashCode())))
        else -> null
    }
}

private fun alipayInfo(payCode: String, money: Double) = "out_trade_no=$payCode&total_amount=${String.format("%.2f", money)}"

/** The payment provider's notice that payCode was paid (a test's call); answers the order string the app got. */
fun StubServer.billingPaid(payCode: String): String {
    val payment = list("payments").objects().last { it.str("payCode") == payCode }
    payment.addProperty("paid", true)
    markPaid(payCode)
    return alipayInfo(payCode, payment.num("money"))
}

fun StubServer.productRoutes() {
    route("product/detail") { call ->
        val product = product(call.param("proCode"))
        product.deepCopy().apply {
            listOf("skus", "description", "rights", "redPacket", "seckillPrice").forEach { remove(it) }
            add("bBusiness", gson.toJsonTree(seller(product.int("bid")).let { mapOf("id" to product.int("bid"),
                    "nickName" to it.str("nickName"), "headUrl" to it.str("headUrl")) }))
            addProperty("collectFlag", if (list("productCollections").objects().any {
                        it.int("userId") == call.userId && it.str("proCode") == product.str("proCode") }) 1 else 0)
            sale(product, call.params["secId"]?.toIntOrNull() ?: 0)?.let { sale ->
                addProperty("seckillFlag", 1)
                addProperty("secBeginTime", sale.begin)
                addProperty("secOverTime", sale.over)
                addProperty("price", sale.price)
            }
        }
    }
    route("product/description") { call -> product(call.param("proCode")).str("description") }
    route("product/rights") { call -> product(call.param("proCode")).get("rights") }
    route("product/specPrice") { call ->
        val product = product(call.param("proCode"))
        val sku = sku(product, call.param("specs"))
        val sale = sale(product)
        mapOf("skuId" to sku.int("skuId"), "stock" to sku.int("stock"), "price" to sku.num("price"),
                "seckillFlag" to if (sale != null) 1 else 0, "seckillPrice" to (sale?.price ?: product.num("seckillPrice")),
                "proUrl" to product.str("proUrl").substringBefore(","))
    }
    route("product/share") { call ->
        val product = product(call.param("code"))
        mapOf("title" to product.str("proName"), "imgUrl" to product.str("proUrl").substringBefore(","),
                "linkUrl" to "http://127.0.0.1/share/${product.str("proCode")}", "desc" to "好物推荐：${product.str("proName")}")
    }
    route("product/customerService") { call ->
        val seller = seller(call.int("bid"))
        if (seller.str("linkPhone").isEmpty()) throw StubServer.Refused("商家暂无客服")
        mapOf("name" to seller.str("nickName"), "phone" to seller.str("linkPhone"))
    }
    route("product/redPacket") { call ->
        val userId = call.user()
        val product = product(call.param("proCode"))
        if (product.int("redFlag") != 1) throw StubServer.Refused("该商品没有红包")
        val opened = list("redPacketsOpened")
        if (opened.objects().any { it.int("userId") == userId && it.str("proCode") == product.str("proCode") }) throw StubServer.Refused("红包已领取")
        opened.add(gson.toJsonTree(mapOf("userId" to userId, "proCode" to product.str("proCode"))))
        val user = user(userId)
        user.addProperty("myMoney", user.num("myMoney") + product.num("redPacket"))
        String.format("%.2f", product.num("redPacket"))
    }
    route("product/addCart") { call ->
        val userId = call.user()
        val product = product(call.param("proCode"))
        val specs = call.param("specs")
        val count = call.int("count")
        val item = cart().objects().firstOrNull {
            it.int("userId") == userId && it.str("proCode") == product.str("proCode") && it.str("specName") == specs }
        if (sku(product, specs).int("stock") < count + (item?.int("count") ?: 0)) throw StubServer.Refused("库存不足")
        if (item != null) item.addProperty("count", item.int("count") + count)
        else cart().add(gson.toJsonTree(mapOf("id" to cart().nextId(), "userId" to userId, "bid" to product.int("bid"),
                "proCode" to product.str("proCode"), "proName" to product.str("proName"), "proUrl" to product.str("proUrl").substringBefore(","),
                "specName" to specs, "price" to sku(product, specs).num("price"), "count" to count)))
        null
    }
    route("product/collect") { call ->
        val userId = call.user()
        val proCode = product(call.param("proCode")).str("proCode")
        val collections = list("productCollections")
        collections.removeAll { it.asJsonObject.int("userId") == userId && it.asJsonObject.str("proCode") == proCode }
        if (call.int("collect") == 1) collections.add(gson.toJsonTree(mapOf("userId" to userId, "proCode" to proCode)))
        null
    }
    route("product/order") { call ->
        val userId = call.user()
        checkout(userId, listOf(line(product(call.param("proCode")), call.param("specs"), call.int("count"))),
                call.params["addressId"]?.toInt(), call.int("orderType"))
    }
    route("product/cartOrder") { call ->
        val userId = call.user()
        val ids = call.param("cartIds").split(",").mapNotNull { it.trim().toIntOrNull() }
        val items = cart().objects().filter { it.int("userId") == userId && it.int("id") in ids }
        if (items.isEmpty()) throw StubServer.Refused("请选择商品")
        checkout(userId, items.map { line(product(it.str("proCode")), it.str("specName"), it.int("count"), it.int("id")) },
                call.params["addressId"]?.toInt(), 2)
    }
    route("product/pay") { call ->
        val userId = call.user()
        val payCode = call.param("payCode")
        val checkout = list("checkouts").objects().firstOrNull { it.str("payCode") == payCode && it.int("userId") == userId }
                ?: throw StubServer.Refused("订单不存在")
        val orders = placeOrders(checkout, call.params["remark"])
        if (orders.none { it.int("orderStatus") == 5 }) throw StubServer.Refused("订单已支付")
        takePayment(userId, payCode, checkout.num("totalMoney"), call.int("payType"), call.params["password"])
                .also { if (it == null) markPaid(payCode) }
    }

    route("comment/num") { call ->
        val comments = list("productComments").objects().filter { it.str("proCode") == call.param("proCode") }
        mapOf("total" to comments.size, "hasPhoto" to comments.count { it.int("hasPhoto") == 1 })
    }
    route("comment/list") { call ->
        val photosOnly = call.params["hasPhoto"] == "1"
        list("productComments").objects().filter { it.str("proCode") == call.param("proCode") && (!photosOnly || it.int("hasPhoto") == 1) }
                .sortedByDescending { it.get("createTime").asLong }.drop((call.int("page") - 1) * 10).take(10)
    }

    route("address/list") { call ->
        val userId = call.user()
        list("addresses").objects().filter { it.int("userId") == userId }.sortedByDescending { it.int("isDefault") }
                .drop((call.int("page") - 1) * 20).take(20)
    }
    route("address/areas") { _ -> list("areas") }
    route("address/default") { call ->
        val userId = call.user()
        val address = address(userId, call.int("id")) ?: throw StubServer.Refused("地址不存在")
        if (call.int("isDefault") == 1) list("addresses").objects().filter { it.int("userId") == userId }.forEach { it.addProperty("isDefault", 0) }
        address.addProperty("isDefault", call.int("isDefault"))
        null
    }
    route("address/delete") { call ->
        val address = address(call.user(), call.int("id")) ?: throw StubServer.Refused("地址不存在")
        list("addresses").remove(address)
        null
    }
    route("address/save") { call ->
        val userId = call.user()
        if (call.params["receiverName"].isNullOrBlank()) throw StubServer.Refused("请输入收货人")
        if (call.params["phone"]?.matches(Regex("1\\d{10}")) != true) throw StubServer.Refused("请输入正确的手机号")
        if (call.params["province"].isNullOrBlank()) throw StubServer.Refused("请选择所在地区")
        if (call.params["addressDetail"].isNullOrBlank()) throw StubServer.Refused("请输入详细地址")
        val mine = list("addresses").objects().filter { it.int("userId") == userId }
        val address = if (call.int("id") == 0) JsonObject().also {
            it.addProperty("id", list("addresses").nextId())
            it.addProperty("userId", userId)
            list("addresses").add(it)
        } else address(userId, call.int("id")) ?: throw StubServer.Refused("地址不存在")
        val isDefault = if (mine.isEmpty()) 1 else call.int("isDefault")
        if (isDefault == 1) mine.forEach { it.addProperty("isDefault", 0) }
        listOf("receiverName", "phone", "province", "city", "area", "addressDetail").forEach { address.addProperty(it, call.params[it] ?: "") }
        address.addProperty("isDefault", isDefault)
        address
    }
}
