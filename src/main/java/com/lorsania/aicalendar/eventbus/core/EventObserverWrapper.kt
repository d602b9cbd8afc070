package com.lorsania.aicalendar.eventbus.core

import androidx.lifecycle.Observer

/**
 * A non-sticky observer skips the value the channel already held when it registered; a sticky one
 * receives it.
 */
class EventObserverWrapper<T>(
    private val liveData: EventLiveData<T>,
    sticky: Boolean,
    private val observer: Observer<in T>
) : Observer<T> {
    // Values are told apart by version, since a later post may carry an equal value (EmptyMessage);
    // version 0 (nothing held) and -1 (sticky) match no delivered value.
    private val heldVersion = if (sticky) -1 else liveData.version

    override fun onChanged(value: T) {
        if (liveData.version == heldVersion) return
        observer.onChanged(value)
    }
}
