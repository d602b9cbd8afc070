package com.lorsania.aicalendar.util

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * AES/ECB/PKCS5Padding with the key the server shares; the result is Base64 without line breaks,
 * since it travels in an HTTP header.
 */
object AESEncryption {
    const val KEY = "AiCalendarKey016"

    fun encrypt(text: String): String {
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(KEY.toByteArray(), "AES"))
        return Base64.getEncoder().encodeToString(cipher.doFinal(text.toByteArray()))
    }
}
