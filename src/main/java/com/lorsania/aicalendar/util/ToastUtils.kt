/*
 * Toast helpers for Context, View and Fragment. The View versions use the view's context, and the
 * Fragment versions use the activity, or the application instance when there is none. All of them
 * end in the four Context functions.
 */
package com.lorsania.aicalendar.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.lorsania.aicalendar.XArchApplication

fun Context.toast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).apply {
        // Centres the toast on screen instead of using the default position.
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}


fun Context.toast(text: CharSequence?) {
    // Unlike the other helpers, this one keeps the default gravity and shows a fixed fallback
    // message when text is null.
    Toast.makeText(this, text ?: "服务器开小差了....", Toast.LENGTH_SHORT).show()
}

fun Context.longToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun Context.longToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).apply {
        setGravity(Gravity.CENTER, 0, 0)
        show()
    }
}

fun View.toast(resId: Int) = context.toast(resId)

fun View.toast(text: CharSequence) = context.toast(text)

fun View.longToast(resId: Int) = context.longToast(resId)

fun View.longToast(text: CharSequence) = context.longToast(text)

/**
 * activity is null when the fragment is not attached, so the application context is used instead.
 */
fun Fragment.toast(resId: Int) = (activity ?: XArchApplication.instance).toast(resId)

fun Fragment.toast(text: CharSequence) = (activity ?: XArchApplication.instance).toast(text)

fun Fragment.longToast(resId: Int) = (activity ?: XArchApplication.instance).longToast(resId)

fun Fragment.longToast(text: CharSequence) = (activity ?: XArchApplication.instance).longToast(text)
