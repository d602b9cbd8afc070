/*
 * Defines the names of channels on the in-app event bus, one per kind of notification: login
 * state, third-party callbacks, refresh requests, and order or archive changes. Each value becomes
 * the key in the XEventBus channel map, so two constants sharing a value would deliver to the same
 * observers. The @StringDef lets lint check @EventName parameters, but XEventBus post and observe
 * take a plain String. The check therefore applies only where callers add the annotation
 * themselves.
 */
package com.lorsania.aicalendar.eventbus

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * 事件总线 key
 */
@StringDef(
    EventName.TEST,

    EventName.CHARGE_COIN,

    EventName.SELECT_TAB,
    EventName.CONSENT_PROTOCOL,

    EventName.TEACHER_CHAT_BUY,
    EventName.CONTROL_REPLY_APPRAISE,
    EventName.CONTROL_DEL_APPRAISE,
    EventName.CONTROL_APPRAISE,
    EventName.DOWN_APK,

    EventName.TAKE_ARCHIVES_DEL,
    EventName.TAKE_ARCHIVES_EDIT,

    EventName.STOP_CONVERSATION,
    EventName.LOGIN_SUCCESS,
    EventName.LOGIN_OUT,


    //主页列表
    EventName.REFRESH_HOME_LIST,
    //档案中心 场景切换
    EventName.ARCHIVES_SEL,
    //票夹 银行卡切换
    EventName.BANK_SELECT,
    //票夹 
    EventName.MATTER_TIME,
    //照片对勾 
    EventName.TAKE_PHOTO,
    //性别 
    EventName.TAKE_SEX,
    //时间 
    EventName.TAKE_TIME,
    //关系 
    EventName.TAKE_RELATION,

    EventName.REFRESH_CHAT,
    EventName.REFRESH_USER_INFO,
    EventName.REFRESH_RECORD,
    EventName.REFRESH_ORDER,
    EventName.REFRESH_SOCKET_FOREGROUND,

    EventName.ARCHIVES_REFRESH,
    EventName.ARCHIVES_SELF_EDIT_REFRESH,

    EventName.SOCKET_MSG,
    EventName.COMMENT_TO,
    EventName.REFRESH_TEACHER_INFO,
    EventName.REFUSE_CAUSE,
    EventName.WX_LOGIN_RESPONSE,
    EventName.WX_PAY_RESPONSE,
    EventName.SHARE_TYPE,
    EventName.REFRESH_APPRAISAL,
    EventName.ORDER_CANCEL,
    EventName.ORDER_DEL,
    EventName.REFRESH_BANK,
    EventName.SHOW_ADD_WX,
    EventName.REFRESH_ITEM,
    EventName.REFRESH_MINE_BANNER,
    EventName.LOGOUT_POPUP


)
@Retention(AnnotationRetention.SOURCE)
annotation class EventName {
    companion object {
        /**
         * Names carry no payload type. The sender and every observer of a name must agree on the
         * message type, because XEventBus casts each channel without checking.
         */
        const val TEST = "test"

        const val SELECT_TAB = "select_tab"
        const val CONSENT_PROTOCOL = "consent_protocol"
        const val TEACHER_CHAT_BUY = "teacher_chat_buy"
        const val STOP_CONVERSATION = "stop_conversation"
        const val REFRESH_RECORD = "refresh_record"

        const val TAKE_ARCHIVES_EDIT = "take_archives_edit"
        const val TAKE_ARCHIVES_DEL = "take_archives_del"
        /**
         * ARCHIVES_REFRESH and ARCHIVES_SELF_EDIT_REFRESH are distinct names, so a refresh posted
         * on one never reaches observers of the other.
         */
        const val ARCHIVES_REFRESH = "archives_refresh"
        const val ARCHIVES_SELF_EDIT_REFRESH = "archives_self_edit_refresh"

        const val CONTROL_APPRAISE = "control_appraise"
        const val CONTROL_DEL_APPRAISE = "control_del_appraise"
        const val CONTROL_REPLY_APPRAISE = "control_reply_appraise"
        /**
         * LinkOpenType.DOWN_APK is an unrelated int constant with the same name; qualify the
         * reference when both are imported.
         */
        const val DOWN_APK = "down_apk"
        //微信登陆回调
        const val WX_LOGIN_RESPONSE = "wx_login_response"
        //微信分享回调
        const val SHARE_TYPE = "share_type"
        //微信支付回调
        const val WX_PAY_RESPONSE = "wx_pay_response"
        //充值成功
        const val CHARGE_COIN = "charge_coin"
        //主页列表
        const val REFRESH_HOME_LIST = "refresh_home_list"

        //档案中心
        const val ARCHIVES_SEL = "archives_sel"

        //票夹
        const val BANK_SELECT = "bank_select"
        /**
         * MATTER_TIME sits in the ticket-folder group with BANK_SELECT, while TAKE_PHOTO through
         * TAKE_TIME form the other-folder group.
         */
        const val MATTER_TIME = "matter_time"
        //其他票夹
        const val TAKE_PHOTO = "take_photo"
        const val TAKE_RELATION = "take_relation"
        const val TAKE_SEX = "take_sex"
        const val TAKE_TIME = "take_time"
        //sockect黏包
        const val SOCKET_MSG = "socket_msg"
        //评论
        const val COMMENT_TO = "comment_to"

        /**
         * Refresh-style names such as these can be posted with the payload-free XEventBus
         * overload, which sends EmptyMessage.
         */
        const val REFRESH_TEACHER_INFO = "refresh_teacher_info"
        const val REFRESH_USER_INFO = "refresh_user_info"
        const val REFUSE_CAUSE = "refuse_cause"

        const val REFRESH_CHAT = "refresh_chat"
        const val REFRESH_SOCKET_FOREGROUND = "refresh_socket_foreground"
        /**
         * LOGIN_SUCCESS and LOGIN_OUT are separate channels, so an observer that needs both state
         * changes must subscribe to each.
         */
        const val LOGIN_SUCCESS = "login_success"
        const val LOGIN_OUT = "login_out"

        //评价
        const val REFRESH_APPRAISAL = "refresh_appraisal"

        //刷新订单列表
        const val REFRESH_ORDER = "refresh_order"

        //取消订单
        const val ORDER_CANCEL = "order_cancel"
        //删除订单
        const val ORDER_DEL = "order_del"

        //刷新卡包
        const val REFRESH_BANK = "refresh_bank"

        //展示加微 confirm
        const val SHOW_ADD_WX = "show_add_wx"

        //刷新卡包 item
        const val REFRESH_ITEM = "refresh_item"
        //我的tab ViewPager 嵌套 banner
        const val REFRESH_MINE_BANNER = "refresh_mine_banner"

        //退出登陆弹框
        const val LOGOUT_POPUP = "logout_popup"
    }
}
