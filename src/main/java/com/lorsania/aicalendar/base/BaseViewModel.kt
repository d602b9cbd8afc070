/*
 * Gives screen ViewModels one shared way to run network requests, plus two shared requests for
 * user info and app updates. Subclasses pass suspend blocks to launchUI, which checks connectivity
 * and applies a five-minute timeout. Offline cases and uncaught exceptions are posted to apiError,
 * while results go into LiveData fields that the UI observes. A page counter supports paged
 * loading.
 */
package com.lorsania.aicalendar.base

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorsania.aicalendar.XArchApplication
import com.lorsania.aicalendar.base.exception.NetException
import com.lorsania.aicalendar.bean.AppVersionBean
import com.lorsania.aicalendar.constant.AppChannelType
import com.lorsania.aicalendar.constant.ErrorCode
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.network.RetrofitClient
import com.lorsania.aicalendar.ui.mine.bean.UserInfoBean
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.util.Logger
import com.lorsania.aicalendar.util.NetWorkUtil
import com.lorsania.aicalendar.util.UserInfoUtils

import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

open class BaseViewModel : ViewModel(), LifecycleObserver {
    /**
     * Starts at 1. initPage resets it to 1 and setZeroPage to 0. The atomic type keeps increments
     * from being lost when several threads call nextPage.
     */
    private var currentPage: AtomicInteger = AtomicInteger(1)
    private val error by lazy { MutableLiveData<Exception>() }
    private val finally by lazy { MutableLiveData<Int>() }

    fun getError(): LiveData<Exception> = error

    fun getFinally(): LiveData<Int> = finally


    //  用于接口接收返回的数据
    val userInfoLiveData by lazy { MutableLiveData<UserInfoBean>() }
    val appUpdateLiveData by lazy { MutableLiveData<AppVersionBean>() }


    /**
     * Runs in viewModelScope, so the block is cancelled when the ViewModel is cleared. If no
     * network is available, the block never runs and a NetException is posted instead.
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch(exception) {
            withTimeout(BaseViewModel.UI_TIME) {
                if (NetWorkUtil.isNetworkAvailable(XArchApplication.instance)) {
                    block()
                } else {
                    apiError.postValue(NetException("网络未连接"))
                }
            }
        }

    /**
     * Receives both the offline NetException and any exception caught by the handler below.
     * postValue is used because the handler may run off the main thread.
     */
    var apiError = MutableLiveData<Throwable>()

    /**
     * Installed on every launchUI coroutine, so a block's failure is logged and reported here
     * instead of crashing the app.
     */
    val exception: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            apiError.postValue(exception)
            Logger.e("viewModel",
                "exception:" + exception + "-" + Thread.currentThread().name)
        }
    }

    fun initPage() {
        currentPage.set(1)
    }

    fun setZeroPage() {
        currentPage.set(0)
    }

    fun nextPage() {
        currentPage.incrementAndGet()
    }

    fun getPage() = currentPage.get()

    /**
     * 获取user信息
     */
    fun getUserInfo() {
        launchUI {
            val result = RetrofitClient.service.requestUserInfo(LoginStatus.getToken())
            if (ErrorCode.isOk(result.code)) {
                UserInfoUtils.setUserInfo(result)
            } else if (ErrorCode.isUnauthorized(result.code)) {
                LoginStatus.logout()
                XEventBus.post(eventName = EventName.LOGIN_OUT)
            }
            // Published whatever the code, so observers must check result.code themselves.
            userInfoLiveData.value = result
        }
    }

    /**
     * 查询app版本更新
     */
    fun requestAppVersion() {
        launchUI {
            // Because CHANNEL is fixed to "XM", only the XM branch is taken; the other branches
            // matter only if that constant changes.
            val productType =
                if (CHANNEL == "HW") {
                    AppChannelType.HW //"华为"
                } else if (CHANNEL == "XM") {
                    AppChannelType.XM //"小米"
                } else if (CHANNEL == "YYB") {
                    AppChannelType.YYB //"应用宝"
                } else if (CHANNEL == "OPPO") {
                    AppChannelType.OPPO //"OPPO"
                } else if (CHANNEL == "VIVO") {
                    AppChannelType.VIVO //"vivo"
                } else if (CHANNEL == "SM") {
                    AppChannelType.SM //"三星"
                } else if (CHANNEL == "QiHoo") {
                    AppChannelType.QIHOO //"360"
                } else if (CHANNEL == "BaiDu") {
                    AppChannelType.BAIDU //"百度"
                } else {
                    AppChannelType.MINE //"CP渠道"
                }
            val appVersion = RetrofitClient.service.requestAppVersion(productType, "V1.0")
            // Only an upgrade code is published. For any other code, appUpdateLiveData is left
            // unchanged.
            if (ErrorCode.isAppUpgrade(appVersion.code)) {
                appUpdateLiveData.value = appVersion
            }
        }
    }

    companion object {
        /**
         * 1000 × 60 × 5 = 300000 ms, which is five minutes.
         */
        private const val UI_TIME = 1000L * 60 * 5
        private const val CHANNEL = "XM"
    }
}
