/*
 * Builds a three-page horizontal onboarding pager with dot indicators. A callback ties the
 * get-started button's visibility to the selected page, and Back steps back through the pages
 * before leaving the screen. The preference check runs before the views are looked up.
 */
package com.taltelor.voiceclonf.ui.welcome

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import com.taltelor.voiceclonf.R
import com.taltelor.voiceclonf.ui.home.HomeActivity
import prefs.EncryptedSharedPreferencesManager
import app.onboarding.WelcomeFragment
import app.onboarding.TutorialFragment
import app.onboarding.FinishFragment
import ui.click.ClickActionListener
import java.util.ArrayList

class WelcomeActivity : AppCompatActivity() {

    /*
        Shows the welcome pages while the 'first_visit' preference is true;
        otherwise it goes straight on to HomeActivity
    */

    lateinit var preferences : EncryptedSharedPreferencesManager
    lateinit var viewPager: ViewPager2
    lateinit var dotsIndicator: DotsIndicator
    lateinit var getStartedButton: Button

    override fun onBackPressed() {
        // On the first page, Back uses the default behaviour. On any later page it moves the pager
        // one page left, for example from page 2 to page 1.
        if(viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.welcome)

        preferences = EncryptedSharedPreferencesManager(this)

        // A missing key reads as true, so a fresh install shows the onboarding pages.
        val firstVisit = preferences.sharedPreferences.getBoolean("first_visit", true)
        if(!firstVisit) {
            startActivity(Intent(this.applicationContext, HomeActivity::class.java))
            finish()
        }

        viewPager = findViewById(R.id.viewpager)
        dotsIndicator = findViewById(R.id.dots_indicator)
        getStartedButton = findViewById(R.id.get_started_button)
        
        // Pages are added before the adapter is attached, so the item count is already 3 when the
        // pager first queries it.
        val adapter = FragmentAdapter(supportFragmentManager, lifecycle)
        adapter.fragments.add(WelcomeFragment())
        adapter.fragments.add(TutorialFragment())
        adapter.fragments.add(FinishFragment())

        viewPager.orientation  = ViewPager2.ORIENTATION_HORIZONTAL
        viewPager.adapter = adapter

        val pageChangeCallback = PageChangeCallback(adapter,this)

        dotsIndicator.setViewPager2(viewPager)
        getStartedButton.setOnClickListener(ClickActionListener(this, 5))

        // The callback reads itemCount from the same adapter on each selection.
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    inner class FragmentAdapter(
        fm: FragmentManager,
        lifecycle: Lifecycle
        ) : FragmentStateAdapter(fm, lifecycle) {

        /**
         * createFragment hands back these stored instances by position.
         */
        val fragments = ArrayList<Fragment>()
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    class PageChangeCallback(
        private val adapter : FragmentAdapter,
        private val activity: WelcomeActivity
    ) : ViewPager2.OnPageChangeCallback() {

        override fun onPageSelected(position: Int) {
            // The get started button is only shown on the last page
            val lastIndex = adapter.itemCount - 1

            // With three pages lastIndex is 2, so position 2 shows the button and positions 0 and
            // 1 hide it.
            if (position == lastIndex) {
                activity.getStartedButton.visibility = View.VISIBLE
            } else {
                // INVISIBLE, not GONE, keeps the button's space, so the layout does not shift
                // between pages.
                activity.getStartedButton.visibility = View.INVISIBLE
            }
        }
    }
}
