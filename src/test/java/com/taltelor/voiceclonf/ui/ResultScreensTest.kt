/*
 * Checks the buttons of the two result screens: one is given a remote audio URL made through the
 * repository, the other a content uri from the app's FileProvider. Each screen is built with name
 * and text extras and a 5 s clip registered with ShadowMediaPlayer. Shared helpers run play/pause,
 * share, rating and back the same way on both screens. The URL case also covers downloads and a
 * clip the server lacks, and the last test rates without review info.
 */
package com.taltelor.voiceclonf.ui

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import app.repository.AudioRepository
import audioapi.AudioApiClient
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.TestApi
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity
import databinding.GeneratedAudioBinding
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import speech.api.Result

/** The result screens' buttons: each one's action on both screens. */
@RunWith(RobolectricTestRunner::class)
class ResultScreensTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val clip = "RIFF clip".toByteArray()

    @Before
    fun setUp() = forgetFileProviderRoots()

    private fun <T : Activity> open(type: Class<T>, source: DataSource, prepareMs: Int = 0, extra: Intent.() -> Unit): T {
        // prepareMs delays preparation: 0 prepares at once, while 1000 keeps the player PREPARING
        // until the clock moves a second.
        ShadowMediaPlayer.addMediaInfo(source, ShadowMediaPlayer.MediaInfo(5000, prepareMs))
        val intent = Intent(app, type).putExtra("name", "Ada").putExtra("text", "Hello there").apply(extra)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun openFile(): Pair<GeneratedAudioElevenLabsActivity, Uri> {
        // getUriForFile needs a provider under this authority whose paths include the cache dir;
        // the file is written first so its bytes can be compared later.
        val uri = FileProvider.getUriForFile(app, "${app.packageName}.fileprovider", File(app.cacheDir, "clip.mp3").apply { writeBytes(clip) })
        return open(GeneratedAudioElevenLabsActivity::class.java, DataSource.toDataSource(app, uri)) { putExtra("uri", uri) } to uri
    }

    /** Play/pause toggles the icon; share opens a chooser for an audio stream, returned. */
    private fun playAndShare(activity: Activity, b: GeneratedAudioBinding): Uri {
        // The clip is already playing, so the first tap pauses it and shows play, and the second
        // resumes it and shows pause.
        b.playPauseButton.performClick()
        assertEquals(R.drawable.baseline_play_arrow_24, shadowOf(b.playPauseButton.drawable).createdFromResId)
        b.playPauseButton.performClick()
        assertEquals(R.drawable.baseline_pause_24, shadowOf(b.playPauseButton.drawable).createdFromResId)
        b.shareIconButton.performClick()
        val chooser = nextStarted(activity)!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser carries the send intent in EXTRA_INTENT; its stream uri is returned so each
        // caller can check its source.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("audio/*", send.type)
        return send.getParcelableExtra(Intent.EXTRA_STREAM)!!
    }

    /** Four stars launch the review flow (Play's FakeReviewManager, set through the screen's fields); back leaves. */
    private fun rateAndLeave(activity: Activity, b: GeneratedAudioBinding, set: (ReviewManager, ReviewInfo) -> Unit) {
        val fake = FakeReviewManager(app)
        val info = fake.requestReviewFlow().result
        var launched: ReviewInfo? = null
        set(object : ReviewManager by fake {
            override fun launchReviewFlow(a: Activity, i: ReviewInfo) = fake.launchReviewFlow(a, i).also { launched = i }
        }, info)
        b.ratingBar.rating = 4f
        b.submitRatingButton.performClick()
        assertSame(info, launched)
        assertEquals(View.VISIBLE, b.thanksText.visibility)
        b.backButton.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun resultFromAUrl() {
        // Reading TestApi.url first makes the client target the test server; the answer's
        // audio_url is the clip the screen then loads.
        val url = runBlocking { (AudioRepository(TestApi.url.let { AudioApiClient.api }).generateAudio("v1", "Hello", "Happy") as Result.Success).data.audio_url!! }
        val activity = open(GeneratedAudioActivity::class.java, DataSource.toDataSource(url), prepareMs = 1000) { putExtra("url", url) }
        val b = activity.binding
        // The remote clip takes a second to buffer, off the main thread: the screen is up before it is ready.
        assertEquals(ShadowMediaPlayer.State.PREPARING to View.GONE, shadowOf(activity.mediaPlayer).state to b.playPauseButton.visibility)
        // One second of looper time finishes preparation; the screen then starts playback and
        // sizes the seek bar to the 5000 ms clip.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(ShadowMediaPlayer.State.STARTED to 5000, shadowOf(activity.mediaPlayer).state to b.seekBar.max)
        val stream = playAndShare(activity, b)
        // The shared uri reads back through the content resolver and starts with RIFF, so the
        // clip's bytes were fetched.
        assertEquals("RIFF", String(app.contentResolver.openInputStream(stream)!!.use { it.readBytes() }, 0, 4))
        b.downloadButton.performClick()
        b.downloadIconButton.performClick()
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        // There is one request per download button, and the request with id 1 must point at the
        // clip's URL.
        assertEquals(2, downloads.requestCount)
        assertEquals(Uri.parse(url), shadowOf(downloads.getRequest(1)).uri)
        rateAndLeave(activity, b) { m, i -> activity.reviewManager = m; activity.reviewInfo = i }
        // A clip the server does not have: share says so and opens no chooser.
        val gone = url.replace(".wav", "-gone.wav")
        val missing = open(GeneratedAudioActivity::class.java, DataSource.toDataSource(gone)) { putExtra("url", gone) }
        missing.binding.shareIconButton.performClick()
        // A "Loading...." toast shows while the fetch runs; polling waits past it for the next
        // toast, which must be the failure.
        assertEquals("Failed to share audio", idleUntil { ShadowToast.getTextOfLatestToast().takeIf { it != "Loading...." } })
        assertNull(shadowOf(missing).nextStartedActivity)
    }

    @Test
    fun resultFromAFile() {
        val (activity, uri) = openFile()
        val b = activity.binding
        assertEquals(uri, playAndShare(activity, b))
        b.downloadButton.performClick()
        // The download writes a copy into the public Downloads folder, and single() also requires
        // that exactly one file is there.
        val saved = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).listFiles()!!.single()
        assertTrue(saved.readBytes().contentEquals(clip))
        rateAndLeave(activity, b) { m, i -> activity.reviewManager = m; activity.reviewInfo = i }
    }

    /** Without Play Store (as here) the real review manager brings no review info: 4 stars only thank. */
    @Test
    fun fourStarsWithoutReviewInfo() {
        val b = openFile().first.binding
        // Idling lets the review request settle before rating, so the screen already has its
        // answer, here none, when the stars are submitted.
        shadowOf(Looper.getMainLooper()).idle()
        b.ratingBar.rating = 4f
        b.submitRatingButton.performClick()
        assertEquals(View.VISIBLE, b.thanksText.visibility)
    }
}
