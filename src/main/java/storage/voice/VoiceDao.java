/*
 * Declares suspend-style access to stored voices: read all of them, or insert or replace one.
 */
package storage.voice;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import speech.api.VoiceEntity;

public interface VoiceDao {
    Object getVoices(Continuation<? super List<VoiceEntity>> continuation);

    Object insertVoice(VoiceEntity voiceEntity, Continuation<? super Unit> continuation);
}
