/*
 * Keeps a cached user profile, fetched from a remote service and stored as raw JSON in private
 * shared preferences under one key. updateUserProfileService reads that cache and calls
 * fetchUserProfileInfo only when the cache is empty or its expiry has passed. The fetch builds a
 * signed POST from the manager's user data, identifiers and any cached profile. A successful
 * response that parses as a Profile replaces the cache, which the user getter reads later. The
 * single instance comes from the synchronized companion getter, and constructing it wipes the
 * cache, so the first update after startup always fetches.
 */
package com.dorvero.ng.internal.userprofile

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxUser
import com.dorvero.ng.enums.VmaxHttpMethod
import com.dorvero.ng.error.VmaxCoreException
import com.dorvero.ng.error.VmaxError
import com.dorvero.ng.interfaces.VmaxHttpClientStatusListener
import com.dorvero.ng.internal.userprofile.request.Demographics
import com.dorvero.ng.internal.userprofile.request.Identifiers
import com.dorvero.ng.internal.userprofile.request.UserProfileRequestData
import com.dorvero.ng.internal.userprofile.response.Geo
import com.dorvero.ng.internal.userprofile.response.Profile
import com.dorvero.ng.internal.userprofile.response.User
import com.dorvero.ng.network.VmaxHttpClientController
import com.dorvero.ng.network.VmaxHttpClientModel
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import java.util.Timer

class VmaxUserProfileService {
    /**
     * Taken from the manager's application context in init; if it is null, userProfilePref is null
     * too and the init's non-null assertion throws.
     */
    private val context: Context?
    private val userProfilePref: SharedPreferences?
    private var timer: Timer? = null

    /**
     * Needs VmaxManager with account and secret keys set, otherwise the non-null assertions throw
     * before any request is built.
     */
    private fun fetchUserProfileInfo() {
        VmaxLogger.showDebugLog("UserProfile service : Fetching data")
        val vmaxManager = VmaxManager.getInstance()!!
        val advertisingId = vmaxManager.advertisingId
        val vmaxUser: VmaxUser = vmaxManager.vmaxUser
        val userId = vmaxUser.id
        val userGender = vmaxUser.gender
        val userAge = vmaxUser.age
        val userCountry = vmaxUser.country
        val userState = vmaxUser.region
        val userCity = vmaxUser.city
        val userZip = vmaxUser.zipCode
        // At least one identifier must be present; with both user id and advertising id null or
        // empty, nothing is sent and the cache stays as it is.
        if (userId.isNullOrEmpty() && advertisingId.isNullOrEmpty()) {
            VmaxLogger.showErrorLog("UserProfile service : User identifiers not available")
            return
        }
        val identifiers = Identifiers(userId, advertisingId)
        val geo = Geo(null, userCountry, userState, userCity, userZip)
        val demographics = Demographics(gender = userGender, age = userAge, geo = geo)
        val accessKey: String = vmaxManager.accountKey!!
        val secretKey: String = vmaxManager.secretKey!!
        // The HMAC of the access key with the secret key authenticates the request through the
        // X-AUTH header.
        val hmacKey = Utility.calculateHMAC(accessKey, secretKey)
        val headerList = HashMap<String, String>()
        headerList["X-AUTH"] = hmacKey!!
        // The previously stored profile, if any, goes back to the server inside the request; with
        // an empty cache the profile field stays null.
        val userProfileMeta : String? = userProfilePref!!.getString("UserProfileMeta_new", "")
        var profile: Profile? = null
        if (!userProfileMeta.isNullOrEmpty()) {
            profile = Gson().fromJson(userProfileMeta, Profile::class.java)
        }
        val uPSRequest = UserProfileRequestData(accessKey, identifiers, demographics, profile)
        val uPSRequestData = Gson().toJson(uPSRequest)
        VmaxLogger.showDebugLog("UserProfile service request data string :: $uPSRequestData")
        // The account key replaces the placeholder in the endpoint path, matched without regard to
        // case.
        val baseUrl = "https://user-profile.example/{accountkey}/".replace("{accountkey}", accessKey, true)
        VmaxLogger.showDebugLog("UserProfile service : Url - $baseUrl")
        val client = VmaxHttpClientController(
            VmaxHttpClientModel(
                endpointUrl = baseUrl,
                httpMethod = VmaxHttpMethod.POST,
                timeout = 10,
                requestHeaders = headerList,
                requestData = uPSRequestData
            ),
            object : VmaxHttpClientStatusListener {
                override fun onSuccess(response: String?, headers: HashMap<String, String>?) {
                    VmaxLogger.showDebugLog("UserProfile service : response received $response")
                    // Only a body that Gson can parse as a Profile is cached, and the raw string
                    // is stored rather than a re-serialised object; a null response throws at the
                    // assertion.
                    if (isValidJson(response!!)) {
                        storeUserProfileResponse(response)
                    } else {
                        VmaxLogger.showDebugLog("UserProfile service : invalid response received")
                    }
                }

                // A failure leaves the existing cache untouched, so the next update call retries
                // if the data is missing or expired.
                override fun onFailure(error: VmaxError?) {
                    VmaxLogger.showDebugLog("UserProfile service : failed to fetch data")
                }

            }
        )
        // Only VmaxCoreException is caught here; other exceptions reach the catch in
        // updateUserProfileService.
        try {
            client.request()
        } catch (e: VmaxCoreException) {
            VmaxLogger.showDebugLog("UserProfile service : network failed to fetch data")
        }
    }

