package com.app.dream11.fclogin

import android.content.Context
import android.net.Uri
import com.app.dream11.R
import java.io.Serializable

/**
 * Reads the sign-in that the partner app shares (single sign-on) from its content provider, named by the setting
 * sso_login_provider_uri: the first row's columns, by name. Null when no provider answers (the partner app is not
 * installed) or it holds no sign-in.
 */
class ContentResolverHelper {
    companion object {
        @JvmStatic
        fun getLoginData(context: Context): HashMap<String, Serializable>? {
            val uri = Uri.parse(context.getString(R.string.sso_login_provider_uri))
            val cursor = try {
                context.contentResolver.query(uri, null, null, null, null)
            } catch (e: SecurityException) {
                null
            } ?: return null
            cursor.use {
                if (!it.moveToFirst()) return null
                val values = HashMap<String, Serializable>()
                for (i in 0 until it.columnCount) {
                    it.getString(i)?.let { value -> values[it.getColumnName(i)] = value }
                }
                return values
            }
        }
    }
}
