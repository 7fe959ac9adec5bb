/*
 * Wraps one named private SharedPreferences file; getInstance builds a new wrapper on each call.
 */
package com.cydefen.phoenix.utils

import android.content.Context
import android.content.SharedPreferences
import com.cydefen.basecore.utils.AppHolder

class PrefsUtils private constructor(name: String) {

    private val prefs: SharedPreferences =
            AppHolder.getInstance().context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /**
     * apply updates memory at once and writes to disk in the background, reporting no failure.
     */
    fun put(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    /**
     * A null value removes the key, as putString does.
     */
    fun put(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun getString(key: String): String? = prefs.getString(key, null)

    fun remove(key: String) = prefs.edit().remove(key).apply()

    companion object {
        @JvmStatic
        fun getInstance(name: String) = PrefsUtils(name)
    }
}
