/*
 * Reacts to the results of three voice and audio screens and to taps on the home screen's bottom
 * bar, with one class serving all of them through the kind value. onChanged casts the held
 * activity by kind: 0 handles an audio generation response, 1 a voice built from a recording, and
 * any other value a voice built from a prompt. Each success hides the progress bar, opens the next
 * screen with extras taken from the result and finishes the current screen. Each error restores
 * the controls and shows a toast. onNavigationItemSelected swaps the home screen's fragment by
 * menu item id.
 */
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

import com.taltelor.voiceclonf.R;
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

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import prefs.EncryptedSharedPreferencesManager;

import app.purchase.BillingFragment;

import app.voicelist.VoiceListFragment;

public final class ActivityResultHandler implements BottomNavigationView.OnNavigationItemSelectedListener, Observer {
    // Selects which screen's result this instance handles.
    public final int kind;
    /**
     * The screen whose views and intents the callbacks touch. Each branch casts it to one concrete
     * activity, so kind and the activity passed in must agree or the first callback fails with
     * ClassCastException.
     */
    public final HostActivity instance;

    public ActivityResultHandler(HostActivity activity, int kind) {
        this.kind = kind;
        this.instance = activity;
    }

    @Override
    public final void onChanged(Object value) {
        int kind = this.kind;
        HostActivity instance = this.instance;
        switch (kind) {
            case 0: {
                // The value must be a Result wrapping an AudioGenerationResponse. A Result that is
                // neither Success nor Error reaches the bare return below and changes nothing.
                GenerateAudioActivity activity = (GenerateAudioActivity) instance;
                Result<AudioGenerationResponse> result = (Result) value;
                // Throws at once if the activity is null, before any view is touched.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof Result.Success) {
                    ActivityGenerateAudioBinding buttonBinding = activity.binding;
                    // Every read of binding repeats this check, which throws if the activity never
                    // assigned its binding; the throw null after it is never reached.
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button is enabled again before the rest of the success work, so it is
                    // usable even if a later step throws.
                    buttonBinding.generateButton.setEnabled(true);
                    AudioGenerationResponse response = (AudioGenerationResponse) ((Result.Success) result).getData();
                    EncryptedSharedPreferencesManager encryptedSharedPreferencesManager = activity.encryptedSharedPreferencesManager;
                    if (encryptedSharedPreferencesManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("encryptedSharedPreferencesManager");
                        throw null;
                    }
                    GenerateAudioViewModel viewModel = activity.viewModel;
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    int maxLength = viewModel.maxLength;
                    ActivityGenerateAudioBinding textBinding = activity.binding;
                    if (textBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Stores the characters left: the view model's maxLength minus the length of
                    // the text just sent. For example, 500 and a 120-character input save 380.
                    encryptedSharedPreferencesManager.saveRemainingCharacters(maxLength - textBinding.textInput.length());
                    ActivityGenerateAudioBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(View.GONE);
                    // The next screen gets the audio url and the returned text from the response.
                    Intent intent = new Intent(activity, GeneratedAudioActivity.class);
                    intent.putExtra("url", response.getAudio_url());
                    // The name is forwarded from the intent that opened this screen, not read from
                    // the response.
                    intent.putExtra("name", activity.getIntent().getStringExtra("name"));
                    intent.putExtra("text", response.getText());
                    activity.startActivity(intent);
                    // Finishing removes this screen from the back stack, so Back from the result
                    // screen skips the finished request.
                    activity.finish();
                    return;
                } else if (result instanceof Result.Error) {
                    // The error path hides the spinner and enables the button again so the user
                    // can retry, then shows the message for a long toast.
                    ActivityGenerateAudioBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(View.GONE);
                    ActivityGenerateAudioBinding buttonBinding = activity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.generateButton.setEnabled(true);
                    Toast.makeText(activity, ((Result.Error) result).getMessage(), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    return;
                }
            }
            case 1: {
                GenerateVoiceByMicActivity activity = (GenerateVoiceByMicActivity) instance;

                // For kind 1 the value must be a Result wrapping an UploadResponse, which carries
                // the new Voice.
                Result<UploadResponse> result = (Result) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof Result.Success) {
                    UploadResponse response = (UploadResponse) ((Result.Success<?>) result).getData();
                    // The save runs in the process's lifecycle scope, so the activity finishing
                    // just below does not cancel it.
                    Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), null, new SaveVoiceCoroutine(activity, response, null), 3);
                    ActivityGenerateVoiceByMicBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(View.GONE);
                    // Opens the generation screen for the new voice, passing the id and name read
                    // from response.getVoice().
                    Intent intent = new Intent(activity, GenerateAudioActivity.class);
                    intent.putExtra("id", response.getVoice().getId());
                    intent.putExtra("name", response.getVoice().getName());
                    activity.startActivity(intent);
                    activity.finish();
                    return;
                } else if (result instanceof Result.Error) {
                    // On failure the input area is made visible again, alongside clearing the
                    // spinner and enabling the button.
                    ActivityGenerateVoiceByMicBinding layoutBinding = activity.binding;
                    if (layoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    layoutBinding.inputLayout.setVisibility(View.VISIBLE);
                    ActivityGenerateVoiceByMicBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(View.GONE);
                    ActivityGenerateVoiceByMicBinding buttonBinding = activity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.generateButton.setEnabled(true);
                    // The error text goes through getMessage().toString() before the long toast.
                    Toast.makeText(activity, ((Result.Error<?>) result).getMessage().toString(), Toast.LENGTH_LONG).show();
                    return;
                } else {
                    return;
                }
            }
            default: {
                GenerateVoiceByPromptActivity activity = (GenerateVoiceByPromptActivity) instance;
                // Any kind other than 0 and 1 lands here, and the value must be a Result wrapping
                // a Voice.
                Result<Voice> result = (Result) value;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (result instanceof Result.Success) {
                    ActivityGenerateVoiceByPromptBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(View.GONE);

                    Result.Success<?> success = (Result.Success) result;
                    Voice voice = (Voice) success.getData();

                    GenerateVoiceCoroutine generateVoiceCoroutine =
                        new GenerateVoiceCoroutine(activity, voice, null);

                    // Launched before navigating away, in the process's lifecycle scope, so it
                    // outlives finish().
                    Coroutines.launch(LifecycleOwnerKt.getLifecycleScope(ProcessLifecycleOwner.get()), null, generateVoiceCoroutine, 3);

                    String tag = "VoiceActivity";

                    // Logs the whole Voice under the fixed tag before navigating.
                    Log.i(tag, voice.toString());

                    Intent successIntent = new Intent(activity, GenerateAudioActivity.class);
                    // Reads the same Success payload again; id and name come from the Voice held
                    // in voice above.
                    successIntent.putExtra("id", ((Voice) ((Result.Success) result).getData()).getId());
                    successIntent.putExtra("name", ((Voice) ((Result.Success) result).getData()).getName());
                    activity.startActivity(successIntent);
                    activity.finish();
                    return;
                }
                if (result instanceof Result.Error) {
                    ActivityGenerateVoiceByPromptBinding progressBinding = activity.binding;
                    if (progressBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    progressBinding.progressBar.setVisibility(View.GONE);
                    ActivityGenerateVoiceByPromptBinding buttonBinding = activity.binding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    buttonBinding.generateButton.setEnabled(true);
                    Result.Error<?> error = (Result.Error) result;
                    // This branch alone uses a short toast for its error.
                    Toast.makeText(activity, error.getMessage().toString(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A Result that is neither Success nor Error leaves the screen untouched.
                return;
            }
        }
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        // The cast to HomeActivity happens whatever kind holds, so this listener must only be
        // attached with a HomeActivity.
        HomeActivity activity = (HomeActivity) instance;

        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.getItemId()) {
            // Menu item ids are compared as named resource ids, so they must match the
            // generated ids of the bottom navigation menu. An unmatched id leaves the current
            // fragment in place.
            case R.id.action_ai_voices:
                // Each selection builds a new fragment instance and hands it to showFragment.
                activity.showFragment(new VoiceListFragment());
                break;
            case R.id.action_samples:
                activity.showFragment(new CelebrityGreetingFragment());
                break;
            case R.id.action_tokens:
                activity.showFragment(new BillingFragment());
                break;
            case R.id.action_voice:
                activity.showFragment(new GalvoLinFragment());
                break;
        }
        // Returning true for every id tells the bottom bar to show the tapped item as selected,
        // including an id with no case above.
        return true;
    }
}
