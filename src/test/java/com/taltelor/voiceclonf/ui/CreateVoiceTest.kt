/*
 * Walks the create-voice chooser and its three flows (a picked file, the microphone and a text
 * prompt) until a voice is stored and the speech screen starts with it. Reading TestApi.url first
 * points the API base URLs at the local test server before any client is built. The database
 * singleton is rebuilt for the current application. Audio is made of WAV bytes built in memory,
 * with ShadowMediaPlayer told each clip's length, and the asynchronous save and start are waited
 * for by polling.
 */
package com.taltelor.voiceclonf.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.TestApi
import com.taltelor.voiceclonf.data.local.AppDatabase
import com.taltelor.voiceclonf.ui.createVoice.CreateVoiceActivity
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity
import com.taltelor.voiceclonf.ui.generateByMic.GenerateVoiceByMicActivity
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceByPromptActivity
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource

/** The chooser and the three ways to a new voice, each ending saved and opened for speech. */
@RunWith(RobolectricTestRunner::class)
class CreateVoiceTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestApi.url
        // AppDatabase.instance is static and outlives an earlier test's application: each test gets its own.
        AppDatabase.instance = null
        AppDatabase.getInstance(app)
    }

    @Test
    fun chooserOpensEachWayAndGoesBack() {
        val ways = listOf(R.id.option1 to GenerateVoiceByMicActivity::class, R.id.option2 to GenerateVoiceByAudioActivity::class,
            R.id.option3 to GenerateVoiceByPromptActivity::class)
        // A new chooser is built for each card, because each click finishes the chooser it was
        // made on.
        for ((card, screen) in ways) {
            val chooser = Robolectric.buildActivity(CreateVoiceActivity::class.java).setup().get()
            chooser.findViewById<View>(card).performClick()
            assertEquals(screen.java.name, shadowOf(chooser).nextStartedActivity.component!!.className)
            assertTrue(chooser.isFinishing)
        }
        val chooser = Robolectric.buildActivity(CreateVoiceActivity::class.java).setup().get()
        chooser.binding.backButton.performClick()
        assertTrue(chooser.isFinishing)
    }

    @Test
    fun cloneFromAFile() {
        val activity = Robolectric.buildActivity(GenerateVoiceByAudioActivity::class.java).setup().get()
        activity.binding.pickAudioButton.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT to "audio/*", pick.intent.action to pick.intent.type)
        assertEquals(201, pick.requestCode)
        // Registers the uri's bytes and duration before delivering the pick, since the screen
        // reads both when the result arrives: 2 s is under the 3 s minimum, while 4 and 5 s are
        // accepted.
        fun deliver(seconds: Int) = Uri.parse("content://media/audio/$seconds").also {
            shadowOf(app.contentResolver).registerInputStream(it, wav(seconds).inputStream())
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, it), MediaInfo(seconds * 1000, 0))
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(it))
        }
        deliver(2)
        assertEquals("Please select an audio between 3 seconds and 50 minutes", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.playerLayout.visibility)
        deliver(4)
        // Kept so the next pick can be shown to end this player.
        val first = activity.mediaPlayer!!
        deliver(5)
        assertEquals(View.VISIBLE, activity.binding.playerLayout.visibility)
        // The seek bar spans the clip in milliseconds: 5 s gives 5000.
        assertEquals(5000, activity.binding.seekBar.max)
        // A second pick releases the first clip's player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        // No stream to copy gives an empty file.
        assertEquals(0L, activity.copyUriToCache(null)!!.length())
        activity.binding.textInput.setText("Ada")
        activity.binding.uploadButton.performClick()
        assertSavedAndOpened(activity, "Ada")
    }

    @Test
    fun cloneFromTheMic() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val activity = Robolectric.buildActivity(GenerateVoiceByMicActivity::class.java).setup().get()
        // Touch down starts recording and sets outputPath; the file and its 4000 ms length must be
        // in place before touch up, when the screen plays the take back.
        activity.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        assertTrue(activity.isRecording)
        File(activity.outputPath!!).writeBytes(wav(4)) // what the recorder would have written
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity.outputPath), MediaInfo(4000, 0))
        activity.binding.recordButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        assertEquals(View.VISIBLE, activity.binding.audioLayout.visibility)
        assertTrue(activity.player!!.isPlaying)
        activity.binding.nameInput.setText("Mic")
        activity.binding.generateButton.performClick()
        assertSavedAndOpened(activity, "Mic")
    }

    @Test
    fun voiceFromAPrompt() {
        val activity = Robolectric.buildActivity(GenerateVoiceByPromptActivity::class.java).setup().get()
        // Tapping the example card copies its text into the prompt.
        activity.binding.firstCard.performClick()
        assertEquals(activity.binding.exampleText.text.toString(), activity.binding.promptInput.text.toString())
        activity.binding.nameInput.setText("Deep")
        activity.binding.promptInput.setText("low")
        activity.binding.generateButton.performClick()
        // "low" has exactly 3 characters, not more, so it is refused and the button is enabled
        // again; "deep", with 4, passes.
        assertEquals("Prompt should be more than 3 Characters", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        assertTrue(activity.binding.generateButton.isEnabled)
        activity.binding.promptInput.setText("deep")
        activity.binding.generateButton.performClick()
        assertSavedAndOpened(activity, "Deep")
    }

    /** The started GenerateAudioActivity carries the new voice, and that voice is the one saved. */
    private fun assertSavedAndOpened(activity: Activity, name: String) {
        // Earlier starts (the picker, a permission request) are passed over.
        val started = idleUntil {
            // nextStartedActivity takes each recorded intent off the list, so non-matching starts
            // are used up while polling, and null means none is left yet.
            shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == GenerateAudioActivity::class.java.name }
        }!!
        assertEquals(name, started.getStringExtra("name"))
        // singleOrNull is null for zero voices or for several, so polling goes on until exactly
        // one is stored; its id must be the one handed to the speech screen.
        val saved = idleUntil { runBlocking { AppDatabase.instance!!.dao().getAllVoices() }.singleOrNull() }!!
        assertEquals(started.getStringExtra("id") to name, saved.id to saved.name)
        assertTrue(activity.isFinishing)
    }

    /**
     * Builds a mono, 16-bit, 8000 Hz PCM WAV of silence: 16000 data bytes per second after a
     * 44-byte header, with the RIFF size set to 36 + data. For 4 s that is 64000 data bytes, 64044
     * in all.
     */
    private fun wav(seconds: Int): ByteArray {
        val size = 16000 * seconds
        return ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN).put("RIFF".toByteArray()).putInt(36 + size)
            .put("WAVEfmt ".toByteArray()).putInt(16).putShort(1).putShort(1).putInt(8000).putInt(16000)
            .putShort(2).putShort(16).put("data".toByteArray()).putInt(size).array()
    }
}
