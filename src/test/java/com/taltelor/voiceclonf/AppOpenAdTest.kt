package com.taltelor.voiceclonf

import android.app.Activity
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppOpenAdTest {
    // The ads stand-in logs each load under "Ads"; the manager logs each foreground that finds no ad.
    private fun loads() = ShadowLog.getLogsForTag("Ads").size
    private fun notReady() = ShadowLog.getLogsForTag("AppOpenAdManager").count { it.msg.endsWith("not ready yet.") }

    @Test
    fun loadsOnceStaysUnshownOnNoFillAndRetriesOnNextForeground() {
        val app = RuntimeEnvironment.getApplication() as MyApplication
        Robolectric.buildActivity(Activity::class.java).setup()
        // These are baselines, since setup may already have logged under both tags.
        val (loads, notReady) = loads() to notReady()

        // Robolectric starts no ProcessLifecycleOwner: its foreground event is called here.
        app.onMoveToForeground()
        app.onMoveToForeground() // still loading: no second request
        assertEquals(loads + 1, loads())

        shadowOf(Looper.getMainLooper()).idle() // no fill: nothing cached, nothing shown
        app.onMoveToForeground() // finds no ad again and retries
        // Each of the three foreground calls found no ad to show, hence +3.
        assertEquals(notReady + 3, notReady())
        // One load from the first call and one retry after no fill, hence +2.
        assertEquals(loads + 2, loads())
    }
}
