package com.taltelor.voiceclonf.data.remote

/**
 * Base URLs (ending in `/`) and keys of the two HTTP APIs, read from system properties. The URLs
 * default to the local stand-in (stubs/voiceapi/VoiceApiStub.java); the keys have no default.
 */
object ApiSettings {
    private const val LOCAL = "http://127.0.0.1:8765/"

    /**
     * Each getter reads the property on every access, but AudioApiClient reads the base URL only
     * once, so later changes to it don't apply.
     */
    val audioApiBaseUrl: String get() = System.getProperty("voiceclone.audioApiBaseUrl", LOCAL)
    val elevenLabsBaseUrl: String get() = System.getProperty("voiceclone.elevenLabsBaseUrl", LOCAL)
    val audioApiToken: String? get() = System.getProperty("voiceclone.audioApiToken")
    val elevenLabsApiKey: String? get() = System.getProperty("voiceclone.elevenLabsApiKey")
}
