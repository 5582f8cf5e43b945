/*
 * Holds the voices list, reading it from the app database through a repository that is built once
 * when the view model is created.
 */
package app.galvolin

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.taltelor.voiceclonf.data.local.AppDatabase
import datasource.VoiceDataSource
import speech.api.VoiceEntity
import repositories.VoiceRepository

class GalvoLinViewModel : ViewModel() {

    val repository : VoiceRepository

    val voicesData = MutableLiveData<List<VoiceEntity>>()

    val voices: LiveData<List<VoiceEntity>> = voicesData

    init {
        val database = AppDatabase.instance!!
        repository = VoiceRepository(VoiceDataSource(database.dao()))
    }

    suspend fun getAllVoices() {
        // This uses value, not postValue, so the caller must resume on the main thread, as the
        // fragment's lifecycle scope does.
        voicesData.value = repository.dataSource.dao.getAllVoices()
    }

}
