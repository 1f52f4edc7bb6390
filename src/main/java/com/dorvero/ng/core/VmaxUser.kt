/*
 * A singleton that holds user targeting values, each stored in its own request attribute object.
 * The properties read and write those attributes' values directly. init adds all seven attributes
 * to the inherited allRequestAttributes list, so anything that reads that list sees the current
 * values. zipCode is the only value kept as a plain field.
 */
package com.dorvero.ng.core

import com.dorvero.ng.request.vmaxRequestAttributes.CityRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.CountryRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.GenderRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.RegionRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.UserAgeRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.UserIdRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.UserKeywordRequestAttribute
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder

/**
 * Process-wide holder of what the app tells about its user: id, keywords, gender, age and place.
 * Each value is a request attribute, so it goes out with every ad request; the user profile
 * service reads them too.
 */
class VmaxUser private constructor() : VmaxRequestAttributeBuilder() {
    private val userIdRequestAttribute = UserIdRequestAttribute()
    private val userKeywordRequestAttribute = UserKeywordRequestAttribute()
    private val genderRequestAttribute = GenderRequestAttribute()
    private val userAgeRequestAttribute = UserAgeRequestAttribute()
    private val countryRequestAttribute = CountryRequestAttribute()
    private val regionRequestAttribute = RegionRequestAttribute()
    private val cityRequestAttribute = CityRequestAttribute()

    /**
     * Each property is a view over its attribute's value and stores nothing here. The getter casts
     * that value back to String?.
     */
    var id: String?
        get() = userIdRequestAttribute.value as String?
        set(value) { userIdRequestAttribute.value = value }

    var gender: String?
        get() = genderRequestAttribute.value as String?
        set(value) { genderRequestAttribute.value = value }

    var age: String?
        get() = userAgeRequestAttribute.value as String?
        set(value) { userAgeRequestAttribute.value = value }

    var country: String?
        get() = countryRequestAttribute.value as String?
        set(value) { countryRequestAttribute.value = value }

    var region: String?
        get() = regionRequestAttribute.value as String?
        set(value) { regionRequestAttribute.value = value }

    var city: String?
        get() = cityRequestAttribute.value as String?
        set(value) { cityRequestAttribute.value = value }

    /** Sent to the user profile service only; ad requests carry no zip code of their own. */
    var zipCode: String? = null

    /**
     * Stores the whole array, null included. There is no getter, so the value lives only in the
     * attribute.
     */
    fun setKeywords(keywords: Array<String>?) {
        userKeywordRequestAttribute.value = keywords
    }

    /**
     * The attribute fields above are initialised before this block runs, because Kotlin runs
     * initialisers in declaration order.
     */
    init {
        allRequestAttributes.add(userIdRequestAttribute)
        allRequestAttributes.add(userKeywordRequestAttribute)
        allRequestAttributes.add(genderRequestAttribute)
        allRequestAttributes.add(userAgeRequestAttribute)
        allRequestAttributes.add(countryRequestAttribute)
        allRequestAttributes.add(regionRequestAttribute)
        allRequestAttributes.add(cityRequestAttribute)
    }

    companion object {
        private var singleton: VmaxUser? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): VmaxUser? {
            if (singleton == null) {
                singleton = VmaxUser()
            }
            return singleton
        }
    }
}
