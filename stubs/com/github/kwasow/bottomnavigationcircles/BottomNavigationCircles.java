// A small stand-in for the BottomNavigationCircles view (not served), written from its callers: an
// inflatable BottomNavigationView with a public rootLayout that holds the icons.
package com.github.kwasow.bottomnavigationcircles;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationCircles extends BottomNavigationView {
    public RelativeLayout rootLayout;

    public BottomNavigationCircles(Context context) {
        this(context, null);
    }

    public BottomNavigationCircles(Context context, AttributeSet attrs) {
        super(context, attrs);
        rootLayout = new RelativeLayout(context);
        addView(rootLayout);
    }
}
