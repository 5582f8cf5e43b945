package app.generateaudio;

import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;

import base.HostActivity;

import speech.api.AudioGenerationResponse;
import speech.api.Result;
import speech.api.UploadResponse;
import speech.api.Voice;

import app.celebrity.CelebrityGreetingFragment;

import kotlin.jvm.internal.Intrinsics;

import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity;
import com.taltelor.voiceclonf.ui.generateByMic.GenerateVoiceByMicActivity;
import com.taltelor.voiceclonf.ui.generateByMic.SaveVoiceCoroutine;
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceByPromptActivity;
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceCoroutine;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity;
import com.taltelor.voiceclonf.ui.home.HomeActivity;

import coroutines.Coroutines;

import app.galvolin.GalvoLinFragment;

import databinding.ActivityGenerateAudioBinding;
import databinding.ActivityGenerateVoiceByMicBinding;
import databinding.ActivityGenerateVoiceByPromptBinding;

import app.eventloop.CoroutineScopes;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import prefs.EncryptedSharedPreferencesManager;

import app.purchase.BillingFragment;

import app.voicelist.VoiceListFragment;

/**
 * One handler class serves several screens: onChanged dispatches on kind to the activity it was
 * built for, and onNavigationItemSelected expects the instance to be a HomeActivity, so a handler
 * built for any other activity fails there with a ClassCastException.
 */
public final class ActivityResultHandler implements BottomNavigationView.OnNavigationItemSelectedListener, Observer {
    // Selects which screen's result this instance handles.
    public final int kind;
    public final HostActivity instance;

    /**
     * The kind must match the activity type passed in, since each branch casts instance without
     * checking; a mismatch fails with a ClassCastException on the first result.
     */
    public ActivityResultHandler(HostActivity activity, int kind) {
        this.kind = kind;
        this.instance = activity;
    }

