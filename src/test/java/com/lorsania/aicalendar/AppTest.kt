package com.lorsania.aicalendar

import android.app.Activity
import android.app.Application.ActivityLifecycleCallbacks
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import org.junit.After
import org.robolectric.RuntimeEnvironment
import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.lorsania.aicalendar.ui.main.MainActivity
import com.lorsania.aicalendar.ui.main.SplashActivity
import com.lorsania.aicalendar.ui.mine.LoginActivity
import com.lorsania.aicalendar.util.UserInfoUtils
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.api.ApiServer
import java.time.Duration

/** Shared ground of the app's tests: the API stand-in on 127.0.0.1 and ways to drive the screens. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        val server: ApiServer by lazy {
            ApiServer().start().also { System.setProperty("aicalendar.baseUrl", it.baseUrl()) }
        }
    }

    @Before
    fun startServer() {
        // Frames wait for the clock, as on a phone: otherwise each frame of a running animation (the
        // loading spinner) moves Robolectric's clock on, and the app's 5-minute request timeout fires.
        ShadowChoreographer.setPaused(true)
        server.expireAnonymousTokens()
        server.tokenRefusal = null
        server.setLatestVersion("V1.0", 1, false)
    }

    private val opened = mutableListOf<Activity>()

    /** Activities of a test are destroyed after it, so that their event observers don't outlive it. */
    @Before
    fun trackActivities() = RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, b: Bundle?) { opened += a }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    })

    @After
    fun destroyActivities() = opened.forEach(::destroy)

    /** Robolectric leaves finished activities alive; a phone destroys them, and with them their observers. */
    private fun destroy(a: Activity) {
        ((a as ComponentActivity).lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
    }

    fun destroyFinished() = opened.filter { it.isFinishing }.forEach(::destroy)

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Moves the clock [ms] on, running the frames and tasks that fall due. */
    fun idleFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Runs the main looper (and so the app's coroutines) until [done] holds, while the server answers;
     * the clock moves on as the real time does, so frames and short delays run as on a phone.
     */
    fun waitUntil(what: String = "condition", ms: Long = 15000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (true) {
            idle()
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(10)
            idleFor(10)
        }
    }

    fun advance(seconds: Long) = repeat(seconds.toInt() * 10) {
        idleFor(100)
    }

    /** Every visible text under [view], in layout order. */
    fun texts(view: View?): List<String> = when {
        view == null || view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun screen(activity: Activity) = texts(activity.window.decorView)

    fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    fun <T : Activity> nextActivity(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity
        assertTrue("expected ${type.simpleName}, got $intent", intent?.component?.className == type.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** Logs [phone] in from [main] through the login screen that [entry] opens; returns the finished login screen. */
    fun logIn(main: MainActivity, phone: String, entry: Int = R.id.rl_nav_user): LoginActivity {
        destroyFinished()
        main.findViewById<View>(entry).performClick()
        val login = nextActivity(main, LoginActivity::class.java)
        login.findViewById<EditText>(R.id.edit_phone).setText(phone)
        login.findViewById<View>(R.id.tv_get_code).performClick()
        waitUntil("the SMS code") { !login.findViewById<View>(R.id.tv_get_code).isEnabled }
        login.findViewById<CheckBox>(R.id.chk_protocol).isChecked = true
        login.findViewById<EditText>(R.id.edit_code).setText(server.lastCode(phone))
        login.findViewById<View>(R.id.btn_login).performClick()
        waitUntil("login") { login.isFinishing }
        return login
    }

    /** Starts the app from its launcher screen as a returning user and waits for the home week. */
    fun openHome(): MainActivity {
        UserInfoUtils.setConsentProtocol()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        advance(3)
        val main = nextActivity(splash, MainActivity::class.java)
        waitUntil("the week") { main.findViewById<ViewGroup>(R.id.ll_calendar_week_wrap).childCount == 7 }
        return main
    }
}
