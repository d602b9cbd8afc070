/*
 * Drives the splash screen: the consent popup on first launch, the clickable agreement titles
 * inside it, and the countdown into home. Refusing keeps the popup open and consent unset.
 * Consenting stores consent, shows the countdown at 2 and, once the clock advances, finishes
 * splash and starts MainActivity. With consent already stored the popup is skipped, a key press
 * finishes splash, and destroying it leaves no activity started.
 */
package com.lorsania.aicalendar.ui.main

import android.view.KeyEvent
import android.view.View
import android.widget.Button
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.ui.main.web.AgentWebActivity
import com.lorsania.aicalendar.util.UserInfoUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class SplashTest : AppTest() {

    @Test
    fun firstLaunchAsksConsentThenCountsDownIntoHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val popup = latestDialog()!!
        assertTrue(popup.isShowing)
        // The countdown stays hidden until consent is given.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.rl_countdown).visibility)

        popup.findViewById<Button>(R.id.btn_refuse).performClick()
        idle()
        assertEquals("您需要同意《隐私政策》,才能更好的使用我们的服务。", lastToast())
        assertTrue(popup.isShowing)
        assertFalse(UserInfoUtils.isConsentProtocol())

        popup.findViewById<Button>(R.id.btn_consent).performClick()
        idle()
        assertFalse(popup.isShowing)
        assertTrue(UserInfoUtils.isConsentProtocol())
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.rl_countdown).visibility)
        // The countdown starts at 2; advance(3) moves the clock past its end.
        assertEquals("2", splash.findViewById<android.widget.TextView>(R.id.tv_countdown).text.toString())
        advance(3)
        assertTrue(splash.isFinishing)
        nextActivity(splash, MainActivity::class.java)
    }

    @Test
    fun protocolTitlesOpenTheWebScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val text = latestDialog()!!.findViewById<android.widget.TextView>(R.id.tv_protocol).text as android.text.Spanned
        // Spans are read in text order: 《隐私政策》 first and 《用户协议》 second.
        val spans = text.getSpans(0, text.length, android.text.style.ClickableSpan::class.java)
        assertEquals(listOf("《隐私政策》", "《用户协议》"),
            spans.map { text.subSequence(text.getSpanStart(it), text.getSpanEnd(it)).toString() })
        // The second span is invoked directly; any view of the activity serves as its argument.
        spans[1].onClick(splash.findViewById(R.id.tv_countdown))
        val web = shadowOf(splash).nextStartedActivity
        assertEquals(AgentWebActivity::class.java.name, web.component?.className)
    }

    @Test
    fun consentStoredSkipsThePopupAndAnyKeyCloses() {
        UserInfoUtils.setConsentProtocol()
        val controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val splash = controller.get()
        assertNull(latestDialog())
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.rl_countdown).visibility)
        // Volume up, a key other than back, still ends the splash.
        splash.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP))
        assertTrue(splash.isFinishing)
        // The activity is destroyed before the countdown would end, and after the clock advances
        // no activity has been started.
        controller.pause().stop().destroy()
        advance(3)
        assertNull(shadowOf(splash).nextStartedActivity)
    }
}
