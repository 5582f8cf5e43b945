/*
 * Works on raw touch events and shares its state with the activity. It clears the activity's
 * player and stores the recorder and the isRecording flag on the activity, so that
 * stopRecordingAndPlay can take over on release.
 */
package recording

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.view.MotionEvent
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.taltelor.voiceclonf.ui.generateByMic.GenerateVoiceByMicActivity

/**
 * Hold to record: pressing starts a recording into the activity's output path, releasing stops it
 * and plays it back.
 */
class RecordTouchListener(private val activity: GenerateVoiceByMicActivity) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Without microphone permission, the touch only asks for it.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), activity.RECORD_AUDIO_REQUEST_CODE)
                    return true
                }
                activity.player?.release()
                activity.player = null
                activity.recorder?.release()
                activity.recorder = MediaRecorder().apply {
                    // MediaRecorder needs this order: source, then format, then encoder and file,
                    // then prepare before start; calling them out of order throws
                    // IllegalStateException.
                    setAudioSource(MediaRecorder.AudioSource.MIC)
                    setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                    setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
                    setOutputFile(activity.outputPath)
                    prepare()
                    start()
                }
                activity.isRecording = true
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> activity.stopRecordingAndPlay()
        }
        // Returning true for every event keeps this view receiving the rest of the gesture,
        // including the ACTION_UP that stops recording.
        return true
    }
}
