/*
 * Carries the fields of an archive entry edit; isSolar is "1" unless given.
 */
package com.lorsania.aicalendar.ui.mine.bean.req

data class ArchivesEditReq(
    val id: String = "",
    val birthdayL: String,
    val gender: String,
    val imgUrl: String,
    val name: String,
    val relation: String,
    val isSolar:String = "1"
)
