package com.taltelor.voiceclonf

import java.net.InetSocketAddress
import voiceapi.VoiceApiStub

/**
 * The API stand-in, started once for the tests on a free port of 127.0.0.1; the app's API settings
 * point at it before the clients are first built.
 */
object TestApi {
    val url: String by lazy {
        // Port 0 lets the system pick a free port; the lazy block runs once per JVM, so every test
        // that reads url shares one stub.
        val address = VoiceApiStub().start(InetSocketAddress("127.0.0.1", 0))
        "http://127.0.0.1:${address.port}/".also {
            System.setProperty("voiceclone.audioApiBaseUrl", it)
            System.setProperty("voiceclone.elevenLabsBaseUrl", it)
        }
    }
}
