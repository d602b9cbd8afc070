/*
 * Validates nicknames and holds the LiveData for the profile screen's image upload, nickname edit
 * and logout results.
 */
package com.lorsania.aicalendar.ui.mine

import androidx.lifecycle.MutableLiveData

import com.lorsania.aicalendar.base.BaseViewModel
import com.lorsania.aicalendar.bean.BaseBean
import com.lorsania.aicalendar.ui.mine.bean.UploadImgBean

import java.util.regex.Pattern

class MineViewModel : BaseViewModel() {

    /**
     * Accepts 1 to 12 word characters, whitespace, hyphens or CJK ideographs from U+4E00 to
     * U+9FA5; Pattern.matches must match the whole string, so 13 characters fail.
     */
    private val nickNameReg = "[\\w\\s\\u4e00-\\u9fa5\\-]{1,12}"

    fun checkNickName(nickName: String): Boolean {
        return Pattern.matches(nickNameReg, nickName)
    }


    private val logoutLiveData by lazy {
        MutableLiveData<BaseBean>()
    }

    // 图片上传
    val mineUploadLiveData by lazy {
        MutableLiveData<UploadImgBean>()
    }

    // 昵称修改
    val mineEditInfoLiveData by lazy {
        MutableLiveData<BaseBean>()
    }

}
