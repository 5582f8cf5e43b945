/*
 * Robolectric tests that open each speech generator screen, enter a text too long for a 12-token
 * balance and then one that fits, and check what follows. setUp stores the balance and prepares
 * TestApi, the key store and FileProvider before any activity starts. generate runs the steps both
 * screens share and returns the started intent for each screen's own checks. Generation finishes
 * on other threads, so idleUntil alternates idling the main looper with short sleeps until a value
 * appears or time runs out, and nextStarted uses it to wait for the next started activity.
 */
package com.taltelor.voiceclonf.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.core.content.FileProvider
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.SoftwareKeyStore
import com.taltelor.voiceclonf.TestApi
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioElevenLabsActivity
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.EncryptedSharedPreferencesManager

/** FileProvider caches each authority's roots statically; Robolectric gives every test new app folders. */
internal fun forgetFileProviderRoots() =
    (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as HashMap<*, *>).clear()

/** Idles the main looper until [value] is not null (null after [ms]); OkHttp, Room and IO run on their own threads. */
internal fun <T> idleUntil(ms: Long = 10_000, value: () -> T?): T? {
    // The deadline is fixed once; the do-while still makes one pass when ms is 0, so a value that
    // is already there is found even then.
    val end = System.currentTimeMillis() + ms
    do {
        // Runs the main-thread work queued so far, including what background threads posted,
        // before value is read.
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        // Gives the other threads time to finish; with ms = 300 this allows at most about 15
        // passes.
        Thread.sleep(20)
    } while (System.currentTimeMillis() < end)
    // The deadline passed without a non-null value.
    return null
}

/** The next activity that [activity] starts, or null after [ms]. */
internal fun nextStarted(activity: Activity, ms: Long = 10_000): Intent? = idleUntil(ms) { shadowOf(activity).nextStartedActivity }

/** Both generators: a text within the balance of 12 tokens gives the result screen; a longer one only a message. */
@RunWith(RobolectricTestRunner::class)
class SpeechTest {
    /**
     * Getters, so each use asks Robolectric for the current test's application and builds a new
     * preferences manager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = EncryptedSharedPreferencesManager(app)

    @Before
    fun setUp() {
        // The value is discarded: reading it only forces TestApi's initialization before any
        // activity runs.
        TestApi.url
        // Installed before the first preferences manager is built on the next line.
        SoftwareKeyStore.install()
        prefs.saveTokens(12)
        // Drops roots cached by a previous test, which point into that test's app folders.
        forgetFileProviderRoots()
    }

    private fun generate(type: Class<out Activity>, result: Class<out Activity>): Intent {
        // setup() takes the activity through create, start and resume, so its views exist; name
        // must reach the result screen.
        val activity = Robolectric.buildActivity(type, Intent(app, type).putExtra("id", "v1").putExtra("name", "Ada")).setup().get()
        val text = activity.findViewById<EditText>(R.id.textInputEditText)
        val button = activity.findViewById<View>(R.id.generate_button)
        // 13 characters against 12 tokens, so the request must be refused.
        text.setText("Thirteen char")
        button.performClick()
        // Only a short 300 ms wait, since no screen should open; a started activity here fails the
        // test.
        assertNull(nextStarted(activity, 300))
        assertEquals("Number of Characters exceed available Tokens", ShadowToast.getTextOfLatestToast())
        // 11 characters, within the 12 tokens.
        text.setText("Hello there")
        button.performClick()
        // The full 10 s wait: the result screen opens only after generation finishes off the main
        // thread.
        val next = nextStarted(activity)!!
        assertEquals(result.name, next.component!!.className)
        assertEquals("Ada", next.getStringExtra("name"))
        assertEquals("Hello there", next.getStringExtra("text"))
        // The 11 characters were charged: 12 − 11 = 1.
        assertEquals(1, prefs.getBalance(0))
        return next
    }

    @Test
    fun speechWithEmotion() {
        val url = generate(GenerateAudioActivity::class.java, GeneratedAudioActivity::class.java).getStringExtra("url")!!
        // Passing url as the message shows the actual value if it is not a .wav file under
        // TestApi's files/ path.
        assertTrue(url, url.matches(Regex("${TestApi.url}files/.+\\.wav")))
    }

    @Test
    fun speechWithAnElevenLabsVoice() {
        val uri = generate(GenerateAudioElevenLabsActivity::class.java, GeneratedAudioElevenLabsActivity::class.java).getParcelableExtra<Uri>("uri")!!
        // The audio is handed over through a content provider, not as a file path.
        assertEquals("content", uri.scheme)
        // A WAV file's first four bytes read RIFF; use closes the stream after reading.
        assertEquals("RIFF", String(app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }, 0, 4))
    }
}
