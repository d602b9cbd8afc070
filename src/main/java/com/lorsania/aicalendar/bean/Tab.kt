/*
 * Pairs a tab's id, title and Int icon with a BaseFragment subclass given as a KClass.
 */
package com.lorsania.aicalendar.bean

import com.lorsania.aicalendar.base.BaseFragment
import kotlin.reflect.KClass

data class Tab(
    val id: String,
    val title: String,
    val icon: Int,
    val fragmentClz: KClass<out BaseFragment<*>>
)
