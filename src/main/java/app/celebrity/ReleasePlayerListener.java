/*
 * Frees the fragment's shared MediaPlayer when its clip finishes.
 */
package app.celebrity;

import android.media.MediaPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class ReleasePlayerListener implements MediaPlayer.OnCompletionListener {
  public ReleasePlayerListener(CelebrityGreetingFragment fragment) {
    this.fragment = fragment;
  }

  public final CelebrityGreetingFragment fragment;

  @Override
  public final void onCompletion(MediaPlayer player) {
    // Reading the static field makes sure the fragment class is initialized
    int stable = CelebrityGreetingFragment.INITIAL_INDEX;
    CelebrityGreetingFragment fragment = this.fragment;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    // Releasing and then nulling the field means PlayRawAudioFunction later finds no player, so it
    // won't stop or release one already released.
    MediaPlayer mediaPlayer = fragment.mediaPlayer;
    if (mediaPlayer != null) {
      mediaPlayer.release();
    }
    fragment.mediaPlayer = null;
  }
}
