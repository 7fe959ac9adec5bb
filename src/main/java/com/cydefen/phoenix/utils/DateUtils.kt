/*
 * Formats epoch milliseconds with a pattern in the default locale and time zone.
 */
package com.cydefen.phoenix.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {

    fun formatDate(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time))
}
