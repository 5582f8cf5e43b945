/*
 * Routes a button click to one action chosen by caseId on the object supplied at construction. The
 * actions are going back from the audio-generation or ElevenLabs result screen, uploading a picked
 * audio file as a new voice, copying sample text into the prompt field, sharing generated audio,
 * or starting a purchase with the third pending item. Each action reads the target's binding and
 * view model at click time, so those must be set up before the first click. The ids map to
 * different actions than in ToggleVoiceClickListener.
 */
package app.generateaudio;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;


import com.google.android.material.textfield.TextInputEditText;
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity;
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity;
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceByPromptActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity;

import androidx.lifecycle.ViewModelKt;
import app.purchase.BillingFragment;
import app.uploadvoice.GenerateVoiceByAudioViewModel;
import app.uploadvoice.UploadVoiceCoroutine;

import coroutines.Coroutines;

import databinding.ActivityGenerateVoiceByPromptBinding;
import databinding.CreateVoiceBinding;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;

/**
 * One listener class serves several screens. caseId picks the action, and target must be of the
 * type that case casts to, or onClick throws ClassCastException.
 */
public final class PickAudioClickListener implements View.OnClickListener {

    /**
     * 0 to 4 select named cases; any other value, negatives included, runs the billing branch.
     */
    public final int caseId;
    /**
     * Fixed for the listener's lifetime; its concrete type must match caseId.
     */
    public final Object target;

    public PickAudioClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the billing branch finds a pending list.
        com.android.billingclient.api.d_2 item = null;
        switch (this.caseId) {
            case 0:
                // Casting null succeeds, so a null target reaches the check below; a target of the
                // wrong type fails here first.
                GenerateAudioActivity generateAudioActivity = (GenerateAudioActivity) this.target;
                // checkNotNullParameter throws if target is null, before any action runs.
                Intrinsics.checkNotNullParameter(generateAudioActivity, "this$0");
                generateAudioActivity.onBackPressed();
                break;
            case 1:
                GenerateVoiceByAudioActivity voiceByAudioActivity = (GenerateVoiceByAudioActivity) this.target;
                Intrinsics.checkNotNullParameter(voiceByAudioActivity, "this$0");
                // The catch covers everything after the cast, including the
                // UninitializedPropertyAccessException raised for a missing binding or view model,
                // so those end in a toast of the exception message instead of a crash.
                try {
                    // A null URI gives a toast; when the URI is set but copyUriToCache returns
                    // null, the click ends with no message.
                    Uri uri = voiceByAudioActivity.getSelectedAudioUri();
                    if (uri != null) {
                        File audioFile = voiceByAudioActivity.copyUriToCache(uri);
                        if (audioFile != null) {
                            // The form is hidden and progress shown before the upload starts.
                            CreateVoiceBinding formBinding = voiceByAudioActivity.binding;
                            if (formBinding != null) {
                                formBinding.formLayout.setVisibility(View.GONE);
                                CreateVoiceBinding progressBinding = voiceByAudioActivity.binding;
                                if (progressBinding != null) {
                                    progressBinding.progressLayout.setVisibility(View.VISIBLE);
                                    CreateVoiceBinding buttonBinding = voiceByAudioActivity.binding;
                                    if (buttonBinding != null) {
                                        ((Button) buttonBinding.uploadButton).setEnabled(false);
                                        // A disabled button delivers no clicks, so no second
                                        // upload can start from it while it stays disabled.
                                        GenerateVoiceByAudioViewModel viewModel = voiceByAudioActivity.viewModel;
                                        if (viewModel != null) {
                                            CreateVoiceBinding textBinding = voiceByAudioActivity.binding;
                                            if (textBinding != null) {
                                                // The text input is read when clicked, and
                                                // String.valueOf turns a null Editable into the text
                                                // "null". The upload runs in the view model's scope,
                                                // so it is cancelled when that view model is
                                                // cleared, not when the activity goes away.
                                                Coroutines.launch$default(ViewModelKt.getViewModelScope(viewModel), null, new UploadVoiceCoroutine(viewModel, String.valueOf(((TextInputEditText) textBinding.textInput).getText()), audioFile, null), 3);
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                    } else {
                        Toast.makeText(voiceByAudioActivity, "Failed to load audio file", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // The stack trace goes to standard error; a null message shows in the toast as
                    // "null".
                    e.printStackTrace();
                    Toast.makeText(voiceByAudioActivity, String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    break;
                }
                break;
            case 2:
                GenerateVoiceByPromptActivity voiceByPromptActivity = (GenerateVoiceByPromptActivity) this.target;
                Intrinsics.checkNotNullParameter(voiceByPromptActivity, "this$0");
                ActivityGenerateVoiceByPromptBinding promptBinding = voiceByPromptActivity.binding;
                if (promptBinding != null) {
                    // Replaces whatever is in the prompt field with the sample text; nothing is
                    // validated here.
                    CharSequence text = promptBinding.sampleText.getText();
                    promptBinding.promptInput.setText(text);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                GeneratedAudioActivity generatedAudioActivity = (GeneratedAudioActivity) this.target;
                Intrinsics.checkNotNullParameter(generatedAudioActivity, "this$0");
                // Same action as case 4 of ToggleVoiceClickListener.
                generatedAudioActivity.shareAudio();
                break;
            case 4:
                GeneratedAudioElevenLabsActivity elevenLabsActivity = (GeneratedAudioElevenLabsActivity) this.target;
                Intrinsics.checkNotNullParameter(elevenLabsActivity, "this$0");
                elevenLabsActivity.onBackPressed();
                break;
            default:
                BillingFragment billingFragment = (BillingFragment) this.target;
                int i6 = BillingFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(billingFragment, "this$0");
                // A null list passes a null item to launchBillingFlow; a non-null list needs at
                // least three entries, or get(2) throws IndexOutOfBoundsException.
                ArrayList arrayList = billingFragment.pendingItems;
                if (arrayList != null) {
                    // Index 2 is the third pending item; the billing branch of
                    // ToggleVoiceClickListener takes index 3.
                    item = (com.android.billingclient.api.d_2) arrayList.get(2);
                }
                billingFragment.launchBillingFlow(item);
                break;
        }
    }
}
