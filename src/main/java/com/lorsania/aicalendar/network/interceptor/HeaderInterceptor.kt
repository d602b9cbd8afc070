/*
 * Adds fixed client headers to every outgoing request: content type, device brand, Android
 * release, app version and channel.
 */
package com.lorsania.aicalendar.network.interceptor

import android.os.Build

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求头拦截器
 */
class HeaderInterceptor: Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        //设置请求头
        requestBuilder.addHeader("Content-type", "text/html;charset=UTF-8")
        requestBuilder.addHeader("equipmentInfo", Build.BRAND)
        requestBuilder.addHeader("equipmentType", "Android-${Build.VERSION.RELEASE}")
        requestBuilder.addHeader("version", "1.0")
        requestBuilder.addHeader("channelName", "XM")
        return chain.proceed(requestBuilder.build())
    }
}
