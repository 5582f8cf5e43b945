/*
 * Inflates activity_generate_voice_by_prompt and resolves its views once through Bindings.require.
 * Two edit texts take the prompt and the voice name, beside three cards and three example texts. A
 * missing id throws a NullPointerException naming it when the screen inflates.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import com.taltelor.voiceclonf.R;

/**
 * The screen that makes a voice from a prompt (activity_generate_voice_by_prompt).
 */
public final class ActivityGenerateVoiceByPromptBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final MaterialCardView firstCard;
    public final MaterialCardView secondCard;
    public final MaterialCardView thirdCard;
    public final TextView exampleText;
    public final TextView secondExampleText;
    public final TextView sampleText;
    public final TextInputEditText promptInput;
    public final TextInputEditText nameInput;
    public final Button generateButton;
    public final ProgressBar progressBar;

    private ActivityGenerateVoiceByPromptBinding(View root) {
        // A root that is not a ConstraintLayout fails this cast before any lookup.
        this.root = (ConstraintLayout) root;
        this.backButton = Bindings.require(root, R.id.imageButton);
        // The card ids end in 11, 22 and 33, the same suffixes as the example text ids below.
        this.firstCard = Bindings.require(root, R.id.materialCardView11);
        this.secondCard = Bindings.require(root, R.id.materialCardView22);
        this.thirdCard = Bindings.require(root, R.id.materialCardView33);
        this.exampleText = Bindings.require(root, R.id.textView11);
        this.secondExampleText = Bindings.require(root, R.id.textView22);
        this.sampleText = Bindings.require(root, R.id.textView33);
        // The prompt comes from textInputEditText2 and the name from textInputEditText, the id the
        // other screens use for their main text field.
        this.promptInput = Bindings.require(root, R.id.textInputEditText2);
        this.nameInput = Bindings.require(root, R.id.textInputEditText);
        this.generateButton = Bindings.require(root, R.id.generate_button);
        this.progressBar = Bindings.require(root, R.id.progressbar);
    }

    public static ActivityGenerateVoiceByPromptBinding inflate(LayoutInflater inflater) {
        return new ActivityGenerateVoiceByPromptBinding(inflater.inflate(R.layout.activity_generate_voice_by_prompt, null, false));
    }
}
