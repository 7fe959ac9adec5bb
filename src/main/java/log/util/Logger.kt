/*
 * Writes debug-level messages to Logcat under one fixed tag.
 */
package log.util

import android.util.Log

object Logger {
    @JvmStatic
    fun log(msg: String) {
        Log.d("phoenix", msg)
    }
}
