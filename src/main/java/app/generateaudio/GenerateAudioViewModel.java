/*
 * Holds the state for the audio generation screen. It keeps a RepositoryHolder wrapping an
 * AudioRepository on the shared API client, LiveData for the latest AudioGenerationResponse
 * result, and maxLength, which ActivityResultHandler reads to compute remaining characters.
 * Construction requires AppDatabase.instance to be set already, or checkNotNull throws.
 */
package app.generateaudio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import speech.api.AudioGenerationResponse;
import speech.api.Result;

import audioapi.AudioApi;
import audioapi.AudioApiClient;

import kotlin.jvm.internal.Intrinsics;

import com.taltelor.voiceclonf.data.local.AppDatabase;

import storage.voice.VoiceDao;

import localdata.LocalVoiceRepository;

import app.repository.AudioRepository;

import wrappers.RepositoryHolder;

public final class GenerateAudioViewModel extends ViewModel {
    public final MutableLiveData<Result<AudioGenerationResponse>> mutableResult;

    public int maxLength;
    /**
     * Points to the same LiveData as mutableResult, so a value set on one is what observers of the
     * other receive.
     */
    public final MutableLiveData<Result<AudioGenerationResponse>> result;

    public final RepositoryHolder repository;

    public GenerateAudioViewModel() {
        AudioApi api = AudioApiClient.api;
        AudioRepository audioRepository = new AudioRepository(api);
        this.mutableResult = new MutableLiveData<>();
        this.result = this.mutableResult;
        this.repository = new RepositoryHolder(audioRepository);
        new MutableLiveData<>();
        AppDatabase instance = AppDatabase.instance;
        Intrinsics.checkNotNull(instance);
        VoiceDao dao = instance.voiceDao();
        new LocalVoiceRepository(dao);
    }

}
