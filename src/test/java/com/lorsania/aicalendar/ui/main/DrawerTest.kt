/*
 * Walks through the home drawer's entries: About, the individuation switch, the version check, the
 * two agreement web pages, and login then logout. individuation() clicks the entry and returns the
 * checkbox of the newly started screen. Reopening the screen for each read shows the stored value
 * rather than one view's state. Logout is verified by the home falling back to its logged-out
 * layout, which happens asynchronously, so the checks wait on ai_view.
 */
package com.lorsania.aicalendar.ui.main

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.lorsania.aicalendar.AppConfig
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.ui.main.web.AgentWebActivity
import com.lorsania.aicalendar.ui.mine.AboutActivity
import com.lorsania.aicalendar.ui.mine.ArchiveEditActivity
import com.lorsania.aicalendar.ui.mine.SystemIndividuationActivity
import com.lorsania.aicalendar.util.LoginStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DrawerTest : AppTest() {

    /** Logs in as a new user from the drawer, skipping the first-login archive editor. */
    private fun logInSkippingEditor(main: MainActivity, phone: String) {
        // logIn hands back the activity whose next started screen is the archive editor; tapping
        // its skip button returns to home.
        nextActivity(logIn(main, phone, R.id.tv_login), ArchiveEditActivity::class.java)
            .findViewById<View>(R.id.rl_nav_skip).performClick()
        // Home switches to the logged-in layout asynchronously after the editor closes, so the
        // test waits for ai_view to show.
        waitUntil("the logged-in home") { main.findViewById<View>(R.id.ai_view).visibility == View.VISIBLE }
    }

    private fun individuation(main: MainActivity): CheckBox {
        main.findViewById<View>(R.id.rl_individuation).performClick()
        return nextActivity(main, SystemIndividuationActivity::class.java).findViewById(R.id.chk_protocol)
    }

    @Test
    fun drawerEntriesWorkAndLogoutReturnsHomeToLoggedOut() {
        val main = openHome()
        main.findViewById<View>(R.id.ll_about).performClick()
        assertTrue(screen(nextActivity(main, AboutActivity::class.java)).contains("Version 1.0"))

        // The starting value is recorded so the toggle can be checked relative to it, and the two
        // clicks leave AppConfig as it was found for later tests.
        val before = AppConfig.individuation
        val box = individuation(main)
        assertEquals(before, box.isChecked)
        box.performClick()
        // A freshly opened screen shows the flipped state, which proves the click was stored and
        // not only drawn.
        assertEquals(!before, individuation(main).isChecked)
        individuation(main).performClick()
        assertEquals(before, AppConfig.individuation)

        main.findViewById<View>(R.id.ll_version).performClick()
        assertEquals("当前是最新版本~", lastToast())

        // Both agreement entries open the same web screen, and they are told apart only by its nav
        // title.
        for ((entry, title) in listOf(R.id.ll_protocol to "用户协议", R.id.ll_private to "隐私协议")) {
            main.findViewById<View>(entry).performClick()
            val web = nextActivity(main, AgentWebActivity::class.java)
            assertEquals(title, web.findViewById<TextView>(R.id.tv_nav_title).text.toString())
        }

        logInSkippingEditor(main, "13800009001")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btn_logout).visibility)
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.rl_show_info).visibility)
        // Logout clears the login state at once, but the home reload is asynchronous, hence the
        // wait before the view checks.
        main.findViewById<View>(R.id.btn_logout).performClick()
        assertFalse(LoginStatus.isLogin())
        waitUntil("the logged-out home") { main.findViewById<View>(R.id.ai_view).visibility == View.GONE }
        assertEquals("请登录", main.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.tv_login).visibility)
        // The logout button is hidden as INVISIBLE, not GONE, so it keeps its space in the drawer
        // layout.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.btn_logout).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.rl_show_info).visibility)
    }
}
