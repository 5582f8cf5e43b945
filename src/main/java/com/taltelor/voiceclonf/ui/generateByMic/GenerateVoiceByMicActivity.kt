/*
 * Records microphone audio to a file in the app's external files directory, then plays that file
 * back with a seek bar and a play/pause button. The recorder, player, isRecording, isPaused and
 * outputPath fields are shared between this activity and the listener objects it receives.
 * stopRecordingAndPlay ends a recording and starts playback. progressUpdater keeps the seek bar in
 * step with the player. Results from the view model are passed to an ActivityResultHandler.
 */
package com.taltelor.voiceclonf.ui.generateByMic

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaRecorder
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.taltelor.voiceclonf.R
import databinding.ActivityGenerateVoiceByMicBinding
import base.HostActivity
import recording.PlaybackCompletionListener
import recording.RecordTouchListener
import listeners.SimpleClickListener
import app.generateaudio.ActivityResultHandler
import app.generateaudio.ToggleVoiceClickListener
import app.uploadvoice.GenerateVoiceByAudioViewModel
import speech.api.UploadResponse
import java.io.IOException

class GenerateVoiceByMicActivity : HostActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    val RECORD_AUDIO_REQUEST_CODE = 200
    lateinit var binding: ActivityGenerateVoiceByMicBinding
    lateinit var viewModel: GenerateVoiceByAudioViewModel

    var recorder: MediaRecorder? = null
    var player: MediaPlayer? = null
    var isRecording: Boolean = false
    var isPaused: Boolean = false
    var outputPath: String? = null
    val STORAGE_REQUEST_CODE = 123
    val handler = android.os.Handler()


    /**
     * Copies the player position in milliseconds into the seek bar, then reposts itself one second
     * later. It stops rescheduling once isPaused is true or player is null, so every path that
     * resumes playback must post it again.
     */
    val progressUpdater = object : Runnable {
        override fun run() {
            if (!isPaused && player != null) {
                val currentPosition = player!!.currentPosition
                binding.seekBar.progress = currentPosition
                handler.postDelayed(this, 1000)
            }
        }
    }

    // Stores the voice of an upload result in the repository
    suspend fun saveVoice(upload: UploadResponse) {
        viewModel.repository.save(upload.voice.id, upload.voice.name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is assigned inside also before root is read, so every listener set up below can
        // reach it.
        setContentView(ActivityGenerateVoiceByMicBinding.inflate(layoutInflater).also { binding = it }.root)
        viewModel = ViewModelProvider(this)[GenerateVoiceByAudioViewModel::class.java]
        // Request permission to record audio
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.RECORD_AUDIO), RECORD_AUDIO_REQUEST_CODE)
        }

        // Request permission to write to external storage

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), STORAGE_REQUEST_CODE)
        }

        outputPath = getExternalFilesDir(null)?.absolutePath + "/recorded_audio.mp3"

        binding.generateButton.setOnClickListener(SimpleClickListener(this, 2))

        binding.recordButton.setOnTouchListener(RecordTouchListener(this))


        binding.playPauseButton.setOnClickListener(ToggleVoiceClickListener(this, 2))

        // Handle SeekBar interaction
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Only drags by the user seek the player. Updates from progressUpdater arrive with
            // fromUser false, so they never loop back into seekTo.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (player != null) {
                    if (fromUser) {
                        isPaused = false
                        binding.playPauseButton.setImageResource(R.drawable.pause_24dp_1f1f1f_fill0_wght400_grad0_opsz24)
                        player?.seekTo(progress)
                    }
                }
            }

            // Playback is held while the thumb is dragged; onStopTrackingTouch restarts it and
            // reposts the updater.
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                player?.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                player?.start()
                handler.postDelayed(progressUpdater, 0)
            }
        })

        // The observer is tied to this activity's lifecycle, so it only gets results while the
        // activity is active.
        viewModel.resultLiveData.observe(this, ActivityResultHandler(this, 1))

    }

    /**
     * Both media objects hold native resources, so they are released and nulled when the activity
     * goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
        player = null
        recorder?.release()
        recorder = null
    }

    override fun onPause() {
        super.onPause()
        // A recording still running when the screen leaves is finished and loaded into the player,
        // then paused by the next line.
        recorder?.let { stopRecordingAndPlay() }
        player?.pause()
        binding.playPauseButton.setImageResource(R.drawable.play_24dp_000000_fill0_wght400_grad0_opsz24)
    }


    /**
     * Does nothing unless isRecording is true. MediaRecorder.stop throws a RuntimeException when
     * no valid audio was captured; that is only logged, and the recorder is released either way.
     */
    fun stopRecordingAndPlay() {
        if (!isRecording) return

        try {
            recorder?.stop()
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        recorder?.release()
        recorder = null
        isRecording = false
        binding.audioLayout.visibility = View.VISIBLE

        // A new player is built from outputPath and prepared synchronously, so duration is known
        // right away. For example, a 4.5 s clip gives a seek bar max of 4500, which matches the
        // millisecond positions used by seekTo and progressUpdater.
        player = MediaPlayer()
        try {
            player?.setDataSource(outputPath)
            player?.prepare()
            binding.seekBar.max = player?.duration ?: 0
            binding.seekBar.visibility = View.VISIBLE
            binding.playPauseButton.visibility = View.VISIBLE

            isPaused = false
            player?.start()
            binding.playPauseButton.setImageResource(R.drawable.pause_24dp_1f1f1f_fill0_wght400_grad0_opsz24)
            handler.postDelayed(progressUpdater, 0)

            player?.setOnCompletionListener(PlaybackCompletionListener(this))
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

}
