/*
 * Turns a tap on a celebrity row into a VoiceEntity and hands it to the adapter's onVoiceClick
 * callback.
 */
package app.celebrity;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import speech.api.VoiceEntity;

public final class VoiceItemClickListener implements View.OnClickListener {
    public final CelebrityVoiceAdapter adapter;
    public final CelebrityVoice celebrityVoice;

    public VoiceItemClickListener(CelebrityVoiceAdapter adapter, CelebrityVoice celebrityVoice) {
        this.adapter = adapter;
        this.celebrityVoice = celebrityVoice;
    }

    @Override
    public final void onClick(View view) {
        CelebrityVoiceAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        CelebrityVoice celebrityVoice = this.celebrityVoice;
        Intrinsics.checkNotNullParameter(celebrityVoice, "$celebrityVoice");
        // Only voiceId and celebrityName go into the entity; the image, audio and quote are not
        // passed on.
        VoiceEntity voiceEntity = new VoiceEntity(celebrityVoice.voiceId, celebrityVoice.celebrityName);
        adapter.onVoiceClick.invoke(voiceEntity);
    }
}
