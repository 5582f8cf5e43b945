/*
 * Handles clicks for several audio and navigation screens. The constructor stores a target
 * activity and an action number, and onClick downcasts the target to the type that action expects.
 * Actions 2 and 3 toggle playback of the screen's MediaPlayer, swap the play/pause icon, and on
 * resume post the progress updater to the screen's handler. Other actions navigate away, go back
 * or share; any value above 3 uses the default branch.
 */
package ui.click;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;

import androidx.activity.ComponentActivity;

import base.HostActivity;

import com.taltelor.voiceclonf.R;
import com.taltelor.voiceclonf.ui.createVoice.CreateVoiceActivity;
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioElevenLabsActivity;
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity;
import com.taltelor.voiceclonf.ui.generateByMic.GenerateVoiceByMicActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity;

public final class PlayPauseClickListener
    implements View.OnClickListener {

    public final int action;
    /**
     * Typed as the shared base activity; each branch downcasts it, so an action paired with
     * another screen type throws ClassCastException.
     */
    public final HostActivity target;

    public PlayPauseClickListener(HostActivity target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        HostActivity target = this.target;
        switch (this.action) {
            case 0:
                {
                    CreateVoiceActivity activity = (CreateVoiceActivity) target;
                    // Starts the microphone screen before finishing this one, so Back from there
                    // skips this screen.
                    activity.startActivity(new Intent(activity, GenerateVoiceByMicActivity.class));
                    activity.finish();
                    return;
                }
            case 1:
                {
                    ComponentActivity activity = (GenerateAudioElevenLabsActivity) target;
                    // Action 1 only defers to the activity's normal back handling.
                    activity.onBackPressed();
                    return;
                }
            case 2:
                {
                    GenerateVoiceByAudioActivity activity = (GenerateVoiceByAudioActivity) target;
                    MediaPlayer mediaPlayer = activity.getMediaPlayer();
                    // With no player yet, the click does nothing.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            // Pausing only swaps the icon; no updater is posted, so progress
                            // updates are not restarted here.
                            activity.binding.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24);
                        } else {
                            // The paused flag is cleared before start(), and the updater is posted
                            // with zero delay so it runs on the handler's next pass.
                            activity.setPaused(false);
                            mediaPlayer.start();
                            activity.binding.playPauseButton.setImageResource(R.drawable.baseline_pause_24);
                            activity.getHandler().postDelayed(activity.getProgressUpdater(), 0L);
                        }
                    }
                    return;
                }
            case 3:
                {
                    GeneratedAudioActivity activity = (GeneratedAudioActivity) target;
                    MediaPlayer mediaPlayer = activity.getMediaPlayer();
                    // Same toggle as action 2, applied to the generated-audio screen's player,
                    // binding and handler.
                    if (mediaPlayer != null) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            activity.binding.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24);
                        } else {
                            activity.setPaused(false);
                            mediaPlayer.start();
                            activity.binding.playPauseButton.setImageResource(R.drawable.baseline_pause_24);
                            activity.getHandler().postDelayed(activity.getProgressUpdater(), 0L);
                        }
                    }
                    return;
                }
            default:
                {
                    GeneratedAudioElevenLabsActivity activity = (GeneratedAudioElevenLabsActivity) target;
                    // Default branch, reached for any action above 3, shares the generated audio.
                    activity.shareAudio();
                    return;
                }
        }
    }
}
