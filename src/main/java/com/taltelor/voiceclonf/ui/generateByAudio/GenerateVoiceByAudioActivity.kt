/*
 * Lets the user pick an audio clip, checks its length, and plays it back with a seek bar, while
 * onCreate attaches listeners to the buttons and an observer to the ViewModel's results.
 * onActivityResult measures the picked clip with a throwaway player, then builds the playback
 * player, and progressUpdater copies that player's position into the seek bar. mediaPlayer and
 * isPaused are shared by the seek bar, the updater and the lifecycle callbacks. binding and
 * viewModel are only set in onCreate, so nothing may touch them before it runs.
 */
package com.taltelor.voiceclonf.ui.generateByAudio

import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import base.HostActivity

import com.taltelor.voiceclonf.R

import databinding.CreateVoiceBinding

import app.generateaudio.PickAudioClickListener
import app.generateaudio.ToggleVoiceClickListener

import app.uploadvoice.GenerateVoiceByAudioViewModel
import app.uploadvoice.PlaybackCompletionListener
import app.uploadvoice.ResetVoiceClickListener

import generate.GenerateClickListener

import speech.api.UploadResponse

import observers.VoiceStateObserver

import ui.click.PlayPauseClickListener

class GenerateVoiceByAudioActivity : HostActivity() {

    lateinit var binding: CreateVoiceBinding
    lateinit var viewModel: GenerateVoiceByAudioViewModel
    var mediaPlayer: MediaPlayer? = null
    val handler = Handler()
    /**
     * While true, progressUpdater neither moves the seek bar nor reposts itself, so the ticks stop
     * until something posts the updater again.
     */
    var isPaused = false
    /**
     * A clip that fails the length check resets this to null.
     */
    var selectedAudioUri: Uri? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CreateVoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[GenerateVoiceByAudioViewModel::class.java]

        binding.progressLayout.setOnClickListener(ResetVoiceClickListener()
        )
        binding.uploadButton.setOnClickListener(
            PickAudioClickListener(
                this,
                1
            )
        )

        binding.backButton.setOnClickListener(
            ToggleVoiceClickListener(
                this,
                1,
            )
        )

        binding.pickAudioButton.setOnClickListener(
            GenerateClickListener(
                this,
                1
            )
        )

        binding.playPauseButton.setOnClickListener(
            PlayPauseClickListener(
                this,
                2
            )
        )

        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser check ignores the progress that progressUpdater sets each second;
                // without it every tick would seek the player onto its own position. Progress is
                // in ms, so dragging to 15000 seeks to 15 s.
                if (mediaPlayer != null && fromUser) {
                    isPaused = false
                    binding.playPauseButton.setImageResource(R.drawable.baseline_pause_24)
                    mediaPlayer!!.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mediaPlayer?.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mediaPlayer?.start()
                // Restarts the ticks at once after a drag, so the bar tracks the player again from
                // the new position.
                handler.postDelayed(progressUpdater, 0)
            }
        })

        viewModel.resultLiveData.observe(this, VoiceStateObserver(this))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request code 201 that carries a non-null Intent is handled;
        // any other result is passed to super only.
        if (requestCode == 201 && resultCode == RESULT_OK && data != null) {
            selectedAudioUri = data.data
            val measuringPlayer = MediaPlayer()
            // A clip the measuring player cannot open keeps this 0 ms value and so fails the
            // length check.
            var duration: Long = ZERO.toLong()
            try {
                measuringPlayer.setDataSource(this, selectedAudioUri!!)
                measuringPlayer.prepare()
                duration = measuringPlayer.duration.toLong()
            } catch (e: IOException) {
                e.printStackTrace()
            } finally {
                measuringPlayer.release()
            }

            // Accept clips from 3 seconds up to 50 minutes
            if (duration in 3000L..3000000L) {
                binding.playerLayout.visibility = View.VISIBLE
                // A second player is built for playback because the measuring one was already
                // released; any earlier playback player is released before it is replaced.
                this.mediaPlayer?.release()
                this.mediaPlayer = MediaPlayer().apply {
                    try {
                        setDataSource(this@GenerateVoiceByAudioActivity, selectedAudioUri!!)
                        prepare()
                        // The max comes from the playback player's duration in ms, the same unit
                        // as currentPosition and seekTo.
                        binding.seekBar.max = this.duration
                        binding.seekBar.visibility = View.VISIBLE
                        binding.playPauseButton.visibility = View.VISIBLE
                        isPaused = false
                        start()
                        binding.playPauseButton.setImageResource(R.drawable.baseline_pause_24)
                        // Delay 0 runs the first tick immediately; the updater then reposts itself
                        // every 1000 ms while not paused and a player exists.
                        handler.postDelayed(progressUpdater, 0)

                        // This sits inside the same try, so a clip that fails to prepare gets
                        // neither a completion listener nor progress ticks.
                        setOnCompletionListener(
                            PlaybackCompletionListener(
                                this@GenerateVoiceByAudioActivity
                            )
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } else {
                selectedAudioUri = null
                Toast.makeText(
                    this,
                    "Please select an audio between 3 seconds and 50 minutes",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the player also ends the updater's chain, because progressUpdater stops
        // reposting once mediaPlayer is null.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
        binding.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24)
    }

    /**
     * Initialised when the activity is constructed, so it exists before anything posts it.
     */
    val progressUpdater = object : Runnable {
        override fun run() {
            if (!isPaused && mediaPlayer != null) {
                val currentPosition = mediaPlayer!!.currentPosition
                binding.seekBar.progress = currentPosition
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * Copies the content behind uri into one fixed file in the app cache, overwriting any earlier
     * copy, in 4096-byte reads until read returns -1. A null uri leaves inputStream null, so the
     * loop ends at once and an empty file is returned.
     */
    fun copyUriToCache(uri: Uri?): File? {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        var tempFile: File? = null

        try {
            inputStream = uri?.let { contentResolver.openInputStream(it) }
            tempFile = File(cacheDir, "audio_file")
            outputStream = FileOutputStream(tempFile)
            val buffer = ByteArray(4096)
            var bytesRead: Int
            // The elvis turns a null stream into -1, the end-of-data value read returns, so one
            // loop condition covers both cases.
            while ((inputStream?.read(buffer) ?: -1).also { bytesRead = it } != -1) {
                outputStream.write(buffer, 0, bytesRead)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            tempFile = null
        } finally {
            try {
                // Both closes share one try, so an IOException from closing the input skips
                // closing the output.
                inputStream?.close()
                outputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        // A copy that failed partway returns null instead of a truncated file.
        return tempFile
    }

    /**
     * save reads activity.viewModel, which is set only in onCreate, so it may only run after
     * onCreate. It passes the uploaded voice's id and name to the repository.
     */
    class SaveVoiceCoroutine(
        private val activity: GenerateVoiceByAudioActivity,
        private val upload: UploadResponse
    ) {
        suspend fun save() {
            activity.viewModel.repository.save(upload.voice.id, upload.voice.name)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
