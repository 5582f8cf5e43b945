/*
 * Finds a binding's view by id beneath the root and casts it to the type the caller's field asks
 * for.
 */
package databinding;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Looks up the views that the bindings hold.
 */
final class Bindings {
    private Bindings() {
    }

    @SuppressWarnings("unchecked")
    static <T extends View> T require(View root, int id) {
        // The root itself is never matched, only views inside it.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked, so a view of the wrong type throws ClassCastException at the
        // caller's assignment, not here.
        return (T) view;
    }
}
