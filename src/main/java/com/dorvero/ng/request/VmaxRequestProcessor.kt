/*
 * Builds the ad request body from the application, device and user singletons, the ad space list
 * and the registered signatures, turning attributes read by string key into the generated request
 * model objects. getRequestBody calls the private prepare methods, one per request section. Each
 * method reads its own source and maps raw values such as ints, booleans and strings onto enum
 * constants. Callers must set vmaxAdSpaceList and call checkIfSignaturesRegistered before
 * getRequestBody, because both fields are dereferenced with !! there. validateRequestParams checks
 * the mandatory attributes of every source.
 */
package com.dorvero.ng.request

import com.dorvero.ng.core.VmaxAdSpace
import com.dorvero.ng.core.VmaxApplication
import com.dorvero.ng.core.VmaxDevice
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.core.VmaxRegistry
import com.dorvero.ng.core.VmaxUser
import com.dorvero.ng.enums.VmaxRemoteConfigType
import com.dorvero.ng.internal.geodetection.VmaxGeoDetectionService
import com.dorvero.ng.internal.userprofile.VmaxUserProfileService
import com.dorvero.ng.internal.userprofile.response.Data
import com.dorvero.ng.internal.userprofile.response.Segment
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestAppExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestAppMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestBody
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestDeviceMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestGeoExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestImpMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestSourceExtMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestSourceMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestUserMeta
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestdevicemetaExt
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestdevicemetaGeo
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestextmetaModules
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestimpextmetaModules
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestimpextmetaModulesRemoteAds
import com.dorvero.ng.kotlin.io.swagger.client.models.RequestusermetaGeo
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttribute
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger

import java.util.HashMap

import kotlin.Pair

