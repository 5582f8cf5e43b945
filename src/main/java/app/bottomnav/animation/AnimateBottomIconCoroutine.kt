package app.bottomnav.animation

import android.widget.ImageView
import com.github.kwasow.bottomnavigationcircles.BottomNavigationCircles
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Waits, then removes the icon from the root layout on the main thread.
suspend fun BottomNavigationCircles.animateBottomIcon(selected: ImageView, delayMillis: Long) {
  // delay suspends without blocking and is cancellable, so cancelling the caller skips the
  // removal.
  delay(delayMillis)
  withContext(Dispatchers.Main) { rootLayout.removeView(selected) }
}
