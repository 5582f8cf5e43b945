package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * Holds the main-thread handler factory; the init block keeps the dispatcher null instead of
 * failing when creating the handler throws.
 */
object MainThreadHandler {
  @Volatile
  private var choreographer: Choreographer? = null

  // Dispatcher on an async main-thread handler, or null when it cannot be created
  val mainDispatcher: HandlerDispatcher?

  init {
    mainDispatcher = runCatching {
      createMainHandler(Looper.getMainLooper()).asCoroutineDispatcher()
    }.getOrNull()
  }

    /**
     * On API 28 and up uses Handler.createAsync. Below that it tries the hidden async constructor,
     * and falls back to a plain Handler when that constructor is missing.
     */
    fun createMainHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Handler.createAsync is looked up reflectively.
            @Suppress("DiscouragedPrivateApi")
            val method = Handler::class.java.getDeclaredMethod("createAsync",
                Looper::class.java)
            // createAsync is static, so invoke receives null as its receiver.
            return method.invoke(null, looper) as Handler
        } else try {
            return Handler::class.java.getDeclaredConstructor(
                Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
            ).newInstance(looper, null, true)
        } catch (ignored: NoSuchMethodException) {
            // Hidden constructor absent. Fall back to non-async constructor.
            return Handler(looper)
        }

    }
}
