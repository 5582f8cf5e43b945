@file:JvmName("Coroutines")

package coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Starts a coroutine block from Java; `flags` is the default-arguments bit mask of a Kotlin `$default` call, and is unused.
 */
@Suppress("UNUSED_PARAMETER")
fun launch(scope: CoroutineScope, context: CoroutineContext?, block: suspend () -> Unit, flags: Int): Job =
    scope.launch(context ?: EmptyCoroutineContext) { block() }

/**
 * Exported as launch$default for Java; it forwards everything, so a null context still means
 * EmptyCoroutineContext and flags stays unused.
 */
@JvmName("launch\$default")
fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, block: suspend () -> Unit, flags: Int): Job =
    launch(scope, context, block, flags)

/** A timestamp for file names. */
fun timestamp(): String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
