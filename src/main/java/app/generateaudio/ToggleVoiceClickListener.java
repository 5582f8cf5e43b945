/*
 * Routes a click to one action chosen by caseId. The actions are generating speech from the typed
 * text and emotion for the voice id in the launching intent, going back, toggling playback of a
 * recording, generating a voice from a written prompt, sharing or downloading generated audio, or
 * buying the fourth pending item. Both generation branches show progress, disable their button and
 * launch a coroutine in the view model's scope. Inputs are checked before launch: speech text
 * against the view model's maxLength, and prompts for more than 3 characters. A failed check
 * reports through the view model's result or through a toast.
 */
package app.generateaudio;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.Toast;

import com.taltelor.voiceclonf.R;
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity;
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity;
import com.taltelor.voiceclonf.ui.generateByMic.GenerateVoiceByMicActivity;
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceByPromptActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity;

import androidx.lifecycle.ViewModelKt;
import app.purchase.BillingFragment;

import coroutines.Coroutines;

import voiceprompt.GenerateVoiceByPromptAction;
import voiceprompt.GenerateVoiceByPromptViewModel;

import speech.api.Result;

import databinding.ActivityGenerateAudioBinding;
import databinding.ActivityGenerateVoiceByMicBinding;
import databinding.ActivityGenerateVoiceByPromptBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * Same dispatch scheme as PickAudioClickListener, with different actions per id. target must match
 * the type its case casts to, and a null target throws at checkNotNullParameter.
 */
public final class ToggleVoiceClickListener implements View.OnClickListener {

    /**
     * 0 to 5 select named cases; any other value runs the billing branch.
     */
    public final int caseId;
    public final Object target;

