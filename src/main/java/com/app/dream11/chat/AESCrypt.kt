/*
 * A process-wide singleton that encrypts and decrypts strings with a symmetric cipher. The key
 * string is supplied once by AppDevice, and the IV comes from BackendUrls. Encrypting runs
 * encrypt(String), then aes256, then encrypt(ByteArray, ...), and Base64-encodes the result.
 * Decrypting Base64-decodes the input and reverses that path back to text. Cipher and
 * key-algorithm names are rebuilt at call time by decode from computed seeds. Failures are caught:
 * encrypt returns "" and decrypt returns null.
 */
package com.app.dream11.chat

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.util.Base64
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.app.dream11.core.device.IDexguardSecure
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import o.NetworkSetup.Settings.BackendUrls
import o.ParcelCompat
import o.AppDevice
import o.setCallback
import o.setDrawableRight

class AESCrypt private constructor(listener: AppDevice) : setCallback, IDexguardSecure {
    /**
     * Captured once at construction, so every later call uses the same key string.
     */
    private val key: String = listener.InstrumentAction(BackendUrls.valueOf())
    /**
     * The same IV serves every encrypt and decrypt call, which lets ciphertext from aes256 be
     * reversed by decrypt.
     */
    private val IV: ByteArray = BackendUrls.`$values`()

    companion object {
        // XOR key for the encoded string literals
        private const val STRING_KEY: Long = 3905431843816982471L

        private var instance: AESCrypt? = null

        @JvmStatic
        @Synchronized
        fun getInstance(device: AppDevice): AESCrypt {
            // Synchronized lazy creation: the first caller's device builds the instance, and
            // device arguments on later calls are ignored.
            if (instance == null) instance = AESCrypt(device)
            return instance!!
        }

        // Each output char is the input char XORed with (index × seed) and STRING_KEY, then
        // truncated to a char. The loop index and seed live in shared static fields on
        // ParcelCompat, so the whole loop holds that class's lock to keep concurrent callers from
        // overwriting each other's state.
        private fun decode(seed: Int, encoded: CharArray): String {
            synchronized(ParcelCompat.`$values`) {
                ParcelCompat.Instrument = seed
                val decoded = CharArray(encoded.size)
                ParcelCompat.values = 0
                while (ParcelCompat.values < encoded.size) {
                    decoded[ParcelCompat.values] = (encoded[ParcelCompat.values].code.toLong()
                            xor (ParcelCompat.values * ParcelCompat.Instrument).toLong()
                            xor STRING_KEY).toInt().toChar()
                    ParcelCompat.values++
                }
                return String(decoded)
            }
        }
    }

    override fun isEnabled(): Boolean {
        // Always reports true.
        return true
    }

    override fun decrypt(encrypted: String): String?{
        return try {
            // The key spec is built from the key string's bytes in the setDrawableRight charset.
            // Any exception, such as bad Base64 or a padding failure, is printed and turned into
            // null.
            val secretKeySpec = SecretKeySpec(key.toByteArray(setDrawableRight.`$values`), 0, key.toByteArray(setDrawableRight.`$values`).size, decode(64373 - View.resolveSizeAndState(0, 0, 0), charArrayOf()).intern())
            decrypt(encrypted, secretKeySpec, IV)
        } catch(e: Exception) {
            e.printStackTrace()
            null
        }
    }

    override fun encrypt(plainText: String): String?{
        return try{
            // A null result from aes256 and any exception both become "", so callers cannot tell
            // failure from empty output.
            aes256(plainText) ?: ""
        }catch (e: Exception) {
            e.printStackTrace()
            ""
        }

    }

    fun encrypt(plainText: ByteArray, key: SecretKey, IV: ByteArray): ByteArray {
        val minVolume = AudioTrack.getMinVolume()
        // Transformation seeds here and in decrypt start from 10193, and key-algorithm seeds from
        // 64373. encrypt and decrypt must yield matching names for round trips to work.
        val cipher = Cipher.getInstance(decode(10193 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), charArrayOf()).intern())
        // The incoming key's raw bytes are rewrapped, so only key.encoded matters, not the key's
        // own algorithm label.
        val secretKeySpec = SecretKeySpec(key.encoded, decode(64373 - (ViewConfiguration.getFadingEdgeLength() shr 16), charArrayOf()).intern())
        val iv = IvParameterSpec(IV)
        cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, iv)
        return cipher.doFinal(plainText)
    }

    private fun decrypt(cipherText: String, key: SecretKey, IV: ByteArray): String {
        val cipher = Cipher.getInstance(decode((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 10193, charArrayOf()).intern())
        val secretKeySpec = SecretKeySpec(key.encoded, decode(Drawable.resolveOpacity(0, 0) + 64373, charArrayOf()).intern())
        val iv = IvParameterSpec(IV)
        cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, iv)
        // Base64.DEFAULT accepts the line breaks that aes256's Base64.DEFAULT encoding inserts.
        val decodedValue = Base64.decode(cipherText, Base64.DEFAULT)
        val decryptedVal = cipher.doFinal(decodedValue)

        return String(decryptedVal, setDrawableRight.`$values`)
    }

    fun aes256(string: String): String? {
        val kg: KeyGenerator = KeyGenerator.getInstance(decode(64373 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), charArrayOf()).intern())
        kg.init(256)
        // Encryption uses the instance key string and IV, not a generated key, so decrypt can
        // reproduce the same key spec.
        val secretKeySpec = SecretKeySpec(key.toByteArray(setDrawableRight.`$values`), 0, key.toByteArray(setDrawableRight.`$values`).size, decode(ExpandableListView.getPackedPositionType(0L) + 64373, charArrayOf()).intern())
        val encryptedResult = encrypt(string.toByteArray(setDrawableRight.`$values`), secretKeySpec, IV)
        return Base64.encodeToString(encryptedResult, Base64.DEFAULT)
    }
}
