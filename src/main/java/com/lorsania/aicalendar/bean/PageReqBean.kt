package com.lorsania.aicalendar.bean

/**
 * @Description: 基本的请求参数
 */
data class PageReqBean(val pageNum:Int,val pageSize:Int =10)
