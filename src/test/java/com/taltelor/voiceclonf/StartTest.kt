/*
 * Boots the app the way the platform does and checks the first screen. The launch intent from the
 * manifest names the activity class, and Robolectric creates and resumes that activity with the
 * intent. The main looper is then drained so posted work settles before the visible texts are
 * collected. The texts are printed and must not be empty.
 */
package com.taltelor.voiceclonf

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.taltelor.voiceclonf.ui.welcome.WelcomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/**
 * Starts the app as Android does, from its manifest: MyApplication, then the launcher activity.
 * Run alone (see README) it prints what the first screen shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsMyApplicationAndTheLauncherActivity() {
        SoftwareKeyStore.install()
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is MyApplication)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class name comes from the launch intent and the cast is unchecked, so whatever class
        // the manifest names is the one built.
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<WelcomeActivity>, launch).setup().get()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.RESUMED))
        val shown = texts(activity.window.decorView)
        println("First screen (${activity.javaClass.simpleName}): " + shown.joinToString(" | "))
        assertTrue(shown.isNotEmpty())
        // A pinned id resolves to its resource.
        assertEquals("com.taltelor.voiceclonf:layout/fragment_token", app.resources.getResourceName(2131558467))
    }

    /**
     * Walks the tree depth-first in child order and keeps non-blank TextView texts, buttons
     * included; a view that is not VISIBLE drops its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
