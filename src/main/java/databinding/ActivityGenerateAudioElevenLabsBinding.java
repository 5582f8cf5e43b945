/*
 * Inflates activity_elevenlabs_generate_audio with no parent and resolves all its views once in
 * the constructor, so a missing id fails as soon as the screen inflates. It holds the same views
 * as the cloned-voice speech screen except for the emotion picker.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.taltelor.voiceclonf.R;

/**
 * The speech screen for an ElevenLabs voice (activity_elevenlabs_generate_audio).
 */
public final class ActivityGenerateAudioElevenLabsBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final TextView nameText;
    public final TextInputLayout textInputLayout;
    public final TextInputEditText textInput;
    public final Button generateButton;
    public final ProgressBar progressBar;

    /**
     * The cast requires a ConstraintLayout root; a different root throws ClassCastException.
     */
    private ActivityGenerateAudioElevenLabsBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.backButton = Bindings.require(root, R.id.imageButton);
        this.nameText = Bindings.require(root, R.id.name);
        this.textInputLayout = Bindings.require(root, R.id.textInputLayout);
        this.textInput = Bindings.require(root, R.id.textInputEditText);
        this.generateButton = Bindings.require(root, R.id.generate_button);
        this.progressBar = Bindings.require(root, R.id.progressbar);
    }

    /**
     * The ids match ActivityGenerateAudioBinding's, so both layouts must define imageButton, name,
     * textInputLayout, textInputEditText, generate_button and progressbar.
     */
    public static ActivityGenerateAudioElevenLabsBinding inflate(LayoutInflater inflater) {
        return new ActivityGenerateAudioElevenLabsBinding(inflater.inflate(R.layout.activity_elevenlabs_generate_audio, null, false));
    }
}
