/*
 * Closes a nullable Closeable. When a cause is pending, a close failure goes to addSuppressed with
 * that cause rather than being thrown.
 */
package app.io

import app.exceptions.addSuppressed
import java.io.Closeable

fun Closeable?.closeFinally(cause: Throwable?)  {
    when {
        this == null -> {}
        cause == null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            addSuppressed(cause, closeException)
        }
    }
}
