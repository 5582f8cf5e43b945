package dao

import speech.api.VoiceEntity
import storage.voice.VoiceDao

/**
 * Kotlin face of the Java VoiceDao; Kotlin sees its continuation-taking methods as suspend functions.
 */
class AppDao(private val voiceDao: VoiceDao) {
    /**
     * Runs in the caller's coroutine; no dispatcher switch happens here.
     */
    suspend fun getAllVoices(): List<VoiceEntity> = voiceDao.getVoices()

    suspend fun insertVoice(voice: VoiceEntity) = voiceDao.insertVoice(voice)
}
