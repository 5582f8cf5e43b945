/*
 * Holds the samples list's views as plain final fields, set once by the constructor. Unlike
 * BillingBinding it does not implement ViewBinding, so the root is read from the root field
 * directly.
 */
package app.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The samples list (fragment_samples).
 */
public final class CelebrityGreetingBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final TextView samplesTv;
    public final TextView textView4;

    public CelebrityGreetingBinding(ConstraintLayout root, RecyclerView recyclerView, TextView samplesTv, TextView textView4) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.samplesTv = samplesTv;
        this.textView4 = textView4;
    }
}
