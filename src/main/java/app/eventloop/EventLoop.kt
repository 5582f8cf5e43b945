/*
 * Counts users of a coroutine dispatcher in two halves of one Long, calls shutdown() when a
 * decrement leaves no users after a request, and runs queued tasks in first-in, first-out order.
 */
package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {
    // Unconfined users are counted in the upper 32 bits
    var refCount = 0L
    var shutdownRequested = false
    var taskQueue: ArrayDeque<Task<*>>? = null

    open fun shutdown() {}

    fun incrementRefCount(unconfined: Boolean) {
        refCount += if (unconfined) 4_294_967_296L else 1L // 2^32
        if (!unconfined) shutdownRequested = true
    }

    fun decrementRefCount(unconfined: Boolean) {
        refCount -= if (unconfined) 4_294_967_296L else 1L
        // One unconfined user and one other user give 2^32 + 1; releasing the other user leaves
        // 2^32, still above zero, so shutdown is skipped.
        if (refCount > 0L) return
        if (shutdownRequested) shutdown()
    }

    fun enqueue(task: Task<*>) {
        val queue = taskQueue ?: ArrayDeque<Task<*>>().also { taskQueue = it }
        queue.addLast(task)
    }

    fun runNextTask(): Boolean {
        val queue = taskQueue ?: return false
        val task: Task<*> = queue.removeFirstOrNull() ?: return false
        task.run()
        return true
    }
}
