package com.cydefen.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.Font
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlin.random.Random

private val StubServer.users: JsonArray get() = state.getAsJsonArray("users")
private val StubServer.codes: JsonObject get() = state.getAsJsonObject("auth").getAsJsonObject("smsCodes")
private val StubServer.imageCodes: JsonObject get() = state.getAsJsonObject("auth").getAsJsonObject("imageCodes")

private fun JsonObject.str(name: String) = get(name)?.takeIf { !it.isJsonNull }?.asString

private fun StubServer.byPhone(phone: String) = users.map { it.asJsonObject }.firstOrNull { it.str("phone") == phone }

private fun StubServer.me(call: StubServer.Call) =
        users.map { it.asJsonObject }.firstOrNull { it["id"].asInt == call.user() } ?: throw StubServer.Refused("请先登录")

/** What the app gets of a user: all but the passwords and the bound platform accounts. */
private fun JsonObject.public() = deepCopy().apply { listOf("password", "payPassword", "qqUid", "wxUid").forEach { remove(it) } }

/** Each SMS code is good for one use with the phone it was sent to; the other fields are checked first. */
private fun StubServer.checkCode(phone: String, code: String) {
    if (code.isEmpty() || codes.str(phone) != code) throw StubServer.Refused("验证码错误")
    codes.remove(phone)
}

/** A PNG showing [code] in black on white. */
private fun picture(code: String): ByteArray {
    val image = BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB)
    image.createGraphics().apply {
        color = Color.WHITE
        fillRect(0, 0, image.width, image.height)
        color = Color.BLACK
        font = Font(Font.MONOSPACED, Font.BOLD, 32)
        drawString(code, 24, 36)
        dispose()
    }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

private fun StubServer.Call.passwords(): String {
    val password = param("password")
    if (password.isBlank()) throw StubServer.Refused("请输入密码")
    if (password != param("passwordAgain")) throw StubServer.Refused("两次输入的密码不一致")
    return password
}

private fun platform(type: String) = when (type) {
    "1" -> "qqUid"
    "2" -> "wxUid"
    else -> throw StubServer.Refused("不支持的登录方式")
}

