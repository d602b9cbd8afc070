package com.lorsania.aicalendar

/**
 * An object to hold configuration values for the application.
 */
object AppConfig {
    /**
     * A flag to indicate whether the application is running in debug mode.
     */
    val debug: Boolean = false

    /**
     * A flag to indicate whether personalization is enabled.
     */
    var individuation = true

    const val IsDeceive = "1"

    /**
     * The default page size.
     */
    const val pageSize = 10

    /**
     * The system type identifier.
     */
    const val systemType = "1"

    const val codeMaxDuration = 60
}
