package com.taltelor.voiceclonf.data

import app.repository.AudioRepository
import audioapi.AudioApiClient
import com.taltelor.voiceclonf.TestApi
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import speech.api.Result

@RunWith(RobolectricTestRunner::class)
// A plain Application; the API is the stand-in on a free port.
@Config(application = android.app.Application::class)
class DataLayerTest {
    /** apiCall: an error answer becomes an Error with its body, an I/O failure one with the exception's message. */
    @Test
    fun apiCallErrors(): Unit = runBlocking {
        // Read first so the API base URL points at the stub before AudioApiClient.api is built.
        TestApi.url
        val audio = AudioRepository(AudioApiClient.api)
        // An empty text is refused by the server; its error body is kept verbatim as the message.
        assertEquals("{\"detail\":\"text is required\"}", (audio.generateAudio("v1", "", "Happy") as Result.Error).message)
        // A file in a directory that doesn't exist fails on I/O, and the message names the file.
        val missing = File("no-such-dir", "recorded_audio.mp3")
        assertTrue((audio.uploadVoice("Ada", missing) as Result.Error).message.contains("recorded_audio.mp3"))
    }
}
