package com.lorsania.aicalendar

import android.app.Application

/**
 * The Application the manifest names; keeps its instance for code that has no context at hand.
 */
class XArchApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    companion object {
        lateinit var instance: XArchApplication
            private set
    }
}
