// Stand-in for the app's backend, which can't be had: a real HTTP server on 127.0.0.1
// (MockWebServer) whose dispatcher answers the endpoints of the app's ApiService from state held in
// memory, seeded from seed.json beside this file.
package com.cydefen.server

import com.google.gson.Gson
import com.google.gson.JsonObject
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import java.io.InputStreamReader
import java.net.InetAddress
import java.net.URLDecoder

class StubServer {
    private val gson = Gson()
    private val server = MockWebServer()

    /** The data the server holds; each endpoint reads and changes it. */
    val state: JsonObject = javaClass.getResourceAsStream("/seed.json").use {
        gson.fromJson(InputStreamReader(it, Charsets.UTF_8), JsonObject::class.java)
    }

    /** Endpoints by path; each gets the request and gives the envelope's data, or a picture's PNG bytes. */
    private val routes = mutableMapOf<String, (Call) -> Any?>()

    init {
        mainRoutes()
        authRoutes()
        settingRoutes()
        productRoutes()
        orderRoutes()
        walletRoutes()
        searchRoutes()
        nearbyRoutes()
        mallRoutes()
        miscRoutes()
        businessRoutes()
    }

    fun route(path: String, handler: (Call) -> Any?) {
        routes[path] = handler
    }

    /** A request as the endpoints see it: its query and form parameters, and the caller's user id. */
    class Call(val params: Map<String, String>, val userId: Int) {
        fun param(name: String) = params[name] ?: throw Refused("缺少参数$name")
        fun int(name: String) = param(name).toInt()
        fun user() = if (userId > 0) userId else throw Refused("请先登录")
    }

    fun start(): String {
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = answer(request)
        })
        server.start(InetAddress.getByName("127.0.0.1"), 0)
        return server.url("/").toString()
    }

    fun shutdown() = server.shutdown()

    private fun answer(request: RecordedRequest): MockResponse {
        val url = request.requestUrl
        val route = routes[url.encodedPath().removePrefix("/")] ?: return MockResponse().setResponseCode(404)
        val params = (0 until url.querySize()).associate { url.queryParameterName(it) to (url.queryParameterValue(it) ?: "") } +
                formFields(request.body.readUtf8())
        val userId = request.getHeader("userId")?.toIntOrNull() ?: 0
        val body = try {
            val data = route(Call(params, userId))
            if (data is ByteArray) return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(data))
            mapOf("code" to 200, "msg" to "成功", "data" to data)
        } catch (e: Refused) {
            mapOf("code" to 500, "msg" to e.message)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))
    }

    private fun formFields(body: String): Map<String, String> = body.split('&').filter { '=' in it }.associate {
        val (k, v) = it.split('=', limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    /** Thrown by an endpoint that refuses the request; its message goes back to the app. */
    class Refused(message: String) : RuntimeException(message)
}
