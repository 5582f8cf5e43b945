/*
 * Inflates activity_generate_voice_by_mic and resolves its recording, playback, naming and upload
 * views once through Bindings.require. Any absent id aborts inflation with a NullPointerException
 * that names it. Unlike the speech screens, it holds no back button.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import com.taltelor.voiceclonf.R;

/**
 * The screen that clones a voice from a recording (activity_generate_voice_by_mic).
 */
public final class ActivityGenerateVoiceByMicBinding {
    public final ConstraintLayout root;
    public final Button generateButton;
    public final ImageButton recordButton;
    public final ImageButton playPauseButton;
    public final SeekBar seekBar;
    public final LinearLayout audioLayout;
    public final ProgressBar progressBar;
    public final TextInputLayout inputLayout;
    public final TextInputEditText nameInput;

    private ActivityGenerateVoiceByMicBinding(View root) {
        // Lookups run in field order, so the first missing id is the one reported.
        this.root = (ConstraintLayout) root;
        this.generateButton = Bindings.require(root, R.id.generate_button);
        this.recordButton = Bindings.require(root, R.id.recordButton);
        this.playPauseButton = Bindings.require(root, R.id.playPauseButton);
        this.seekBar = Bindings.require(root, R.id.seek_bar);
        this.audioLayout = Bindings.require(root, R.id.audio_layout);
        this.progressBar = Bindings.require(root, R.id.progressbar);
        // textInputLayout and textInputEditText are the ids the other screens use for their text
        // fields; here they hold the voice name.
        this.inputLayout = Bindings.require(root, R.id.textInputLayout);
        this.nameInput = Bindings.require(root, R.id.textInputEditText);
    }

    /**
     * The root is cast to ConstraintLayout, so the layout's top element must be one.
     */
    public static ActivityGenerateVoiceByMicBinding inflate(LayoutInflater inflater) {
        return new ActivityGenerateVoiceByMicBinding(inflater.inflate(R.layout.activity_generate_voice_by_mic, null, false));
    }
}
