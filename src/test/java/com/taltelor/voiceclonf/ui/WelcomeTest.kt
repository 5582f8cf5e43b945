/*
 * Drives WelcomeActivity's three-page onboarding. The start button shows only on the last page,
 * and back returns one page. The click credits 100 tokens, marks the first visit as over and opens
 * HomeActivity, which a later launch then opens at once.
 */
package com.taltelor.voiceclonf.ui

import android.view.View
import android.view.ViewGroup
import com.taltelor.voiceclonf.SoftwareKeyStore
import com.taltelor.voiceclonf.ui.home.HomeActivity
import com.taltelor.voiceclonf.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.EncryptedSharedPreferencesManager

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    /**
     * setup() takes the activity through create, start and resume, so its views and pager are
     * ready.
     */
    private fun start() = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
    /**
     * Takes the next started activity off the shadow's queue; if nothing was started, this fails
     * with a null error.
     */
    private fun WelcomeActivity.opened() = shadowOf(this).nextStartedActivity.component!!.className

    @Test
    fun onboardingGrantsTokensAndLaterStartsGoHome() {
        SoftwareKeyStore.install()
        val welcome = start()
        val button = welcome.getStartedButton
        // The indicator's first child holds one dot per page, so there are 3 pages.
        assertEquals(3, (welcome.dotsIndicator.getChildAt(0) as ViewGroup).childCount)
        val shown = (0..2).map { welcome.viewPager.currentItem = it; button.visibility }
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE), shown)
        // Back on the last page moves to page 1 instead of closing the activity, and the button is
        // hidden again.
        welcome.onBackPressed()
        assertEquals(1 to View.INVISIBLE, welcome.viewPager.currentItem to button.visibility)
        welcome.viewPager.currentItem = 2
        button.performClick()
        val prefs = EncryptedSharedPreferencesManager(welcome)
        assertEquals(100, prefs.getBalance(0))
        // The default true makes a missing key fail as well.
        assertFalse(prefs.sharedPreferences.getBoolean("first_visit", true))
        assertEquals(HomeActivity::class.java.name, welcome.opened())
        // A fresh launch reads the stored flag and goes home without showing the pager.
        assertEquals(HomeActivity::class.java.name, start().opened())
    }
}