    /**
     * Receives a Result from LiveData; anything other than Success or Error leaves the screen
     * untouched, so a loading state does not hide the progress bar or re-enable the button.
     */
    @Override
    public final void onChanged(Object result) {
        int kind = this.kind;
        HostActivity instance = this.instance;
        // Any kind other than 0 or 1 falls to the prompt screen branch, so a new kind needs its
        // own case above default.
        switch (kind) {
            case 0: {
                GenerateAudioActivity this_ = (GenerateAudioActivity) instance;
                Result<AudioGenerationResponse> result2 = (Result) result;
                // Read only to touch the activity class; the value is never used.
                int defaultInt = GenerateAudioActivity.DEFAULT_INT;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                if (result2 instanceof Result.Success) {
                    ActivityGenerateAudioBinding activityGenerateAudioBinding = this_.binding;
                    if (activityGenerateAudioBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Re-enabled before the screen closes so the button is usable again if
                    // starting the next screen fails.
                    activityGenerateAudioBinding.generateButton.setEnabled(true);
                    AudioGenerationResponse response = (AudioGenerationResponse) ((Result.Success) result2).getData();
                    EncryptedSharedPreferencesManager encryptedSharedPreferencesManager = this_.encryptedSharedPreferencesManager;
                    if (encryptedSharedPreferencesManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferencesManager");
                        throw null;
                    }
                    GenerateAudioViewModel viewModel = this_.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    int maxLength = viewModel.maxLength;
                    ActivityGenerateAudioBinding textBinding = this_.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Stores the remaining allowance as maxLength minus the typed length, e.g. 500
                    // - 120 = 380. A text longer than maxLength stores a negative number.
                    encryptedSharedPreferencesManager.saveRemainingCharacters(maxLength - textBinding.textInput.length());
                    ActivityGenerateAudioBinding progressBinding = this_.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(8);
                    // The audio URL and text come from the server response, while the name is
                    // passed through from the intent that opened this screen and may be null.
                    Intent intent = new Intent(this_, GeneratedAudioActivity.class);
                    intent.putExtra("url", response.getAudio_url());
                    intent.putExtra("name", this_.getIntent().getStringExtra("name"));
                    intent.putExtra("text", response.getText());
                    this_.startActivity(intent);
                    // Finishing removes the generation screen from the back stack, so Back from
                    // the result does not return to a filled form.
                    this_.finish();
                    return;
                } else if (result2 instanceof Result.Error) {
                    ActivityGenerateAudioBinding progressBinding = this_.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(8);
                    ActivityGenerateAudioBinding buttonBinding = this_.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.generateButton.setEnabled(true);
                    Toast.makeText(this_, ((Result.Error) result2).getMessage(), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                GenerateVoiceByMicActivity this_1 = (GenerateVoiceByMicActivity) instance;

                Result<UploadResponse> result3 = (Result) result;
                int defaultValue1 = GenerateVoiceByMicActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_1, "this$0");
                if (result3 instanceof Result.Success) {
                    UploadResponse response = (UploadResponse) ((Result.Success<?>) result3).getData();
                    // The save runs in the process's lifecycle scope, so the activity finishing
                    // just below does not cancel it.
                    Coroutines.launch(CoroutineScopes.lifecycleScope(ProcessLifecycleOwner.get()), null, new SaveVoiceCoroutine(this_1, response, null), 3);
                    ActivityGenerateVoiceByMicBinding progressBinding = this_1.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(8);
                    Intent intent = new Intent(this_1, GenerateAudioActivity.class);
                    intent.putExtra("id", response.getVoice().getId());
                    intent.putExtra("name", response.getVoice().getName());
                    this_1.startActivity(intent);
                    this_1.finish();
                    return;
                } else if (result3 instanceof Result.Error) {
                    ActivityGenerateVoiceByMicBinding layoutBinding = this_1.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On failure the input area is shown again so the user can retry; the success
                    // path leaves it as it was.
                    layoutBinding.inputLayout.setVisibility(View.VISIBLE);
                    ActivityGenerateVoiceByMicBinding progressBinding = this_1.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(8);
                    ActivityGenerateVoiceByMicBinding buttonBinding = this_1.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.generateButton.setEnabled(true);
                    // Calls toString on the message, so a null error message raises a
                    // NullPointerException here instead of showing a toast.
                    Toast.makeText(this_1, ((Result.Error<?>) result3).getMessage().toString(), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    return;
                }
            }
            default: {
                GenerateVoiceByPromptActivity this_2 = (GenerateVoiceByPromptActivity) instance;
                Result<Voice> result4 = (Result) result;
                int defaultValue2 = GenerateVoiceByPromptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this_2, "this$0");
                if (result4 instanceof Result.Success) {
                    ActivityGenerateVoiceByPromptBinding progressBinding = this_2.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(8);

                    Result.Success<?> success = (Result.Success) result4;
                    Voice data = (Voice) success.getData();

                    GenerateVoiceCoroutine generateVoiceCoroutine =
                        new GenerateVoiceCoroutine(this_2, data, null);

                    // Launched before navigating away, in the process's lifecycle scope, so it
                    // outlives finish().
                    Coroutines.launch(CoroutineScopes.lifecycleScope(ProcessLifecycleOwner.get()), null, generateVoiceCoroutine, 3);

                    String s = "VoiceActivity";

                    Log.i(s, data.toString());

                    Intent successIntent = new Intent(this_2, GenerateAudioActivity.class);
                    // Reads the same Success payload again; id and name come from the Voice held
                    // in data above.
                    successIntent.putExtra("id", ((Voice) ((Result.Success) result4).getData()).getId());
                    successIntent.putExtra("name", ((Voice) ((Result.Success) result4).getData()).getName());
                    this_2.startActivity(successIntent);
                    this_2.finish();
                    return;
                }
                if (result4 instanceof Result.Error) {
                    ActivityGenerateVoiceByPromptBinding progressBinding = this_2.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(8);
                    ActivityGenerateVoiceByPromptBinding buttonBinding = this_2.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.generateButton.setEnabled(true);
                    Result.Error<?> error = (Result.Error) result4;
                    // Shown briefly here, while the other screens use a long toast.
                    Toast.makeText(this_2, error.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        HomeActivity activity = (HomeActivity) instance;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            // Menu item ids are compared as raw resource integers, so they must match the
            // generated ids of the bottom navigation menu. An unmatched id leaves the current
            // fragment in place.
            case 2131361843:
                activity.showFragment(new VoiceListFragment());
                break;
            case 2131361860:
                activity.showFragment(new CelebrityGreetingFragment());
                break;
            case 2131361862:
                activity.showFragment(new BillingFragment());
                break;
            case 2131361863:
                activity.showFragment(new GalvoLinFragment());
                break;
        }
        return true;
    }
}
