package com.taltelor.voiceclonf.data

import androidx.room.Room
import app.galvolin.GalvoLinViewModel
import com.taltelor.voiceclonf.data.local.AppDatabase
import kotlinx.coroutines.runBlocking
import localdata.LocalVoiceRepository
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import speech.api.VoiceEntity

@RunWith(RobolectricTestRunner::class)
// A plain Application: the database is built by the test.
@Config(application = android.app.Application::class)
class DataLayerTest {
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
}
