/*
 * Turns an EditText's edits into a Flow: each collector registers its own TextWatcher, which sends
 * the Editable after every change, and the watcher is removed once collection stops.
 */
package com.lorsania.aicalendar.util

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.onFailure
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.onTextChangedFlow(): Flow<Editable> = callbackFlow {
    val listener = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // 判断空
            s?.also {
                // trySend never suspends; if the channel refuses the value, the failure is printed
                // and that edit is dropped.
                trySend(it).onFailure { e -> e?.printStackTrace() }
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
    this@onTextChangedFlow.addTextChangedListener(listener)
    awaitClose { this@onTextChangedFlow.removeTextChangedListener(listener) }
}
