/*
 * Returns a GeneratedAudioActivity to its stopped state when its MediaPlayer finishes: the seek
 * bar goes back to 0, the play icon is shown and the activity is marked paused. The activity's
 * binding must be assigned before playback can complete, or an uninitialized-property error is
 * thrown.
 */
package app.audio;

import android.media.MediaPlayer;

import com.taltelor.voiceclonf.R;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity;

import databinding.GeneratedAudioBinding;

import kotlin.jvm.internal.Intrinsics;

public final class GeneratedAudioCompletionListener implements MediaPlayer.OnCompletionListener {
    public final GeneratedAudioActivity activity;

    public GeneratedAudioCompletionListener(GeneratedAudioActivity generatedAudioActivity) {
        this.activity = generatedAudioActivity;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        GeneratedAudioActivity generatedAudioActivity = this.activity;
        Intrinsics.checkNotNullParameter(generatedAudioActivity, "this$0");
        GeneratedAudioBinding seekBarBinding = generatedAudioActivity.binding;
        // binding is checked again on each read, and the throw null that follows the helper is
        // never reached.
        if (seekBarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        seekBarBinding.seekBar.setProgress(0);
        GeneratedAudioBinding iconBinding = generatedAudioActivity.binding;
        if (iconBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Playback finished: show the play icon again
        iconBinding.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24);
        // Marks the activity paused, matching the play arrow just set.
        generatedAudioActivity.setPaused(true);
    }
}
