package com.lorsania.aicalendar.base.exception

/**
 * desc : 简单的网络请求异常
 */
class NetException(val msg: String) : Exception(msg)
