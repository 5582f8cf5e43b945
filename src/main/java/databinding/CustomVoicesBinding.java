/*
 * Holds typed references to the views of the voices list layout. inflate builds the view tree, and
 * the private constructor looks up each child by its id under that root, so callers use the fields
 * instead of finding views themselves. The fields are final and are set once per inflation.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import com.taltelor.voiceclonf.R;

/**
 * The saved voices list (fragment_custom_voices).
 */
public final class CustomVoicesBinding {
    public final ConstraintLayout root;
    public final FloatingActionButton actionButton;
    public final TextView emptyView;
    public final RecyclerView voicesRecycler;

    private CustomVoicesBinding(View root) {
        // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
        this.root = (ConstraintLayout) root;
        this.actionButton = Bindings.require(root, R.id.add_voice);
        this.emptyView = Bindings.require(root, R.id.no_voices);
        this.voicesRecycler = Bindings.require(root, R.id.recyclerView);
    }

    public static CustomVoicesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new CustomVoicesBinding(inflater.inflate(R.layout.fragment_custom_voices, parent, attachToParent));
    }
}
