package app.generateaudio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.t_2;

import speech.api.Result;

import checks.NullChecks;

import com.taltelor.voiceclonf.data.local.AppDatabase;

import dao.VoiceDao;

import elevenlabsapi.ElevenLabsApi;
import elevenlabsapi.ElevenLabsApiClient;

import http.ResponseBodyWrapper;

import localdata.LocalVoiceRepository;

import app.repository.ElevenLabsRepository;

/**
 * Holds the ElevenLabs generation result; the activity observes result and reads maxLength when
 * saving remaining characters.
 */
public final class ElevenLabsViewModel extends ViewModel {
    public final MutableLiveData<Result<ResponseBodyWrapper>> mutableResult;
    public int maxLength;
    /**
     * Same object as mutableResult, exposed for observing.
     */
    public final MutableLiveData<Result<ResponseBodyWrapper>> result;

    public final t_2 repository;


    public ElevenLabsViewModel() {
        ElevenLabsApi api = ElevenLabsApiClient.api;
        ElevenLabsRepository repo = new ElevenLabsRepository(api);
        this.repository = new t_2(repo);
        this.mutableResult = new MutableLiveData<>();
        this.result = this.mutableResult;
        AppDatabase instance = AppDatabase.instance;
        NullChecks.checkNotNull(instance);
        VoiceDao dao = instance.voiceDao();
        // Built only for its side effects; the repository is not kept.
        new LocalVoiceRepository(dao);
    }

}