    /**
     * Parses the cached JSON on every access instead of keeping a parsed copy; null when nothing
     * has been stored since init cleared the preferences.
     */
    val user: User?
        get() {
            val userProfileMeta: String? =
                userProfilePref!!.getString("UserProfileMeta_new", null)
            if (userProfileMeta != null && userProfileMeta.isNotEmpty()) {
                val profile = Gson().fromJson(userProfileMeta, Profile::class.java)
                return profile.user
            }
            return null
        }

    fun release() {
        VmaxLogger.showDebugLog("VmaxUserProfile :: release()")
        timer?.cancel()
    }

    /**
     * Any exception thrown by Gson counts as invalid; the parsed object itself is thrown away.
     */
    private fun isValidJson(jsonString: String): Boolean {
        return try {
            Gson().fromJson(jsonString, Profile::class.java)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * An empty cache, or an expiry earlier than the current epoch milliseconds, triggers a fetch;
     * for example, expiry 1000 with currentTime 2000 fetches, while expiry 3000 returns early.
     */
    fun updateUserProfileService() {
        try {
            val expiry: Long
            val currentTime: Long
            val userProfileMeta =
                userProfilePref!!.getString("UserProfileMeta_new", "")
            if (!userProfileMeta.isNullOrEmpty()) {
                val profile = Gson().fromJson(
                    userProfileMeta,
                    Profile::class.java
                )
                // A cached string that Gson parses to null ends the call here without a fetch.
                if (profile == null) {
                    return
                }
                expiry = profile.expiry
                currentTime = System.currentTimeMillis()
                VmaxLogger.showDebugLog("expiry is $expiry and currentTime is $currentTime")
                if (expiry < currentTime) {
                    VmaxLogger.showDebugLog("UserProfile service : Data is expired")
                } else {
                    VmaxLogger.showDebugLog("UserProfile service : Data is not expired")
                    return
                }
            }
            fetchUserProfileInfo()
        } catch (e: Exception) {
            VmaxLogger.showErrorLog("Error in User profile service")
        }
    }

    /**
     * apply updates the in-memory preferences at once and writes to disk in the background, so the
     * user getter sees the new value immediately.
     */
    private fun storeUserProfileResponse(str: String?) {
        if (str != null) {
            VmaxLogger.showDebugLog("UserProfile service : storing data")
            val editor = userProfilePref!!.edit()
            editor.putString("UserProfileMeta_new", str)
            editor.apply()
        }
    }

    companion object {
        private const val USER_PROFILE_PREFS = "UserProfile_Prefs"
        private const val NETWORK_FAILURE_REFRESH_TIME = 1800L
        private var singletonInstance: VmaxUserProfileService? = null

        /**
         * Creates the instance lazily; the synchronized getter ensures concurrent first calls
         * construct it only once.
         */
        @JvmStatic
        val instance: VmaxUserProfileService?
            @Synchronized get() {
                if (singletonInstance == null) {
                    singletonInstance =
                        VmaxUserProfileService()
                }
                return singletonInstance
            }
    }

    init {
        val vmaxManager = VmaxManager.getInstance()!!
        context = vmaxManager.applicationContext
        VmaxLogger.showDebugLog("UserProfile service : invoked")
        userProfilePref = context?.getSharedPreferences(
            USER_PROFILE_PREFS,
            Context.MODE_PRIVATE
        )
        // Clears every stored entry on construction, so each new instance starts with an empty
        // cache and the first update call always fetches.
        userProfilePref!!.edit().clear().apply()
    }
}
