package localdata

import dao.AppDao
import speech.api.VoiceEntity
import storage.voice.VoiceDao

/** Saves voices to the local database. */
class LocalVoiceRepository(dao: VoiceDao) {
    /**
     * Each repository wraps the given VoiceDao in its own AppDao.
     */
    private val appDao = AppDao(dao)

    suspend fun saveVoice(id: String, name: String) = appDao.insertVoice(VoiceEntity(id, name))
}
