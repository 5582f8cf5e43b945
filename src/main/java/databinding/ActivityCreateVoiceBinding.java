/*
 * Inflates activity_create_voice without a parent and looks up its back button and three option
 * cards once. If the layout lacks any of them, it fails at once with the missing view's resource
 * name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;

import com.taltelor.voiceclonf.R;

/**
 * The create voice screen (activity_create_voice).
 */
public final class ActivityCreateVoiceBinding {
    public final ConstraintLayout root;
    public final ImageButton backButton;
    public final MaterialCardView micCard;
    public final MaterialCardView audioFileCard;
    public final MaterialCardView promptCard;

    private ActivityCreateVoiceBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.backButton = Bindings.require(root, R.id.imageButton);
        this.micCard = Bindings.require(root, R.id.option1);
        this.audioFileCard = Bindings.require(root, R.id.option2);
        this.promptCard = Bindings.require(root, R.id.option3);
    }

    /**
     * With a null parent, the root's XML layout params are not applied until something attaches
     * it, such as setContentView.
     */
    public static ActivityCreateVoiceBinding inflate(LayoutInflater inflater) {
        return new ActivityCreateVoiceBinding(inflater.inflate(R.layout.activity_create_voice, null, false));
    }
}
