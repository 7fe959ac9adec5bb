// The signed-in user's orders (made by checkout, see ProductRoutes) and refunds, on the state's
// "orders", "cancelReasons", "refundReasons", "refunds", "payments", "products", "productComments"
// and "users". orderStatus: 5 unpaid, 10 to send, 15 to receive, 20 to evaluate, 25 done,
// 30 cancelled, 35 refunding. A refund is per order line: the line's "refundId" keys its record in
// "refunds" (status 1 refunding, 2 refunded, 3 refused, 4 withdrawn; "history" of NegotiationHistory).
package com.cydefen.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Date

private fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
private fun JsonObject.number(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
private fun JsonObject.money(key: String): Double = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
private fun JsonArray.objects() = map { it.asJsonObject }
private fun time() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

fun StubServer.orderRoutes() {
    fun array(key: String) = state.getAsJsonArray(key) ?: JsonArray().also { state.add(key, it) }
    fun mine(call: StubServer.Call) = array("orders").objects().filter { it.number("userId") == call.user() }
    fun order(call: StubServer.Call) = mine(call).firstOrNull { it.text("orderCode") == call.param("orderCode") }
            ?: throw StubServer.Refused("订单不存在")
    fun JsonObject.status(vararg allowed: Int) = apply {
        if (number("orderStatus") !in allowed) throw StubServer.Refused("订单状态已改变")
    }
    fun JsonObject.lines() = getAsJsonArray("details")?.objects().orEmpty()
    fun refund(id: Int) = array("refunds").objects().firstOrNull { it.number("id") == id }
    fun refundable(call: StubServer.Call): List<Pair<JsonObject, JsonObject>> {
        val pairs = mine(call).filter { it.number("orderStatus") in listOf(10, 15, 20, 35) }.flatMap { o -> o.lines().map { o to it } }
        var next = array("orders").objects().flatMap { it.lines() }.maxOfOrNull { it.number("refundId") } ?: 0
        pairs.filter { !it.second.has("refundId") }.forEach { it.second.addProperty("refundId", ++next) }
        return pairs
    }
    fun line(call: StubServer.Call) = refundable(call).firstOrNull { it.second.number("refundId") == call.int("id") }
            ?: throw StubServer.Refused("该商品不能退款")
    fun JsonObject.log(type: Int, title: String, content: String, images: String = "") =
            getAsJsonArray("history").add(JsonObject().apply {
                addProperty("type", type); addProperty("title", title); addProperty("content", content)
                addProperty("images", images); addProperty("createTime", time())
            })

    route("order/list") { call ->
        val type = call.int("type")
        mine(call).filter { type == 0 || it.number("orderStatus") == type }.reversed().drop((call.int("page") - 1) * 10).take(10)
    }
    route("order/detail") { call -> order(call) }
    route("order/reasons") { call -> array(if (call.int("type") == 2) "refundReasons" else "cancelReasons") }
    route("order/cancel") { call ->
        val order = order(call).status(5)
        order.addProperty("orderStatus", 30)
        order.addProperty("cancelReason", call.param("reason"))
        order.lines().forEach { line ->
            array("products").objects().firstOrNull { it.text("proCode") == line.text("proCode") }?.getAsJsonArray("skus")?.objects()
                    ?.firstOrNull { it.text("specs") == line.text("specName") }?.let { it.addProperty("stock", it.number("stock") + line.number("count")) }
        }
        null
    }
    route("order/delete") { call ->
        array("orders").remove(order(call).status(25, 30))
        null
    }
    route("order/receive") { call ->
        order(call).status(15).addProperty("orderStatus", 20)
        null
    }
    route("order/pay") { call ->
        val userId = call.user()
        val order = order(call).status(5)
        val payType = call.params["payType"]?.toInt() ?: array("payments").objects()
                .lastOrNull { it.text("payCode") == order.text("payCode") && it.number("payType") in 1..2 }?.number("payType") ?: 1
        order.addProperty("payCode", order.text("orderCode"))
        takePayment(userId, order.text("orderCode"), order.money("totalMoney"), payType, null)
    }
    route("order/share") { call ->
        val order = order(call)
        if (order.number("sxNum") <= 0) throw StubServer.Refused("该订单已成团")
        val line = order.lines().first()
        mapOf("title" to "我在拼团：${line.text("proName")}", "imgUrl" to line.text("proUrl"),
                "linkUrl" to "http://127.0.0.1/group/${order.text("orderCode")}", "desc" to "还差${order.number("sxNum")}人成团，快来一起拼吧")
    }
    route("order/uploadImage") { call -> "http://127.0.0.1/upload/${call.user()}_${System.nanoTime()}.jpg" }
    route("order/evaluate") { call ->
        val order = order(call).status(20)
        val user = array("users").objects().firstOrNull { it.number("id") == call.user() } ?: JsonObject()
        val comments = array("productComments")
        JsonParser().parse(call.param("evaluates")).asJsonArray.objects().forEach { evaluate ->
            val line = order.lines().firstOrNull { it.number("id") == evaluate.number("id") } ?: throw StubServer.Refused("商品不存在")
            comments.add(JsonObject().apply {
                addProperty("id", (comments.objects().maxOfOrNull { it.number("id") } ?: 0) + 1)
                addProperty("proCode", line.text("proCode")); addProperty("specName", line.text("specName"))
                addProperty("nickName", user.text("nickName")); addProperty("headUrl", user.text("headurl"))
                addProperty("content", evaluate.text("content")); addProperty("createTime", System.currentTimeMillis())
                addProperty("score", call.param("descScore").toFloat().toInt())
                addProperty("hasPhoto", if (evaluate.text("image").isEmpty()) 0 else 1); addProperty("images", evaluate.text("image"))
            })
        }
        listOf("descScore", "logisticsScore", "serviceScore").forEach { order.addProperty(it, call.param(it).toFloat()) }
        order.addProperty("orderStatus", 25)
        null
    }

    route("refund/list") { call ->
        refundable(call).map { (order, line) ->
            mapOf("id" to line.number("refundId"), "orderCode" to order.text("orderCode"), "proName" to line.text("proName"),
                    "proUrl" to line.text("proUrl"), "specName" to line.text("specName"), "price" to line.money("price"),
                    "count" to line.number("count"), "refundStatus" to (refund(line.number("refundId"))?.number("status") ?: 0))
        }
    }
    route("refund/detail") { call ->
        val (order, line) = line(call)
        mapOf("orderCode" to order.text("orderCode"), "proName" to line.text("proName"), "proUrl" to line.text("proUrl"),
                "specName" to line.text("specName"), "price" to line.money("price"), "count" to line.number("count"),
                "refundMoney" to line.money("price") * line.number("count"))
    }
    route("refund/apply") { call ->
        val (order, line) = line(call)
        if (call.param("reason").isBlank()) throw StubServer.Refused("请选择退款原因")
        val id = line.number("refundId")
        val record = refund(id) ?: JsonObject().also {
            it.addProperty("id", id); it.addProperty("userId", call.user()); it.addProperty("orderCode", order.text("orderCode"))
            it.add("history", JsonArray()); array("refunds").add(it)
        }
        if (record.number("status") == 1) throw StubServer.Refused("退款申请处理中")
        val money = line.money("price") * line.number("count")
        listOf("type", "reason", "remark", "images").forEach { record.addProperty(it, call.param(it)) }
        record.addProperty("money", money)
        record.addProperty("status", 1)
        record.log(1, if (call.int("type") == 1) "申请仅退款" else "申请退货退款",
                "退款原因：${call.param("reason")}\n退款金额：¥${String.format("%.2f", money)}\n退款说明：${call.param("remark")}", call.param("images"))
        if (order.number("orderStatus") != 35) {
            order.addProperty("statusBeforeRefund", order.number("orderStatus"))
            order.addProperty("orderStatus", 35)
        }
        null
    }
    route("refund/cancel") { call ->
        val (order, _) = line(call)
        val record = refund(call.int("id"))?.takeIf { it.number("status") == 1 } ?: throw StubServer.Refused("退款申请不存在")
        record.addProperty("status", 4)
        record.log(2, "撤销退款申请", "买家已撤销退款申请")
        if (order.lines().none { refund(it.number("refundId"))?.number("status") == 1 }) {
            order.addProperty("orderStatus", order.number("statusBeforeRefund"))
        }
        null
    }
    route("refund/history") { call -> refund(call.int("id"))?.takeIf { it.number("userId") == call.user() }?.getAsJsonArray("history")?.reversed().orEmpty() }
}
