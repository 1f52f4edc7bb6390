@file:JvmName("AuthModels")

package com.alralin.commons

import android.util.Base64
import com.google.gson.Gson

/**
 * Reads the AuthModel out of a base64Request (base64 of its JSON). A request that does not decode
 * gives an empty model, so the server refuses it rather than the screen failing.
 */
fun String.asAuthModel(): AuthModel = try {
    Gson().fromJson(String(Base64.decode(this, Base64.DEFAULT)), AuthModel::class.java)
        ?: AuthModel(null, null, null, null, 0.0)
} catch (e: Exception) {
    AuthModel(null, null, null, null, 0.0)
}

@JvmName("authModelOf")
fun asAuthModel(base64Request: String): AuthModel = base64Request.asAuthModel()
