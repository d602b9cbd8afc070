/*
 * Binds a JSON response made of a code, a msg and seven entries keyed week1 to week7, and parses
 * each entry into the nested Week1 type. Week1 holds flat string fields and three optional lists
 * of small records. Gson matches each property to its JSON key through @SerializedName, so the
 * Kotlin property names can change freely, but the annotation strings must match the keys exactly.
 * The classes carry no logic: values arrive only through deserialization and leave only through
 * property reads.
 */
package com.lorsania.aicalendar.ui.main.bean

import com.google.gson.annotations.SerializedName

/**
 * Only week1 is declared nullable, while week2 through week7 are non-null, so by the types alone
 * Kotlin callers must null-check the first entry only. As a data class, its equals, hashCode and
 * copy cover all nine properties.
 */
data class CalendarRes(
    @SerializedName("code")
    val code: Int,
    @SerializedName("msg")
    val msg: String,
    @SerializedName("week1")
    val week1: Week1?,
    @SerializedName("week2")
    val week2: Week1,
    @SerializedName("week3")
    val week3: Week1,
    @SerializedName("week4")
    val week4: Week1,
    @SerializedName("week5")
    val week5: Week1,
    @SerializedName("week6")
    val week6: Week1,
    @SerializedName("week7")
    val week7: Week1
) {
    /**
     * All seven week entries use this one type. Every scalar field is a String, including
     * date-like ones such as gregoriandatetime and yangliday, so any parsing or arithmetic falls
     * to the reader. The aijy, mrys and jrfz lists are nullable, and so are their elements. A
     * reader must therefore handle both an absent list and null items inside a present one, for
     * example by calling filterNotNull after a null check.
     */
    data class Week1(
        @SerializedName("adult")
        val adult: String,
        @SerializedName("aexplain")
        val aexplain: String,
        @SerializedName("aqfs")
        val aqfs: String?,
        @SerializedName("bagua")
        val bagua: String,
        @SerializedName("banjai")
        val banjai: String?,
        @SerializedName("children")
        val children: String,
        @SerializedName("chuxing")
        val chuxing: String?,
        @SerializedName("cji")
        val cji: String?,
        @SerializedName("aji")
        val aji: String?,
        @SerializedName("cxfs")
        val cxfs: String?,
        @SerializedName("cyfs")
        val cyfs: String?,
        @SerializedName("daojia")
        val daojia: String,
        @SerializedName("fojia")
        val fojia: String,
        @SerializedName("gid")
        val gid: String,
        @SerializedName("gregoriandatetime")
        val gregoriandatetime: String,
        @SerializedName("gzfs")
        val gzfs: String?,
        @SerializedName("huangdaoday")
        val huangdaoday: String,
        @SerializedName("jianshen")
        val jianshen: String,
        @SerializedName("jiaqu")
        val jiaqu: String?,
        @SerializedName("jinfujing")
        val jinfujing: String,
        @SerializedName("jixing")
        val jixing: String,
        @SerializedName("jkfs")
        val jkfs: String?,
        @SerializedName("kaidian")
        val kaidian: String?,
        @SerializedName("lday")
        val lday: String,
        @SerializedName("licai")
        val licai: String,
        @SerializedName("lmonth")
        val lmonth: String,
        @SerializedName("maizang")
        val maizang: String?,
        @SerializedName("qigai")
        val qigai: String?,
        @SerializedName("ruzhai")
        val ruzhai: String?,
        @SerializedName("shangguan")
        val shangguan: String?,
        @SerializedName("shouzhai")
        val shouzhai: String,
        @SerializedName("tanbing")
        val tanbing: String?,
        @SerializedName("tgdizhiday")
        val tgdizhiday: String,
        @SerializedName("tgdizhidaydzmu")
        val tgdizhidaydzmu: String,
        @SerializedName("tgdizhidaytgme")
        val tgdizhidaytgme: String,
        @SerializedName("tgdizhimonth")
        val tgdizhimonth: String,
        @SerializedName("tgdizhitime")
        val tgdizhitime: String,
        @SerializedName("tgdizhiyear")
        val tgdizhiyear: String,
        @SerializedName("today")
        val today: String,
        @SerializedName("week")
        val week: String,
        @SerializedName("xingeast")
        val xingeast: String,
        @SerializedName("xingeastjx")
        val xingeastjx: String,
        @SerializedName("xiuzao")
        val xiuzao: String?,
        @SerializedName("yangliday")
        val yangliday: String,
        @SerializedName("yhfs")
        val yhfs: String?,
        @SerializedName("yitu")
        val yitu: String?,
        @SerializedName("cexplain")
        val cexplain: String?,
        @SerializedName("ji")
        val ji: String?,
        @SerializedName("yi")
        val yi: String?,
        @SerializedName("tgnian")
        val tgnian: String?,
        @SerializedName("aijy")
        val aijy: List<Aijy?>?,
        @SerializedName("mrys")
        val mrys: List<Mry?>?,
        @SerializedName("jrfz")
        val jrfz: List<Jrfz?>?
    ) {
        // Holds the single aijyname string from each element of the aijy array.
        data class Aijy(
            @SerializedName("aijyname")
            val aijyname: String
        )

        // Pairs a name with its nameval string, with one instance for each element of the jrfz
        // array.
        data class Jrfz(
            @SerializedName("name")
            val name: String,
            @SerializedName("nameval")
            val nameval: String
        )

        // Element of the mrys array, with three strings; logurl is kept exactly as received, and
        // nothing here checks its form.
        data class Mry(
            @SerializedName("bjys")
            val bjys: String,
            @SerializedName("logurl")
            val logurl: String,
            @SerializedName("name")
            val name: String
        )
    }
}
