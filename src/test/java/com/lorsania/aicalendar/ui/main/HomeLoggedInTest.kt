/*
 * Takes a new user through the archive editor into the logged-in home and checks each panel
 * against the answer the server gives directly. The panels are the seven week columns' relation
 * icons, the typed-out AI advice, the bar chart, and the coloured advice cards with their
 * downloaded icons. The expected data comes from calling RetrofitClient.service with the stored
 * token and user id, so rendering is compared with the live answer rather than fixed values.
 * Finally it logs out and logs back in to see that the stored archive is reused.
 */
package com.lorsania.aicalendar.ui.main

import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.lorsania.aicalendar.AppTest
import com.lorsania.aicalendar.R
import com.lorsania.aicalendar.network.RetrofitClient
import com.lorsania.aicalendar.ui.mine.ArchiveEditActivity
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.util.UserInfoUtils
import com.nlf.calendar.Lunar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.util.Date

class HomeLoggedInTest : AppTest() {

    @Test
    fun loggedInHomeShowsRelationIconsArchiveLineAndTheAiPanel() {
        val main = openHome()
        val edit = nextActivity(logIn(main, "13800000081"), ArchiveEditActivity::class.java)
        edit.findViewById<EditText>(R.id.edit_nick_name).setText("李四")
        edit.findViewById<View>(R.id.rl_birth).performClick()
        latestDialog()!!.findViewById<View>(R.id.tv_confirm).performClick() // the picker starts on now
        idle()
        edit.findViewById<View>(R.id.tv_confirm).performClick()
        // The editor finishes only after its save completes; until then home has no birth data to
        // show.
        waitUntil("the edit") { edit.isFinishing }
        val info = main.findViewById<TextView>(R.id.tv_user_info)
        val aiPanel = main.findViewById<View>(R.id.tv_ai_info).parent as View
        waitUntil("the logged-in week") { aiPanel.visibility == View.VISIBLE }
        // The expected info line is rebuilt from the stored birth time, in epoch milliseconds,
        // through the lunar library: nick, lunar year, lunar month and day, then the hour's
        // ganzhi.
        val born = Lunar.fromDate(Date(UserInfoUtils.getUserTime().toLong()))
        assertEquals("李四 ${born.year}年${born.monthInChinese}月${born.dayInChinese}日 ${born.timeInGanZhi}时", info.text)

        val res = runBlocking {
            RetrofitClient.service.requestHomeCalendarInfoByLogin(LoginStatus.getToken(), UserInfoUtils.getUserId(), "", 0)
        }
        val days = listOf(res.week1!!, res.week2, res.week3, res.week4, res.week5, res.week6, res.week7)
        // Maps each relation character the server puts in a day's fields to the icon that home
        // draws behind the stem and branch cells.
        val icon = mapOf("冲" to R.mipmap.ic_chong, "克" to R.mipmap.ic_ke, "刑" to R.mipmap.ic_xing,
            "破" to R.mipmap.ic_po, "合" to R.mipmap.ic_he)
        val week = main.findViewById<ViewGroup>(R.id.ll_calendar_week_wrap)
        // Columns are indexed 0..6 in the same order as week1..week7.
        days.forEachIndexed { i, day ->
            val gan = week.getChildAt(i).findViewById<TextView>(R.id.iv_gan)
            val zhi = week.getChildAt(i).findViewById<TextView>(R.id.iv_zhi)
            // Logged in, the stem and branch cells carry no text; the relation shows only through
            // their background drawable.
            assertEquals("", gan.text.toString() + zhi.text)
            assertEquals(icon[day.tgdizhidaytgme], shadowOf(gan.background).createdFromResId)
            assertEquals(icon[day.tgdizhidaydzmu], shadowOf(zhi.background).createdFromResId)
        }
        // Today is matched by its yyyy-MM-dd string in the default time zone; first throws if no
        // day of the answer is today.
        val today = days.first { it.today == SimpleDateFormat("yyyy-MM-dd").format(Date()) }

        val ai = main.findViewById<TextView>(R.id.tv_ai_info)
        // 200 ms into the typing animation only part of the advice is shown; advancing the clock
        // further lets the typing finish.
        idleFor(200)
        val typed = ai.text.toString()
        advance(5)
        val advice = ai.text.toString()
        assertTrue(advice, today.aijy!!.any { it!!.aijyname == advice })
        // The partial text must be a non-empty proper prefix of the final advice, which shows it
        // was typed out over time.
        assertTrue(typed, typed.isNotEmpty() && typed.length < advice.length && advice.startsWith(typed))

        val chart = main.findViewById<ViewGroup>(R.id.line_chart)
        // Each chart entry renders its value as a float string followed by its name; for example,
        // a nameval of 12 gives "12.0" and then the name.
        assertEquals(today.jrfz!!.flatMap { listOf(it!!.nameval.toFloat().toString(), it.name) }, texts(chart))
        today.jrfz!!.forEachIndexed { i, it ->
            val bar = chart.getChildAt(i).findViewById<View>(R.id.spb_vertical)
            // Bar height is the value times 0.5 dp, converted to px with rounding. At density 2, a
            // value of 30 gives (30 × 0.5 × 2 + 0.5).toInt() = 30 px.
            assertEquals((it!!.nameval.toFloat() * 0.5f * main.resources.displayMetrics.density + 0.5f).toInt(), bar.layoutParams.height)
        }

        val cards = main.findViewById<ViewGroup>(R.id.ll_yj_list_wrap)
        assertEquals(today.mrys!!.flatMap { listOf("今日宜", it!!.name) }, texts(cards))
        // Icons load asynchronously, so the test waits until every card holds a bitmap before
        // reading pixels.
        waitUntil("the card icons") {
            (0 until cards.childCount).all { cards.getChildAt(it).findViewById<ImageView>(R.id.iv_yj_icon).drawable is BitmapDrawable }
        }
        today.mrys!!.forEachIndexed { i, it ->
            val card = cards.getChildAt(i)
            // The card background may be a state list, so current picks the drawable in use before
            // the colour is read.
            assertEquals(Color.parseColor(it!!.bjys), (card.findViewById<View>(R.id.sl_item).background.current as ColorDrawable).color)
            val bitmap = (card.findViewById<ImageView>(R.id.iv_yj_icon).drawable as BitmapDrawable).bitmap
            // The expected colour comes from the icon's file name; for example, a logurl ending in
            // 3366cc.png must give a centre pixel of #3366cc, which shows that the right image was
            // decoded into the card.
            assertEquals(Color.parseColor("#" + it.logurl.substringAfterLast('/').removeSuffix(".png")), bitmap.getPixel(bitmap.width / 2, bitmap.height / 2))
        }
        // A returning user with birth data goes straight back to the logged-in home.
        main.findViewById<View>(R.id.btn_logout).performClick()
        // Waiting for the panel to hide makes sure the logout reload has finished before the
        // second login starts.
        waitUntil("logged out") { aiPanel.visibility == View.GONE }
        assertNull(shadowOf(logIn(main, "13800000081")).nextStartedActivity)
        waitUntil("logged in again") { aiPanel.visibility == View.VISIBLE }
        assertTrue(info.text.startsWith("李四 "))
    }
}
