/*
 * Streams an audio clip from the URL in the launching intent, shows its text, and lets the user
 * download it or share a copy. onCreate builds a MediaPlayer and prepares it asynchronously; the
 * prepared callback sizes the seek bar and starts playback. progressUpdater then runs on the
 * main-thread handler and copies the playback position into the seek bar once a second. Dragging
 * the seek bar pauses the player, seeks, and restarts it. Buttons get listener objects built with
 * this activity and an integer, and onDestroy releases the player.
 */
package com.taltelor.voiceclonf.ui.generatedAudio

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.audio.GeneratedAudioCompletionListener
import com.taltelor.voiceclonf.R
import kotlinx.coroutines.Dispatchers
import app.generateaudio.PickAudioClickListener
import app.generateaudio.ToggleVoiceClickListener
import coroutines.timestamp
import base.HostActivity
import downloads.DownloadClickListener
import actions.ActionClickListener
import actions.GenerateClickListener
import ui.click.PlayPauseClickListener
import ui.click.ClickActionListener
import kotlinx.coroutines.launch
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import review.ReviewFlowListener
import databinding.GeneratedAudioBinding
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

class GeneratedAudioActivity : HostActivity() {
    /**
     * Zero does two jobs here: it is the seek bar maximum when the player is null, and it is the
     * delay for the first progressUpdater post, so the first update runs on the next pass of the
     * message loop.
     */
    companion object { const val DEFAULT_VALUE = 0 }
    lateinit var binding: GeneratedAudioBinding
    /**
     * Comes from the "url" extra; a missing extra becomes the text "null" through toString()
     * rather than throwing.
     */
    lateinit var audioUrl: String
    var mediaPlayer: MediaPlayer? = null
    val handler = Handler()
    /**
     * This file only sets it false, when playback starts or the user seeks; while it is true,
     * progressUpdater stops reposting itself, and the loop needs a new post to resume.
     */
    var isPaused = false
    /**
     * Public JvmFields so other classes can read and set them as plain fields; reviewInfo is never
     * assigned in this file.
     */
    @JvmField var reviewManager: ReviewManager? = null
    @JvmField var reviewInfo: ReviewInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= GeneratedAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        audioUrl = intent.getStringExtra("url").toString()
        reviewManager =
            ReviewManagerFactory.create(applicationContext ?: this)
        // requestReviewFlow completes asynchronously, and its result goes to ReviewFlowListener
        // built with this activity.
        reviewManager!!.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(this))
        binding.playerLayout.visibility=View.VISIBLE
        mediaPlayer=MediaPlayer()
        try {
            mediaPlayer?.setDataSource(audioUrl)
            // prepareAsync() buffers a remote source off the main thread; the duration below is
            // only valid once the player reports it is prepared.
            mediaPlayer?.setOnPreparedListener {
                // The duration is in milliseconds, the same unit seekTo takes, so seek bar
                // progress maps straight to a position: a 90-second clip gives max 90000, and
                // dragging to 45000 seeks to 0:45.
                binding.seekBar.max=mediaPlayer?.duration ?: DEFAULT_VALUE
                binding.seekBar.visibility=View.VISIBLE
                binding.playPauseButton.visibility=View.VISIBLE
                // A screen left while the clip was buffering does not start it; play does on return.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    isPaused=false
                    mediaPlayer?.start()
                    binding.playPauseButton.setImageResource(R.drawable.cv_label)
                    handler.postDelayed(progressUpdater, DEFAULT_VALUE.toLong())
                }
            }
            mediaPlayer?.prepareAsync()
            // The completion listener can be attached after prepareAsync because playback only
            // begins in the prepared callback, which runs later on the main thread.
            mediaPlayer?.setOnCompletionListener (GeneratedAudioCompletionListener(this))
        } catch (e: IOException) {
            // This catch covers setDataSource only; any failure leaves the seek bar and play
            // button in their layout state.
            e.printStackTrace()
        }
        binding.backButton.setOnClickListener (DownloadClickListener(this, 5))
        binding.downloadIconButton.setOnClickListener ( ClickActionListener(this, 2))
        binding.downloadButton.setOnClickListener (ActionClickListener(this, 4))
        binding.shareIconButton.setOnClickListener (PickAudioClickListener(this, 3))
        binding.shareButton.setOnClickListener (ToggleVoiceClickListener(this, 4))
        binding.submitRatingButton.setOnClickListener (GenerateClickListener(this, 2))
        binding.audioText.text=intent.getStringExtra("text").toString()
        binding.playPauseButton.setOnClickListener (PlayPauseClickListener(this, 3))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // progressUpdater also sets progress, so the fromUser check keeps those updates from
            // seeking the player back onto itself.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                mediaPlayer?.let {
                    if(fromUser){
                        isPaused=false
                        binding.playPauseButton.setImageResource(R.drawable.cv_label)
                        it.seekTo(progress)
                    }

                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // The pause keeps playback from moving while the thumb is held; the seek has
                // already happened in onProgressChanged.
                mediaPlayer?.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mediaPlayer?.let {
                    // Playback resumes after any drag, even if the clip was paused before the drag
                    // began.
                    it.start()
                }
                handler.postDelayed(progressUpdater, DEFAULT_VALUE.toLong())
            }

        })


    }
    /**
     * Each run reposts itself with a 1000 ms delay, so the chain stops as soon as isPaused is true
     * or mediaPlayer is null.
     */
    val progressUpdater: Runnable = object : Runnable {
        override fun run() {
            if (!isPaused) {
                mediaPlayer?.let {
                    val currentPosition = it.currentPosition
                    binding.seekBar.progress=currentPosition
                    handler.postDelayed(this, 1000) // Update seek bar every second
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        // Setting the field to null makes every later mediaPlayer?.… call, including those in
        // progressUpdater and the seek bar listener, do nothing instead of touching a released
        // player.
        mediaPlayer=null

    }
    override fun onPause() {
        super.onPause()
        // Only a playing clip is paused; one still buffering cannot be.
        if (mediaPlayer?.isPlaying == true) mediaPlayer?.pause()
        binding.playPauseButton.setImageResource(R.drawable.ic_start)
    }
    /**
     * The system DownloadManager fetches the URL in the background and shows a notification when
     * done; this method returns right after enqueue. A name of "Ann" gives
     * "Ann's_<timestamp>_Audio.wav" in the public Downloads directory.
     */
    public fun downloadAudio(){
        Toast.makeText(this, "Downloading....", Toast.LENGTH_SHORT).show()
        val name=fileNamePart(intent.getStringExtra("name").toString())
        val fileName ="${name}'s_${timestamp()}_Audio.wav"
        val request = DownloadManager.Request(Uri.parse(audioUrl))
            .setTitle("Downloading Audio")
            .setDescription("Downloading $fileName")
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)

        val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        downloadManager.enqueue(request)
    }
    /**
     * The whole response is read into memory and written to a temporary file in cacheDir, and a
     * FileProvider content URI for that file is shared, so the receiving app never needs the
     * remote URL.
     */
    public fun shareAudio(){
        Toast.makeText(this, "Loading....", Toast.LENGTH_SHORT).show()
        // Runs on Dispatchers.IO; the network read below must not run on the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // A failed read or write shows a message instead of a chooser with no stream attached.
            try {
                val url = URL(audioUrl)
                val inputStream = url.openStream()
                val data = ByteArrayOutputStream()
                // With a 16-byte buffer, a 1 MB clip takes about 65,536 read calls.
                val buffer = ByteArray(16)
                var bytesRead: Int
                inputStream.use { input ->
                    while (input.read(buffer).also { bytesRead = it } != -1) {
                        data.write(buffer, 0, bytesRead)
                    }
                }
                val audioData = data.toByteArray()
                val shareIntent = Intent(Intent.ACTION_SEND)
                shareIntent.type = "audio/*"
                val name=fileNamePart(intent.getStringExtra("name").toString())
                // createTempFile puts random characters between the prefix and ".wav", so repeated
                // shares do not collide. The "'s_" part ensures the prefix meets its
                // three-character minimum even when the name is empty.
                val tempFile = File.createTempFile("${name}'s_${timestamp()}_Audio", ".wav", cacheDir)
                val fos = FileOutputStream(tempFile)
                fos.use { it.write(audioData) }
                val fileUri =
                    FileProvider.getUriForFile(this@GeneratedAudioActivity
                    ,"${packageName}.fileprovider", tempFile
                )
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                startActivity(Intent.createChooser(shareIntent, "Share Audio"))
            } catch (e: IOException) {
                e.printStackTrace()
                // The coroutine runs on an IO thread, so the Toast is posted back to the main
                // thread.
                runOnUiThread { Toast.makeText(this@GeneratedAudioActivity, "Failed to share audio", Toast.LENGTH_SHORT).show() }
            }
        }
    }
    /**
     * Turns both path separators into underscores so the name cannot add directory levels to the
     * file name; "a/b\c" becomes "a_b_c".
     */
    private fun fileNamePart(value: String): String =
        value.replace('/', '_').replace('\\', '_')
}
