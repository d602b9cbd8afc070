/*
 * Disposes an RxJava Disposable only when it is non-null and not yet disposed, so null input is
 * ignored.
 */
package com.lorsania.aicalendar.util

import io.reactivex.disposables.Disposable

object RxUtils {
    fun dispose(disposable: Disposable?) {
        disposable?.takeIf { !it.isDisposed }?.dispose()
    }
}
