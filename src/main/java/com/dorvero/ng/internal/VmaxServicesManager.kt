/*
 * Reads the SDK config entry "services" and, when it holds an as_ service, fills the {base-url}
 * placeholder of three URL constants with each service's domain and copies each service's API key
 * into VmaxManager. Only as_ is required; ups and dgs may be absent.
 */
package com.dorvero.ng.internal

import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.internal.sourceconfig.VmaxSourceConfiguration
import com.dorvero.ng.internal.sourceconfig.models.Services
import com.dorvero.ng.utilities.Constant
import com.dorvero.ng.utilities.VmaxLogger

class VmaxServicesManager private constructor() {
    private var services: Services? = null

    fun initialize(): Boolean {
        val vmaxSourceConfiguration = VmaxSourceConfiguration.instance!!
        val serviceJsonString = vmaxSourceConfiguration.getSdkConfig("services")
        if (isValidJson(serviceJsonString)) {
            VmaxLogger.showDebugLog("Service Manager :: setting data")
            val gson = Gson()
            services = gson.fromJson(serviceJsonString, Services::class.java)
            // replace is one-shot, because the placeholder is gone after the first success, so a
            // later initialize leaves the URLs unchanged. A template "{base-url}/x" with domain
            // "d.com" becomes "d.com/x". A missing ups or dgs domain becomes the text "null"
            // through toString.
            Constant.VmaxUrlConstant.USER_PROFILE_URL =
                Constant.VmaxUrlConstant.USER_PROFILE_URL.replace("{base-url}", services!!.ups?.domain.toString())
            Constant.VmaxUrlConstant.GEO_DETECTION_URL =
                Constant.VmaxUrlConstant.GEO_DETECTION_URL.replace("{base-url}", services!!.dgs?.domain.toString())
            Constant.VmaxUrlConstant.ADSPOT_QUERY_URL =
                Constant.VmaxUrlConstant.ADSPOT_QUERY_URL.replace("{base-url}", services!!.as_!!.domain)
            // Unlike the as_ key, the ups and dgs keys are set to null when those services are
            // absent.
            VmaxManager.instance!!.asSecretKey = services!!.as_!!.apikey
            VmaxManager.instance!!.upsSecretKey = services!!.ups?.apikey
            VmaxManager.instance!!.dgsSecretKey = services!!.dgs?.apikey
            return true
        }
        return false
    }

    /**
     * Malformed JSON and null input both leave servicesLocal null, so only JSON that parses and
     * has an as_ entry passes.
     */
    private fun isValidJson(jsonString: String?): Boolean {
        var servicesLocal: Services? = null
        try {
            servicesLocal = Gson().fromJson(jsonString, Services::class.java)
        } catch (ignored: Exception) {
            // Malformed JSON is treated as invalid
        }
        return servicesLocal != null && servicesLocal.as_ != null
    }

    companion object {
        private var singletonInstance: VmaxServicesManager? = null

        @JvmStatic
        @get:Synchronized
        val instance: VmaxServicesManager?
            get() {
                // Lazy creation happens under the synchronized getter, so concurrent first calls
                // share one instance.
                if (singletonInstance == null) {
                    singletonInstance = VmaxServicesManager()
                }
                return singletonInstance
            }
    }
}
