package com.taltelor.voiceclonf

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The resource table alone, on a plain Application.
@Config(application = android.app.Application::class)
class ResourcesTest {
    @Test
    fun pinnedIdResolvesToItsResource() {
        val app = RuntimeEnvironment.getApplication()
        assertEquals("com.taltelor.voiceclonf:layout/fragment_token", app.resources.getResourceName(2131558467))
    }
}
