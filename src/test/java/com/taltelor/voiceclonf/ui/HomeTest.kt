/*
 * Drives HomeActivity's bottom navigation and checks each tab: its fragment, the saved-voice list,
 * the AI voice list and the samples. Taps on rows open speech screens, and sample players are
 * released on scroll or tab change. The activity is built on the first select call and reused
 * after that. Before each test the database singleton is closed and rebuilt for the current
 * application. Lists filled off the main thread are waited for by idling and sleeping in turns.
 */
package com.taltelor.voiceclonf.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.celebrity.CelebrityGreetingFragment
import app.celebrity.CelebrityVoiceAdapter
import app.galvolin.GalvoLinFragment
import app.purchase.BillingFragment
import app.voicelist.VoiceListFragment
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.SoftwareKeyStore
import com.taltelor.voiceclonf.data.local.AppDatabase
import com.taltelor.voiceclonf.ui.createVoice.CreateVoiceActivity
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioElevenLabsActivity
import com.taltelor.voiceclonf.ui.home.HomeActivity
import kotlinx.coroutines.runBlocking
import localdata.LocalVoiceRepository
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private lateinit var home: HomeActivity

    private fun select(item: Int) {
        // Built once, after SoftwareKeyStore.install(); later calls only change the selected item
        // on the same activity.
        if (!::home.isInitialized) {
            SoftwareKeyStore.install()
            home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        }
        // Setting selectedItemId runs the navigation listener as a tap would, and idling lets the
        // fragment swap commit.
        home.binding.bottomNavigation.selectedItemId = item
        ShadowLooper.idleMainLooper()
    }

    /** Starts Home on the given tab and returns that tab's list once it has rows (the voices load off the main thread). */
    private fun tab(item: Int): RecyclerView {
        select(item)
        // Up to 500 rounds with a 10 ms sleep, about five seconds in all; the sleep gives the
        // loading thread time that looper idling does not.
        repeat(500) {
            ShadowLooper.idleMainLooper()
            val list = home.findViewById<RecyclerView>(R.id.recyclerView)
            // A holder at position 0 means the data arrived and a layout pass bound it.
            if (list?.findViewHolderForAdapterPosition(0) != null) return list
            Thread.sleep(10)
        }
        throw AssertionError("no rows")
    }

    private fun RecyclerView.tap(row: Int) = findViewHolderForAdapterPosition(row)!!.itemView.performClick()

    /**
     * Each call takes the next recorded start off the list, so every start is seen once.
     */
    private fun opened(): List<Any?> = shadowOf(home).nextStartedActivity.run { listOf(component!!.className, getStringExtra("id"), getStringExtra("name")) }

    /** MyApplication keeps a database an earlier test of this sandbox opened: each test starts on its own. */
    @Before
    fun freshDatabase() {
        AppDatabase.instance?.close()
        AppDatabase.instance = null
        AppDatabase.getInstance(RuntimeEnvironment.getApplication())
    }

    @Test
    fun bottomNavigationSwitchesTabs() {
        val tabs = mapOf(R.id.action_ai_voices to VoiceListFragment::class.java, R.id.action_samples to CelebrityGreetingFragment::class.java,
            R.id.action_tokens to BillingFragment::class.java, R.id.action_voice to GalvoLinFragment::class.java)
        tabs.forEach { (item, fragment) ->
            select(item)
            assertEquals(fragment, home.supportFragmentManager.findFragmentById(R.id.fragment_container)!!.javaClass)
        }
    }

    @Test
    fun myVoicesListsSavedVoices() {
        // Row 1 is the second voice saved, v2 named Bo.
        runBlocking { LocalVoiceRepository(AppDatabase.instance!!.voiceDao()).run { saveVoice("v1", "Ada"); saveVoice("v2", "Bo") } }
        val list = tab(R.id.action_voice)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(View.GONE, home.findViewById<View>(R.id.no_voices).visibility)
        list.tap(1)
        assertEquals(listOf(GenerateAudioActivity::class.java.name, "v2", "Bo"), opened())
        home.findViewById<View>(R.id.add_voice).performClick()
        assertEquals(CreateVoiceActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun aiVoiceOpensElevenLabsSpeech() {
        tab(R.id.action_ai_voices).tap(1)
        // Row 1 of the AI list leads to the ElevenLabs speech screen with that voice's id and
        // name.
        assertEquals(listOf(GenerateAudioElevenLabsActivity::class.java.name, "2EiwWnXFnvU5JabPnv8n", "Middle-aged man"), opened())
    }

    @Test
    fun samplesPlayAndOpenElevenLabsSpeech() {
        // Any data source reports a 1000 ms clip, so every sample can prepare.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val list = tab(R.id.action_samples)
        assertEquals(30, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0) as CelebrityVoiceAdapter.ViewHolder
        // Two taps on row 0: the first plays and shows pause, and the second stops playback and
        // shows play again.
        val states = (1..2).map { row.binding.playButton.performClick(); row.mediaPlayer!!.isPlaying to shadowOf(row.binding.playButton.drawable).createdFromResId }
        assertEquals(listOf(true to R.drawable.baseline_pause_24, false to R.drawable.baseline_play_arrow_24), states)
        list.tap(1)
        assertEquals(listOf(GenerateAudioElevenLabsActivity::class.java.name, "0t7vPtVsiT32gKYJdzMG", "Donlad Trump"), opened())
        // Scrolled away, the row's holder shows another row without the first row's clip.
        val first = row.mediaPlayer!!
        // Scrolling 20000 px goes far past the first rows, so row 0's holder is recycled and bound
        // to a later sample.
        list.scrollBy(0, 20_000)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).state)
        assertEquals(null to R.drawable.baseline_play_arrow_24, row.mediaPlayer to shadowOf(row.binding.playButton.drawable).createdFromResId)
        // Leaving the tab releases the players of the rows on screen.
        val shown = list.getChildViewHolder(list.getChildAt(0)) as CelebrityVoiceAdapter.ViewHolder
        shown.binding.playButton.performClick()
        val playing = shown.mediaPlayer!!
        // Switching to the tokens tab replaces the samples fragment.
        select(R.id.action_tokens)
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).state)
    }
}
