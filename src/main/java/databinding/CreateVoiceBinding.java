/*
 * Inflates activity_voice with no parent and resolves the file screen's views once via
 * Bindings.require, so a missing id throws a NullPointerException naming it at inflate time. It
 * holds the form and a separate progress layout, plus the player controls for the picked clip.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;

import com.taltelor.voiceclonf.R;

/**
 * The screen that clones a voice from an audio file (activity_voice).
 */
public final class CreateVoiceBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final Button pickAudioButton;
    public final Button uploadButton;
    /**
     * progressLayout is a FrameLayout apart from formLayout, so the two can be shown and hidden
     * independently.
     */
    public final FrameLayout progressLayout;
    public final ConstraintLayout formLayout;
    public final TextInputEditText textInput;
    public final LinearLayout playerLayout;
    public final ImageButton playPauseButton;
    public final SeekBar seekBar;

    private CreateVoiceBinding(View root) {
        // The root must be a ConstraintLayout, or this cast throws.
        this.root = (ConstraintLayout) root;
        this.backButton = Bindings.require(root, R.id.imageButton);
        this.pickAudioButton = Bindings.require(root, R.id.pick_audio_button);
        this.uploadButton = Bindings.require(root, R.id.button_upload);
        this.progressLayout = Bindings.require(root, R.id.progress_layout);
        this.formLayout = Bindings.require(root, R.id.form_layout);
        this.textInput = Bindings.require(root, R.id.textInputEditText);
        // playerLayout is looked up by audio_layout, the same id the mic screen's audioLayout
        // uses.
        this.playerLayout = Bindings.require(root, R.id.audio_layout);
        this.playPauseButton = Bindings.require(root, R.id.playPauseButton);
        this.seekBar = Bindings.require(root, R.id.seek_bar);
    }

    public static CreateVoiceBinding inflate(LayoutInflater inflater) {
        return new CreateVoiceBinding(inflater.inflate(R.layout.activity_voice, null, false));
    }
}
