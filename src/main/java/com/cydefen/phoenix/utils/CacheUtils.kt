/*
 * Clears and measures the app's internal and external cache folders together.
 */
package com.cydefen.phoenix.utils

import android.content.Context

object CacheUtils {

    /** Deletes everything in the app's internal and external cache folders. */
    fun clearAllCache(context: Context) {
        // Only the folders' contents go; a missing folder or a failed delete is skipped without
        // notice.
        context.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        context.externalCacheDir?.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** What both cache folders hold, as "512K" or "3.2M". */
    fun getCacheSize(context: Context): String {
        val bytes = listOfNotNull(context.cacheDir, context.externalCacheDir).sumOf { dir -> dir.walk().filter { it.isFile }.sumOf { it.length() } }
        // Below 1 MiB, whole KiB are shown, e.g. 1500 bytes → "1K"; otherwise one decimal, e.g.
        // 3355443 bytes → "3.2M", with the default locale's separator.
        return if (bytes < 1024 * 1024) "${bytes / 1024}K" else "%.1fM".format(bytes / 1024.0 / 1024)
    }
}
