/*
 * Gives the generated-audio result screen typed access to its views. inflate creates the layout
 * with no parent, and the constructor binds each field to the child with the matching id beneath
 * the root. Several field names differ from their ids, so a layout change must update the id
 * passed here, not just the field name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.taltelor.voiceclonf.R;

/**
 * The result screens of both speech generators (activity_generated_audio).
 */
public final class GeneratedAudioBinding {
    public final ConstraintLayout root;
    public final LinearLayout playerLayout;
    public final SeekBar seekBar;
    public final ImageButton playPauseButton;
    public final TextView audioText;
    public final RatingBar ratingBar;
    public final TextView thanksText;
    public final ImageButton backButton;
    public final ImageButton downloadIconButton;
    public final Button downloadButton;
    public final ImageButton shareIconButton;
    public final Button shareButton;
    public final Button submitRatingButton;

    private GeneratedAudioBinding(View root) {
        // Same cast rule as the other bindings: the layout's top view has to be a
        // ConstraintLayout.
        this.root = (ConstraintLayout) root;
        this.playerLayout = Bindings.require(root, R.id.audio_layout);
        this.seekBar = Bindings.require(root, R.id.seek_bar);
        this.playPauseButton = Bindings.require(root, R.id.playPauseButton);
        // The text shown with the player comes from the view with the generic id textView.
        this.audioText = Bindings.require(root, R.id.textView);
        this.ratingBar = Bindings.require(root, R.id.ratingBar);
        this.thanksText = Bindings.require(root, R.id.thanks);
        this.backButton = Bindings.require(root, R.id.back);
        // Download and share each have two views, an icon button and a text button, bound from
        // separate ids.
        this.downloadIconButton = Bindings.require(root, R.id.download);
        this.downloadButton = Bindings.require(root, R.id.download_button);
        this.shareIconButton = Bindings.require(root, R.id.share);
        this.shareButton = Bindings.require(root, R.id.share_button);
        this.submitRatingButton = Bindings.require(root, R.id.submitRating);
    }

    public static GeneratedAudioBinding inflate(LayoutInflater inflater) {
        // With a null parent and false, the view comes back unattached, for the caller to place,
        // for example with setContentView.
        return new GeneratedAudioBinding(inflater.inflate(R.layout.activity_generated_audio, null, false));
    }
}
