package com.lorsania.aicalendar.bean

import com.lorsania.aicalendar.AppConfig

/**
 * @Description: 基本的请求参数
 */
data class PageReqBean(val pageNum:Int,val pageSize:Int = AppConfig.pageSize)
