/*
 * Joins mapped items with bare commas, e.g. "Red","XL" → "Red,XL".
 */
package com.cydefen.phoenix.utils

object CollectionUtils {

    /** Joins the items with commas, e.g. the chosen spec values into a spec key. */
    fun <T> join(items: Iterable<T>, transform: (T) -> String): String = items.joinToString(",", transform = transform)
}
