// Top-ups (wallet, phone credit, oil cards), friends, my messages, notices and recommended products, on
// the state's "recharge", "team", "news", "notices" and "reco", with "users", "orders" and the payments
// of ProductRoutes (takePayment, billingPaid).
package com.cydefen.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

private const val PAGE = 5

private fun JsonObject.array(key: String): JsonArray = getAsJsonArray(key) ?: JsonArray().also { add(key, it) }
private fun JsonArray.objects() = map { it.asJsonObject }
private fun JsonObject.str(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.asString ?: ""
private fun JsonObject.int(key: String): Int = get(key)?.takeUnless { it.isJsonNull }?.asInt ?: 0
private fun JsonObject.num(key: String): Double = get(key)?.takeUnless { it.isJsonNull }?.asDouble ?: 0.0
private fun <T> List<T>.page(call: StubServer.Call) = drop((call.int("page") - 1) * PAGE).take(PAGE)

private val StubServer.recharge: JsonObject get() = state.getAsJsonObject("recharge")

private fun StubServer.me(call: StubServer.Call) = state.array("users").objects()
        .firstOrNull { it.int("id") == call.user() } ?: throw StubServer.Refused("请先登录")

private fun now() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

/** A new pay code for a top-up: CZ1, CZ2, ... */
private fun StubServer.nextCode(): String {
    val seq = recharge.int("seq") + 1
    recharge.addProperty("seq", seq)
    return "CZ$seq"
}

private fun StubServer.affiliation(phone: String): JsonObject {
    val company = recharge.getAsJsonObject("segments").entrySet()
            .firstOrNull { (_, prefixes) -> prefixes.asJsonArray.any { phone.startsWith(it.asString) } }?.key
    val province = recharge.getAsJsonObject("regions")[phone.take(7)]?.asString
    if (!phone.matches(Regex("1\\d{10}")) || company == null || province == null) throw StubServer.Refused("无法识别该号码的归属地")
    return JsonObject().apply { addProperty("province", province); addProperty("company", company) }
}

/** The provider's notice that a top-up was paid (a test's call): the payment is settled and a wallet top-up credited. */
fun StubServer.rechargePaid(payCode: String) {
    billingPaid(payCode)
    val topup = recharge.array("topups").objects().first { it.str("payCode") == payCode }
    if (topup.has("paid")) return
    topup.addProperty("paid", true)
    val user = state.array("users").objects().first { it.int("id") == topup.int("userId") }
    user.addProperty("myMoney", user.num("myMoney") + topup.num("money"))
}

fun StubServer.miscRoutes() {
    route("recharge/wallet") { call ->
        val user = me(call)
        if (user.int("hasPayWord") != 1) throw StubServer.Refused("请先设置支付密码")
        if (user.str("payPassword") != call.param("password")) throw StubServer.Refused("支付密码错误")
        val money = call.param("money").toDoubleOrNull()?.takeIf { it > 0 } ?: throw StubServer.Refused("请输入正确的充值金额")
        val payCode = nextCode()
        recharge.array("topups").add(JsonObject().apply {
            addProperty("payCode", payCode); addProperty("userId", user.int("id")); addProperty("money", money)
        })
        takePayment(user.int("id"), payCode, money, call.int("type"), null)
    }
    route("recharge/amounts") { call -> recharge.getAsJsonObject("amounts")[call.param("type")] ?: JsonArray() }
    route("recharge/affiliation") { call -> affiliation(call.param("phone")) }
    route("recharge/agreement") { call -> recharge.getAsJsonObject("agreements")[call.param("id")] }
    route("recharge/oilCards") { call -> recharge.array("oilCards").objects().filter { it.int("userId") == call.user() } }
    route("recharge/addOilCard") { call ->
        val cardNum = call.param("cardNum").trim()
        if (cardNum != call.param("confirmCardNum").trim()) throw StubServer.Refused("两次输入的卡号不一致")
        if (!call.param("phone").matches(Regex("1\\d{10}"))) throw StubServer.Refused("请输入正确的手机号码")
        val cards = recharge.array("oilCards")
        if (cards.objects().any { it.int("userId") == call.user() && it.str("cardnum") == cardNum }) throw StubServer.Refused("该加油卡已添加")
        cards.add(JsonObject().apply {
            addProperty("id", (cards.objects().maxOfOrNull { it.int("id") } ?: 0) + 1)
            addProperty("userId", call.user()); addProperty("cardtype", call.int("type")); addProperty("cardnum", cardNum)
            addProperty("phone", call.param("phone")); addProperty("remark", call.params["remark"].orEmpty())
        })
        null
    }
    // A phone-credit (rechargeType 1) or oil-card (2) top-up becomes an order of type 5, paid like any order.
    route("recharge/submit") { call ->
        val user = me(call)
        val type = call.int("rechargeType")
        val amount = recharge.getAsJsonObject("amounts").getAsJsonArray("$type")?.objects()
                ?.firstOrNull { it.int("id") == call.int("id") } ?: throw StubServer.Refused("请选择充值金额")
        val account = if (type == 1) call.param("phone").also { affiliation(it) } else call.param("cardNum")
        if (type == 2 && recharge.array("oilCards").objects().none { it.int("userId") == user.int("id") && it.str("cardnum") == account })
            throw StubServer.Refused("请先添加加油卡")
        val payCode = nextCode()
        val order = JsonObject().apply {
            addProperty("orderCode", "D$payCode"); addProperty("payCode", payCode); addProperty("userId", user.int("id"))
            addProperty("orderType", 5); addProperty("orderStatus", 5); addProperty("bid", 0)
            addProperty("bNickName", if (type == 1) "话费充值" else "油卡充值"); addProperty("totalMoney", amount.num("realmoney"))
            addProperty("createTime", now()); addProperty("remark", "")
            add("rechageDetail", JsonObject().apply {
                addProperty("type", type); addProperty("operator", call.int("operator")); addProperty("chargetype", call.int("chargetype"))
                addProperty("account", account); addProperty("money", amount.num("rechargemoney"))
            })
            add("details", JsonArray())
        }
        val answer = takePayment(user.int("id"), payCode, amount.num("realmoney"), call.int("payType"), call.params["password"])
        if (answer == null) order.addProperty("orderStatus", 10)
        state.array("orders").add(order)
        answer
    }
    route("team/num") { call ->
        val mine = state.array("team").objects().filter { it.int("ownerId") == call.user() }
        mapOf("ordinaryNum" to mine.count { it.int("vip") == 0 }, "vipNum" to mine.count { it.int("vip") == 1 },
                "directNum" to mine.count { it.int("direct") == 1 }, "indirectNum" to mine.count { it.int("direct") == 0 })
    }
    route("team/list") { call ->
        val kind = call.int("type")
        val members = state.array("team").objects().filter {
            it.int("ownerId") == call.user() && when (kind) {
                1 -> it.int("vip") == 0
                2 -> it.int("vip") == 1
                3 -> it.int("direct") == 1
                else -> it.int("direct") == 0
            }
        }
        mapOf("num" to members.size, "records" to members.page(call))
    }
    route("news/list") { call -> state.array("news").objects().filter { it.int("userId") == call.user() }.page(call) }
    route("news/detail") { call ->
        state.array("news").objects().firstOrNull { it.int("userId") == call.user() && it.int("id") == call.int("id") }
                ?.apply { addProperty("read", 1) } ?: throw StubServer.Refused("消息不存在")
    }
    route("notification/list") { call -> state.array("notices").objects().filter { it.int("type") == call.int("type") }.page(call) }
    route("reco/list") { call -> state.array("reco").objects().page(call) }
}
