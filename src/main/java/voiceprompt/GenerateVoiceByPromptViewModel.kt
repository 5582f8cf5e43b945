/*
 * Holds the prompt screen's repository and result; the writable mutableResult is exposed read-only
 * as resultLiveData for observers.
 */
package voiceprompt

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AudioRepository
import audioapi.AudioApiClient
import speech.api.Result
import speech.api.Voice
import wrappers.RepositoryHolder

class GenerateVoiceByPromptViewModel : ViewModel() {
    /**
     * A new repository is built for each view model instance, around the shared API client.
     */
    val repository = RepositoryHolder(AudioRepository(AudioApiClient.api))

    val mutableResult = MutableLiveData<Result<Voice>>()

    val resultLiveData: LiveData<Result<Voice>> = mutableResult
}
