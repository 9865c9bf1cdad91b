package com.payment.paymentsdk.sharedclasses.utils

import com.payment.paymentsdk.helper.SdkSettings
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts request bodies with AES-GCM under the merchant's access token (the client key, cut or
 * padded to 32 characters, so a 256-bit key). The body sent is the 12-byte IV followed by the
 * cipher text. A key of another length throws when encrypting.
 */
class Encryptor(private val key: String = SdkSettings.accessToken) {

    fun encrypt(plainText: String): RequestBody {
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        cipher.init(Cipher.ENCRYPT_MODE, SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES"), GCMParameterSpec(128, iv))
        val sealed = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return (iv + sealed).toRequestBody("application/octet-stream".toMediaType())
    }

    private companion object {
        const val IV_LENGTH = 12
    }
}
