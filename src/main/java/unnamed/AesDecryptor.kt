/*
 * Decrypts Base64 text with AES in CBC mode and PKCS5 padding, using the password bytes as both
 * key and IV. On any failure it returns the input unchanged.
 */
package unnamed

import android.util.Base64

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesDecryptor {
    @JvmStatic
    fun decrypt(content: String, password: String): String {
        // Empty content or an empty password yields an empty string.
        return if (content.isNotEmpty() && password.isNotEmpty()) {
            // on failure the input is returned unchanged
            var decoderString = content
            try {
                // AES needs a 16-byte IV, so a password that encodes to any other length throws
                // here.
                val ivSpec = IvParameterSpec(password.toByteArray(charset = TextCharsets.DEFAULT))
                val key = SecretKeySpec(password.toByteArray(charset = TextCharsets.DEFAULT), "AES")
                val mCipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                mCipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
                val bytes = Base64.decode(content, Base64.DEFAULT)
                val original: ByteArray = mCipher.doFinal(bytes)
                decoderString = String(original, charset = TextCharsets.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            decoderString
        } else ""
    }
}
