package app.bottomnav.animation

import android.animation.ValueAnimator
import androidx.appcompat.widget.p_2

// Tints the icon with each animated colour value
class TintUpdateListener(val view: p_2) : ValueAnimator.AnimatorUpdateListener {
        /**
         * The animator must produce Int colour values, or this cast throws ClassCastException.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) =
            view.drawable.setTint(animation.animatedValue as Int)
    }
