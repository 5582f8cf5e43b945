/*
 * Puts a finished MediaPlayer's screen back into its stopped state, with caseId choosing one of
 * two kinds of target. With case 0 the target must be a GeneratedAudioElevenLabsActivity: its seek
 * bar returns to 0, its button shows the play icon and it is marked paused. Every other case
 * treats the target as a CelebrityVoiceAdapter.ViewHolder, whose own player is released and
 * dropped before its play icon returns. A caseId that does not match the target's type fails with
 * a ClassCastException at the cast.
 */
package app.audio;

import android.media.MediaPlayer;

import com.taltelor.voiceclonf.R;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity;

import app.celebrity.CelebrityVoiceAdapter;

import databinding.GeneratedAudioBinding;

import kotlin.jvm.internal.Intrinsics;

public final class CompletionDispatcher implements MediaPlayer.OnCompletionListener {
    public final int caseId;
    public final Object target;

    public CompletionDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.media.MediaPlayer.OnCompletionListener
    public final void onCompletion(MediaPlayer mediaPlayer) {
        int caseId = this.caseId;
        Object target = this.target;
        switch (caseId) {
            case 0:
                GeneratedAudioElevenLabsActivity activity = (GeneratedAudioElevenLabsActivity) target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                GeneratedAudioBinding seekBarBinding = activity.binding;
                // An unassigned binding raises Kotlin's uninitialized-property error, and the
                // throw null after it is never reached.
                if (seekBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                seekBarBinding.seekBar.setProgress(0);
                GeneratedAudioBinding iconBinding = activity.binding;
                if (iconBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                iconBinding.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24);
                activity.setPaused(true);
                return;
            default:
                CelebrityVoiceAdapter.ViewHolder viewHolder = (CelebrityVoiceAdapter.ViewHolder) target;
                int holderInit = CelebrityVoiceAdapter.ViewHolder.STABLE;
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                MediaPlayer player = viewHolder.mediaPlayer;
                // Releases the holder's stored player before the field is cleared, because once
                // the field is null that player can no longer be freed. A field that is already
                // null is skipped.
                if (player != null) {
                    player.release();
                }
                viewHolder.mediaPlayer = null;
                viewHolder.isPlaying = false;
                viewHolder.binding.playButton.setImageResource(R.drawable.baseline_play_arrow_24);
                return;
        }
    }
}
