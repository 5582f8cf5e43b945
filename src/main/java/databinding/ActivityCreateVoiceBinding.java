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
    public final ImageButton imageButton;
    public final MaterialCardView playPauseCard;
    public final MaterialCardView navigationCard;
    public final MaterialCardView createCard;

    private ActivityCreateVoiceBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.imageButton = Bindings.require(root, R.id.imageButton);
        this.playPauseCard = Bindings.require(root, R.id.option1);
        this.navigationCard = Bindings.require(root, R.id.option2);
        this.createCard = Bindings.require(root, R.id.option3);
    }

    public static ActivityCreateVoiceBinding inflate(LayoutInflater inflater) {
        return new ActivityCreateVoiceBinding(inflater.inflate(R.layout.activity_create_voice, null, false));
    }
}
