/*
 * One click listener class serves several screens. The constructor stores a target object and an
 * action number, and onClick casts the target to the type that action expects before running that
 * screen's step. Each action value is therefore tied to one target type, and pairing an action
 * with any other target throws ClassCastException on click. Actions 0 to 4 have their own
 * branches; every other value falls to the default branch, which treats the target as the welcome
 * screen.
 */
package ui.click;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.android.billingclient.api.d_2;
import com.taltelor.voiceclonf.ui.createVoice.CreateVoiceActivity;
import com.taltelor.voiceclonf.ui.generateByPrompt.GenerateVoiceByPromptActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioActivity;
import com.taltelor.voiceclonf.ui.generatedAudio.GeneratedAudioElevenLabsActivity;
import com.taltelor.voiceclonf.ui.home.HomeActivity;
import com.taltelor.voiceclonf.ui.welcome.WelcomeActivity;

import com.google.android.gms.tasks.Task;

import app.purchase.BillingFragment;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import android.content.SharedPreferences;

import databinding.ActivityGenerateVoiceByPromptBinding;

import java.util.ArrayList;

public final class ClickActionListener
    implements View.OnClickListener {

    /**
     * Chooses the onClick branch, for example 2 downloads audio and 7 runs the welcome-screen
     * default.
     */
    public final int action;
    /**
     * Kept as Object because the branches expect different activity or fragment types; each branch
     * casts it.
     */
    public final Object target;

    public ClickActionListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        switch (this.action) {
            case 0:
                {
                    CreateVoiceActivity activity = (CreateVoiceActivity) target;
                    // The next screen is started first, and finish() then removes this one, so
                    // Back from the new screen does not return here.
                    activity.startActivity(new Intent(activity, GenerateVoiceByPromptActivity.class));
                    activity.finish();
                    return;
                }
            case 1:
                {
                    GenerateVoiceByPromptActivity activity = (GenerateVoiceByPromptActivity) target;
                    ActivityGenerateVoiceByPromptBinding binding = activity.binding;
                    CharSequence text = binding.exampleText.getText();
                    // Copies the example text shown on screen into the prompt input field.
                    binding.promptInput.setText(text);
                    return;
                }
            case 2:
                {
                    GeneratedAudioActivity activity = (GeneratedAudioActivity) target;
                    activity.downloadAudio();
                    return;
                }
            case 3:
                {
                    GeneratedAudioElevenLabsActivity activity = (GeneratedAudioElevenLabsActivity) target;
                    // The review flow runs only when both conditions hold: for example, a rating
                    // of 3.5, or a reviewInfo that is null, skips straight to hiding the controls.
                    if (activity.binding.ratingBar.getRating() >= 4.0F && activity.reviewInfo != null) {
                        ReviewManager reviewManager = activity.reviewManager;
                        ReviewInfo reviewInfo = activity.reviewInfo;
                        Task<Void> task = reviewManager.launchReviewFlow(activity, reviewInfo);
                        // The completion listener is empty, so the review flow's outcome is
                        // ignored.
                        task.addOnCompleteListener(t -> { });
                    }
                    // The rating controls are hidden whatever the rating was.
                    activity.binding.ratingBar.setVisibility(View.GONE);
                    activity.binding.submitRatingButton.setVisibility(View.GONE);
                    activity.binding.thanksText.setVisibility(View.VISIBLE);
                    return;
                }
            case 4:
                {
                    BillingFragment fragment = (BillingFragment) target;
                    ArrayList list = fragment.pendingItems;
                    // If pendingItems is null, null is both logged and passed to
                    // launchBillingFlow; on a non-null empty list, get(0) throws
                    // IndexOutOfBoundsException.
                    Log.i("TokenFragment", String.valueOf(list != null ? (d_2) list.get(0) : null));
                    fragment.launchBillingFlow(list != null ? (d_2) list.get(0) : null);
                    return;
                }
            default:
                {
                    WelcomeActivity activity = (WelcomeActivity) target;
                    // Grants 100 tokens and clears first_visit before leaving; apply() writes the
                    // preference asynchronously, so the new screen can start before it is on disk.
                    activity.preferences.saveTokens(100);
                    SharedPreferences.Editor editor = activity.preferences.sharedPreferences.edit();
                    editor.putBoolean("first_visit", false);
                    editor.apply();
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                    activity.finish();
                    return;
                }
        }
    }
}
