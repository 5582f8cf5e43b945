/*
 * Holds the state for the generation screen whose result is a raw response body. It keeps a
 * repository built on the shared API client, LiveData for the latest result, and maxLength, which
 * ElevenLabsResultObserver reads when counting remaining characters. Construction requires
 * AppDatabase.instance to be set first, or checkNotNull throws.
 */
package app.generateaudio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import speech.api.Result;

import kotlin.jvm.internal.Intrinsics;

import com.taltelor.voiceclonf.data.local.AppDatabase;

import storage.voice.VoiceDao;

import elevenlabsapi.ElevenLabsApi;
import elevenlabsapi.ElevenLabsApiClient;

import okhttp3.ResponseBody;

import localdata.LocalVoiceRepository;

import app.repository.ElevenLabsRepository;

public final class ElevenLabsViewModel extends ViewModel {
    public final MutableLiveData<Result<ResponseBody>> mutableResult;
    public int maxLength;
    /**
     * Points to the same LiveData as mutableResult, so observers of this field see every value set
     * on the other.
     */
    public final MutableLiveData<Result<ResponseBody>> result;

    public final ElevenLabsRepository repository;


    public ElevenLabsViewModel() {
        ElevenLabsApi api = ElevenLabsApiClient.api;
        this.repository = new ElevenLabsRepository(api);
        this.mutableResult = new MutableLiveData<>();
        this.result = this.mutableResult;
        AppDatabase instance = AppDatabase.instance;
        Intrinsics.checkNotNull(instance);
        VoiceDao dao = instance.voiceDao();
        new LocalVoiceRepository(dao);
    }

}
