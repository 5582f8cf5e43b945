/*
 * Toggles playback of a row's clip from its play button, using the MediaPlayer and isPlaying flag
 * stored on the ViewHolder. The player is created on the first tap along with a completion
 * listener. After that, each tap alternates between pausing and starting it and swaps the button
 * icon to match.
 */
package app.celebrity;

import android.media.MediaPlayer;
import android.view.View;

import app.audio.CompletionDispatcher;
import app.databinding.ItemCelebrityVoiceBinding;

import com.taltelor.voiceclonf.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlayButtonClickListener implements View.OnClickListener {
    public final CelebrityVoiceAdapter.ViewHolder holder;
    public final CelebrityVoice celebrityVoice;

    public PlayButtonClickListener(CelebrityVoiceAdapter.ViewHolder holder, CelebrityVoice celebrityVoice) {
        this.holder = holder;
        this.celebrityVoice = celebrityVoice;
    }

    @Override
    public final void onClick(View view) {
        CelebrityVoiceAdapter.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        CelebrityVoice celebrityVoice = this.celebrityVoice;
        Intrinsics.checkNotNullParameter(celebrityVoice, "$celebrityVoice");
        // MediaPlayer.create returns null if the resource can't be prepared. In that case the
        // field stays null and the next tap tries again, while the flag and icon still toggle.
        if (holder.mediaPlayer == null) {
            MediaPlayer player = MediaPlayer.create(holder.itemView.getContext(), celebrityVoice.celebrityAudioResId);
            holder.mediaPlayer = player;
            if (player != null) {
                // When the clip ends, this listener returns the holder to its not-playing look.
                player.setOnCompletionListener(new CompletionDispatcher(holder, 1));
            }
        }
        boolean isPlaying = holder.isPlaying;
        ItemCelebrityVoiceBinding binding = holder.binding;
        if (isPlaying) {
            MediaPlayer mediaPlayer = holder.mediaPlayer;
            if (mediaPlayer != null) {
                // pause keeps the playback position, so the next tap resumes the clip rather than
                // restarting it.
                mediaPlayer.pause();
            }
            holder.isPlaying = false;
            binding.playButton.setImageResource(R.drawable.baseline_play_arrow_24);
        } else {
            MediaPlayer mediaPlayer = holder.mediaPlayer;
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
            holder.isPlaying = true;
            binding.playButton.setImageResource(R.drawable.baseline_pause_24);
        }
    }
}
