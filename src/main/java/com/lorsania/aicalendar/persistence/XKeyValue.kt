/*
 * Reads and writes strings and booleans in one private SharedPreferences file, looked up again
 * through the application instance on every call, so nothing may call it before that instance is
 * set in onCreate.
 */
package com.lorsania.aicalendar.persistence

import android.content.Context
import android.content.SharedPreferences
import com.lorsania.aicalendar.XArchApplication

/**
 * Key-value store on the app's SharedPreferences.
 */
object XKeyValue {
    private val sp: SharedPreferences
        get() = XArchApplication.instance.getSharedPreferences("x_key_value", Context.MODE_PRIVATE)

    fun getString(key: String, def: String): String = sp.getString(key, def) ?: def

    fun getString(key: String): String? = sp.getString(key, null)

    /**
     * apply writes in the background; a null value removes the key.
     */
    fun putString(key: String, value: String?) = sp.edit().putString(key, value).apply()

    fun getBoolean(key: String, def: Boolean): Boolean = sp.getBoolean(key, def)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
