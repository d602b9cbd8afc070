/*
 * Guards each OkHttp call and watches responses for an authorization failure. With no network it
 * throws an IOException before sending anything; otherwise it forwards the request and reads a
 * copy of a successful network response's body. If that text looks like a code/msg envelope and
 * ErrorCode marks the code as unauthorized, it clears the login state and then posts LOGIN_OUT on
 * XEventBus. The response always goes back to the caller unchanged.
 */
package com.lorsania.aicalendar.network.interceptor

import com.google.gson.Gson
import com.lorsania.aicalendar.XArchApplication
import com.lorsania.aicalendar.bean.BaseBean
import com.lorsania.aicalendar.constant.ErrorCode
import com.lorsania.aicalendar.eventbus.EventName
import com.lorsania.aicalendar.eventbus.XEventBus
import com.lorsania.aicalendar.util.LoginStatus
import com.lorsania.aicalendar.util.NetWorkUtil

import java.io.IOException
import java.nio.charset.StandardCharsets

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 授权拦截器
 */
class AuthInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        //没有网络则抛出异常
        if (!NetWorkUtil.isNetworkAvailable(XArchApplication.instance)) {
            throw IOException("网络未连接")
        }
        val request = chain.request()
        val response = chain.proceed(request)
        //响应信息
        val responseInfo = getResponseInfo(response)
        // This is only a substring test, so Gson parses the body only when both words appear
        // somewhere in it.
        if (responseInfo.contains("code") && responseInfo.contains("msg")) {
            val bean = Gson().fromJson(responseInfo, BaseBean::class.java)
            if (ErrorCode.isUnauthorized(bean.code)) {
                LoginStatus.logout()
                XEventBus.post(EventName.LOGIN_OUT)
            }
        }
        return response
    }


    /**
     * 获取响应信息
     * @param response 响应
     * @return 响应信息
     */
    @Suppress("SameParameterValue")
    private fun getResponseInfo(response: Response): String {
        // A response served purely from cache has no network response, so it is not inspected.
        if (response.networkResponse == null) {
            return ""
        }
        if (response.isSuccessful) {
            val body = response.body ?: return ""
            val contentLength = body.contentLength()
            val source = body.source()
            try {
                //缓冲整个响应体
                source.request(Long.MAX_VALUE)
                val buffer = source.buffer
                val utf8 = StandardCharsets.UTF_8
                // OkHttp reports -1 when the length is unknown, so only a body declared empty is
                // skipped.
                if (contentLength != 0L) {
                    return buffer.clone().readString(utf8)
                }
            } catch (e: IOException) {
                //读取失败时返回空字符串
            }
        }
        return ""
    }
}
