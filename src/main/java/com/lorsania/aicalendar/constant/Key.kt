/*
 * Collects the string keys under which the app stores values locally, covering the login token,
 * user profile fields, search history, the chat cache, widget content and assorted switches. The
 * @StringDef lets lint reject arbitrary strings at parameters marked @Key, but it has no effect at
 * runtime. Storage sees each constant's value, not its name, so changing a value orphans anything
 * saved under the old one.
 */
package com.lorsania.aicalendar.constant

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * SP key
 */
@StringDef(
    Key.XXX,
    //user info
    Key.ID_USER_TOKEN,
    Key.ID_USER_CODE,
    Key.USER_INFO_AVATAR,
    Key.USER_INFO_NAME,
    Key.USER_INFO_SEX,
    Key.USER_INFO_PHONE,
    Key.USER_INFO_ID,
    Key.USER_INFO_TIME,
    Key.USER_INFO_TYPE,
    Key.USER_INFO_RELATION,
    Key.USER_INFO_TEACHER_NAME,
    Key.USER_INFO_TEACHER_AVATAR,

    Key.ID_SEARCH_HISTORY_TAG,
    Key.SEARCH_HISTORY_TAG,
    Key.LATEST_ADVERTISING_SHOW,
    Key.APP_DECEIVE,
    Key.APP_LINK,
    Key.USER_PROTOCOL,

    Key.KF_CHAT_CONTENT,
    Key.KF_CHAT_IS_READ,

    Key.WIDGET_YI,
    Key.WIDGET_JI,
    Key.WIDGET_DAY,
    Key.USER_INFO_TEACHER_AVATAR,
    Key.USER_INFO_TEACHER_NAME,
    Key.USER_TEACHER_ACCOUNT,
    Key.USER_TEACHER_LINK,

    Key.ACCOUNT_XXX,
    Key.USER_BIRTH,

    Key.USER_NOTIFY,

    Key.DREAM_BANNER,
    Key.RECORD_BANNER,

    Key.DEVICE_INFO,

    Key.USER_INVITATION,

    Key.USER_INDIVIDUATION
)
/**
 * Because retention is SOURCE, the annotation is gone after compilation, and neither reflection
 * nor runtime code can see it.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class Key {
    /**
     * No two constants may share a value, or two unrelated features would read and write the same
     * stored entry.
     */
    companion object {

        /**
         * 测试 key
         */
        const val XXX = "xxx"

        /**
         * 本地存储token
         */
        const val ID_USER_TOKEN = "id_user_token"
        /**
         * 本地存储用户id
         */
        const val ID_USER_CODE = "id_user_code"
        /**
         * userinfo
         */
        const val USER_INFO_NAME = "user_info_name"
        const val USER_INFO_AVATAR = "user_info_avatar"
        const val USER_INFO_PHONE = "user_info_phone"
        /**
         * This key is separate from ID_USER_CODE, so the two name different stored entries even
         * though both concern the user's id.
         */
        const val USER_INFO_ID = "user_info_id"
        const val USER_INFO_TIME = "user_info_time"
        const val USER_INFO_TYPE = "user_info_type"
        const val USER_INFO_RELATION = "user_info_relation"
        const val USER_INFO_TEACHER_NAME = "user_info_teacher_name"// 昵称
        const val USER_INFO_TEACHER_AVATAR = "user_info_teacher_avatar" // 头像
        const val USER_INFO_SEX = "user_info_sex"

        /**
         * 本地存储搜索历史
         */
        const val ID_SEARCH_HISTORY_TAG = "id_search_history_tag"

        /**
         * 用户选择的搜索词汇
         */
        const val SEARCH_HISTORY_TAG = "search_history_tag"
        /**
         * 最后一次展示广告弹窗时间缓存
         */
        const val LATEST_ADVERTISING_SHOW = "latest_advertising_show"
        /**
         * app防沉迷
         */
        const val APP_DECEIVE = "app_deceive"
        const val APP_LINK = "app_link"
        const val USER_PROTOCOL = "user_protocol"
        /**
         * 启动一次内本地预存客服聊天记录
         */
        const val KF_CHAT_CONTENT = "kf_chat_content"
        const val KF_CHAT_IS_READ = "kf_chat_is_read"

        /***
         * 小部件，每日宜，每日忌，老黄历
         */
        const val WIDGET_YI = "widget_yi"
        /**
         * WIDGET_YI, WIDGET_JI and WIDGET_DAY hold the daily suitable list, the daily avoid list
         * and the almanac day, in that order. This matches the order given in the comment above.
         */
        const val WIDGET_JI = "widget_ji"
        const val WIDGET_DAY = "widget_day"
        const val USER_TEACHER_LINK = "user_teacher_link"
        /**
         * 三方登录后返回的用户信息
         */
        const val ACCOUNT_XXX = "account_xxx"
        /**
         * 用户命理中心页面出生日期
         */
        const val USER_BIRTH = "user_birth"
        /**
         * 用户中心通知开关
         */
        const val USER_NOTIFY = "user_notify"
        /**
         * 购买开关
         */
        const val USER_TEACHER_ACCOUNT = "user_teacher_account"
        /**
         * 周公解梦Key
         */
        const val DREAM_BANNER = "dream_banner"
        /**
         * 记录Key
         */
        const val RECORD_BANNER = "record_banner"
        /**
         * 设备信息
         */
        const val DEVICE_INFO = "device_info"
        /**
         * 个性化
         */
        const val USER_INDIVIDUATION = "USER_individuation"
        /**
         * 邀请
         */
        const val USER_INVITATION = "user_invitation"
    }
}
