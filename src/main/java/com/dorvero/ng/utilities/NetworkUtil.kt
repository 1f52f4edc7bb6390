/*
 * Two stateless helpers that Java calls as statics. isNetworkAvailable answers whether the active
 * network is connected. hitUrl sends a fire-and-forget GET through VmaxHttpClientController and
 * reports the outcome only to VmaxLogger.
 */
package com.dorvero.ng.utilities

import android.content.Context
import android.net.ConnectivityManager
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel

/**
 * Network helpers: whether the device is online, and firing a tracking beacon (a GET whose answer
 * is only logged).
 */
object NetworkUtil {

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean {
        // A null context makes this null, and the method returns false.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        // A null active network counts as offline.
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    @JvmStatic
    fun hitUrl(url: String?) {
        // Null, empty and whitespace-only URLs are dropped; any other URL is trimmed before it is
        // sent.
        if (url.isNullOrBlank()) return
        VmaxHttpClientController(VmaxHttpClientModel(url.trim(), null, VmaxHttpMethod.GET), object : VmaxHttpClientStatusListener {
            // The body and headers are ignored; this line shows only when
            // VmaxLogger.isDebugEnabled is true, while the failure line always logs.
            override fun onSuccess(data: String?, headers: HashMap<String, String>?) {
                VmaxLogger.showDebugLog("Beacon sent : $url")
            }

            override fun onFailure(vmaxError: VmaxError?) {
                VmaxLogger.showErrorLog("Beacon failed : $url")
            }
        }).request()
    }
}
