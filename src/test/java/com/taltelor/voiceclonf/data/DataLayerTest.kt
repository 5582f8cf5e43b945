package com.taltelor.voiceclonf.data

import androidx.room.Room
import app.galvolin.GalvoLinViewModel
import app.repository.AudioRepository
import app.repository.ElevenLabsRepository
import audioapi.AudioApiClient
import com.taltelor.voiceclonf.data.local.AppDatabase
import elevenlabsapi.ElevenLabsApiClient
import java.io.File
import kotlinx.coroutines.runBlocking
import localdata.LocalVoiceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import speech.api.Result
import speech.api.VoiceEntity
import com.taltelor.voiceclonf.TestApi

@RunWith(RobolectricTestRunner::class)
// A plain Application: the database is built by the test; the APIs are the stand-in on a free port.
@Config(application = android.app.Application::class)
class DataLayerTest {
    @Before
    fun startApi() {
        TestApi.url
    }

    private val audio get() = AudioRepository(AudioApiClient.api)

    private fun <T> Result<T>.ok(): T = when (this) {
        is Result.Success -> data
        is Result.Error -> throw AssertionError(message)
    }

    private fun Result<*>.error(): String = (this as? Result.Error)?.message ?: throw AssertionError("no error: $this")

    @Test
    fun savedVoiceIsListed(): Unit = runBlocking {
        val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "voices.db").build()
        AppDatabase.instance = db
        try {
            LocalVoiceRepository(db.voiceDao()).saveVoice("v1", "Ada")
            val viewModel = GalvoLinViewModel()
            viewModel.getAllVoices()
            assertEquals(listOf(VoiceEntity("v1", "Ada")), viewModel.voices.value)
        } finally {
            db.close()
            AppDatabase.instance = null
        }
    }

    @Test
    fun generateAudio(): Unit = runBlocking {
        val sample = audio.generateAudio("v1", "Hello there", "Happy").ok()
        assertEquals("Happy", sample.emotion)
        assertTrue(sample.audio_url!!.endsWith("/files/${sample.id}.wav"))
        assertTrue(audio.generateAudio("v1", "", "Happy").error().contains("text is required"))
    }

    @Test
    fun generateVoice(): Unit = runBlocking {
        assertEquals("Ada", audio.generateVoice("Ada", "a deep male voice").ok().name)
        assertTrue(audio.generateVoice("Ada", "ab").error().contains("at least 4"))
    }

    @Test
    fun uploadVoice(): Unit = runBlocking {
        val clip = File.createTempFile("clip", ".mp3").apply { writeBytes(ByteArray(32000)) }
        val upload = audio.uploadVoice("Ada", clip).ok()
        assertEquals("Ada", upload.voice.name)
        assertTrue(upload.warn_for_quality)
        val empty = File.createTempFile("empty", ".mp3")
        assertTrue(audio.uploadVoice("Ada", empty).error().contains("'files' is required"))
    }

    @Test
    fun elevenLabsGenerateAudio(): Unit = runBlocking {
        val repository = ElevenLabsRepository(ElevenLabsApiClient.api)
        assertEquals("RIFF", String(repository.generateAudio("v1", "Hi").ok().bytes(), 0, 4))
        assertTrue(repository.generateAudio("v1", "").error().contains("text is required"))
    }
}
