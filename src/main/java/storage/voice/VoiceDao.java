package storage.voice;

import n7.d_2;

import speech.api.VoiceEntity;

/**
 * Each method takes a continuation and returns its result as Object.
 */
public interface VoiceDao {
    Object getVoices(_a_ continuation);

    Object insertVoice(VoiceEntity voiceEntity, d_2<? super k7.d_2> continuation);
}
