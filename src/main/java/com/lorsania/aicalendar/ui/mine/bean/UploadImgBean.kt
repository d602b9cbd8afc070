/*
 * Gson model of an image upload reply; the image URL arrives under "imageurl" and is held as
 * fileName.
 */
package com.lorsania.aicalendar.ui.mine.bean

import com.google.gson.annotations.SerializedName

data class UploadImgBean(
    @SerializedName("code")
    val code: Int,
    @SerializedName("imageurl")
    val fileName: String,
    @SerializedName("result")
    val msg: String
)
