package com.lorsania.aicalendar.eventbus.core

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class EventLiveData<T> : MutableLiveData<T>() {
    /** Counts the values set, so a wrapper can tell the value held when it registered from later ones. */
    var version = 0
        private set

    override fun setValue(value: T) {
        version++
        super.setValue(value)
    }

    /**
     * The sticky flag is passed untouched to EventObserverWrapper, which decides how it affects
     * delivery.
     */
    fun observe(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
        observe(owner, wrapObserver(sticky, observer))
    }

    private fun wrapObserver(sticky: Boolean, observer: Observer<in T>): Observer<T> {
        return EventObserverWrapper(this, sticky, observer)
    }
}
