/*
 * Every read parses the stored string anew and nothing is cached, so each isLogin call costs a
 * full parse.
 */
package com.cydefen.phoenix.utils

import com.cydefen.phoenix.pojo.User
import com.google.gson.Gson

/** The signed-in user, kept as JSON in shared preferences. */
object UserHelper {

    private const val KEY_USER = "user"

    private val prefs get() = PrefsUtils.getInstance("user")

    /**
     * Keys missing from the JSON keep User's defaults, since the class has a no-arg constructor.
     */
    fun getUser(): User? = prefs.getString(KEY_USER)?.let { Gson().fromJson(it, User::class.java) }

    fun saveUser(user: User) = prefs.put(KEY_USER, Gson().toJson(user))

    fun isLogin(): Boolean = getUser() != null

    fun clearUserInfo() = prefs.remove(KEY_USER)
}
