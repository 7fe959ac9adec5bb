package com.cydefen.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlin.random.Random

private fun JsonObject.text(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
private fun JsonObject.num(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
private fun JsonArray.objects() = map { it.asJsonObject }
private fun round2(value: Double) = Math.round(value * 100) / 100.0
private fun refuse(msg: String): Nothing = throw StubServer.Refused(msg)

/**
 * Wallet, trade wallet, withdraw and transfer, bank cards, points, contribution, shared value and
 * identification. Balances are the users' own figures (myMoney, payMoney, myPoint, myDonate); each
 * move also writes a record to the matching list.
 */
fun StubServer.walletRoutes() {
    val wallet = state.getAsJsonObject("wallet")
    val users = { state.getAsJsonArray("users").objects() }
    fun me(call: StubServer.Call) = users().firstOrNull { it["id"].asInt == call.user() } ?: refuse("请先登录")
    fun list(name: String) = wallet.getAsJsonArray(name)
    fun mine(name: String, call: StubServer.Call) = list(name).objects().filter { it["userId"].asInt == call.user() }.reversed()
    fun page(name: String, call: StubServer.Call) = mine(name, call).drop((call.int("page") - 1) * 10).take(10)
    fun one(name: String, call: StubServer.Call) = mine(name, call).firstOrNull { it["id"].asInt == call.int("id") } ?: refuse("记录不存在")
    fun add(name: String, userId: Int, typeId: Int, typeName: String, cost: Double, isout: Int, extra: Map<String, String> = emptyMap()) {
        val items = list(name)
        items.add(JsonObject().apply {
            addProperty("id", (items.objects().maxOfOrNull { it["id"].asInt } ?: 0) + 1)
            addProperty("userId", userId)
            addProperty("typeId", typeId)
            addProperty("typeName", typeName)
            addProperty("cost", round2(cost))
            addProperty("isout", isout)
            addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")))
            extra.forEach { (k, v) -> addProperty(k, v) }
        })
    }
    fun move(user: JsonObject, field: String, by: Double) = user.addProperty(field, round2(user.num(field) + by))
    fun checkPayword(user: JsonObject, call: StubServer.Call) {
        if (user.text("payPassword").isEmpty()) refuse("请先设置支付密码")
        if (user.text("payPassword") != call.param("password")) refuse("支付密码错误")
    }
    fun amount(call: StubServer.Call, name: String) = call.param(name).toDoubleOrNull()?.takeIf { it > 0 } ?: refuse("请输入正确的金额")

    route("wallet/list") { call -> page("records", call) }
    route("wallet/detail") { call -> one("records", call) }
    route("wallet/tradeList") { call -> page("trades", call) }
    route("wallet/tradeDetail") { call -> one("trades", call) }
    route("wallet/tradeFrozen") { call -> page("tradeFrozen", call) }
    route("wallet/transRule") { wallet["transRule"] }
    route("wallet/realname") { call ->
        users().firstOrNull { it.text("phone") == call.param("phone") }?.text("realName")?.takeIf { it.isNotEmpty() }?.let {
            val shown = it.takeLast(if (it.length > 2) 2 else 1)
            mapOf("name" to shown, "num" to it.length - shown.length, "visibleRealName" to "*".repeat(it.length - shown.length) + shown)
        }
    }
    route("wallet/transfer") { call ->
        val rule = wallet.getAsJsonObject("transRule")
        if (rule["isHandleTransOpen"].asInt != 1) refuse("转账正在维护中")
        val user = me(call)
        val money = amount(call, "money")
        if (money > rule["handleTransMoney"].asDouble) refuse("超过单笔最大转账金额")
        val payee = users().firstOrNull { it.text("phone") == call.param("account") } ?: refuse("收款人不存在")
        if (payee == user) refuse("不能向自己转账")
        val name = call.param("realname")
        if (name.contains('*') && money > rule["handleTransCheckMoney"].asDouble || !name.contains('*') && name != payee.text("realName")) {
            refuse("收款人姓名不正确")
        }
        checkPayword(user, call)
        if (user.num("payMoney") < money) refuse("可转账余额不足")
        move(user, "payMoney", -money)
        move(payee, "myMoney", money)
        add("trades", call.user(), 21, "转账付款", money, 0, mapOf("account" to payee.text("phone")))
        add("records", payee["id"].asInt, 21, "转账收款", money, 1, mapOf("account" to user.text("phone")))
        null
    }
    fun cash(rulePath: String, path: String, field: String, records: String) {
        val rule = wallet.getAsJsonObject("cashRule")
        route(rulePath) { rule }
        route(path) { call ->
            val user = me(call)
            checkPayword(user, call)
            val money = call.param("money").toIntOrNull()?.takeIf { it > 0 } ?: refuse("请输入正确的提现金额")
            if (money % rule["multiple"].asInt != 0) refuse("提现金额须为${rule["multiple"].asInt}的整数倍")
            if (money < rule["minVal"].asDouble) refuse("低于单笔最低提现金额")
            val destination = when (call.param("type")) {
                "1" -> mine("bankcards", call).firstOrNull { it["id"].asString == call.params["cardId"] }
                        ?.let { "${it.text("bankName")}(${it.text("lastCode")})" } ?: refuse("请选择银行卡")
                "2" -> call.param("alipayAccount").takeIf { it.isNotBlank() }?.let { "支付宝($it)" } ?: refuse("请输入支付宝账号")
                else -> refuse("请选择提现方式")
            }
            if (user.num(field) < money) refuse("可提现余额不足")
            move(user, field, -money.toDouble())
            add(records, call.user(), 3, "提现", money.toDouble(), 0, mapOf("account" to destination, "remark" to "手续费%.2f元".format(money * rule.num("scale"))))
            null
        }
    }
    cash("account/getCusCashRule", "account/handleCustomerCash", "myMoney", "records")
    cash("business/getBusCashRule", "business/handleBusinessCash", "payMoney", "trades")

    route("bankcard/list") { call -> mine("bankcards", call) }
    route("bankcard/types") { wallet["bankTypes"] }
    route("bankcard/add") { call ->
        val type = wallet.getAsJsonArray("bankTypes").objects().firstOrNull { it["id"].asString == call.params["typeId"] } ?: refuse("请选择银行")
        val code = call.param("cardCode")
        if (!code.matches(Regex("\\d{12,19}"))) refuse("请输入正确的银行卡号")
        if (!call.param("phone").matches(Regex("1\\d{10}"))) refuse("请输入正确的手机号码")
        val fields = listOf("name", "idcard", "branch").associateWith { call.param(it).ifBlank { refuse("请填写完整信息") } }
        val cards = list("bankcards")
        cards.add(JsonObject().apply {
            addProperty("id", (cards.objects().maxOfOrNull { it["id"].asInt } ?: 0) + 1)
            addProperty("userId", call.user())
            addProperty("typeId", type["id"].asInt)
            addProperty("bankName", type.text("bankName"))
            addProperty("lastCode", code.takeLast(4))
            addProperty("cardCode", code)
            addProperty("phone", call.param("phone"))
            fields.forEach { (k, v) -> addProperty(k, v) }
        })
        null
    }
    route("bankcard/delete") { call ->
        val card = mine("bankcards", call).firstOrNull { it["id"].asInt == call.int("id") } ?: refuse("银行卡不存在")
        list("bankcards").remove(card)
        null
    }

    route("integral/rule") { wallet["integralRule"] }
    route("integral/list") { call -> page("points", call) }
    route("integral/frozen") { call -> page("frozenPoints", call) }
    route("integral/ratio") { wallet["ratio"] }
    route("integral/convert") { call ->
        val user = me(call)
        val num = amount(call, "num")
        if (num > user.num("myPoint")) refuse("可转换积分不足")
        val donate = num * wallet.getAsJsonObject("ratio").num("pointToDonate")
        move(user, "myPoint", -num)
        move(user, "myDonate", donate)
        add("points", call.user(), 7, "转换贡献值", num, 0)
        add("donates", call.user(), 7, "积分转换", donate, 1)
        num
    }
    route("contribution/list") { call -> page("donates", call) }
    route("sharedValue/value") { call -> wallet.getAsJsonObject("sharedValues")["${call.user()}"]?.asDouble ?: 0.0 }
    route("sharedValue/convert") { call ->
        val user = me(call)
        val value = amount(call, "value")
        val shared = wallet.getAsJsonObject("sharedValues")
        val held = shared["${call.user()}"]?.asDouble ?: 0.0
        if (value > held) refuse("可转换共享值不足")
        val ratio = wallet.getAsJsonObject("ratio")
        val money = round2(value * ratio.num("shareToMoney") * (1 - ratio.num("shareToMoneyFee")))
        shared.addProperty("${call.user()}", round2(held - value))
        move(user, "myMoney", money)
        add("records", call.user(), 104, "共享值转换", money, 1)
        value
    }

    route("identification/data") { call -> wallet.getAsJsonArray("authens").objects().lastOrNull { it["userId"].asInt == call.user() } ?: refuse("尚未实名认证") }
    route("identification/bands") { wallet.getAsJsonArray("bankTypes").objects().map { mapOf("id" to it["id"].asInt, "name" to it.text("bankName")) } }
    route("identification/sendCode") { call ->
        if (!call.param("phone").matches(Regex("1\\d{10}"))) refuse("请输入正确的手机号码")
        wallet.getAsJsonObject("codes").addProperty(call.param("phone"), "%06d".format(Random.nextInt(1000000)))
        null
    }
    route("identification/upload") { call ->
        val seq = wallet["uploads"].asInt + 1
        wallet.addProperty("uploads", seq)
        "http://127.0.0.1/img/identify_${call.user()}_$seq.png"
    }
    route("identification/submit") { call ->
        val user = me(call)
        if (user["authenStatus"]?.asInt == 1) refuse("认证审核中，请耐心等待")
        val type = call.params["authType"]?.toIntOrNull()?.takeIf { it == 1 || it == 2 } ?: refuse("请选择认证类型")
        if (call.params["realName"].isNullOrBlank() || call.params["idcard"].isNullOrBlank()) refuse("请填写姓名和证件号码")
        if (call.params["front"].isNullOrBlank() || call.params["back"].isNullOrBlank()) refuse("请上传证件正反面照片")
        if (type == 1) {
            if (call.params["bankCard"].isNullOrBlank() || call.params["bankType"] in listOf(null, "0")) refuse("请填写银行卡信息")
            val codes = wallet.getAsJsonObject("codes")
            val phone = call.params["reservedPhone"].orEmpty()
            if (call.params["validcode"].isNullOrEmpty() || codes[phone]?.asString != call.params["validcode"]) refuse("验证码错误")
            codes.remove(phone)
        } else if (call.params["handIdcard"].isNullOrBlank()) refuse("请上传手持证件照片")
        val lasting = call.params["isLongLasting"]?.toIntOrNull() ?: 0
        wallet.getAsJsonArray("authens").add(JsonObject().apply {
            addProperty("userId", call.user())
            addProperty("authType", type)
            addProperty("authStatus", 1)
            addProperty("realName", call.param("realName"))
            addProperty("idcard", call.param("idcard"))
            addProperty("isLongLasting", lasting)
            addProperty("expiryDate", call.params["expiryDate"]?.takeIf { it.isNotBlank() })
        })
        user.addProperty("authenStatus", 1)
        user.addProperty("realName", call.param("realName"))
        null
    }
}
