/*
 * Exposes a single factory method whose result callers must null-check.
 */
package com.cydefen.phoenix.utils

import android.view.View

object ViewFactory {

    /** The overlay MainActivity shows over its pages; the app has none to show, so this is null. */
    fun getToSnow(): View? = null
}
