/*
 * Serves shop details and comments, offline pay and its review, and the city list straight from
 * the shared state JSON. offline/pay records a pay under a new code and hands it to takePayment.
 * offline/result and offline/comment then find that record by payCode and user, and look in
 * "payments" to see whether it was paid.
 */
package com.cydefen.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

// Shop detail and its comments, offline pay ("买单") and its review, and the city list, on
// "nearby" (shops), "shopComments", "offlinePays", "cities".

private fun JsonArray.objects() = map { it.asJsonObject }
private fun JsonObject.int(key: String) = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
private fun refuse(msg: String): Nothing = throw StubServer.Refused(msg)

fun StubServer.nearbyRoutes() {
    fun shop(bid: Int) = state.getAsJsonObject("nearby").getAsJsonArray("shops").objects()
            .firstOrNull { it.int("id") == bid } ?: refuse("店铺不存在")
    fun comments() = state.getAsJsonArray("shopComments")
    fun pays() = state.getAsJsonArray("offlinePays")
    fun paid(payCode: String) = state.getAsJsonArray("payments")?.objects()
            ?.any { it["payCode"].asString == payCode && it["paid"].asBoolean } == true

    route("city/list") { _ ->
        state.getAsJsonArray("cities").map { it.asString }.groupBy { it.substringBefore(':') }.toSortedMap()
                .map { (letter, cities) -> mapOf("number" to letter, "list" to cities.map { mapOf("name" to it.substringAfter(':')) }) }
    }
    route("shop/detail") { call -> shop(call.int("bid")) }
    route("shop/comments") { call ->
        comments().objects().filter { it.int("bid") == call.int("bid") }.sortedByDescending { it["createTime"].asLong }
                .drop((call.int("page") - 1) * 10).take(10)
    }
    route("offline/info") { call ->
        val shop = shop(call.int("bid"))
        mapOf("bid" to shop.int("id"), "bNickName" to shop["nickName"].asString, "headUrl" to shop["headUrl"].asString, "payMoney" to 0.0)
    }
    route("offline/pay") { call ->
        val userId = call.user()
        val bid = shop(call.int("bid")).int("id")
        val money = call.param("money").toDoubleOrNull()?.takeIf { it > 0 } ?: refuse("请输入正确的金额")
        val payCode = "OF${System.currentTimeMillis()}${pays().size()}"
        pays().add(JsonObject().apply {
            addProperty("payCode", payCode)
            addProperty("bid", bid)
            addProperty("userId", userId)
            addProperty("money", money)
        })
        (takePayment(userId, payCode, money, call.int("payType"), call.params["password"]) ?: emptyMap()) + ("payCode" to payCode)
    }
    route("offline/result") { call ->
        val pay = pays().objects().firstOrNull { it["payCode"].asString == call.param("payCode") && it.int("userId") == call.user() }
                ?: refuse("订单不存在")
        mapOf("status" to if (paid(pay["payCode"].asString)) 1 else 0, "bNickName" to shop(pay.int("bid"))["nickName"].asString,
                "payMoney" to pay["money"].asDouble)
    }
    route("offline/comment") { call ->
        val userId = call.user()
        val pay = pays().objects().firstOrNull { it["payCode"].asString == call.param("payCode") && it.int("userId") == userId }
                ?: refuse("订单不存在")
        if (!paid(pay["payCode"].asString)) refuse("订单未支付")
        if (pay.has("commented")) refuse("已评价")
        if (call.param("content").isBlank()) refuse("请输入评价内容")
        val user = state.getAsJsonArray("users").objects().first { it.int("id") == userId }
        comments().add(JsonObject().apply {
            addProperty("bid", pay.int("bid"))
            addProperty("nickName", user["nickName"]?.takeUnless { it.isJsonNull }?.asString ?: user["phone"].asString)
            addProperty("content", call.param("content"))
            addProperty("score", call.param("score").toFloat())
            addProperty("images", call.params["images"].orEmpty())
            addProperty("hasPhoto", if (call.params["images"].isNullOrEmpty()) 0 else 1)
            addProperty("createTime", System.currentTimeMillis())
        })
        pay.addProperty("commented", true)
        null
    }
    route("offline/uploadImage") { call -> "http://127.0.0.1/upload/${call.user()}_${System.nanoTime()}.jpg" }
}
