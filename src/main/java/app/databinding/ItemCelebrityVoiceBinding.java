/*
 * Keeps one sample row's views in final fields, set once by the constructor, which does no lookups
 * or checks of its own; root is the row's outer layout.
 */
package app.databinding;

import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * One row of the samples list (item_celebrity_voice).
 */
public final class ItemCelebrityVoiceBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView imageView;
    public final TextView nameTextView;
    public final ImageButton playButton;
    public final TextView quoteTextView;

    /**
     * Takes views the caller has already found; any passed as null stays null.
     */
    public ItemCelebrityVoiceBinding(ConstraintLayout root, ShapeableImageView imageView, TextView nameTextView, ImageButton playButton, TextView quoteTextView) {
        this.root = root;
        this.imageView = imageView;
        this.nameTextView = nameTextView;
        this.playButton = playButton;
        this.quoteTextView = quoteTextView;
    }
}
