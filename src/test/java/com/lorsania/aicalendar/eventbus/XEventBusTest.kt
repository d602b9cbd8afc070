/*
 * Checks XEventBus delivery on one channel using hand-built lifecycle owners: a value posted
 * before registering reaches only sticky observers, later posts reach both kinds, an observer
 * whose owner is below STARTED gets only the latest value once it becomes active, and payload-free
 * posts each count.
 */
package com.lorsania.aicalendar.eventbus

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.lorsania.aicalendar.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

class XEventBusTest : AppTest() {

    private class Owner(state: Lifecycle.State) : LifecycleOwner {
        /**
         * LifecycleRegistry lets the test set the state directly, standing in for an activity.
         */
        override val lifecycle = LifecycleRegistry(this).also { it.currentState = state }
    }

    @Test
    fun nonStickyObserversGetOnlyEventsPostedAfterTheyRegisterStickyOnesAlsoTheHeldOne() {
        XEventBus.post("bus_test", "held")
        // idle runs whatever the post queued on the main looper before the observers register.
        idle()
        val got = mutableListOf<String>()
        val owner = Owner(Lifecycle.State.RESUMED)
        XEventBus.observe<String>(owner, "bus_test") { got += "plain:$it" }
        XEventBus.observe<String>(owner, "bus_test", sticky = true) { got += "sticky:$it" }
        idle()
        assertEquals(listOf("sticky:held"), got)
        XEventBus.post("bus_test", "new")
        idle()
        assertEquals(listOf("sticky:held", "plain:new", "sticky:new"), got)

        val late = Owner(Lifecycle.State.CREATED)
        val lateGot = mutableListOf<String>()
        XEventBus.observe<String>(late, "bus_test") { lateGot += it }
        XEventBus.post("bus_test", "later")
        idle()
        // Owner in CREATED is inactive, so nothing is delivered yet.
        assertEquals(listOf<String>(), lateGot)
        late.lifecycle.currentState = Lifecycle.State.RESUMED
        // No idle needed: LiveData delivers the held value synchronously when the owner becomes
        // active.
        assertEquals(listOf("later"), lateGot)

        var pings = 0
        XEventBus.observe(owner, "bus_ping") { pings++ }
        XEventBus.post("bus_ping")
        idle()
        XEventBus.post("bus_ping")
        idle()
        // Both posts must count even though their payloads are equal.
        assertEquals(2, pings)
    }
}
