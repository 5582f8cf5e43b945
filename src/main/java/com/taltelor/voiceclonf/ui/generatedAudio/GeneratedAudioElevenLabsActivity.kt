/*
 * Plays audio from a content Uri passed in the launching intent, preparing it synchronously so the
 * seek bar and playback are set up before onCreate returns. Download copies the Uri's bytes into
 * the public Downloads directory on the calling thread, then asks the media scanner to index the
 * file. Share hands the same Uri to a chooser with read permission granted. The seek bar listener
 * and the self-reposting progressUpdater keep the player and the seek bar in step. onDestroy
 * releases the player and sets the field to null, which ends the progress loop.
 */
package com.taltelor.voiceclonf.ui.generatedAudio

import android.content.Intent
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.view.View
import android.widget.SeekBar
import android.widget.Toast
import app.audio.CompletionDispatcher
import com.taltelor.voiceclonf.R
import app.generateaudio.PickAudioClickListener
import app.generateaudio.ToggleVoiceClickListener
import coroutines.timestamp
import base.HostActivity
import downloads.DownloadClickListener
import rating.ReviewCompleteListener
import actions.ActionClickListener
import actions.GenerateClickListener
import ui.click.PlayPauseClickListener
import ui.click.ClickActionListener
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import databinding.GeneratedAudioBinding
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class GeneratedAudioElevenLabsActivity : HostActivity() {
    companion object { const val DEFAULT_VALUE = 0 }
    lateinit var binding: GeneratedAudioBinding
    lateinit var dataUri: Uri
    var mediaPlayer: MediaPlayer? = null
    val handler = Handler()
    var isPaused = false
    @JvmField var reviewManager: ReviewManager? = null
    @JvmField var reviewInfo: ReviewInfo? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= GeneratedAudioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The !! throws if the "uri" extra is missing, so onCreate stops before any player setup.
        dataUri = intent.getParcelableExtra<Uri>("uri")!!
        reviewManager =
            ReviewManagerFactory.create(applicationContext ?: this)
        reviewManager!!.requestReviewFlow().addOnCompleteListener(ReviewCompleteListener(this))
        binding.playerLayout.visibility=View.VISIBLE
        mediaPlayer=MediaPlayer()
        try {
            mediaPlayer?.setDataSource(this, dataUri)
            // prepare() blocks the main thread until the source can be read. If it throws
            // IOException, every line below in the try is skipped and only the failure toast
            // shows.
            mediaPlayer?.prepare()
            // The duration is in milliseconds, matching seekTo, so a 3-minute clip gives a max of
            // 180000.
            binding.seekBar.max=mediaPlayer?.duration ?: DEFAULT_VALUE
            binding.seekBar.visibility=View.VISIBLE
            binding.playPauseButton.visibility=View.VISIBLE
            isPaused=false
            mediaPlayer?.start()
            binding.playPauseButton.setImageResource(R.drawable.cv_label)
            // A zero delay runs the first position update on the next pass of the message loop; it
            // then repeats every second.
            handler.postDelayed(progressUpdater, DEFAULT_VALUE.toLong())
            // This listener is attached after start(), and it gets this activity and the integer
            // 0.
            mediaPlayer?.setOnCompletionListener(CompletionDispatcher(this, 0))
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Failed to load audio file", Toast.LENGTH_SHORT).show()
        }
        // Each button gets a listener built with this activity and an integer.
        binding.backButton.setOnClickListener (PickAudioClickListener(this, 4))
        binding.downloadIconButton.setOnClickListener (ToggleVoiceClickListener(this, 5))
        binding.downloadButton.setOnClickListener (GenerateClickListener(this, 3))
        binding.shareIconButton.setOnClickListener ( PlayPauseClickListener(this, 4))
        binding.shareButton.setOnClickListener (DownloadClickListener(this, 6))
        binding.submitRatingButton.setOnClickListener (ClickActionListener(this, 3))
        binding.audioText.text=intent.getStringExtra("text").toString()
        binding.playPauseButton.setOnClickListener (ActionClickListener(this, 5))
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // progressUpdater also sets progress, so only changes with fromUser set move the
                // player.
                mediaPlayer?.let {
                    if(fromUser){
                        isPaused=false
                        binding.playPauseButton.setImageResource(R.drawable.cv_label)
                        it.seekTo(progress)
                    }

                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                mediaPlayer?.pause()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                mediaPlayer?.let {
                    // Playback resumes after any drag, whatever its state before the drag, and the
                    // progress loop is posted again.
                    it.start()
                }
                handler.postDelayed(progressUpdater, DEFAULT_VALUE.toLong())
            }

        })


    }
    /**
     * The loop reposts every 1000 ms and ends once isPaused is true or mediaPlayer is null.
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
        mediaPlayer=null

    }
    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
        binding.playPauseButton.setImageResource(R.drawable.ic_start)
    }
    public fun downloadAudio(){
        Toast.makeText(this, "Downloading....", Toast.LENGTH_SHORT).show()
        val name=fileNamePart(intent.getStringExtra("name").toString())
        // The name gets an .mp3 extension, such as "Ann's_<timestamp>_Audio.mp3".
        val fileName ="${name}'s_${timestamp()}_Audio.mp3"
        // Writes directly into public Downloads, which needs storage access on the running Android
        // version or FileOutputStream throws and a failure message shows.
        val downloadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        val file = File(downloadDir, fileName)
        try {
            val input = contentResolver.openInputStream(dataUri)
            // If the resolver returns null, use is skipped, no bytes are copied, and the scan and
            // success toast below still run.
            input?.use { inputStream ->
                FileOutputStream(file).use { outputStream ->
                    val buffer = ByteArray(8 * 1024)
                    var bytesRead: Int
                    // read returns -1 at end of stream; a 2 MB file takes 256 passes through the 8
                    // KiB buffer.
                    while (inputStream.read(buffer).also { bytesRead = it } >= 0) {
                        outputStream.write(buffer, 0, bytesRead)
                    }
                }
            }
            // Null MIME types and a null callback let the scanner infer the type, and the call
            // returns without waiting, so the file shows up in media apps once indexing finishes.
            MediaScannerConnection.scanFile(
                this,
                arrayOf(file.absolutePath),
                null,
                null
            )
            Toast.makeText(this, "Download Complete", Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show()
        }
    }
    public fun shareAudio() {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "audio/*"
            // The receiving app gets temporary read access to dataUri through this flag, without
            // holding any permission of its own.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            shareIntent.putExtra(Intent.EXTRA_STREAM, dataUri)
            startActivity(Intent.createChooser(shareIntent, "Share Audio"))
    }
    private fun fileNamePart(value: String): String =
        value.replace('/', '_').replace('\\', '_')
}
