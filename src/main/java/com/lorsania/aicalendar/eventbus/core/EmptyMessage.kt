/*
 * Declares a singleton with no members, a single shared value carrying no data.
 */
package com.lorsania.aicalendar.eventbus.core

object EmptyMessage
