package unnamed

import android.content.Context
import com.obvato.android.ObvatoApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Suspend task bound to a [Context]; [mode] selects which work it runs. */
class StartupCoroutine(private val mode: Int, private val context: Context) : suspend () -> Any? {
    /**
     * Modes 0–2 all await application startup; any other mode runs the context task on the IO
     * dispatcher. The cast fails unless the application is ObvatoApplication.
     */
    override suspend fun invoke(): Any? = when (mode) {
        0 -> (context.applicationContext as ObvatoApplication).awaitStartup()
        1 -> (context.applicationContext as ObvatoApplication).awaitStartup()
        2 -> (context.applicationContext as ObvatoApplication).awaitStartup()
        else -> withContext(Dispatchers.IO, ContextIoTask(context, null, 20))
    }
}
