/*
 * Pairs the AI voices screen's root layout with its list in two final fields, set once by the
 * constructor with no checks.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The AI voices list (voice_list).
 */
public final class VoiceListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;

    public VoiceListBinding(ConstraintLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
