package app.uploadvoice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.repository.AudioRepository
import audioapi.AudioApiClient
import speech.api.Result
import speech.api.UploadResponse
import wrappers.RepositoryHolder

/** Uploads a recorded or picked clip; the file and mic screens observe resultLiveData and save through repository. */
class GenerateVoiceByAudioViewModel : ViewModel() {
    /**
     * Created with the ViewModel, so it outlives configuration changes along with it.
     */
    val repository = RepositoryHolder(AudioRepository(AudioApiClient.api))

    /**
     * Public and writable; resultLiveData exposes the same object read-only.
     */
    val mutableResult = MutableLiveData<Result<UploadResponse>>()

    val resultLiveData: LiveData<Result<UploadResponse>> = mutableResult
}