private fun StubServer.newUser(phone: String, password: String, headurl: String? = null): JsonObject {
    val user = JsonObject().apply {
        addProperty("id", (users.maxOfOrNull { it.asJsonObject["id"].asInt } ?: 0) + 1)
        addProperty("phone", phone)
        addProperty("password", password)
        addProperty("nickName", "用户" + phone.takeLast(4))
        addProperty("headurl", headurl)
        addProperty("inviteCode", (1..8).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789".random() }.joinToString(""))
        addProperty("authenStatus", 0)
    }
    users.add(user)
    return user
}

private fun StubServer.setReferee(user: JsonObject, referee: JsonObject) {
    user.addProperty("refereeId", referee["id"].asInt)
    user.addProperty("refereeName", referee.str("realName").takeUnless { it.isNullOrBlank() } ?: referee.str("nickName"))
}

/** Login, registration, SMS codes, password reset and sign-in with a bound QQ or WeChat account. */
fun StubServer.authRoutes() {
    route("auth/sms") { call ->
        val phone = call.param("phone")
        if (!phone.matches(Regex("1\\d{10}"))) throw StubServer.Refused("请输入正确的手机号码")
        // The code is only kept in the state here; no text message goes to the phone, as a real
        // SMS service would send.
        codes.addProperty(phone, "%06d".format(Random.nextInt(1000000)))
        null
    }
    // Each picture shows a new code for the phone; registration checks the last one shown.
    route("base/getImageCode") { call ->
        val code = "%04d".format(Random.nextInt(10000))
        imageCodes.addProperty(call.param("login"), code)
        picture(code)
    }
    route("auth/login") { call ->
        val user = byPhone(call.param("phone")) ?: throw StubServer.Refused("该手机号尚未注册")
        if (user.str("password") != call.param("password")) throw StubServer.Refused("密码错误")
        user.public()
    }
    route("auth/register") { call ->
        val phone = call.param("phone")
        if (byPhone(phone) != null) throw StubServer.Refused("该手机号已注册")
        val password = call.passwords()
        val invite = call.params["inviteCode"].orEmpty()
        val referee = if (invite.isEmpty()) null
        else users.map { it.asJsonObject }.firstOrNull { it.str("inviteCode") == invite } ?: throw StubServer.Refused("邀请码无效")
        if (imageCodes.str(phone) != call.param("imageCode")) throw StubServer.Refused("图片验证码错误")
        checkCode(phone, call.param("code"))
        newUser(phone, password).apply { referee?.let { setReferee(this, it) } }.public()
    }
    route("auth/resetPassword") { call ->
        val user = byPhone(call.param("phone")) ?: throw StubServer.Refused("该手机号尚未注册")
        val password = call.passwords()
        checkCode(call.param("phone"), call.param("code"))
        user.addProperty("password", password)
        null
    }
    // An account not bound yet answers no user: the app then offers to register or bind one.
    route("auth/thirdLogin") { call ->
        val key = platform(call.param("type"))
        users.map { it.asJsonObject }.firstOrNull { it.str(key) == call.param("uid") }?.public()
    }
    route("auth/thirdRegister") { call ->
        val key = platform(call.param("type"))
        val phone = call.param("phone")
        if (byPhone(phone) != null) throw StubServer.Refused("该手机号已注册")
        val password = call.passwords()
        checkCode(phone, call.param("code"))
        newUser(phone, password, call.params["iconUrl"]).apply { addProperty(key, call.param("uid")) }.public()
    }
    route("auth/thirdBind") { call ->
        val key = platform(call.param("type"))
        val user = byPhone(call.param("phone")) ?: throw StubServer.Refused("该手机号尚未注册")
        if (user.str("password") != call.param("password")) throw StubServer.Refused("密码错误")
        user.addProperty(key, call.param("uid"))
        user.public()
    }
}

/** The signed-in user's settings: profile, feedback, bound accounts, phone and passwords; the app version. */
fun StubServer.settingRoutes() {
    val setting = state.getAsJsonObject("setting")
    route("setting/version") { setting["version"] }
    route("setting/referee") { call ->
        byPhone(call.param("phone"))?.let { mapOf("nickName" to it.str("nickName"), "realName" to it.str("realName").orEmpty()) }
    }
    route("setting/uploadHead") { call ->
        val seq = setting["uploads"].asInt + 1
        setting.addProperty("uploads", seq)
        "http://127.0.0.1/img/head_${call.user()}_$seq.png"
    }
    route("setting/updateUser") { call ->
        val user = me(call)
        call.params["headUrl"]?.let { user.addProperty("headurl", it) }
        user.addProperty("nickName", call.param("nickName"))
        val phone = call.params["referee"].orEmpty()
        if (phone.isNotEmpty()) {
            if (user.has("refereeId")) throw StubServer.Refused("已填写过推荐人")
            if (phone == user.str("phone")) throw StubServer.Refused("不能输入自己的电话号码")
            setReferee(user, byPhone(phone) ?: throw StubServer.Refused("推荐人不存在"))
        }
        user.public()
    }
    route("setting/feedback") { call ->
        if (call.param("content").isBlank()) throw StubServer.Refused("请输入反馈内容")
        setting.getAsJsonArray("feedback").add(JsonObject().apply {
            addProperty("userId", call.user())
            addProperty("content", call.param("content"))
        })
        null
    }
    route("setting/bindState") { call ->
        val user = me(call)
        mapOf("bindQq" to user.has("qqUid"), "bindWx" to user.has("wxUid"))
    }
    route("setting/bind") { call ->
        val key = platform(call.param("type"))
        if (users.any { it.asJsonObject.str(key) == call.param("uid") }) throw StubServer.Refused("该账号已绑定其他用户")
        me(call).addProperty(key, call.param("uid"))
        call.int("type")
    }
    route("setting/unbind") { call ->
        me(call).remove(platform(call.param("type")))
        call.int("type")
    }
    route("setting/changePhone") { call ->
        val user = me(call)
        if (call.param("oldPhone") != user.str("phone")) throw StubServer.Refused("原手机号码不正确")
        val phone = call.param("newPhone")
        if (byPhone(phone) != null) throw StubServer.Refused("该手机号已注册")
        checkCode(phone, call.param("code"))
        user.addProperty("phone", phone)
        null
    }
    fun editPassword(call: StubServer.Call, key: String): Any? {
        val user = me(call)
        if (call.param("phone") != user.str("phone")) throw StubServer.Refused("手机号码不正确")
        val password = call.passwords()
        checkCode(call.param("phone"), call.param("code"))
        user.addProperty(key, password)
        return null
    }
    route("customer/editCustomerPassword") { call -> editPassword(call, "password") }
    route("customer/editCustomerPayword") { call ->
        editPassword(call, "payPassword").also { me(call).addProperty("hasPayWord", 1) }
    }
}
