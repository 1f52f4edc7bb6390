/*
 * Collects device facts into one process-wide set of request attributes, each registered in the
 * inherited allRequestAttributes list. The single object is created lazily through instance. Its
 * init block registers every attribute and fills it from VmaxManager's advertising data, Utility
 * lookups and android.os.Build fields, so the derived values reflect the moment of first access.
 * Afterwards, callers can override the make, model, marketing name, platform, connection type and
 * device type through the setters. The location is held on its own and is never added to the
 * attribute list.
 */
package com.dorvero.ng.core

import android.location.Location
import android.os.Build
import android.text.TextUtils

import com.dorvero.ng.enums.ConnectionType
import com.dorvero.ng.enums.DeviceType
import com.dorvero.ng.request.vmaxRequestAttributes.AdvertisingIdRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.CarrierRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.ConnectionTypeRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMakeRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMarketingNameRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceMccMncRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceModelRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceOSRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceOSVRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DevicePlatformRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.DeviceTypeRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.LacRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.LanguageRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.LimitAdTrackingRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.UserAgentRequestAttribute
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder
import com.dorvero.ng.utilities.Utility

/**
 * The private constructor leaves instance as the only way to get an object, so every caller shares
 * the same attribute values.
 */
class VmaxDevice private constructor() : VmaxRequestAttributeBuilder() {
    /**
     * Each attribute object is created once and then changed in place through its value property.
     * The init block depends on these initializers having already run, which holds only because it
     * is declared after them.
     */
    private val userAgentRequestAttribute: UserAgentRequestAttribute = UserAgentRequestAttribute()
    private val limitAdTrackingRequestAttribute: LimitAdTrackingRequestAttribute = LimitAdTrackingRequestAttribute()
    private val deviceTypeRequestAttribute: DeviceTypeRequestAttribute = DeviceTypeRequestAttribute()
    private val deviceMakeRequestAttribute: DeviceMakeRequestAttribute = DeviceMakeRequestAttribute()
    private val deviceModelRequestAttribute: DeviceModelRequestAttribute = DeviceModelRequestAttribute()
    private val devicePlatformRequestAttribute: DevicePlatformRequestAttribute = DevicePlatformRequestAttribute()
    private val deviceMarketingNameRequestAttribute: DeviceMarketingNameRequestAttribute = DeviceMarketingNameRequestAttribute()
    private val deviceOSRequestAttribute: DeviceOSRequestAttribute = DeviceOSRequestAttribute()
    private val deviceOSVRequestAttribute: DeviceOSVRequestAttribute = DeviceOSVRequestAttribute()
    private val languageRequestAttribute: LanguageRequestAttribute = LanguageRequestAttribute()
    private val carrierRequestAttribute: CarrierRequestAttribute = CarrierRequestAttribute()
    private val deviceMccMncRequestAttribute: DeviceMccMncRequestAttribute = DeviceMccMncRequestAttribute()
    private val connectionTypeRequestAttribute: ConnectionTypeRequestAttribute = ConnectionTypeRequestAttribute()
    private val advertisingIdRequestAttribute: AdvertisingIdRequestAttribute = AdvertisingIdRequestAttribute()
    private val lacRequestAttribute: LacRequestAttribute = LacRequestAttribute()
    /**
     * This is not registered as an attribute, so setting it changes nothing the inherited list
     * carries. It stays null until setLocation is called.
     */
    private var location: Location? = null

    fun getLocation(): Location?{
        return location
    }
    /**
     * Returns the live attribute object, so a caller that changes its value also changes what the
     * registered list holds.
     */
    fun getLimitAdTrackingRequestAttribute(): LimitAdTrackingRequestAttribute {
        return limitAdTrackingRequestAttribute
    }

    fun getAdvertisingIdRequestAttribute(): AdvertisingIdRequestAttribute {
        return advertisingIdRequestAttribute
    }


    /**
     * Overwrites whatever updateConnectionType derived during construction. Nothing derives the
     * value again later.
     */
    fun setConnectionType(connectionType: ConnectionType) {
        connectionTypeRequestAttribute.value = connectionType.value
    }

    fun setDeviceType(deviceType: DeviceType) {
        deviceTypeRequestAttribute.value = deviceType.value
    }

    fun setLocation(location: Location?) {
        this.location = location
    }

    fun setMake(make: String) {
        deviceMakeRequestAttribute.value = make
    }

    fun setMarketingName(marketingName: String) {
        deviceMarketingNameRequestAttribute.value = marketingName
    }

    fun setModel(model: String) {
        deviceModelRequestAttribute.value = model
    }

    fun setPlatform(platform: Int) {
        devicePlatformRequestAttribute.value = platform
    }

    /**
     * Requires VmaxManager to have an instance with a non-null application context; otherwise the
     * !! throws NullPointerException out of the init block.
     */
    private fun updateCarrierName() {

        carrierRequestAttribute.value = Utility.getCarrierName(
            VmaxManager.getInstance()?.applicationContext!!
        )
    }

