/*
 * Plays one raw audio resource, given by id, through the fragment's single shared MediaPlayer.
 */
package app.celebrity;

import android.media.MediaPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayRawAudioFunction extends Lambda implements Function1 {
  public PlayRawAudioFunction(CelebrityGreetingFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  public final CelebrityGreetingFragment fragment;

  @Override
  public final Object invoke(Object audioResource) {
    int audioResourceId = ((Number) audioResource).intValue();
    CelebrityGreetingFragment fragment = this.fragment;
    MediaPlayer mediaPlayer = fragment.mediaPlayer;
    // Stopping and releasing the previous player first ensures only one clip plays and frees its
    // resources. Nulling the field keeps ReleasePlayerListener from releasing it a second time.
    if (mediaPlayer != null) {
      if (mediaPlayer.isPlaying()) {
        mediaPlayer.stop();
      }
      mediaPlayer.release();
      fragment.mediaPlayer = null;
    }
    // If create returns null, nothing plays and the field stays null.
    MediaPlayer newPlayer = MediaPlayer.create(fragment.getContext(), audioResourceId);
    fragment.mediaPlayer = newPlayer;
    if (newPlayer != null) {
      // ReleasePlayerListener frees and clears this player when it finishes, so the next call
      // starts from an empty field.
      newPlayer.setOnCompletionListener(new ReleasePlayerListener(fragment));
    }
    MediaPlayer currentPlayer = fragment.mediaPlayer;
    if (currentPlayer != null) {
      currentPlayer.start();
    }
    return Unit.INSTANCE;
  }
}
