/*
 * Inflates activity_generate_audio with no parent and resolves every field once, in the private
 * constructor, through Bindings.require. A layout missing any of them fails at inflate time rather
 * than on first use.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.taltelor.voiceclonf.R;

/**
 * The speech screen for a cloned voice (activity_generate_audio).
 */
public final class ActivityGenerateAudioBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final TextView nameText;
    public final TextInputLayout textInputLayout;
    public final TextInputEditText textInput;
    public final MaterialAutoCompleteTextView emotionInput;
    public final Button generateButton;
    public final ProgressBar progressBar;

    /**
     * The root must be a ConstraintLayout; any other root type throws ClassCastException before
     * any lookup.
     */
    private ActivityGenerateAudioBinding(View root) {
        this.root = (ConstraintLayout) root;
        // The imageButton id is shared with the other screens' back buttons; each binding searches
        // only its own root.
        this.backButton = Bindings.require(root, R.id.imageButton);
        this.nameText = Bindings.require(root, R.id.name);
        this.textInputLayout = Bindings.require(root, R.id.textInputLayout);
        this.textInput = Bindings.require(root, R.id.textInputEditText);
        this.emotionInput = Bindings.require(root, R.id.auto_complete);
        this.generateButton = Bindings.require(root, R.id.generate_button);
        this.progressBar = Bindings.require(root, R.id.progressbar);
    }

    /**
     * Each call inflates a fresh view tree, so each screen instance needs its own binding.
     */
    public static ActivityGenerateAudioBinding inflate(LayoutInflater inflater) {
        return new ActivityGenerateAudioBinding(inflater.inflate(R.layout.activity_generate_audio, null, false));
    }
}
