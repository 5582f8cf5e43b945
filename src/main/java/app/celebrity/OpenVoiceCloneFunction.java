/*
 * Opens GenerateAudioElevenLabsActivity for the voice picked in the list, launching it from the
 * fragment this function was built with.
 */
package app.celebrity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioElevenLabsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import speech.api.VoiceEntity;

public final class OpenVoiceCloneFunction extends Lambda implements Function1 {
  public OpenVoiceCloneFunction(CelebrityGreetingFragment fragment) {
    super(1);
    this.fragment = fragment;
  }

  @Override
  public final Object invoke(Object voice) {
    VoiceEntity clickedVoice = (VoiceEntity) voice;
    Intrinsics.checkNotNullParameter(clickedVoice, "clickedVoice");
    Fragment fragment = this.fragment;
    // requireContext throws IllegalStateException if the fragment is not attached, e.g. when a
    // click arrives after it was detached.
    Intent intent = new Intent(fragment.requireContext(), GenerateAudioElevenLabsActivity.class);
    // The voice's id and name travel as extras keyed "id" and "name". Returning Unit satisfies the
    // Function1 contract.
    intent.putExtra("id", clickedVoice.getId());
    intent.putExtra("name", clickedVoice.getName());
    fragment.startActivity(intent);
    return Unit.INSTANCE;
  }

  public final CelebrityGreetingFragment fragment;
}
