/*
 * Gathers the numeric result codes that third-party endpoints return, plus predicates that test a
 * code against them. The @IntDef lets lint restrict @ErrorCode parameters to the listed constants,
 * while the companion functions do the runtime comparisons.
 */
package com.lorsania.aicalendar.constant

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention

/**
 * 三方接口返回统一错误代码
 */
@IntDef(value = [
    ErrorCode.OK,
    ErrorCode.TOKEN_INVALID,
    ErrorCode.UNAUTHORIZED,
    ErrorCode.APP_NEED_UPGRADE,
    ErrorCode.ADD_ARCHIVE_OK,
    ErrorCode.EDIT_ARCHIVE_OK,
    ErrorCode.TEACHER_RECEIVE_CODE,
    ErrorCode.CUSTOM_COURSE_NO_PAY,
    ErrorCode.CUSTOM_FIRST
])
@Retention(AnnotationRetention.SOURCE)
annotation class ErrorCode {
    companion object {
        /**
         * 接口请求成功
         */
        const val OK = 200
        /**
         * 三方平台 token 失效
         */
        const val TOKEN_INVALID = 400
        /**
         * 未授权
         */
        const val UNAUTHORIZED = 401
        /**
         * 客户端版本过低 需要跟新
         */
        const val APP_NEED_UPGRADE = 10002
        /**
         * 用户中心
         * 添加档案成功
         */
        const val ADD_ARCHIVE_OK = 303
        /**
         * 用户中心
         * 编辑档案成功
         */
        const val EDIT_ARCHIVE_OK = 304
        /**
         * 教师端
         * 验证码已填写
         */
        const val TEACHER_RECEIVE_CODE = 440
        /**
         * 大师定制
         * 未支付
         */
        const val CUSTOM_COURSE_NO_PAY = 350

        /**
         * 大师定制
         */
        const val CUSTOM_FIRST = 600
        /**
         * Treats three codes as success: 200 for a plain OK, 303 for an archive added and 304 for
         * an archive edited. Every other value, including 0, returns false.
         */
        fun isOk(@ErrorCode code: Int): Boolean {
            return OK == code || ADD_ARCHIVE_OK == code || EDIT_ARCHIVE_OK == code
        }
        /**
         * The String overload compares against the decimal text of the same three codes. So "200"
         * passes, but " 200" or "200.0" does not.
         */
        fun isOk(@ErrorCode code: String): Boolean {
            return "$OK" == code || "$ADD_ARCHIVE_OK" == code || "$EDIT_ARCHIVE_OK" == code
        }
        /**
         * Each of these predicates is a single equality test against one constant. Unlike isOk,
         * none of them has a String overload.
         */
        fun isUnauthorized(@ErrorCode code: Int): Boolean {
            return UNAUTHORIZED == code
        }

        fun isTokenInvalid(@ErrorCode code: Int): Boolean {
            return TOKEN_INVALID == code
        }

        fun isAppUpgrade(@ErrorCode code: Int): Boolean {
            return APP_NEED_UPGRADE == code
        }

        /**
         * 自定义
         */
        const val VALUE_IS_NULL = 601 //请先传递参数
    }
}
