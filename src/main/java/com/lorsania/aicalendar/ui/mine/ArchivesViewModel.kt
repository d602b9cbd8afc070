/*
 * Backs the archive screens. It checks nicknames, maps the twelve branch characters 子 through 亥 to
 * hour indices, and runs network calls inside launchUI, publishing results through three LiveData
 * fields. An image upload first requests an upload token and then sends the file as multipart. The
 * list, add, edit and delete calls use the stored login token. Add and edit share one LiveData,
 * and delete publishes nothing, so callers reload the list with getArchivesListData to see the
 * change.
 */
package com.lorsania.aicalendar.ui.mine

import androidx.lifecycle.MutableLiveData
import com.lorsania.aicalendar.base.BaseViewModel
import com.lorsania.aicalendar.bean.BaseBean
import com.lorsania.aicalendar.constant.ErrorCode
import com.lorsania.aicalendar.network.RetrofitClient
import com.lorsania.aicalendar.ui.mine.bean.ArchivesListBean
import com.lorsania.aicalendar.ui.mine.bean.UploadImgBean
import com.lorsania.aicalendar.util.LoginStatus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.regex.Pattern

class ArchivesViewModel : BaseViewModel() {

    /**
     * Set only when the upload reply passes ErrorCode.isOk; a failure at the token or upload step
     * leaves it untouched, so observers get no signal.
     */
    val mineUploadLiveData : MutableLiveData<UploadImgBean> by lazy { MutableLiveData() }
    val archivesEditLiveData : MutableLiveData<BaseBean> by lazy { MutableLiveData() }
    /**
     * Every returned list request updates this: a failing code posts an empty list, so observers
     * can clear the view.
     */
    val archivesListLiveData : MutableLiveData<MutableList<ArchivesListBean.Jsonarr>> by lazy { MutableLiveData() }

    /**
     * Pattern.matches needs the whole string to match, so "张三" passes while "张三a", nine characters
     * or an empty string fail.
     */
    private val nickNameReg : String = "[\u4e00-\u9fa5]{1,8}"

    fun checkNickName(nickName : String) : Boolean{
        return Pattern.matches(nickNameReg,nickName)
    }

    /**
     * Unknown input, including an empty string, falls through to "0", the same as 子; for example
     * "午" gives "6".
     */
    fun getLunarHourIndex(lunarTime : String) : String{
        var index = "0"
        when(lunarTime){
            "子" -> index = "0"
            "丑" -> index = "1"
            "寅" -> index = "2"
            "卯" -> index = "3"
            "辰" -> index = "4"
            "巳" -> index = "5"
            "午" -> index = "6"
            "未" -> index = "7"
            "申" -> index = "8"
            "酉" -> index = "9"
            "戌" -> index = "10"
            "亥" -> index = "11"
        }
        return index
    }


    fun uploadImg(file : File) {

        launchUI {
            // A fresh upload token is fetched for each upload; a failing code ends the coroutine
            // silently.
            val tokenBean = RetrofitClient.service.requestTokenInfo()
            if(!ErrorCode.isOk(tokenBean.code)){
                return@launchUI
            }
            // 创建RequestBody对象
            val fileType = "image/png".toMediaTypeOrNull()
            // The part is labelled image/png whatever the file's real format.
            val requestFile = file.asRequestBody(fileType)
            // The token travels as its own body with no media type, beside the "img" file part.
            val token = tokenBean.token.toRequestBody(null)
            val part = MultipartBody.Part.createFormData("img",file.name,requestFile)
            val uploadImgBean = RetrofitClient.service.requestUploadFile(part,token)
            if(ErrorCode.isOk(uploadImgBean.code)){
                mineUploadLiveData.value = uploadImgBean
            }
        }
    }

    fun getArchivesListData() {
        launchUI {
            val token = LoginStatus.getToken()
            val archivesListBean = RetrofitClient.service.requestArchiveInfo(token)
            if(ErrorCode.isOk(archivesListBean.code)){
                archivesListLiveData.value = archivesListBean.rows
            }else{
                archivesListLiveData.value = mutableListOf()
            }
        }
    }

    fun addArchivesData(
        username : String,
        relation : String,
        imageurl: String,
        datebirth : String,
        gender :String,
        type : String,
        hour : String,
        timestamp : String
    ) {

        launchUI {
            val token = LoginStatus.getToken()
            val archivesEditBean = RetrofitClient.service.requestAddArchiveInfo(token,username,relation,imageurl,datebirth,gender,type,hour,timestamp)
            // Posted whatever its code, so observers must check the code themselves.
            archivesEditLiveData.value = archivesEditBean
        }
    }

    fun editArchivesData(uid:String,
                         username : String,
                         relation : String,
                         imageurl: String,
                         datebirth : String,
                         gender :String,
                         type : String,
                         hour : String,
                         timestamp : String) {

        launchUI {
            val token = LoginStatus.getToken()
            // Shares archivesEditLiveData with add, so an observer cannot tell which call produced
            // a value.
            val archivesEditBean = RetrofitClient.service.requestEditArchiveInfo(token,uid,username,relation,imageurl,datebirth,gender,type,hour,timestamp)
            archivesEditLiveData.value = archivesEditBean
        }
    }

    fun delArchivesData(uid: String) {
        launchUI {
            val token = LoginStatus.getToken()
            // The reply is discarded.
            RetrofitClient.service.requestArchiveDel(token,uid)
        }
    }
}
