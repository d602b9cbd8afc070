package com.lorsania.aicalendar.bean

/**
 * @Description: 请求参数基本对象
 */
data class BaseReqBean(val mockValue:String)
