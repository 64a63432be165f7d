package com.ixrovel.themelibrary.paid

import android.util.Base64
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.X509EncodedKeySpec

/** Checks a purchase's signature against the app's Play licensing public key. */
object Security {
    /** No key ships with this build, so no purchase passes verifyPurchase. */
    const val BASE_64_ENCODED_PUBLIC_KEY = ""

    fun verifyPurchase(base64PublicKey: String?, signedData: String?, signature: String?): Boolean {
        if (base64PublicKey.isNullOrEmpty() || signedData.isNullOrEmpty() || signature.isNullOrEmpty()) return false
        return try {
            val key = KeyFactory.getInstance("RSA")
                .generatePublic(X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)))
            Signature.getInstance("SHA1withRSA").run {
                initVerify(key)
                update(signedData.toByteArray())
                verify(Base64.decode(signature, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            false
        }
    }
}
