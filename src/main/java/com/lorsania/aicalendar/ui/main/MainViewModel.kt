/*
 * Loads the home screen's calendar, time-slot, fortune and recommendation data from the network
 * service and publishes each result through its own LiveData for the UI to observe. Calendar
 * loading branches on login state. A logged-in user is queried directly with the stored token,
 * while a logged-out user first requests a token, encrypts it and hands it to getCalendarData.
 * Both paths flatten the seven week fields of a response into one list, and post an empty list
 * when the first week is missing or the request fails. getFortuneData splits one week entry into
 * fortune and recommendation lists, and getAiData picks one random suggestion name from it.
 */
package com.lorsania.aicalendar.ui.main

import androidx.lifecycle.MutableLiveData
import com.lorsania.aicalendar.base.BaseViewModel
import com.lorsania.aicalendar.constant.ErrorCode
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.network.RetrofitClient
import com.lorsania.aicalendar.ui.main.bean.CalendarFortuneBean
import com.lorsania.aicalendar.ui.main.bean.CalendarRecommendBean
import com.lorsania.aicalendar.ui.main.bean.CalendarRes
import com.lorsania.aicalendar.ui.main.bean.CalendarTimeRes
import com.lorsania.aicalendar.util.AESEncryption
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.util.UserInfoUtils
import java.util.Random

/**
 * name: MainViewModel
 * desc: App主页面数据处理
 */
class MainViewModel : BaseViewModel() {

    /**
     * Holds the seven week entries in order from week1 to week7, or an empty list when data is
     * missing or the request failed.
     */
    val calendarLiveData by lazy { MutableLiveData<MutableList<CalendarRes.Week1>>() }
    val calendarTimeLiveData by lazy { MutableLiveData<MutableList<CalendarTimeRes.Jsonarr>>() }
    val fortuneLiveData by lazy { MutableLiveData<MutableList<CalendarFortuneBean>>() }
    val recommendLiveData by lazy { MutableLiveData<MutableList<CalendarRecommendBean>>() }

    /**
     * Column headers for the calendar grid, starting with 一 and ending with 日, so the grid must
     * lay out its seven columns in this same order.
     */
    fun getWeekTitle(): List<String> {
        return mutableListOf<String>().apply {
            add("一")
            add("二")
            add("三")
            add("四")
            add("五")
            add("六")
            add("日")
        }
    }


    /**
     * If the token request fails on the logged-out path, nothing is posted, so observers keep
     * whatever value they last had.
     */
    fun getCalendarInfo(slither: Int, uid: String, resolution: String) {
        launchUI {
            if (!LoginStatus.isLogin()) {
                // Not logged in: fetch an anonymous token first
                val tokenRes = RetrofitClient.service.requestTokenInfo()
                if (ErrorCode.isOk(tokenRes.code)) {
                    val token = AESEncryption.encrypt(tokenRes.token)
                    getCalendarData(token, slither, uid, resolution)
                }
            } else {
                val res = RetrofitClient.service.requestHomeCalendarInfoByLogin(
                    token = LoginStatus.getToken(),
                    uid = uid.ifEmpty {
                        UserInfoUtils.getUserId()
                    },
                    resolution = resolution,
                    slither = slither
                )
                if (ErrorCode.isOk(res.code)) {
                    val weekList = mutableListOf<CalendarRes.Week1>()
                    // A null week1 is treated as no data: an empty list is posted and the other
                    // six week fields are never read.
                    if (res.week1 == null) {
                        calendarLiveData.value = weekList
                        return@launchUI
                    }
                    weekList.add(res.week1)
                    weekList.add(res.week2)
                    weekList.add(res.week3)
                    weekList.add(res.week4)
                    weekList.add(res.week5)
                    weekList.add(res.week6)
                    weekList.add(res.week7)
                    calendarLiveData.value = weekList
                } else if (ErrorCode.isTokenInvalid(res.code) || ErrorCode.isUnauthorized(res.code)) {
                    // After an expired or unauthorized session, login state is cleared and
                    // LOGIN_OUT is broadcast, but calendarLiveData is left unchanged.
                    LoginStatus.logout()
                    XEventBus.post(EventName.LOGIN_OUT)
                } else {
                    calendarLiveData.value = mutableListOf()
                }
            }
        }
    }

    private fun getCalendarData(token: String, slither: Int, uid: String, resolution: String) {
        launchUI {
            // Whitespace is trimmed from the encrypted token before it is sent.
            val res = RetrofitClient.service.requestHomeCalendarInfo(token.trim(), slither)
            if (ErrorCode.isOk(res.code)) {
                val weekList = mutableListOf<CalendarRes.Week1>()
                if (res.week1 == null) {
                    calendarLiveData.value = weekList
                    return@launchUI
                }
                weekList.add(res.week1)
                weekList.add(res.week2)
                weekList.add(res.week3)
                weekList.add(res.week4)
                weekList.add(res.week5)
                weekList.add(res.week6)
                weekList.add(res.week7)
                calendarLiveData.value = weekList
            } else {
                if (ErrorCode.isTokenInvalid(res.code)) {
                    // Starts the whole flow again in a new coroutine. While the user is still
                    // logged out, this fetches and encrypts a fresh token before retrying.
                    getCalendarInfo(slither, uid, resolution)
                } else {
                    calendarLiveData.value = mutableListOf()
                }
            }
        }
    }

    fun getTimeData(gid: String, today: String) {
        launchUI {
            val res = RetrofitClient.service.requestHomeTimeInfo(gid, today)
            if (ErrorCode.isOk(res.code)) {
                // Reverses the list in place, so observers receive the entries in the opposite
                // order to the server's.
                res.jsonarr.reverse()
                calendarTimeLiveData.value = res.jsonarr
            } else {
                calendarTimeLiveData.value = mutableListOf()
            }
        }
    }

    fun getAiData(weekBean: CalendarRes.Week1): String {
        // Returns "" when aijy is null; null entries are dropped before picking.
        val list = weekBean.aijy?.filterNotNull() ?: return ""
        if (list.isNullOrEmpty()) return ""
        // Picks a uniformly random index: with three entries, nextInt(3) yields 0, 1 or 2.
        return list[Random().nextInt(list.size)].aijyname
    }

    fun getFortuneData(weekBean: CalendarRes.Week1) {
        val list = mutableListOf<CalendarFortuneBean>()
        weekBean.jrfz?.let {
            if (!it.isNullOrEmpty()) {
                // An empty nameval becomes 0f; any other text is parsed, so "2.5" gives 2.5f.
                it.filterNotNull().forEach { item ->
                    list.add(
                        CalendarFortuneBean(
                            value = if (item.nameval.isEmpty()) 0f else item.nameval.toFloat(),
                            title = item.name
                        )
                    )
                }
            }
        }
        // The list is posted even when empty, so observers clear any entries left from the
        // previous week.
        fortuneLiveData.value = list

        val recommendList = mutableListOf<CalendarRecommendBean>()
        weekBean.mrys?.let {
            if (!it.isNullOrEmpty()) {
                it.filterNotNull().forEach { item ->
                    recommendList.add(
                        CalendarRecommendBean(
                            drawRes = item.logurl,
                            bgColor = item.bjys,
                            content = item.name
                        )
                    )
                }
            }
        }
        // Like the fortune list, this is always posted, including when mrys is null or empty.
        recommendLiveData.value = recommendList
    }

}