internal class VmaxRequestProcessor(

) {

    /**
     * One impression is built per ad space, in list order. getRequestBody and
     * validateRequestParams both require this to be set.
     */
    var vmaxAdSpaceList: List<VmaxAdSpace>? = null
    /**
     * Filled by checkIfSignaturesRegistered and read by prepareRequestExt, which requires it to be
     * non-null.
     */
    var signatures: Array<String>? = null
    /**
     * These singleton references are read once, when the processor is constructed, so every
     * request built by this instance uses the same references.
     */
    private val vmaxApplication = VmaxApplication.instance
    private val vmaxDevice = VmaxDevice.instance
    private val vmaxUser = VmaxUser.getInstance()


    /**
     * Collects the app id from VmaxManager, plus version, categories, keywords, current screen
     * orientation and custom data from the application attributes. The "ver" value is cast to a
     * non-null String, so it must be set as a String.
     */
    private fun prepareRequestApp(): RequestAppMeta {

        // appId
        val appId: String? = VmaxManager.instance?.appId

        // ver
        val ver: String = vmaxApplication?.getVmaxRequestAttributeValue("ver") as String

        // PageCats
        val pageCats: Array<String>? =
                vmaxApplication?.getVmaxRequestAttributeValue("pagecat") as Array<String>?

        // sectionCats
        val sectionCats: Array<String>? =
                vmaxApplication?.getVmaxRequestAttributeValue("sectioncat") as Array<String>?

        // kwArray
        val kwArray: Array<String>? =
                vmaxApplication?.getVmaxRequestAttributeValue("App_kwarray") as Array<String>?

        // orientation
        val orientation: RequestAppExtMeta.Orientation? =
                when(Utility.fetchOrientation(VmaxManager.instance!!.applicationContext!!)) {

                    // The orientation code maps 0 to _1, 1 to _1_1 and 2 to _2, and any other code
                    // to _3. The result is therefore never null, so orientation!! below cannot
                    // throw.
                    0 -> RequestAppExtMeta.Orientation._1
                    1 -> RequestAppExtMeta.Orientation._1_1
                    2 -> RequestAppExtMeta.Orientation._2
                    else -> RequestAppExtMeta.Orientation._3
                }


        // customData
        val customData: HashMap<String, String>? =
                vmaxApplication?.getVmaxRequestAttributeValue("customData") as? HashMap<String, String>

        // customData is cast with as?, so a value of another type becomes null instead of throwing
        // like the other casts.
        val ext = RequestAppExtMeta(orientation!!.value, customData)

        // Note the argument order: section categories are passed before page categories.
        return RequestAppMeta(
                appId!!, ver, sectionCats, pageCats, kwArray, ext
        )
    }

    /**
     * Builds the device section from device attributes, the last Location fix or IP-based geo
     * data, and platform extras.
     */
    private fun prepareRequestDevice(): RequestDeviceMeta {

        // ua
        val ua: String? =
                vmaxDevice?.getVmaxRequestAttributeValue("ua") as String?

        // lmt
        val lmt: Int? =
                when(vmaxDevice?.getVmaxRequestAttributeValue("lmt") as String?) {

                    "true" -> {

                        // Only the exact string "true" gives 1. Null, "false" or any other text
                        // gives 0.
                        1
                    }

                    else -> {

                        0
                    }
                }

        // deviceType
        val deviceType: RequestDeviceMeta.Devicetype? =
                when(vmaxDevice?.getVmaxRequestAttributeValue("devicetype") as Int?) {

                    // Device type codes 1 through 7 map to the matching constant. Any other code,
                    // or a missing one, gives null.
                    1 -> RequestDeviceMeta.Devicetype._1

                    2 -> RequestDeviceMeta.Devicetype._2

                    3 -> RequestDeviceMeta.Devicetype._3

                    4 -> RequestDeviceMeta.Devicetype._4

                    5 -> RequestDeviceMeta.Devicetype._5

                    6 -> RequestDeviceMeta.Devicetype._6

                    7 -> RequestDeviceMeta.Devicetype._7

                    else -> null
                }

        // make
        val make: String? = vmaxDevice?.getVmaxRequestAttributeValue("make") as String?

        // model
        val model: String? = vmaxDevice?.getVmaxRequestAttributeValue("model") as String?

        // platform
        val platform: Int? = vmaxDevice?.getVmaxRequestAttributeValue("platform") as Int?

        // marketingName
        val marketingName: String? =
                vmaxDevice?.getVmaxRequestAttributeValue("marketingName") as String?

        // deviceOS
        val deviceOS: String? =
                vmaxDevice?.getVmaxRequestAttributeValue("os") as String?

        // deviceOSV
        val deviceOSV: String? =
                vmaxDevice?.getVmaxRequestAttributeValue("osv") as String?

        // language
        val language: String? = vmaxDevice?.getVmaxRequestAttributeValue("language") as String?

        // carrier
        val carrier: String? = vmaxDevice?.getVmaxRequestAttributeValue("carrier") as String?

        // mccmnc
        val mccmnc: String? = vmaxDevice?.getVmaxRequestAttributeValue("mccmnc") as String?

        // connectionType
        val connectionType: RequestDeviceMeta.Connectiontype? =
                when(vmaxDevice?.getVmaxRequestAttributeValue("connectiontype") as Int?) {
                    // A missing connection type stays null, and codes 0 to 7 map directly. Any
                    // other integer falls back to _2, so 9 becomes _2.
                    null -> {

                        null
                    }
                    0 -> {

                        RequestDeviceMeta.Connectiontype._0
                    }
                    1 -> {

                        RequestDeviceMeta.Connectiontype._1
                    }
                    2 -> {

                        RequestDeviceMeta.Connectiontype._2
                    }
                    3 -> {

                        RequestDeviceMeta.Connectiontype._3
                    }
                    4 -> {

                        RequestDeviceMeta.Connectiontype._4
                    }
                    5 -> {

                        RequestDeviceMeta.Connectiontype._5
                    }
                    6 -> {

                        RequestDeviceMeta.Connectiontype._6
                    }
                    7 -> {

                        RequestDeviceMeta.Connectiontype._7
                    }
                    else -> {

                        RequestDeviceMeta.Connectiontype._2
                    }
                }

        // devId
        val devId: String? = vmaxDevice?.getVmaxRequestAttributeValue("ifa") as String? ?: ""

        // geo
        var lat: Double? = null
        var lon: Double? = null
        var type: Int? = null
        var utcOffset: Int? = null
        // lastFix, lastFixAge and accuracy are filled only from a Location object. On the IP geo
        // path they stay null.
        var lastFix: Long? = null
        var lastFixAge: Int? = null
        var accuracy: Int? = null

        val country: String?
        val region: String?
        val city: String?
        val zip: String?
        val ipService: Int?
        val geo = VmaxGeoDetectionService.getInstance()!!.getGeo()
        // A device Location takes priority over the geo detection result for coordinates.
        val location = vmaxDevice!!.getLocation()
        // Location path: coordinates, accuracy and fix time come from the fix, type is _1, and the
        // offset is computed locally.
        if(null != location) {
            lat = location.latitude
            lon = location.longitude
            accuracy = location.accuracy.toInt()
            lastFix = location.time

            // minutes elapsed since the location fix
            val diff: Long = System.currentTimeMillis() - lastFix
            // Integer division truncates to whole minutes: a fix 150000 ms old gives 150000 /
            // 60000 = 2.
            lastFixAge = (diff / (60 * 1000)).toInt()
            type = RequestdevicemetaGeo.Type._1.value
            utcOffset = Utility.getUtcOffset()
            VmaxLogger.showDebugLog("Fetching details from Location object as ")
        }
        else if(null!= geo){
            // Used only when no Location exists. Geo lat and lon must be non-null here, and type
            // becomes _2 with the offset supplied by the geo data.
            lat = geo.lat!!
            lon = geo.lon!!
            utcOffset = geo.utcoffset
            type = RequestdevicemetaGeo.Type._2.value
        }

        // Country, region, city, zip and ipService always come from the geo service, whichever
        // branch set the coordinates. A Location fix can therefore be paired with geo-derived
        // address fields.
        country = geo?.country
        region = geo?.region
        city = geo?.city
        zip = geo?.zip
        ipService = geo?.ipService

        // The "lac" attribute is used when it is set. Otherwise Utility.getLac() supplies the
        // value.
        val geoExt = RequestGeoExtMeta(
                vmaxDevice?.getVmaxRequestAttributeValue("lac") as Int? ?: Utility.getLac(),
                lastFix
        )

        val requestGeo =
                RequestdevicemetaGeo(
                        type,
                        ipService,
                        country,
                        region,
                        city,
                        zip,
                        lat,
                        lon,
                        accuracy,
                        lastFixAge,
                        utcOffset,
                        geoExt
                )

        // modes from device object
        val modes: RequestdevicemetaExt = RequestdevicemetaExt(
                platform,
                marketingName
        )

        // deviceType and connectionType are sent as the Int of their enum value. Both must have
        // resolved to a constant above for the conversion to succeed.
        return RequestDeviceMeta(
                ua,
                lmt,
                deviceType?.value!!.toInt(),
                make,
                model,
                deviceOS,
                deviceOSV,
                language,
                carrier,
                mccmnc,
                connectionType?.value!!.toInt(),
                devId,
                requestGeo,
                modes
        )
    }

    /**
     * Logs each signature and then wraps the whole array in the modules section.
     * checkIfSignaturesRegistered must have filled signatures first.
     */
    private fun prepareRequestExt(): RequestExtMeta {

        // modules
        signatures!!.forEach {
            VmaxLogger.showDebugLog("Signature : $it")
        }

        return RequestExtMeta(
                null,
                RequestextmetaModules(
                        null,
                        signatures!!
                )
        )
    }

    /**
     * Creates one RequestImpMeta per ad space, indexed by position in vmaxAdSpaceList.
     */
    private fun prepareRequestImp(): Array<RequestImpMeta> {


        return Array(vmaxAdSpaceList!!.size){

            // The "tagid" and "displaymanagerver" values of every ad space are cast to non-null
            // String, so both must be set.
            val adSpace = vmaxAdSpaceList!![it]

            // tagid
            val tagId = adSpace?.getVmaxRequestAttributeValue("tagid") as String

            // secure
            val secure = when(adSpace?.getVmaxRequestAttributeValue("secure") as Boolean?) {
                // A missing value stays null, true gives _1 and false gives _0.
                null -> null
                true -> RequestImpMeta.Secure._1
                else -> RequestImpMeta.Secure._0
            }

            // clickBrowser
            val clickBrowser = when(adSpace?.getVmaxRequestAttributeValue("clickbrowser") as Int?) {
                null -> null
                // Click browser code 1 gives _1, and any other integer gives _0, so 2 becomes _0.
                1 -> RequestImpMeta.Clickbrowser._1
                else -> RequestImpMeta.Clickbrowser._0
            }

            // displayManager
            val displayManager = RequestImpMeta.Displaymanager.VMAX

            // displayManagerVer
            val displayManagerVer = adSpace?.getVmaxRequestAttributeValue("displaymanagerver") as String

            // instl
            val instl = when(adSpace?.getVmaxRequestAttributeValue("instl") as Boolean?) {
                // Same mapping as secure: null stays null, true gives _1 and false gives _0.
                null -> null
                true -> RequestImpMeta.Instl._1
                else -> RequestImpMeta.Instl._0
            }

            // orientation
            val orientation = when(adSpace?.getVmaxRequestAttributeValue("orientation") as Int?) {

                -1 -> RequestImpExtMeta.Orientation._1
                // Codes -1, 1, 2 and 3 map to constants. Any other value, including 0 or a missing
                // one, gives null.
                1 -> RequestImpExtMeta.Orientation._1_1
                2 -> RequestImpExtMeta.Orientation._2
                3 -> RequestImpExtMeta.Orientation._3
                else -> null
            }


            // remoteAds
            var ads: RequestimpextmetaModules?
            when {
                // The remote ads config is read from VmaxManager inside the loop, so every ad
                // space gets a module built the same way.
                null == VmaxManager.instance!!.remoteAdsConfig -> {

                    ads = null
                }

                VmaxManager.instance!!.remoteAdsConfig?.type == VmaxRemoteConfigType.MAX -> {

                    // In MAX mode the count argument is always 0.
                    ads = RequestimpextmetaModules(
                            RequestimpextmetaModulesRemoteAds(
                                    RequestimpextmetaModulesRemoteAds.Mode.MAX.value,
                                    0
                            )
                    )
                }

                VmaxManager.instance!!.remoteAdsConfig?.type == VmaxRemoteConfigType.COUNT -> {

                    // In COUNT mode the config options are sent as the count and must be non-null.
                    ads = RequestimpextmetaModules(
                            RequestimpextmetaModulesRemoteAds(
                                    RequestimpextmetaModulesRemoteAds.Mode.COUNT.value,
                                    VmaxManager.instance!!.remoteAdsConfig?.options!!
                            )
                    )
                }

                else -> {

                    ads = null
                }
            }

            // userAgentVer
            val userAgentVer = null

            // ext
            val ext = RequestImpExtMeta(
                    ads,
                    orientation!!.value,
                    userAgentVer
            )

            // secure, clickBrowser and instl are unwrapped to their values, so each ad space must
            // carry those attributes.
            RequestImpMeta(
                    tagId,
                    secure!!.value,
                    clickBrowser!!.value,
                    displayManager,
                    displayManagerVer,
                    instl!!.value,
                    ext
            )
        }
    }

    /**
     * Reads the OMID version from Utility, logs it and places it in the source extension.
     */
    private fun prepareRequestSource(): RequestSourceMeta {

        // omidVer
        val omidVer = Utility.omidVersionIfPresent
        VmaxLogger.showDebugLog("OMID Version : $omidVer")

        return RequestSourceMeta(
                RequestSourceExtMeta(
                        omidVer
                )
        )
    }

    /**
     * Prefers the profile held by VmaxUserProfileService and falls back to VmaxUser attributes
     * field by field when no profile is loaded.
     */
    private fun prepareRequestUser(): RequestUserMeta {
        val userProfile = VmaxUserProfileService.instance!!
        val userProfileData = userProfile.user

        VmaxLogger.showDebugLog("userProfileData $userProfileData")

        // id
        val id = if(null != userProfileData)
            // id and keywords come from the profile when it exists, otherwise from the VmaxUser
            // attributes.
            userProfileData.id
        else
            vmaxUser?.getVmaxRequestAttributeValue("id") as String?

        // kwArray
        val kwArray = if(null != userProfileData)
            userProfileData.kwarray
        else
            vmaxUser?.getVmaxRequestAttributeValue("User_kwarray") as Array<String>?

        // geo
        val geoType: RequestusermetaGeo.Type?
        val country: String?
        val region: String?
        val city: String?
        val zip: String?
        var geo: RequestusermetaGeo? = null
        // User geo is only built from a profile. Without one it stays null, even if the device has
        // location data.
        if (null != userProfileData) {
            geoType = userProfileData.geo?.type
            country = userProfileData.geo?.country
            region = userProfileData.geo?.region
            city = userProfileData.geo?.city
            zip = userProfileData.geo?.zip ?: null
            geo =
                    RequestusermetaGeo(
                            geoType, country, region, city, zip
                    )
        }

        // Segment
        val segment: Array<Data>? = if (null != userProfileData) {

            userProfileData.data
        } else {

            // Fallback segments: gender and age are each added only when set. With only age "25"
            // the result is one Data holding Segment("age", "25"). With neither set, segment is
            // null.
            val gender = vmaxUser?.getVmaxRequestAttributeValue("gender") as String?

            val age = vmaxUser?.getVmaxRequestAttributeValue("age") as String?

            val data = mutableListOf<Segment>()
            if (null != gender) {

                data.add(Segment("gender", gender))
            }
            if (null != age) {

                data.add(Segment("age", age))
            }
            if (data.isNotEmpty()) {
                val data2 = Data(
                        data
                )

                arrayOf(data2)
            } else
                null
        }

        // Profile data, when present, replaces all of these user fields at once, including
        // segments.
        return RequestUserMeta(
                id, kwArray, geo, segment
        )

    }

    /**
     * As a side effect, stores the registry's signatures in the signatures field for later use by
     * getRequestBody. Returns false when they are null or empty.
     */
    fun checkIfSignaturesRegistered(): Boolean {

        signatures = VmaxRegistry.instance!!.getAllSignatures()
        return signatures != null && signatures!!.isNotEmpty()

    }

    /**
     * Concatenates the attribute lists in the order application, user, device. All three
     * singletons must be non-null.
     */
    fun getCommonRequestAttributes(): List<VmaxRequestAttribute> {

        val result = mutableListOf<VmaxRequestAttribute>()
        result.addAll(vmaxApplication!!.vmaxRequestAttributes)
        result.addAll(vmaxUser!!.vmaxRequestAttributes)
        result.addAll(vmaxDevice!!.vmaxRequestAttributes)

        return result

    }

    /**
     * Kotlin evaluates the arguments left to right, so impressions are prepared first and the ext
     * section last. The third field is always sent as null.
     */
    fun getRequestBody(): RequestBody {

        return RequestBody(
                prepareRequestImp(),
                prepareRequestApp(),
                null,
                prepareRequestDevice(),
                prepareRequestUser(),
                prepareRequestSource(),
                prepareRequestExt()

        )

    }

    /**
     * Ad spaces are checked first, and the first failure found is returned. User, application and
     * device checks are skipped when their singleton is null. Only those three failures are
     * logged. An empty ad space list passes the first check.
     */
    fun validateRequestParams(): Pair<Boolean, String> {

        for(vmaxAdSpace in vmaxAdSpaceList!!) {
            if(!vmaxAdSpace.areMandatoryVmaxRequestAttributesValuesSet())
                return Pair(false, "Mandatory params for VmaxAdSpace is not set")
        }
        if(null != vmaxUser && !vmaxUser.areMandatoryVmaxRequestAttributesValuesSet()) {

            VmaxLogger.showErrorLog("Mandatory params for VmaxUser is not set")
            return Pair(false, "Mandatory params for VmaxUser is not set")
        }
        if(null != vmaxApplication && !vmaxApplication.areMandatoryVmaxRequestAttributesValuesSet()) {

            VmaxLogger.showErrorLog("Mandatory params for VmaxApplication is not set")
            return Pair(false, "Mandatory params for VmaxApplication is not set")
        }
        if(null != vmaxDevice && !vmaxDevice.areMandatoryVmaxRequestAttributesValuesSet()) {

            VmaxLogger.showErrorLog("Mandatory params for VmaxDevice is not set")
            return Pair(false, "Mandatory params for VmaxDevice is not set")
        }

        // On success the message is empty, so callers should use the Boolean to decide.
        return Pair(true, "")
    }
}
