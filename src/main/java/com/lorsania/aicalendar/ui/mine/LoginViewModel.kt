/*
 * Runs the two network steps of mobile login and posts each server answer to its own LiveData for
 * the screen to observe. Sending an SMS code takes two ordered calls: a token is fetched,
 * encrypted, then sent with the mobile number. Login is one request with the mobile number and the
 * entered code.
 */
package com.lorsania.aicalendar.ui.mine

import androidx.lifecycle.MutableLiveData

import com.lorsania.aicalendar.base.BaseViewModel
import com.lorsania.aicalendar.bean.BaseBean
import com.lorsania.aicalendar.constant.ErrorCode
import com.lorsania.aicalendar.network.RetrofitClient
import com.lorsania.aicalendar.ui.mine.bean.LoginResBean
import com.lorsania.aicalendar.ui.mine.bean.req.LoginReqBean
import com.lorsania.aicalendar.ui.mine.bean.req.SendMsgReqBean
import com.lorsania.aicalendar.util.AESEncryption

class LoginViewModel : BaseViewModel() {

    // 发送短信
    val sendMsgLiveData by lazy {
        MutableLiveData<BaseBean>()
    }

    fun sendMsgInfo(sendMsgReqBean: SendMsgReqBean) {
        launchUI {
            val apiService = RetrofitClient.service
            val requestTokenInfo = apiService.requestTokenInfo()
            // When the token request fails, its code and message are posted in place of the SMS
            // answer.
            if (ErrorCode.isOk(requestTokenInfo.code)) {
                // The send request can only start after the token call returns, because it needs
                // this encrypted token.
                val token = AESEncryption.encrypt(requestTokenInfo.token)
                sendMsgLiveData.value = RetrofitClient.service.requestSendMsg(
                    sendMsgReqBean.mobile,
                    token,
                    "1.0"
                )
            } else {
                // The token code is a string, so a non-numeric code such as "abc" is posted as 0.
                sendMsgLiveData.value = BaseBean(requestTokenInfo.code.toIntOrNull() ?: 0, requestTokenInfo.result)
            }
        }
    }

    // 登录
    val loginLiveData by lazy {
        MutableLiveData<LoginResBean>()
    }

    fun loginByMobileCode(reqLoginReqBean: LoginReqBean) {
        launchUI {
            loginLiveData.value = RetrofitClient.service.requestLogin(
                reqLoginReqBean.mobile,
                reqLoginReqBean.code,
                "1.0"
            )
        }
    }

}
