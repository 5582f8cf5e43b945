/*
 * Passes API calls straight to the AudioRepository it was given, and saves voices through a local
 * repository it creates itself.
 */
package wrappers

import app.repository.AudioRepository
import com.taltelor.voiceclonf.data.local.AppDatabase
import java.io.File
import localdata.LocalVoiceRepository

/** The audio API calls and the local save, in one place for the view models. */
class RepositoryHolder(private val audioRepository: AudioRepository) {
    /**
     * Created lazily on the first save, so AppDatabase.instance must be set by then; if it is
     * still null, the !! throws.
     */
    private val localVoiceRepository by lazy { LocalVoiceRepository(AppDatabase.instance!!.voiceDao()) }

    suspend fun generateAudio(voiceId: String, text: String, emotion: String) =
        audioRepository.generateAudio(voiceId, text, emotion)

    suspend fun generateVoice(name: String, prompt: String) = audioRepository.generateVoice(name, prompt)

    suspend fun uploadVoice(name: String, file: File) = audioRepository.uploadVoice(name, file)

    suspend fun save(id: String, name: String) = localVoiceRepository.saveVoice(id, name)
}
