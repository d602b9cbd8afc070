/*
 * Fixed lookup tables for the twelve earthly branches, keyed by the branch character. zhi gives
 * their order, zhiTime gives each branch's two-hour span of the day, and ganZhi gives a
 * stem-branch name.
 */
package com.lorsania.aicalendar.util

import java.util.LinkedHashMap

object LunarUtils {

    val zhi = listOf("子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥")

    /**
     * Each span covers two clock hours, and 子 wraps past midnight, from 23:00 to 00:59.
     */
    val zhiTime = mapOf(
        "子" to "23:00~00:59",
        "丑" to "01:00~02:59",
        "寅" to "03:00~04:59",
        "卯" to "05:00~06:59",
        "辰" to "07:00~08:59",
        "巳" to "09:00~10:59",
        "午" to "11:00~12:59",
        "未" to "13:00~14:59",
        "申" to "15:00~16:59",
        "酉" to "17:00~18:59",
        "戌" to "19:00~20:59",
        "亥" to "21:00~22:59",
    )


    val ganZhi = mapOf(
        "子" to "庚子",
        "丑" to "辛丑",
        "寅" to "壬寅",
        "卯" to "癸卯",
        "辰" to "甲辰",
        "巳" to "乙巳",
        "午" to "丙午",
        "未" to "丁未",
        "申" to "戊申",
        "酉" to "己酉",
        "戌" to "庚戌",
        "亥" to "辛亥",
    )

    /**
     * Starts empty and is a mutable public reference to a read-only Map, so callers replace it
     * instead of filling it.
     */
    public var ganZhiJX: Map<String, String> = LinkedHashMap()

}
