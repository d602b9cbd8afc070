package com.lorsania.aicalendar.network

object HttpConstant {
    private const val baseWebUrl = "https://web.example/"
    /**
     * The system property "aicalendar.baseUrl" points the app at another server; the fixed host is
     * the default.
     */
    val baseUrl: String get() = System.getProperty("aicalendar.baseUrl") ?: "https://calendar-api.example/"
    const val protocolUrl = baseWebUrl + "app_user_agreement.html"
    const val secretUrl = baseWebUrl + "app_privacy_policy.html"

    /**
     * Value is in seconds: 300 gives five-minute connect, read and write timeouts.
     */
    const val DEFAULT_TIMEOUT: Long = 300
}
