/*
 * Declares the Retrofit interface for the calendar backend. Each suspend method maps to a POST
 * endpoint resolved against the client's base URL. Arguments travel as headers, query parameters
 * or multipart parts, and Gson turns the response body into the declared bean. Some calls
 * authenticate with a "token" header and others with a "vouchervalue" header, and callers choose
 * which value to pass. Callers obtain an implementation through RetrofitClient.service. Because
 * the methods return beans rather than Response, Retrofit throws HttpException on a non-2xx status
 * instead of returning a bean.
 */
package com.lorsania.aicalendar.network

import com.lorsania.aicalendar.bean.AppVersionBean
import com.lorsania.aicalendar.bean.BaseBean
import com.lorsania.aicalendar.ui.main.bean.AiTokenRes
import com.lorsania.aicalendar.ui.main.bean.CalendarRes
import com.lorsania.aicalendar.ui.main.bean.CalendarTimeRes
import com.lorsania.aicalendar.ui.mine.bean.ArchivesListBean
import com.lorsania.aicalendar.ui.mine.bean.LoginResBean
import com.lorsania.aicalendar.ui.mine.bean.UploadImgBean
import com.lorsania.aicalendar.ui.mine.bean.UserInfoBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Every endpoint is POST, even the reads. Apart from the multipart upload, parameters go in the
 * URL query string rather than a body, so values appear URL-encoded in the request line. Defaults
 * such as ptype "Android" and status "1" apply only when a Kotlin caller omits the argument.
 */
interface ApiService {

    /**
     * 获取token
     */
    @POST("api/aireqToken")
    suspend fun requestTokenInfo(): AiTokenRes

    /**
     * 获取首页日历信息
     */
    @POST("api/aiCaldeData")
    suspend fun requestHomeCalendarInfo(@Header("token") token:String, @Query("slither") slither: Int): CalendarRes

    /**
     * The logged-in variant of requestHomeCalendarInfo. Its three headers are nullable, and
     * Retrofit leaves out any header whose value is null, so a missing uid or voucher sends the
     * request without that header rather than failing. slither goes as a query parameter, as in
     * the anonymous call.
     */
    @POST("api/aiCaldeLgdata")
    suspend fun requestHomeCalendarInfoByLogin(@Header("vouchervalue") token:String?,
                                               @Header("uid") uid:String?,
                                               @Header("resolution") resolution:String?,
                                               @Query("slither") slither: Int): CalendarRes

    /**
     * Declares no credential header, unlike the other calendar calls. gid and today are sent only
     * as query strings, and this interface does not fix their format, so callers must supply what
     * the server expects.
     */
    @POST("api/aicalendarTaboo")
    suspend fun requestHomeTimeInfo(@Query("gid") gid: String,
                                    @Query("today") today: String): CalendarTimeRes

    /**
     * 发送验证码
     */
    @POST("api/aiCalendarVCode")
    suspend fun requestSendMsg(@Header("phone")phone:String,
                               @Header("token")token:String,
                               @Query("pversion")pversion:String,
                               @Query("ptype")ptype:String="Android"): BaseBean

    /**
     * 登录
     */
    @POST("api/aiCalendarLog")
    suspend fun requestLogin(@Header("phone")phone:String,
                               @Query("pcode")pcode:String,
                               @Query("pversion")pversion:String,
                               @Query("ptype")ptype:String="Android"): LoginResBean

    /**
     * 上传文件
     */
    @POST("apifileUpload/p/file!upload")
    @Multipart
    suspend fun requestUploadFile(@Part file: MultipartBody.Part,
                          @Part("token") token: RequestBody): UploadImgBean


    /**
     * 获取用户信息
     */
    @POST("api/aiUserPerslinfor")
    suspend fun requestUserInfo(@Header("vouchervalue")token: String?): UserInfoBean

    /**
     * 新增档案
     */
    @POST("api/aiUserMeansAdd")
    suspend fun requestAddArchiveInfo(@Header("vouchervalue")vouchervalue:String,
                           @Query("username") username: String,
                           @Query("relation") relation: String,
                           @Query("imageurl") imageurl: String,
                           @Query("datebirth")datebirth: String,
                           @Query("gender")gender: String,
                           @Query("type")type: String,
                           @Query("hour")hour: String,
                           @Query("timestamp")timestamp: String): BaseBean

    /**
     * 修改档案
     */
    @POST("api/aiUserMeans")
    suspend fun requestEditArchiveInfo(@Header("vouchervalue")vouchervalue:String,
                                      @Query("uid") uid: String,
                                      @Query("username") username: String,
                                      @Query("relation") relation: String,
                                      @Query("imageurl") imageurl: String,
                                      @Query("datebirth")datebirth: String,
                                      @Query("gender")gender: String,
                                      @Query("type")type: String,
                                      @Query("hour")hour: String,
                                      @Query("timestamp")timestamp: String): BaseBean

    /**
     * 档案列表
     */
    @POST("api/aiUserList")
    suspend fun requestArchiveInfo(@Header("vouchervalue")vouchervalue: String?): ArchivesListBean

    /**
     * 档案删除
     */
    @POST("api/aiUserMeansDel")
    suspend fun requestArchiveDel(@Header("vouchervalue")vouchervalue: String?,
                                  @Query("uid") uid: String,
                                  @Query("status") status: String = "1"): BaseBean

    /**
     * 应用更新
     */
    @POST("api/aiVersionDetection")
    suspend fun requestAppVersion(@Query("pchanl") pcode: String,
                                  @Query("pversion") pversion: String): AppVersionBean
}
