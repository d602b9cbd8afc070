/*
 * Wraps android.util.Log with printf-style formatting behind a single switch. Each level method
 * checks isLoggable before it formats or writes anything. Because isLoggable returns false, every
 * call currently does nothing.
 */
package com.lorsania.aicalendar.util

import android.util.Log
import java.util.Locale

object Logger {
    fun i(tag: String, fmt: String, vararg args: Any) {
        if (isLoggable()) {
            Log.i(tag, format(fmt, *args))
        }
    }

    fun d(tag: String, fmt: String, vararg args: Any) {
        if (isLoggable()) {
            Log.d(tag, format(fmt, *args))
        }
    }

    fun w(tag: String, fmt: String, vararg args: Any) {
        if (isLoggable()) {
            Log.w(tag, format(fmt, *args))
        }
    }

    fun e(tag: String, fmt: String, vararg args: Any) {
        if (isLoggable()) {
            Log.e(tag, format(fmt, *args))
        }
    }

    fun e(tag: String, t: Throwable, fmt: String, vararg args: Any) {
        if (isLoggable()) {
            Log.e(tag, format(fmt, *args), t)
        }
    }

    private fun isLoggable() = false

    /**
     * Arguments are formatted only when some are given, so a bare % in an argument-less message
     * passes through unchanged.
     */
    private fun format(fmt: String, vararg args: Any) =
        if (args.isNotEmpty()) {
            String.format(Locale.getDefault(), fmt, *args)
        } else {
            fmt
        }
}
