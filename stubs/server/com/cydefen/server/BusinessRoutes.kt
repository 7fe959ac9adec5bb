// Merchant pages (application, shop management, shop orders), receipt and share codes, business school.
package com.cydefen.server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

fun StubServer.businessRoutes() {
    val biz = state.getAsJsonObject("business")
    val gson = Gson()
    fun JsonObject.int(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asInt ?: 0
    fun JsonObject.str(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString ?: ""
    fun user(call: StubServer.Call): JsonObject = state.getAsJsonArray("users")?.map { it.asJsonObject }
            ?.firstOrNull { it.int("id") == call.user() } ?: throw StubServer.Refused("用户不存在")
    fun shopId(call: StubServer.Call) = user(call).int("bid").takeIf { it > 0 } ?: throw StubServer.Refused("您还没有店铺")
    val applications = biz.getAsJsonArray("applications")
    fun applicationsOf(call: StubServer.Call) = applications.map { it.asJsonObject }.filter { it.int("userId") == call.user() }
    fun orders(call: StubServer.Call): List<JsonObject> {
        val bid = shopId(call)
        return biz.getAsJsonArray("orders").map { it.asJsonObject }.filter { it.int("bid") == bid }
    }
    fun order(call: StubServer.Call) = orders(call).firstOrNull { it.str("orderCode") == call.param("orderCode") }
            ?: throw StubServer.Refused("订单不存在")

    route("business/agreement") { call -> biz.getAsJsonObject("agreements")[call.param("name")] ?: throw StubServer.Refused("协议不存在") }
    route("business/industries") { biz["industries"] }
    route("business/areas") { biz["areas"] }
    route("business/uploadImage") { call ->
        call.user()
        val seq = biz.int("uploads") + 1
        biz.addProperty("uploads", seq)
        "http://127.0.0.1/upload/biz_$seq.jpg"
    }
    route("business/apply") { call ->
        val user = user(call)
        if (call.int("industryId") <= 0) throw StubServer.Refused("请选择行业类型")
        if (call.params["logo"].isNullOrEmpty()) throw StubServer.Refused("请上传店铺logo")
        val onOff = call.int("onOff")
        applicationsOf(call).filter { it.int("onOff") == onOff }.forEach { applications.remove(it) }
        val licenses = call.params["licenseUrls"].orEmpty().split(",").filter { it.isNotEmpty() }
        applications.add(JsonObject().apply {
            addProperty("userId", call.user())
            addProperty("onOff", onOff)
            addProperty("status", 1)
            listOf("industryId", "proId", "cityId", "areaId").forEach { addProperty(it, call.int(it)) }
            listOf("logo", "cardFileFront", "cardFileBack", "busLicense", "urls").forEach { addProperty(it, call.params[it].orEmpty()) }
            licenses.take(3).forEachIndexed { i, url -> addProperty("license${i + 1}", url) }
        })
        if (user.int("bid") == 0) user.addProperty("applyStatus", 1)
        null
    }
    route("business/message") { call ->
        val apps = applicationsOf(call)
        val offline = apps.firstOrNull { it.int("onOff") == 1 }
        val params = (offline ?: apps.lastOrNull())?.deepCopy() ?: JsonObject()
        params.addProperty("offlineStatus", offline?.int("status") ?: 0)
        fun named(list: JsonArray?, id: Int) = list?.map { it.asJsonObject }?.firstOrNull { it.int("id") == id }
        named(biz.getAsJsonArray("industries"), params.int("industryId"))?.let { params.addProperty("industryName", it.str("name")) }
        var areas: JsonArray? = biz.getAsJsonArray("areas")
        listOf("pro", "city", "area").forEach { level ->
            val area = named(areas, params.int("${level}Id"))
            area?.let { params.addProperty("${level}Name", it.str("name")) }
            areas = area?.getAsJsonArray("children")
        }
        params
    }
    route("business/news") { biz["news"] }
    route("business/orderNum") { call ->
        val list = orders(call)
        mapOf("unSendNum" to list.count { it.int("orderStatus") == 10 }, "refundNum" to 0,
                "todayNum" to list.size, "todayMoney" to list.sumOf { it["totalMoney"].asDouble })
    }
    route("business/pwd") { call -> biz.getAsJsonObject("accounts")[shopId(call).toString()] ?: throw StubServer.Refused("暂无后台账号") }
    route("business/orders") { call ->
        val type = call.params["type"]?.toIntOrNull() ?: 0
        val page = call.int("page")
        orders(call).filter { type == 0 || it.int("orderStatus") == type }.drop((page - 1) * 10).take(10)
    }
    route("business/expList") { biz["exps"] }
    route("business/sendGoods") { call ->
        val order = order(call)
        if (order.int("orderStatus") != 10) throw StubServer.Refused("订单不是待发货状态")
        if (call.int("method") == 1 && (call.params["expCom"].isNullOrEmpty() || call.params["expNum"].isNullOrEmpty()))
            throw StubServer.Refused("请填写物流信息")
        order.addProperty("orderStatus", 15)
        order.addProperty("expCom", call.params["expCom"].orEmpty())
        order.addProperty("expNum", call.params["expNum"].orEmpty())
        null
    }
    route("business/deleteOrder") { call -> biz.getAsJsonArray("orders").remove(order(call)); null }

    route("qrcode/share") { call ->
        val code = user(call).str("inviteCode")
        mapOf("title" to "邀请你一起来购物", "desc" to "我的邀请码：$code", "imgUrl" to "http://127.0.0.1/img/invite.png",
                "linkUrl" to "http://127.0.0.1/register?inviteCode=$code")
    }
    route("qrcode/codeNum") { call ->
        if (call.int("bid") != shopId(call)) throw StubServer.Refused("无权查看该店铺")
        val quota = biz.getAsJsonObject("quotas")[call.param("bid")]?.asJsonObject ?: throw StubServer.Refused("暂无收款额度")
        mapOf("totalNum" to quota["totalNum"].asDouble, "usedNum" to quota["usedNum"].asDouble,
                "remainNum" to quota["totalNum"].asDouble - quota["usedNum"].asDouble)
    }

    val articles = state.getAsJsonObject("college").getAsJsonArray("articles")
    route("college/articles") { call ->
        articles.map { it.asJsonObject }.drop((call.int("page") - 1) * 10).take(10).map {
            it.deepCopy().apply { remove("content") }
        }.let { gson.toJsonTree(it) as JsonArray }
    }
    route("college/article") { call ->
        articles.map { it.asJsonObject }.firstOrNull { it.int("id") == call.int("id") } ?: throw StubServer.Refused("文章不存在")
    }
}
