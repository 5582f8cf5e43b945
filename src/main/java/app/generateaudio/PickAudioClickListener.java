package app.generateaudio;

import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.taltelor.voiceclonf.ui.generateAudio.GenerateAudioActivity;
import com.taltelor.voiceclonf.ui.generateByAudio.GenerateVoiceByAudioActivity;
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceByPromptActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity;

import app.eventloop.CoroutineScopes;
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
 * One listener class serves several screens. $r8$classId picks the action, and f$0 must be of the
 * type that case casts to, or onClick throws ClassCastException.
 */
public final class PickAudioClickListener implements View.OnClickListener {

    public final int $r8$classId;
    public final Object f$0;

    public PickAudioClickListener(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final void onClick(View view) {
        com.android.billingclient.api.d_2 item = null;
        switch (this.$r8$classId) {
            case 0:
                GenerateAudioActivity generateAudioActivity = (GenerateAudioActivity) this.f$0;
                int i = GenerateAudioActivity.DEFAULT_INT;
                // checkNotNullParameter throws if f$0 is null, before any action runs.
                Intrinsics.checkNotNullParameter(generateAudioActivity, "this$0");
                generateAudioActivity.onBackPressed();
                break;
            case 1:
                GenerateVoiceByAudioActivity voiceByAudioActivity = (GenerateVoiceByAudioActivity) this.f$0;
                int i2 = GenerateVoiceByAudioActivity.ZERO;
                Intrinsics.checkNotNullParameter(voiceByAudioActivity, "this$0");
                try {
                    Uri uri = voiceByAudioActivity.getSelectedAudioUri();
                    // With no selected URI the user gets a toast. If copyUriToCache returns null,
                    // nothing happens and no message is shown.
                    if (uri != null) {
                        File file2 = voiceByAudioActivity.copyUriToCache(uri);
                        if (file2 != null) {
                            // 8 and 0 are View.GONE and View.VISIBLE, so the form is hidden and
                            // progress shown before the upload starts.
                            CreateVoiceBinding createVoiceBinding = voiceByAudioActivity.binding;
                            if (createVoiceBinding != null) {
                                ((ConstraintLayout) createVoiceBinding.formLayout).setVisibility(8);
                                CreateVoiceBinding createVoiceBinding2 = voiceByAudioActivity.binding;
                                if (createVoiceBinding2 != null) {
                                    ((FrameLayout) createVoiceBinding2.progressLayout).setVisibility(0);
                                    // The create button stays disabled after this, because this
                                    // listener never re-enables it.
                                    CreateVoiceBinding createVoiceBinding3 = voiceByAudioActivity.binding;
                                    if (createVoiceBinding3 != null) {
                                        ((Button) createVoiceBinding3.uploadButton).setEnabled(false);
                                        GenerateVoiceByAudioViewModel generateVoiceByAudioViewModel = voiceByAudioActivity.viewModel;
                                        if (generateVoiceByAudioViewModel != null) {
                                            CreateVoiceBinding createVoiceBinding4 = voiceByAudioActivity.binding;
                                            if (createVoiceBinding4 != null) {
                                                // The text is read at launch time. String.valueOf
                                                // turns a null Editable into the string "null".
                                                Coroutines.launch$default(CoroutineScopes.viewModelScope(generateVoiceByAudioViewModel), null, new UploadVoiceCoroutine(generateVoiceByAudioViewModel, String.valueOf(((TextInputEditText) createVoiceBinding4.textInput).getText()), file2, null), 3);
                                            } else {
                                                // A lateinit property read before assignment throws
                                                // here. The throw null after it is never reached.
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
                        Toast.makeText(voiceByAudioActivity, "Failed to load audio file", 0).show();
                    }
                } catch (Exception e) {
                    // Any exception, including one from copyUriToCache, ends in a short toast of
                    // its message, which reads "null" when the message is absent.
                    e.printStackTrace();
                    Toast.makeText(voiceByAudioActivity, String.valueOf(e.getMessage()), 0).show();
                    break;
                }
                break;
            case 2:
                GenerateVoiceByPromptActivity voiceByPromptActivity = (GenerateVoiceByPromptActivity) this.f$0;
                int i3 = GenerateVoiceByPromptActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(voiceByPromptActivity, "this$0");
                ActivityGenerateVoiceByPromptBinding activityGenerateVoiceByPromptBinding = voiceByPromptActivity.binding;
                if (activityGenerateVoiceByPromptBinding != null) {
                    CharSequence text = activityGenerateVoiceByPromptBinding.sampleText.getText();
                    // Copies the sample text into the prompt field, replacing whatever was typed
                    // there.
                    activityGenerateVoiceByPromptBinding.promptInput.setText(text);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                GeneratedAudioActivity generatedAudioActivity = (GeneratedAudioActivity) this.f$0;
                int i4 = GeneratedAudioActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(generatedAudioActivity, "this$0");
                generatedAudioActivity.shareAudio();
                break;
            case 4:
                GeneratedAudioElevenLabsActivity elevenLabsActivity = (GeneratedAudioElevenLabsActivity) this.f$0;
                int i5 = GeneratedAudioElevenLabsActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(elevenLabsActivity, "this$0");
                elevenLabsActivity.onBackPressed();
                break;
            default:
                // Buys the third pending item. A null list passes null to launchBillingFlow, and a
                // list with fewer than three items throws IndexOutOfBoundsException.
                BillingFragment billingFragment = (BillingFragment) this.f$0;
                int i6 = BillingFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(billingFragment, "this$0");
                ArrayList arrayList = billingFragment.pendingItems;
                if (arrayList != null) {
                    item = (com.android.billingclient.api.d_2) arrayList.get(2);
                }
                billingFragment.launchBillingFlow(item);
                break;
        }
    }
}
