/*
 * Routes named events between lifecycle owners through one lazily created EventLiveData per name,
 * held in a shared map. Both post and observe go through with(), so whichever call comes first for
 * a name creates its channel.
 */
package com.lorsania.aicalendar.eventbus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.lorsania.aicalendar.eventbus.core.EmptyMessage
import com.lorsania.aicalendar.eventbus.core.EventLiveData

import java.util.HashMap

object XEventBus {

    private val channels: HashMap<String, EventLiveData<*>> = hashMapOf()

    /**
     * The map's lock ensures two threads asking for the same new name get one channel. The cast is
     * unchecked, so a mismatched T surfaces later, where the value is used as T, not here.
     */
    private fun <T : Any?> with(eventName: String): EventLiveData<T> {
        synchronized(channels) {
            if (!channels.containsKey(eventName)) {
                channels[eventName] = EventLiveData<T>()
            }
            return channels[eventName] as EventLiveData<T>
        }
    }

    fun <T : Any?> post(eventName: String, message: T) {
        // The !! makes a null message throw NullPointerException before anything is posted.
        with<T>(eventName).postValue(message!!)
    }

    fun <T : Any?> observe(owner: LifecycleOwner,
                           eventName: String,
                           sticky: Boolean = false,
                           observer: Observer<T>) {
        with<T>(eventName).observe(owner, sticky, observer)
    }

    fun post(eventName: String) {
        // EmptyMessage serves as the payload for events that carry no data. The matching observe
        // overload discards it and calls a no-argument lambda.
        with<EmptyMessage>(eventName).postValue(EmptyMessage)
    }

    fun observe(owner: LifecycleOwner,
                eventName: String,
                sticky: Boolean = false,
                observer: () -> Unit) {
        with<EmptyMessage>(eventName).observe(owner, sticky) { observer() }
    }

}
