package app.bottomnav.animation

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatImageView

// Tints the icon with each animated colour value
class TintUpdateListener(val view: AppCompatImageView) : ValueAnimator.AnimatorUpdateListener {
        /**
         * The animator must produce Int colour values, or this cast throws ClassCastException.
         */
        override fun onAnimationUpdate(animation: ValueAnimator) =
            view.drawable.setTint(animation.animatedValue as Int)
    }
