// Points mall, gift mall, group buying and flash sales, on the state's "mall": its products (also put
// into "products", where the product routes serve their detail, description and rights), banners,
// open groups, flash-sale slots (hours from the server's start, kept as times) and products, reminders and points
// checkouts; the orders made go to "orders", the points and money move in "users".
package com.cydefen.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

private const val HOUR = 3600_000L

private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
private fun JsonObject.num(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
private fun JsonObject.amount(key: String): Double = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
private fun JsonObject.time(key: String): Long = get(key)?.takeUnless { it.isJsonNull }?.asLong ?: 0L
private fun JsonArray.objects() = map { it.asJsonObject }
private fun <T> List<T>.page(page: Int) = drop((page - 1) * 10).take(10)

fun StubServer.mallRoutes() {
    val start = System.currentTimeMillis()
    val mall = state.getAsJsonObject("mall")
    fun array(key: String, owner: JsonObject = state) = owner.getAsJsonArray(key) ?: JsonArray().also { owner.add(key, it) }
    val products = mall.getAsJsonArray("products")
    array("products").addAll(products)
    state.getAsJsonObject("home")?.getAsJsonObject("prodTypes")?.let { types ->
        products.objects().forEach { p -> mapOf("group" to 2, "point" to 3)[p.text("type")]?.let { types.addProperty(p.text("proCode"), it) } }
    }
    val groups = mall.getAsJsonArray("groups").onEach { it.asJsonObject.addProperty("overTime", start + it.asJsonObject.num("overHours") * HOUR) }
    val slots = mall.getAsJsonArray("seckills").objects().onEach {
        it.addProperty("beginTime", start + it.num("beginHours") * HOUR)
        it.addProperty("overTime", start + it.num("overHours") * HOUR)
    }.associate { it.num("seckillId") to (it.time("beginTime") to it.time("overTime")) }

    fun product(code: String?) = products.objects().firstOrNull { it.text("proCode") == code } ?: throw StubServer.Refused("商品不存在")
    fun sku(product: JsonObject, specs: String?, count: Int) = product.getAsJsonArray("skus").objects()
            .firstOrNull { it.text("specs") == specs }?.also { if (it.num("stock") < count) throw StubServer.Refused("库存不足") }
            ?: throw StubServer.Refused("请选择规格")
    fun user(id: Int) = array("users").objects().firstOrNull { it.num("id") == id } ?: throw StubServer.Refused("用户不存在")
    fun address(userId: Int, id: Int?) = array("addresses").objects().filter { it.num("userId") == userId }
            .firstOrNull { if (id != null) it.num("id") == id else it.num("isDefault") == 1 }
    fun line(product: JsonObject, specs: String, count: Int, unit: Double) = JsonObject().apply {
        listOf("proCode", "proName").forEach { addProperty(it, product.text(it)) }
        addProperty("proUrl", product.text("proUrl").substringBefore(","))
        addProperty("specName", specs)
        addProperty("count", count)
        addProperty("price", unit)
        addProperty("payMoney", unit * count)
    }
    fun order(userId: Int, payCode: String, orderType: Int, line: JsonObject, address: JsonObject?, product: JsonObject) = JsonObject().apply {
        addProperty("orderCode", "D" + System.nanoTime())
        addProperty("payCode", payCode)
        addProperty("userId", userId)
        addProperty("orderType", orderType)
        addProperty("orderStatus", 5)
        addProperty("bid", product.num("bid"))
        addProperty("totalMoney", line.amount("payMoney"))
        add("address", address)
        add("details", JsonArray().apply { add(line.deepCopy().apply { addProperty("id", 1) }) })
        array("orders").add(this)
    }
    fun JsonObject.members() = getAsJsonArray("members").objects()
    fun paid(member: JsonObject) = member.get("paid")?.asBoolean == true ||
            array("orders").objects().any { it.text("payCode") == member.text("payCode") && it.num("orderStatus") != 5 }
    fun lack(group: JsonObject) = group.num("groupNum") - group.members().count(::paid)
    fun groupItem(product: JsonObject) = mapOf("proCode" to product.text("proCode"), "proName" to product.text("proName"),
            "proUrl" to product.text("proUrl").substringBefore(","), "price" to product.amount("price"), "groupPrice" to product.amount("groupPrice"),
            "groupNum" to product.num("groupNum"), "salesNum" to product.num("salesNum"))
    fun groupProducts() = products.objects().filter { it.text("type") == "group" }

    route("mall/integralHome") { mapOf("banner" to mall["banner"]) }
    route("mall/products") { call ->
        products.objects().filter { it.text("type") == call.param("type") }.page(call.int("page"))
                .map { it.deepCopy().apply { addProperty("id", text("proCode")); addProperty("proUrl", text("proUrl").substringBefore(",")) } }
    }
    route("mall/specPrice") { call ->
        val product = product(call.param("proCode"))
        val sku = sku(product, call.param("specs"), 0)
        mapOf("skuId" to sku.num("skuId"), "stock" to sku.num("stock"), "price" to sku.amount("price"), "point" to product.amount("point"),
                "groupPrice" to product.amount("groupPrice"), "proUrl" to product.text("proUrl").substringBefore(","))
    }
    route("mall/order") { call ->
        val userId = call.user()
        val product = product(call.param("proCode"))
        val count = call.int("count")
        val line = line(product, sku(product, call.param("specs"), count).text("specs"), count, product.amount("point"))
        val address = address(userId, call.params["addressId"]?.toIntOrNull())
        line.add("receivedAddr", address)
        val payCode = "J" + System.nanoTime()
        array("checkouts", mall).add(JsonObject().apply {
            addProperty("payCode", payCode)
            addProperty("userId", userId)
            add("line", line)
        })
        mapOf("address" to address, "orders" to listOf(line), "totalMoney" to line.amount("payMoney"), "payCode" to payCode)
    }
    // Points pay (payType 4): checked against the pay password and the user's points, which it takes.
    route("mall/pay") { call ->
        val user = user(call.user())
        val checkout = array("checkouts", mall).objects().firstOrNull { it.text("payCode") == call.param("payCode") && it.num("userId") == user.num("id") }
                ?: throw StubServer.Refused("订单不存在")
        if (checkout.has("orderCode")) throw StubServer.Refused("订单已支付")
        if (call.int("payType") != 4) throw StubServer.Refused("不支持的支付方式")
        val line = checkout.getAsJsonObject("line")
        val address = line.get("receivedAddr")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw StubServer.Refused("请先选择收货地址")
        if (user.num("hasPayWord") != 1) throw StubServer.Refused("请先设置支付密码")
        if (user.text("payPassword") != call.params["password"]) throw StubServer.Refused("支付密码错误")
        if (user.amount("myPoint") < line.amount("payMoney")) throw StubServer.Refused("积分不足")
        val product = product(line.text("proCode"))
        val sku = sku(product, line.text("specName"), line.num("count"))
        sku.addProperty("stock", sku.num("stock") - line.num("count"))
        user.addProperty("myPoint", user.amount("myPoint") - line.amount("payMoney"))
        val order = order(user.num("id"), checkout.text("payCode"), 4, line, address, product)
        order.addProperty("orderStatus", 10)
        order.addProperty("remark", call.params["remark"] ?: "")
        checkout.addProperty("orderCode", order.text("orderCode"))
        null
    }

    route("group/home") { mapOf("banner" to mall["groupBanner"], "today" to groupProducts().take(4).map(::groupItem)) }
    route("group/products") { call -> groupProducts().map(::groupItem).page(call.int("page")) }
    route("group/list") { call ->
        groups.objects().filter { it.text("proCode") == call.param("proCode") && lack(it) > 0 && it.time("overTime") > System.currentTimeMillis() }
                .page(call.int("page")).map {
                    mapOf("groupCode" to it.text("groupCode"), "nickName" to it.members().first().text("nickName"),
                            "headUrl" to it.members().first().text("headUrl"), "lackNum" to lack(it), "overTime" to it.time("overTime"))
                }
    }
    // Starts a group (no groupCode) or joins an open one with an unpaid group order; answers its pay code.
    route("group/order") { call ->
        val user = user(call.user())
        val product = product(call.param("proCode"))
        if (product.text("type") != "group") throw StubServer.Refused("该商品不支持拼团")
        val count = call.int("count")
        val sku = sku(product, call.param("specs"), count)
        val group = call.params["groupCode"]?.takeIf { it.isNotEmpty() }?.let { code ->
            groups.objects().firstOrNull { it.text("groupCode") == code && lack(it) > 0 && it.time("overTime") > System.currentTimeMillis() }
                    ?: throw StubServer.Refused("该团已结束")
        }
        if (group?.members()?.any { it.num("userId") == user.num("id") && paid(it) } == true) throw StubServer.Refused("您已参加该团")
        val address = address(user.num("id"), null) ?: throw StubServer.Refused("请先添加收货地址")
        val payCode = "G" + System.nanoTime()
        val joined = group ?: JsonObject().apply {
            addProperty("groupCode", "T" + System.nanoTime())
            addProperty("proCode", product.text("proCode"))
            addProperty("groupNum", product.num("groupNum"))
            addProperty("overTime", System.currentTimeMillis() + 24 * HOUR)
            add("members", JsonArray())
            groups.add(this)
        }
        joined.getAsJsonArray("members").add(JsonObject().apply {
            addProperty("userId", user.num("id"))
            addProperty("nickName", user.text("nickName"))
            addProperty("headUrl", user.text("headurl"))
            addProperty("payCode", payCode)
        })
        sku.addProperty("stock", sku.num("stock") - count)
        order(user.num("id"), payCode, 3, line(product, sku.text("specs"), count, product.amount("groupPrice")), address, product)
                .addProperty("groupCode", joined.text("groupCode"))
        payCode
    }
    route("group/pay") { call ->
        val userId = call.user()
        val order = array("orders").objects().firstOrNull { it.text("payCode") == call.param("payCode") && it.num("userId") == userId }
                ?: throw StubServer.Refused("订单不存在")
        if (order.num("orderStatus") != 5) throw StubServer.Refused("订单已支付")
        takePayment(userId, order.text("payCode"), order.amount("totalMoney"), call.int("payType"), call.params["password"])
                .also { if (it == null) order.addProperty("orderStatus", 10) }
    }
    fun groupOf(order: JsonObject) = groups.objects().first { it.text("groupCode") == order.text("groupCode") }
    route("group/result") { call ->
        val userId = call.user()
        val order = array("orders").objects().firstOrNull { it.text("payCode") == call.param("payCode") && it.num("userId") == userId }
                ?: throw StubServer.Refused("订单不存在")
        val group = groupOf(order)
        mapOf("orderCode" to order.text("orderCode"), "sxNum" to lack(group), "overTime" to group.time("overTime"),
                "groupCus" to group.members().filter(::paid).mapIndexed { i, m ->
                    mapOf("nickName" to m.text("nickName"), "headUrl" to m.text("headUrl"), "isLeader" to if (i == 0) 1 else 0)
                })
    }
    route("group/share") { call ->
        val userId = call.user()
        val order = array("orders").objects().firstOrNull { it.text("orderCode") == call.param("orderCode") && it.num("userId") == userId }
                ?: throw StubServer.Refused("订单不存在")
        val group = groupOf(order)
        if (lack(group) <= 0) throw StubServer.Refused("该团已成团")
        val product = product(group.text("proCode"))
        mapOf("title" to "我在拼团：${product.text("proName")}", "imgUrl" to product.text("proUrl").substringBefore(","),
                "linkUrl" to "http://127.0.0.1/group/${group.text("groupCode")}", "desc" to "还差${lack(group)}人成团，快来一起拼吧")
    }

    route("seckill/banner") { mall["seckillBanner"] }
    route("seckill/times") { slots.map { (id, times) -> mapOf("seckillId" to id, "beginTime" to times.first, "overTime" to times.second) } }
    route("seckill/products") { call ->
        val times = slots[call.int("seckillId")] ?: throw StubServer.Refused("活动不存在")
        val reminds = array("reminds", mall).objects().filter { it.num("userId") == call.userId }.map { it.num("id") }
        mall.getAsJsonArray("secProducts").objects().filter { it.num("seckillId") == call.int("seckillId") }.page(call.int("page")).map {
            it.deepCopy().apply {
                addProperty("beginTime", times.first)
                addProperty("overTime", times.second)
                addProperty("remind", if (num("id") in reminds) 1 else 0)
            }
        }
    }
    route("seckill/remind") { call ->
        val userId = call.user()
        val product = mall.getAsJsonArray("secProducts").objects().firstOrNull { it.num("id") == call.int("id") }
                ?: throw StubServer.Refused("商品不存在")
        if (slots.getValue(product.num("seckillId")).first <= System.currentTimeMillis()) throw StubServer.Refused("活动已开始")
        val reminds = array("reminds", mall)
        if (reminds.objects().none { it.num("userId") == userId && it.num("id") == product.num("id") }) {
            reminds.add(JsonObject().apply { addProperty("userId", userId); addProperty("id", product.num("id")) })
        }
        null
    }
}
