package com.gartelor.pinlock.voicepassword

import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetSocketAddress

/**
 * Serves stubs/ad-id-server (or [list] as ad_ids.json) on a free port of this machine and points
 * the app's ads.api.url at it.
 */
class AdIdServer(list: String? = null) : AutoCloseable {
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val file = File("stubs/ad-id-server" + exchange.requestURI.path)
            val body = if (list != null && file.name == "ad_ids.json") list.toByteArray()
                else if (file.isFile) file.readBytes() else null
            exchange.sendResponseHeaders(if (body != null) 200 else 404, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        start()
    }

    init {
        System.setProperty("ads.api.url", "http://127.0.0.1:${server.address.port}/")
    }

    override fun close() {
        server.stop(0)
        System.clearProperty("ads.api.url")
    }
}
