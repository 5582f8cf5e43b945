/*
 * Binds the home layout to a small holder. inflate creates it without a parent, and the
 * constructor keeps the ConstraintLayout root and the bottom navigation bar, found by the id
 * bottomNav.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import com.taltelor.voiceclonf.R;

/**
 * The home screen (activity_home).
 */
public final class HomeBinding {
    public final ConstraintLayout root;
    public final BottomNavigationView bottomNavigation;

    private HomeBinding(View root) {
        this.root = (ConstraintLayout) root;
        this.bottomNavigation = Bindings.require(root, R.id.bottomNav);
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return new HomeBinding(inflater.inflate(R.layout.activity_home, null, false));
    }
}
