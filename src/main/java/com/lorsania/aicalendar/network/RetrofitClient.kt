/*
 * Builds the app's Retrofit instance and the ApiService created lazily from it. Reading service
 * triggers the retrofit getter, which builds the instance once from HttpConstant.baseUrl and
 * okHttpClient and then caches it. okHttpClient is a getter, so each read builds a new client, and
 * only the read inside that first build affects the cached instance. The base URL is also read
 * only then, so the system property must be set before the first request.
 */
package com.lorsania.aicalendar.network

import com.lorsania.aicalendar.AppConfig
import com.lorsania.aicalendar.network.interceptor.AuthInterceptor
import com.lorsania.aicalendar.network.interceptor.HeaderInterceptor

import java.net.Proxy
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * Null until the retrofit getter first runs, and after that it holds the instance every later
     * read returns.
     */
    private var retrofitInstance: Retrofit?=null

    /**
     * 创建一个API服务的实例，用于发起网络请求
     * 只有在第一次访问时才会创建实例，而且只创建一次
     *
     * @return ApiService 返回一个ApiService的实例，该实例用于发起网络请求
     */
    val service: ApiService by lazy {
        // 通过retrofit实例创建ApiService的实例
        retrofit.create(ApiService::class.java)
    }

    /**
     * 获取 Retrofit 实例
     *
     * 第一次访问时构建并缓存Retrofit实例，之后直接返回缓存的实例
     */
    val retrofit: Retrofit
        get() {
            // 检查Retrofit实例是否已经初始化
            if (retrofitInstance==null){
                // Retrofit rejects a base URL whose path does not end in "/", and the default one
                // does end in "/".
                retrofitInstance= Retrofit.Builder()
                    // 设置基础URL，这是所有API请求的基础路径
                    .baseUrl(HttpConstant.baseUrl)
                    // 设置自定义的OkHttpClient，用于配置网络请求相关的参数和操作
                    .client(okHttpClient)
                    // 设置数据转换器工厂，这里使用Gson将响应内容自动转换为Java对象
                    .addConverterFactory(GsonConverterFactory.create())
                    // 构建Retrofit实例
                    .build()
            }
            // Not null here, because the branch above assigns it whenever it was empty.
            return retrofitInstance!!
        }


    /**
     * 创建并获取 OkHttpClient 对象
     *
     * 该函数用于构建一个自定义配置的 OkHttpClient 实例，用于发起网络请求
     * 它设置了代理、超时时间、拦截器等配置信息此外，还提供了根据调试模式调整日志拦截器级别的功能
     *
     * @return OkHttpClient 返回一个配置好的 OkHttpClient 实例
     */
    val okHttpClient: OkHttpClient
        get() {
            // 创建一个新的 OkHttpClient.Builder 实例，用于配置和构建 OkHttpClient
            val builder = OkHttpClient()
                .newBuilder()
                // 设置代理为“不使用代理”
                .proxy(Proxy.NO_PROXY)
            // 创建一个 HTTP 日志拦截器，用于记录请求和响应的详细信息
            val interceptor = HttpLoggingInterceptor()
            // 根据应用程序的调试模式，设置日志拦截器的级别
            if (AppConfig.debug) {
                // 调试模式下，记录请求和响应的全部内容
                interceptor.level = HttpLoggingInterceptor.Level.BODY
            } else {
                // 非调试模式下，不记录任何请求和响应的详细信息
                interceptor.level = HttpLoggingInterceptor.Level.NONE
                // 非调试模式下不使用代理
                builder.proxy(Proxy.NO_PROXY)
            }
            // 将日志拦截器添加到 OkHttpClient.Builder 中
            builder.addInterceptor(interceptor)
            // OkHttp runs application interceptors in the order they are added. The logging
            // interceptor therefore records the request before this one and AuthInterceptor change
            // it, and headers they add do not appear in the log.
            builder.addInterceptor(HeaderInterceptor())
            // Runs after HeaderInterceptor, so it receives the request as that interceptor passed
            // it on.
            builder.addInterceptor(AuthInterceptor())

            // 设置连接超时时间（单位：秒）
            builder.connectTimeout(HttpConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            // 设置读取超时时间（单位：秒）
            builder.readTimeout(HttpConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            // 设置写入超时时间（单位：秒）
            builder.writeTimeout(HttpConstant.DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            // 设置是否在连接失败时重试（这里设置为 false，表示不重试）
            builder.retryOnConnectionFailure(false)
            // 构建并返回配置好的 OkHttpClient 实例
            return builder.build()
        }
    /**
     * A second client built with OkHttp's defaults. It has no logging, no custom interceptors, the
     * default timeouts and retry, and a new instance is built on each read.
     */
    val downClient: OkHttpClient
        get() {
            // Starts from a fresh OkHttpClient, so none of okHttpClient's proxy, timeout or
            // interceptor settings carry over.
            val builder = OkHttpClient()
                .newBuilder()
            return builder.build()
        }
}
