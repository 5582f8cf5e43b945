/*
 * Drives the coroutine support classes directly instead of through coroutines. An EventLoop
 * subclass counts shutdowns and runs enqueued tasks by hand, and then the main-handler factory and
 * the suppressed-exception helper are checked on their results.
 */
package com.taltelor.voiceclonf

import android.os.Looper
import app.base.DefaultBaseHolder
import app.eventloop.EventLoop
import app.eventloop.Task
import app.threading.MainThreadHandler
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Runnable
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
// The coroutine internals (event loop, main handler, suppressed exceptions) on a plain Application.
@Config(application = android.app.Application::class)
class CoroutineInternalsTest {
    @Test
    fun eventLoopRunsQueuedTasksInOrder() {
        var shutdowns = 0
        val loop = object : EventLoop() {
            // dispatch is left empty and shutdown only counts calls, so the test sees exactly when
            // the reference count reaches zero.
            override fun dispatch(context: CoroutineContext, block: Runnable) {}
            override fun shutdown() { shutdowns++ }
        }
        // Two plain users: the loop shuts down only when the last one is done.
        repeat(2) { loop.incrementRefCount(false) }
        loop.decrementRefCount(false)
        assertEquals(0, shutdowns)
        loop.decrementRefCount(false)
        assertEquals(1, shutdowns)
        // An empty queue makes runNextTask return false, which also ends the drain loop below.
        assertFalse(loop.runNextTask())
        val ran = mutableListOf<Int>()
        // These tasks are queued after the shutdown above and still run, in first-in first-out
        // order.
        for (i in 1..3) loop.enqueue(object : Task<Unit>() { override fun run() { ran += i } })
        while (loop.runNextTask()) {}
        assertEquals(listOf(1, 2, 3), ran)
        assertFalse(loop.runNextTask())
    }

    @Test
    fun mainHandlerAndSuppressedException() {
        assertSame(Looper.getMainLooper(), MainThreadHandler.createMainHandler(Looper.getMainLooper()).looper)
        val cause = IllegalStateException("cause")
        val extra = IllegalArgumentException("extra")
        DefaultBaseHolder().addSuppressed(cause, extra)
        // addSuppressed attaches the second exception to the first one's suppressed list.
        assertArrayEquals(arrayOf<Throwable>(extra), cause.suppressed)
    }
}
