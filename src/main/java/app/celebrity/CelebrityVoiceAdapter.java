/*
 * Shows a list of CelebrityVoice rows in a RecyclerView, each with a name, image, quote and play
 * button. onCreateViewHolder inflates a row and builds its binding. onBindViewHolder fills the row
 * and attaches two listeners: a row click that turns the entry into a VoiceEntity for
 * onVoiceClick, and a play button that toggles a MediaPlayer owned by the holder. onViewRecycled
 * ends that playback so a reused holder carries no clip into another row.
 */
package app.celebrity;

import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.audio.CompletionDispatcher;

import app.databinding.ItemCelebrityVoiceBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.taltelor.voiceclonf.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import speech.api.VoiceEntity;

public final class CelebrityVoiceAdapter extends RecyclerView.Adapter {

    public final List<CelebrityVoice> celebrityVoices;

    public final Function1<Integer, Unit> playRawAudio;

    /**
     * Called by VoiceItemClickListener with the entity built from the clicked row.
     */
    public final Function1<VoiceEntity, Unit> onVoiceClick;

    /**
     * Only celebrityVoices is null-checked here, so a null onVoiceClick fails only when a row is
     * clicked.
     */
    public CelebrityVoiceAdapter(List<CelebrityVoice> celebrityVoices, PlayRawAudioFunction playRawAudio, OpenVoiceCloneFunction onVoiceClick) {
        super();
        Intrinsics.checkNotNullParameter(celebrityVoices, "celebrityVoices");
        this.celebrityVoices = celebrityVoices;
        this.playRawAudio = playRawAudio;
        this.onVoiceClick = onVoiceClick;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CelebrityVoiceAdapter.ViewHolder holder = (CelebrityVoiceAdapter.ViewHolder) viewHolder;
        CelebrityVoice celebrityVoice = this.celebrityVoices.get(position);
        Intrinsics.checkNotNullParameter(celebrityVoice, "celebrityVoice");

        ItemCelebrityVoiceBinding binding = holder.binding;

        binding.nameTextView.setText(celebrityVoice.celebrityName);
        binding.imageView.setImageResource(celebrityVoice.celebrityImageResId);

        // New listeners are made on every bind so they point at the voice now shown in this row,
        // not one the holder displayed earlier.
        VoiceItemClickListener itemClickListener = new VoiceItemClickListener(this, celebrityVoice);
        holder.itemView.setOnClickListener(itemClickListener);
        // The play listener captures the holder; a recycled holder starts without the player of
        // the row it showed before (see onViewRecycled).
        PlayButtonClickListener playButtonClickListener = new PlayButtonClickListener(holder, celebrityVoice);
        binding.playButton.setOnClickListener(playButtonClickListener);
        binding.quoteTextView.setText(celebrityVoice.quote);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_celebrity_voice, parent, false);
        // Tracks the view being looked up, for the error message
        int id = R.id.imageView;
        // id is updated before each lookup, so on failure it names the first view not found. For
        // example, if imageView exists but nameTextView doesn't, the message names nameTextView.
        ShapeableImageView imageView = (ShapeableImageView) ViewBindings.findChildViewById(itemView, R.id.imageView);
        if (imageView != null) {
            id = R.id.nameTextView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.nameTextView);
            if (nameTextView != null) {
                id = R.id.overlayImageView;
                // overlayImageView and separator only have to exist; the binding keeps neither of
                // them.
                if (ViewBindings.findChildViewById(itemView, R.id.overlayImageView) != null) {
                    id = R.id.playButton;
                    ImageButton playButton = (ImageButton) ViewBindings.findChildViewById(itemView, R.id.playButton);
                    if (playButton != null) {
                        id = R.id.quoteTextView;
                        TextView quoteTextView = (TextView) ViewBindings.findChildViewById(itemView, R.id.quoteTextView);
                        if (quoteTextView != null) {
                            id = R.id.separator;
                            if (ViewBindings.findChildViewById(itemView, R.id.separator) != null) {
                                // The root must be a ConstraintLayout; otherwise the cast throws
                                // ClassCastException.
                                ItemCelebrityVoiceBinding binding = new ItemCelebrityVoiceBinding((ConstraintLayout) itemView, imageView, nameTextView, playButton, quoteTextView);
                                return new CelebrityVoiceAdapter.ViewHolder(binding);
                            }
                        }
                    }
                }
            }
        }
        String missingView = itemView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        CelebrityVoiceAdapter.ViewHolder holder = (CelebrityVoiceAdapter.ViewHolder) viewHolder;
        // A recycled row ends its clip as a finished one does: player released, play icon shown.
        new CompletionDispatcher(holder, 1).onCompletion(holder.mediaPlayer);
    }

    @Override
    public final int getItemCount() {
        return this.celebrityVoices.size();
    }

    /**
     * Holds the row binding plus the playback state that PlayButtonClickListener reads and writes.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {

        public static final int STABLE = 0;

        /**
         * Null until the first tap on the play button creates the player for this row's clip.
         */
        public MediaPlayer mediaPlayer;

        /**
         * Decides whether the next tap pauses or starts, and which icon the button shows.
         */
        public boolean isPlaying;

        public final ItemCelebrityVoiceBinding binding;

        public ViewHolder(ItemCelebrityVoiceBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
