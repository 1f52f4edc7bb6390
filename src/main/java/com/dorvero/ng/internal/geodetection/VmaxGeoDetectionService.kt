/*
 * Keeps one process-wide service that fetches geo info over HTTP and caches the raw JSON response
 * in private shared preferences under a single key. Creating the instance clears that preference
 * file, so each new instance starts with an empty cache. updateGeoService reads the cached JSON
 * and stops while its expiry has not passed. Otherwise it calls fetchGeoInfo, which sends a GET to
 * a URL built from the manager's account key and stores any response that parses as GeoData.
 * getGeo parses the stored JSON and returns its geo field. Construction needs VmaxManager's
 * instance with a non-null context, or the `!!` checks throw.
 */
package com.dorvero.ng.internal.geodetection

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.utilities.VmaxLogger.Companion.showDebugLog

import java.util.HashMap
import java.util.Timer

class VmaxGeoDetectionService private constructor() {
    private val geoPref: SharedPreferences?
    private var timer: Timer? = null

    init {
        // Throws NullPointerException if VmaxManager has no instance. A null context leaves
        // geoPref null, and the `!!` below then throws.
        val context = VmaxManager.getInstance()!!.applicationContext
        showDebugLog("GeoDetection service : invoked")
        geoPref = context?.getSharedPreferences("Geo_Prefs", Context.MODE_PRIVATE)
        // Cached geo data is dropped whenever the service is created
        geoPref!!.edit().clear().apply()
    }

    fun release() {
        showDebugLog("VmaxGeoDetectionService :: release()")
        timer?.cancel()
    }

    /**
     * Returns null when nothing is stored. Only text that passed isValidJson is ever stored here,
     * so the parse below reads data Gson already accepted once.
     */
    fun getGeo(): Geo? {
        val geoString = geoPref!!.getString("GeoMeta_new", null)
        if (geoString?.isNotEmpty() == true)
            return Gson().fromJson(geoString, GeoData::class.java).geo
        return null
    }

    // Fetches geo info when nothing is cached or the cached data has expired
    fun updateGeoService() {
        try {
            // A missing key gives the empty default, which falls through to fetchGeoInfo just like
            // expired data.
            val geoDataString = geoPref!!.getString("GeoMeta_new", "")

            if (geoDataString != null && geoDataString.isNotEmpty()) {
                showDebugLog("geoData is SP :: $geoDataString")
                // If Gson yields null for the stored text, the method returns without fetching.
                val final = Gson().fromJson(geoDataString, GeoData::class.java) ?: return
                val expiry = final.expiry
                val currentTime = System.currentTimeMillis()

                showDebugLog("expiry is $expiry and currentTime is $currentTime")

                // The check is inclusive. With expiry 1,000,500 and current time 1,000,000 the
                // cache is kept and no request is made. Once the current time reaches 1,000,501 a
                // fetch follows.
                if (expiry >= currentTime) {
                    showDebugLog("GeoDetection service : Data is not expired!")
                    return
                } else
                    showDebugLog("GeoDetection service : Data is expired!")
            }
            fetchGeoInfo()
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error in Geo Detection service")
        }
    }

    private fun fetchGeoInfo() {
        showDebugLog("GeoDetection service : Fetching data")
        // Throws if the manager or its account key is null; updateGeoService's catch absorbs this.
        val accountKey = VmaxManager.getInstance()!!.accountKey!!
        // The last argument makes the placeholder match ignore case.
        val geoDetectionUrl = "https://geo-service.example/{accountkey}/".replace(
            "{accountkey}",
            accountKey,
            true
        )
        showDebugLog("GeoDetection service : Url - $geoDetectionUrl")

        val requestModel = VmaxHttpClientModel(geoDetectionUrl, null, VmaxHttpMethod.GET)

        val controller = VmaxHttpClientController(requestModel, object :
            VmaxHttpClientStatusListener {
            override fun onSuccess(response: String?, debugUrl: HashMap<String, String>?) {
                showDebugLog("GeoDetection service : response received $response")
                if (isValidJson(response!!))
                    // The server's JSON is stored unchanged, so both expiry and geo come straight
                    // from the response.
                    storeGeoResponse(response)
                else
                    showDebugLog("GeoDetection service : invalid response received")
            }

            override fun onFailure(error: VmaxError?) {
                showDebugLog("GeoDetection service : failed to fetch data")
            }
        })
        try {
            // Only VmaxCoreException is caught here. Other exceptions thrown by request() pass up
            // to the caller.
            controller.request()
        } catch (e: VmaxCoreException) {
            showDebugLog("GeoDetection service : network failed to fetch data")
        }
    }

    /**
     * Accepts any text Gson parses as GeoData without throwing. Field values such as expiry are
     * not checked.
     */
    private fun isValidJson(response: String): Boolean {
        return try {
            Gson().fromJson(response, GeoData::class.java)
            true
        } catch (e: Exception) {
            false
        }
    }

    private fun storeGeoResponse(response: String?) {
        if (response != null) {
            showDebugLog("GeoDetection service : storing data")
            val edit = geoPref!!.edit()
            edit.putString("GeoMeta_new", response)
            edit.apply()
        }
    }

    companion object {
        private var singletonInstance: VmaxGeoDetectionService? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): VmaxGeoDetectionService {
            // Both the annotation and this block lock the companion. Only the first call builds
            // the instance, and so clears the cache. Later calls return the same object.
            synchronized(this) {
                if (singletonInstance == null) singletonInstance =
                    VmaxGeoDetectionService()
                return singletonInstance as VmaxGeoDetectionService
            }
        }
    }

}
