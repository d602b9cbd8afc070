/*
 * Covers how the app reacts when a stored login is rejected: at home start, through the HTTP
 * client for an answer with code 401, and with no network at all. The second test listens for
 * "login_out" on XEventBus through a hand-built LifecycleOwner held at RESUMED. It calls the
 * service directly and checks that a 401 answer clears the login, still reaches the caller, and
 * fires exactly one logout event.
 */
package com.lorsania.aicalendar.ui.main

import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.network.RetrofitClient
import com.lorsania.aicalendar.util.AESEncryption
import com.lorsania.aicalendar.util.LoginStatus
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException

class SessionExpiryTest : AppTest() {

    @Test
    fun aSessionTheServerNoLongerKnowsLogsOutAndTheHomeReloadsLoggedOut() {
        // A stored token the server does not accept, so opening home must fall back to the
        // logged-out state.
        LoginStatus.setLoginEd("0badc0de0badc0de0badc0de0badc0de")
        val main = openHome()
        assertFalse(LoginStatus.isLogin())
        assertEquals(View.GONE, (main.findViewById<View>(R.id.tv_ai_info).parent as View).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_show_info).visibility)
        val monday = main.findViewById<ViewGroup>(R.id.ll_calendar_week_wrap).getChildAt(0)
        // Logged-out columns show 冲 text instead of icons, which shows the week was reloaded
        // logged out.
        assertTrue(monday.findViewById<TextView>(R.id.iv_gan).text.startsWith("冲"))
        assertEquals("请登录", main.findViewById<TextView>(R.id.tv_user_name).text.toString())
    }

    @Test
    fun anyAnswerWithCode401LogsOutThroughTheInterceptorAndStillReachesTheCaller() {
        val owner = object : LifecycleOwner {
            // The lifecycle is held at RESUMED so the lifecycle-bound observer counts as active.
            override val lifecycle = LifecycleRegistry(this).also { it.currentState = Lifecycle.State.RESUMED }
        }
        var outs = 0
        XEventBus.observe(owner, "login_out") { outs++ }
        LoginStatus.setLoginEd("0badc0de0badc0de0badc0de0badc0de")
        val service = RetrofitClient.service
        // The anonymous calendar call succeeds and leaves the stored login untouched.
        val week = runBlocking { service.requestHomeCalendarInfo(AESEncryption.encrypt(service.requestTokenInfo().token), 0) }
        assertEquals(200, week.code)
        assertTrue(LoginStatus.isLogin())

        // A call that sends the stale token is answered with 401, and the body still reaches the
        // caller with its code and message.
        val list = runBlocking { service.requestArchiveInfo(LoginStatus.getToken()) }
        assertEquals(401, list.code)
        assertEquals("登录已失效，请重新登录", list.msg)
        assertFalse(LoginStatus.isLogin())
        // idle delivers the posted logout event before it is counted.
        idle()
        assertEquals(1, outs)
    }

    @Test
    fun offlineRequestFailsAsAnIOException() {
        // With no active network, executing the call fails with an IOException.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val call = RetrofitClient.okHttpClient.newCall(Request.Builder().url(server.baseUrl() + "api/aireqToken").build())
        assertThrows(IOException::class.java) { call.execute() }
    }
}