    public ToggleVoiceClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Boxed so that a missing prompt text can be held as null until checkNotNull rejects it.
        Integer length;
        com.android.billingclient.api.d_2 item = null;
        switch (this.caseId) {
            case 0:
                GenerateAudioActivity generateAudioActivity = (GenerateAudioActivity) this.target;
                Intrinsics.checkNotNullParameter(generateAudioActivity, "this$0");
                // The voice id arrives as the "id" extra of the launching intent; without it the
                // click does nothing, not even showing progress.
                String id = generateAudioActivity.getIntent().getStringExtra("id");
                if (id != null) {
                    ActivityGenerateAudioBinding progressBinding = generateAudioActivity.binding;
                    if (progressBinding != null) {
                        // Progress is shown and the button disabled before the length check, so
                        // both the launch path and the error path leave them in that state here.
                        progressBinding.progressBar.setVisibility(View.VISIBLE);
                        ActivityGenerateAudioBinding buttonBinding = generateAudioActivity.binding;
                        if (buttonBinding != null) {
                            buttonBinding.generateButton.setEnabled(false);
                            // The view model is checked before any text is read, so an
                            // uninitialized one throws before the inputs are touched.
                            GenerateAudioViewModel viewModel = generateAudioActivity.viewModel;
                            if (viewModel == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            ActivityGenerateAudioBinding textBinding = generateAudioActivity.binding;
                            if (textBinding != null) {
                                // String.valueOf turns a null Editable into "null", which would
                                // count as 4 characters below.
                                String message = String.valueOf(textBinding.textInput.getText());
                                ActivityGenerateAudioBinding emotionBinding = generateAudioActivity.binding;
                                if (emotionBinding != null) {
                                    // Unlike message, this calls toString on the Editable
                                    // directly, so it depends on getText returning non-null.
                                    String emotion = emotionBinding.emotionInput.getText().toString();
                                    Intrinsics.checkNotNullParameter(emotion, "emotion");
                                    // The limit is inclusive: with maxLength 500, a 500-character
                                    // message launches and a 501-character one posts an error.
                                    // Length counts UTF-16 units, so one emoji may count as 2.
                                    if (viewModel.maxLength >= message.length()) {
                                        // Runs in the view model's scope with the voice id, text
                                        // and emotion; it is cancelled if that view model is
                                        // cleared.
                                        Coroutines.launch$default(ViewModelKt.getViewModelScope(viewModel), null, new GenerateAudioCoroutine(viewModel, id, message, emotion, null), 3);
                                        break;
                                    } else {
                                        // No coroutine runs; the error goes out through
                                        // mutableResult to whatever observes it.
                                        viewModel.mutableResult.setValue(new Result.Error("Number of Characters exceed available Tokens"));
                                        break;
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
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case 1:
                GenerateVoiceByAudioActivity voiceByAudioActivity = (GenerateVoiceByAudioActivity) this.target;
                Intrinsics.checkNotNullParameter(voiceByAudioActivity, "this$0");
                voiceByAudioActivity.onBackPressed();
                break;
            case 2:
                GenerateVoiceByMicActivity voiceByMicActivity = (GenerateVoiceByMicActivity) this.target;
                Intrinsics.checkNotNullParameter(voiceByMicActivity, "this$0");
                // With no player there is no action; nothing is created here.
                MediaPlayer mediaPlayer = voiceByMicActivity.getPlayer();
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        // pause keeps the playback position, so the next click's start resumes
                        // from it; the icon switches to play.
                        mediaPlayer.pause();
                        ActivityGenerateVoiceByMicBinding pausedBinding = voiceByMicActivity.binding;
                        if (pausedBinding != null) {
                            pausedBinding.playPauseButton.setImageResource(R.drawable.baseline_play_arrow_24);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        // Only this branch changes the paused flag, clearing it before playback
                        // restarts.
                        voiceByMicActivity.setPaused(false);
                        mediaPlayer.start();
                        ActivityGenerateVoiceByMicBinding playingBinding = voiceByMicActivity.binding;
                        if (playingBinding != null) {
                            playingBinding.playPauseButton.setImageResource(R.drawable.baseline_pause_24);
                            // A zero delay queues the progress updater on the activity's handler
                            // rather than running it within this click.
                            voiceByMicActivity.getHandler().postDelayed(voiceByMicActivity.getProgressUpdater(), 0L);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    break;
                }
                break;
            case 3:
                GenerateVoiceByPromptActivity voiceByPromptActivity = (GenerateVoiceByPromptActivity) this.target;
                Intrinsics.checkNotNullParameter(voiceByPromptActivity, "this$0");
                ActivityGenerateVoiceByPromptBinding promptBinding = voiceByPromptActivity.binding;
                if (promptBinding != null) {
                    CharSequence text = promptBinding.promptInput.getText();
                    if (text != null) {
                        length = text.length();
                    } else {
                        length = null;
                    }
                    // A null prompt text throws here rather than counting as empty.
                    Intrinsics.checkNotNull(length);
                    // Strictly more than 3: "abc" gets the toast and "abcd" proceeds. The text is
                    // not trimmed, so four spaces also pass.
                    if (length.intValue() > 3) {
                        ActivityGenerateVoiceByPromptBinding progressBinding = voiceByPromptActivity.binding;
                        if (progressBinding != null) {
                            // Unlike case 0, progress and button change only after validation
                            // passes.
                            progressBinding.progressBar.setVisibility(View.VISIBLE);
                            ActivityGenerateVoiceByPromptBinding buttonBinding = voiceByPromptActivity.binding;
                            if (buttonBinding != null) {
                                buttonBinding.generateButton.setEnabled(false);
                                GenerateVoiceByPromptViewModel promptViewModel = voiceByPromptActivity.viewModel;
                                if (promptViewModel != null) {
                                    ActivityGenerateVoiceByPromptBinding nameBinding = voiceByPromptActivity.binding;
                                    if (nameBinding != null) {
                                        // The name is sent as typed, with no check of its own; a
                                        // null Editable becomes "null".
                                        String name = String.valueOf(nameBinding.nameInput.getText());
                                        ActivityGenerateVoiceByPromptBinding promptTextBinding = voiceByPromptActivity.binding;
                                        if (promptTextBinding != null) {
                                            // The prompt is read again from the field instead of
                                            // reusing the text measured above; both come from the
                                            // same input within one click.
                                            String prompt = String.valueOf(promptTextBinding.promptInput.getText());
                                            // Prompt generation runs in the prompt view model's
                                            // scope and is cancelled along with it.
                                            Coroutines.launch$default(ViewModelKt.getViewModelScope(promptViewModel), null, new GenerateVoiceByPromptAction(promptViewModel, name, prompt, null), 3);
                                            break;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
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
                        Toast.makeText(voiceByPromptActivity, "Prompt should be more than 3 Characters", Toast.LENGTH_SHORT).show();
                        break;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 4:
                GeneratedAudioActivity generatedAudioActivity = (GeneratedAudioActivity) this.target;
                Intrinsics.checkNotNullParameter(generatedAudioActivity, "this$0");
                // Same action as case 3 of PickAudioClickListener.
                generatedAudioActivity.shareAudio();
                break;
            case 5:
                GeneratedAudioElevenLabsActivity elevenLabsActivity = (GeneratedAudioElevenLabsActivity) this.target;
                Intrinsics.checkNotNullParameter(elevenLabsActivity, "this$0");
                elevenLabsActivity.downloadAudio();
                break;
            default:
                BillingFragment billingFragment = (BillingFragment) this.target;
                int i7 = BillingFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(billingFragment, "this$0");
                // A null list passes a null item; otherwise the list needs at least four entries,
                // or get(3) throws IndexOutOfBoundsException.
                ArrayList arrayList = billingFragment.pendingItems;
                if (arrayList != null) {
                    // Index 3 is the fourth pending item, one past the index
                    // PickAudioClickListener uses.
                    item = (com.android.billingclient.api.d_2) arrayList.get(3);
                }
                billingFragment.launchBillingFlow(item);
                break;
        }
    }
}
