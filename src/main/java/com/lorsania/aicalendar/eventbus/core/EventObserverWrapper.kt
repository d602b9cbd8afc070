package com.lorsania.aicalendar.eventbus.core

import androidx.lifecycle.Observer

/**
 * A non-sticky observer skips the value the channel already held when it registered; a sticky one
 * receives it.
 */
class EventObserverWrapper<T>(
    liveData: EventLiveData<T>,
    sticky: Boolean,
    private val observer: Observer<in T>
) : Observer<T> {
    private var skipHeld = !sticky && liveData.value != null

    override fun onChanged(value: T) {
        if (skipHeld) {
            skipHeld = false
            return
        }
        observer.onChanged(value)
    }
}
