/*
 * Tests view helpers on their own rather than inside app screens: the elevation overlay, the
 * carousel smooth scroller, a menu wrapper cache, and the bottom-navigation icon tint and removal.
 * Each test builds its views on a Material-themed context over a plain Application, so the app's
 * own startup is not involved. Layout and timing are driven by hand. The carousel frame is
 * measured and laid out at 300 by 100, and the icon delay is advanced on the paused main looper.
 */
package com.taltelor.voiceclonf

import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.MenuItem
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import app.bottomnav.animation.TintUpdateListener
import app.bottomnav.animation.animateBottomIcon
import carousel.legacy.TransformationChildCard
import carousel.legacy.TransformationChildLayout
import carousel.smoothscroll.CarouselSmoothScroller
import com.github.kwasow.bottomnavigationcircles.BottomNavigationCircles
import com.google.android.material.carousel.CarouselLayoutManager
import g.b_2
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ui.elevation.ElevationOverlayProvider

@RunWith(RobolectricTestRunner::class)
// The view helpers on a plain Application; the dark Material theme turns the elevation overlay on.
@Config(application = android.app.Application::class)
class ViewHelpersTest {
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents)

    @Test
    fun overlayTintsOnlySurfaceMoreWithElevation() {
        val provider = ElevationOverlayProvider(context)
        val surface = provider.surfaceColor
        val low = provider.compositeOverlay(surface, 2f)
        val high = provider.compositeOverlay(surface, 16f)
        // Red is compared because the overlay raises it over the surface, more at 16 than at 2. A
        // color other than the surface, pure red here, comes back unchanged.
        assertTrue(Color.red(surface) < Color.red(low) && Color.red(low) < Color.red(high))
        assertEquals(Color.RED, provider.compositeOverlay(Color.RED, 16f))
    }

    @Test
    fun carouselScrollsByItemWidth() {
        val manager = CarouselLayoutManager(context)
        val list = RecyclerView(context).apply {
            layoutManager = manager
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun onCreateViewHolder(parent: ViewGroup, type: Int) = object :
                    RecyclerView.ViewHolder(TransformationChildCard(context).apply { layoutParams = RecyclerView.LayoutParams(100, 100) }) {}
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun getItemCount() = 10
            }
        }
        // Three 100 px cards fit across a 300 px frame; measure and layout are called directly
        // since the frame is never attached to a window.
        val frame = TransformationChildLayout(context, null).apply { addView(list, 300, 100) }
        frame.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        frame.layout(0, 0, 300, 100)
        val scroller = CarouselSmoothScroller(manager, context)
        // Item 3, at 100 px per item, lies 300 px right of item 0, which gives the vector (300,
        // 0).
        assertEquals(PointF(300f, 0f), scroller.computeScrollVectorForPosition(3))
        // Child 1 begins at x = 100, so it needs dx = -100 to line up with the start.
        assertEquals(-100, scroller.calculateDxToMakeVisible(list.getChildAt(1), 0))
    }

    @Test
    fun menuWrapperCachesOnePerSupportItem() {
        val menu = MenuBuilder(context)
        val item = menu.add("Voices")
        val sub = menu.addSubMenu("More")
        // The six overrides are empty so that an instance can be made; only the two wrapper
        // getters are exercised.
        val cache = object : b_2(context) {
            override fun cancelAnimatorImmediately() {}
            override fun invalidateSpecValues() {}
            override fun registerAnimatorsCompleteCallback(callback: Animatable2Compat.AnimationCallback?) {}
            override fun requestCancelAnimatorAfterCurrentCycle() {}
            override fun startAnimator() {}
            override fun unregisterAnimatorsCompleteCallback() {}
        }
        val wrapper = cache.getMenuItemWrapper(item)
        assertNotSame(item, wrapper)
        assertSame(wrapper, cache.getMenuItemWrapper(item))
        assertEquals("Voices", wrapper.title)
        assertSame(cache.getSubMenuWrapper(sub), cache.getSubMenuWrapper(sub))
        // Every call on this dynamic proxy returns null; it is not a support menu item, so it is
        // handed back unwrapped.
        val plain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MenuItem::class.java)) { _, _, _ -> null } as MenuItem
        assertSame(plain, cache.getMenuItemWrapper(plain))
    }

    @Test
    fun bottomIconIsTintedThenRemovedAfterDelay() {
        var tint: ColorStateList? = null
        val icon = AppCompatImageView(context)
        icon.setImageDrawable(object : ColorDrawable() {
            override fun setTintList(list: ColorStateList?) { tint = list }
        })
        // Jumping to fraction 1 fires the listener with the end color, which must reach the
        // drawable's tint list.
        ValueAnimator.ofArgb(Color.RED, Color.BLUE).apply { addUpdateListener(TintUpdateListener(icon)) }.setCurrentFraction(1f)
        assertEquals(Color.BLUE, tint?.defaultColor)

        val nav = BottomNavigationCircles(context).apply { rootLayout.addView(icon) }
        // The coroutine's 500 ms delay only ends as the looper clock moves: at 499 ms the icon is
        // still attached, and one more ms removes it.
        MainScope().launch { nav.animateBottomIcon(icon, 500) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499))
        assertSame(nav.rootLayout, icon.parent)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1))
        assertNull(icon.parent)
    }
}