    private fun updateConnectionType() {

        // Unlike the carrier and mcc/mnc lookups, a null context is passed straight to Utility
        // here instead of being asserted.
        val networkType = Utility.getNetworkClass(VmaxManager.getInstance()?.applicationContext)

        // A null or empty network class leaves the attribute untouched. A non-empty value that
        // matches none of the cases, such as "2", keeps the NETWORK_3G default. For example, "5"
        // stores NETWORK_4G's value.
        if (!TextUtils.isEmpty(networkType)) {
            var typeString = ConnectionType.NETWORK_3G
            when (networkType) {
                "1" -> typeString = ConnectionType.WIFI
                "3" -> typeString = ConnectionType.NETWORK_2G
                "4" -> typeString = ConnectionType.NETWORK_3G
                "5" -> typeString = ConnectionType.NETWORK_4G
                "6" -> typeString = ConnectionType.ETHERNET
                "7" -> typeString = ConnectionType.NETWORK_5G
            }
            connectionTypeRequestAttribute.value = typeString.value
        }
    }

    private fun updateDeviceLac() {
        lacRequestAttribute.value = Utility.getLac()
    }

    private fun updateDeviceLanguage() {
        // Any exception, including the NullPointerException from a missing context, is swallowed
        // and leaves the earlier language value in place. A null locale is stored as an empty
        // string.
        try {
            languageRequestAttribute.value =
                Utility.getCurrentLocale(
                    VmaxManager.getInstance()?.applicationContext!!
                ) ?: ""
        } catch (exception: Exception) {
        }
    }


    private fun updateDeviceMccMnc() {

        // Has the same precondition as updateCarrierName: a missing VmaxManager instance or
        // context throws here.
        deviceMccMncRequestAttribute.value =
            Utility.getSimOperatorOrMccMnc(VmaxManager.getInstance()?.applicationContext!!)
    }

    private fun updateDeviceType() {

        // Starts as PHONE, so any code other than 1 or 4 reports a phone. Code 1 is split further
        // by Utility.isTablet; for example, code 1 with isTablet true gives TABLET.
        var typeString = DeviceType.PHONE
        when (Utility.getDeviceType(VmaxManager.getInstance()?.applicationContext)) {
            1 -> typeString = if (Utility.isTablet(VmaxManager.getInstance()?.applicationContext)
            ) DeviceType.TABLET else DeviceType.PHONE

            4 -> typeString = DeviceType.SET_TOP_BOX

        }

        deviceTypeRequestAttribute.value = typeString.value
    }

    private fun updateUserAgent() {

        userAgentRequestAttribute.value = Utility.getUserAgent(
            VmaxManager.getInstance()?.applicationContext
        )
    }

    companion object {
        private var singletonInstance: VmaxDevice? = null

        @JvmStatic
        internal val instance: VmaxDevice
            /**
             * Synchronized so that concurrent first calls build only one VmaxDevice. Because the
             * init block reads VmaxManager, the first call has to come after VmaxManager has an
             * instance.
             */
            @Synchronized get() {
                if (singletonInstance == null) {
                    singletonInstance = VmaxDevice()
                }
                return singletonInstance!!
            }
    }

    init {
        // The order of these add calls fixes the order of the inherited list. It differs from the
        // field order: mcc/mnc comes after the advertising id.
        allRequestAttributes.add(userAgentRequestAttribute)
        allRequestAttributes.add(limitAdTrackingRequestAttribute)
        allRequestAttributes.add(deviceTypeRequestAttribute)
        allRequestAttributes.add(deviceMakeRequestAttribute)
        allRequestAttributes.add(deviceModelRequestAttribute)
        allRequestAttributes.add(devicePlatformRequestAttribute)
        allRequestAttributes.add(deviceMarketingNameRequestAttribute)
        allRequestAttributes.add(deviceOSRequestAttribute)
        allRequestAttributes.add(deviceOSVRequestAttribute)
        allRequestAttributes.add(languageRequestAttribute)
        allRequestAttributes.add(carrierRequestAttribute)
        allRequestAttributes.add(connectionTypeRequestAttribute)
        allRequestAttributes.add(advertisingIdRequestAttribute)
        allRequestAttributes.add(deviceMccMncRequestAttribute)
        allRequestAttributes.add(lacRequestAttribute)
        // Both values are copied once from VmaxManager, and the !! throws if it has no instance.
        // Later changes in VmaxManager are not seen unless a caller sets them through the getters
        // above.
        advertisingIdRequestAttribute.value = VmaxManager.getInstance()!!.advertisingId
        limitAdTrackingRequestAttribute.value = VmaxManager.getInstance()!!.limitAdTracking

        // These run in this order. If the carrier or mcc/mnc lookup throws, construction stops
        // before make, model, OS and OS version are set.
        updateUserAgent()
        updateDeviceType()
        updateConnectionType()
        updateDeviceLanguage()
        updateDeviceMccMnc()
        updateCarrierName()
        updateDeviceLac()
        deviceMakeRequestAttribute.value = Build.BRAND
        deviceModelRequestAttribute.value = Build.MODEL
        // The OS code is a constant; make, model and OS version are read from Build once, at
        // construction.
        deviceOSRequestAttribute.value = "AN"
        deviceOSVRequestAttribute.value = Build.VERSION.RELEASE
    }
}
