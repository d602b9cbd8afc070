/*
 * Pairs an image File with a token string for an upload request.
 */
package com.lorsania.aicalendar.ui.mine.bean.req

import java.io.File

data class UploadImgReq(
    val img: File,
    val token:String
)
