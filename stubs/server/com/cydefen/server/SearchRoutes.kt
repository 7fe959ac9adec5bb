// Search, shop fronts, collections and footprints, on the state's "search" (hot keywords and the
// flash-sale, points and group products searched from their pages, with the users' reminders),
// "productClasses", "shopClasses", "shopCollections", "footprints", and read from the products
// ("products"), the shops ("nearby.shops"), the categories ("classify") and "productCollections".
package com.cydefen.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun StubServer.searchRoutes() {
    val gson = Gson()
    fun list(key: String, parent: JsonObject = state): JsonArray =
            parent.getAsJsonArray(key) ?: JsonArray().also { parent.add(key, it) }
    fun JsonArray.objects() = map { it.asJsonObject }
    fun JsonObject.str(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
    fun JsonObject.int(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
    fun JsonObject.num(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
    fun <T> List<T>.page(page: Int, size: Int = 10) = drop((page - 1) * size).take(size)
    val search = state.getAsJsonObject("search")

    fun shops() = state.getAsJsonObject("nearby")?.getAsJsonArray("shops")?.objects().orEmpty()
    fun shop(bid: Int) = shops().firstOrNull { it.int("id") == bid } ?: throw StubServer.Refused("店铺不存在")
    fun products() = list("products").objects()
    fun product(proCode: String) = products().firstOrNull { it.str("proCode") == proCode }
    fun item(product: JsonObject) = mapOf("id" to product.str("proCode"), "proCode" to product.str("proCode"), "proName" to product.str("proName"),
            "proUrl" to product.str("proUrl").substringBefore(","), "price" to product.num("price"),
            "proprice" to "%.2f".format(product.num("price")), "salesNum" to product.int("salesNum"))
    /** sortType 0 keeps the list's order, 1 newest first, 2 by [price] (ascending when priceUp), 3 best-selling first. */
    fun sorted(list: List<JsonObject>, sortType: Int, priceUp: Boolean, price: String, newest: String) = when (sortType) {
        1 -> list.sortedByDescending { it.str(newest) }
        2 -> if (priceUp) list.sortedBy { it.num(price) } else list.sortedByDescending { it.num(price) }
        3 -> list.sortedByDescending { it.int("salesNum") }
        else -> list
    }
    fun StubServer.Call.matches(product: JsonObject) = product.str("proName").contains(params["keyword"].orEmpty())
    fun StubServer.Call.priceUp() = params["priceUp"] == "1"
    fun productSearch(call: StubServer.Call, filter: (JsonObject) -> Boolean) =
            sorted(products().filter { call.matches(it) && filter(it) }, call.int("sortType"), call.priceUp(), "price", "proCode")
                    .page(call.int("page")).map { item(it) }

    route("search/hot") { search["hot"] }
    route("base/search") { call -> productSearch(call) { true } }
    route("product/queryProductList") { call ->
        val third = call.params["clasThirdId"]?.toInt() ?: 0
        val second = call.params["clasSecondId"]?.toInt() ?: 0
        val classes = state.getAsJsonObject("productClasses")
        productSearch(call) { p ->
            val clas = classes.getAsJsonArray(p.str("proCode"))
            clas != null && (if (third != 0) clas[1].asInt == third else clas[0].asInt == second)
        }
    }
    route("search/shops") { call ->
        shops().filter { it.str("nickName").contains(call.params["keyword"].orEmpty()) }.page(call.int("page"))
    }
    route("search/seckill") { call ->
        val reminded = list("reminds", search).objects().filter { it.int("userId") == call.userId }.map { it.int("id") }
        list("seckill", search).objects().filter { call.matches(it) }.page(call.int("page")).map {
            it.deepCopy().apply { addProperty("remind", if (int("id") in reminded) 1 else 0) }
        }
    }
    route("search/seckillRemind") { call ->
        val userId = call.user()
        val id = call.int("id")
        if (list("seckill", search).objects().none { it.int("id") == id }) throw StubServer.Refused("商品不存在")
        val reminds = list("reminds", search)
        if (reminds.objects().any { it.int("userId") == userId && it.int("id") == id }) throw StubServer.Refused("已设置提醒")
        reminds.add(gson.toJsonTree(mapOf("userId" to userId, "id" to id)))
        null
    }
    route("search/point") { call ->
        sorted(list("point", search).objects().filter { call.matches(it) }, call.int("sortType"), call.priceUp(), "point", "proCode")
                .page(call.int("page"))
    }
    route("search/group") { call ->
        sorted(list("group", search).objects().filter { call.matches(it) }, call.int("sortType"), call.priceUp(), "groupPrice", "proCode")
                .page(call.int("page"))
    }

    fun collected(userId: Int, bid: Int) = list("shopCollections").objects().any { it.int("userId") == userId && it.int("bid") == bid }
    route("shop/info") { call ->
        val bid = call.int("bid")
        mapOf("msg" to shop(bid), "collectFlag" to if (collected(call.userId, bid)) 1 else 0)
    }
    route("shop/classes") { call ->
        list("shopClasses").objects().filter { it.int("bid") == call.int("bid") }.map { mapOf("id" to it.int("id"), "name" to it.str("name")) }
    }
    route("shop/products") { call ->
        val bid = call.int("bid")
        val clasId = call.int("clasId")
        val codes = list("shopClasses").objects().firstOrNull { it.int("id") == clasId }?.getAsJsonArray("proCodes")?.map { it.asString }
        products().filter { it.int("bid") == bid && call.matches(it) && (clasId == 0 || codes?.contains(it.str("proCode")) == true) }
                .page(call.int("page")).map { item(it) }
    }
    route("shop/share") { call ->
        val shop = shop(call.param("id").toInt())
        mapOf("title" to shop.str("nickName"), "imgUrl" to shop.str("headUrl"),
                "linkUrl" to "http://127.0.0.1/share/shop/${shop.int("id")}", "desc" to "好店推荐：${shop.str("nickName")}")
    }
    route("shop/collect") { call ->
        val userId = call.user()
        val bid = shop(call.int("bid")).int("id")
        val collections = list("shopCollections")
        collections.removeAll { it.asJsonObject.int("userId") == userId && it.asJsonObject.int("bid") == bid }
        if (call.int("collect") == 1) collections.add(gson.toJsonTree(mapOf("userId" to userId, "bid" to bid)))
        null
    }

    fun mine(key: String, userId: Int) = list(key).objects().filter { it.int("userId") == userId }
    route("collect/num") { call ->
        val userId = call.user()
        mapOf("proNum" to mine("productCollections", userId).size, "busNum" to mine("shopCollections", userId).size)
    }
    route("collect/products") { call ->
        mine("productCollections", call.user()).mapNotNull { product(it.str("proCode")) }.page(call.int("page")).map { item(it) }
    }
    route("collect/shops") { call ->
        mine("shopCollections", call.user()).mapNotNull { c -> shops().firstOrNull { it.int("id") == c.int("bid") } }.page(call.int("page")).map {
            mapOf("id" to it.int("id"), "bid" to it.int("id"), "nickName" to it.str("nickName"),
                    "headUrl" to it.str("headUrl"), "addressDetail" to it.str("addressDetail"))
        }
    }
    route("collect/delete") { call ->
        val userId = call.user()
        val id = call.param("id")
        val (key, field) = if (call.int("type") == 1) "productCollections" to "proCode" else "shopCollections" to "bid"
        if (!list(key).removeAll { it.asJsonObject.int("userId") == userId && it.asJsonObject.str(field) == id }) {
            throw StubServer.Refused("收藏不存在")
        }
        null
    }

    route("footprint/list") { call ->
        mine("footprints", call.user()).sortedByDescending { it.str("time") }.page(call.int("page"))
                .groupBy { it.str("time").substringBefore(" ") }.map { (day, footprints) ->
                    mapOf("times" to day, "footList" to footprints.mapNotNull { footprint ->
                        product(footprint.str("proCode"))?.let { item(it) + ("id" to footprint.int("id")) }
                    })
                }
    }
    route("footprint/delete") { call ->
        val userId = call.user()
        val id = call.int("id")
        if (!list("footprints").removeAll { it.asJsonObject.int("userId") == userId && it.asJsonObject.int("id") == id }) {
            throw StubServer.Refused("记录不存在")
        }
        null
    }
    route("footprint/clear") { call ->
        val userId = call.user()
        list("footprints").removeAll { it.asJsonObject.int("userId") == userId }
        null
    }
}
