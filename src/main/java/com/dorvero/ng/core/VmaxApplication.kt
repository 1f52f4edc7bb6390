/*
 * Keeps one shared, app-wide set of request attributes: section, page, keywords, custom data and
 * app version. Construction adds each attribute object to the list inherited from
 * VmaxRequestAttributeBuilder. The public setters then change only each object's value, and the
 * list still holds those same objects. The shared instance is created lazily behind locks, and
 * creating it needs VmaxManager.instance to exist already.
 */
package com.dorvero.ng.core

import com.dorvero.ng.enums.VmaxPages
import com.dorvero.ng.enums.VmaxSection
import com.dorvero.ng.request.vmaxRequestAttributes.AppKeywordRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.AppVersionRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.CustomDataRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.PageRequestAttribute
import com.dorvero.ng.request.vmaxRequestAttributes.SectionRequestAttribute
import com.dorvero.ng.request.vmaxRequestBuilder.VmaxRequestAttributeBuilder
import com.dorvero.ng.utilities.Utility

class VmaxApplication private constructor() : VmaxRequestAttributeBuilder() {
    /**
     * These property initializers run before the init block at the bottom, so the objects already
     * exist when init adds them to the list.
     */
    private val sectionRequestAttribute = SectionRequestAttribute()
    private val pageRequestAttribute = PageRequestAttribute()
    private val appKeywordRequestAttribute = AppKeywordRequestAttribute()
    private val customDataRequestAttribute = CustomDataRequestAttribute()
    private val appVersionRequestAttribute = AppVersionRequestAttribute()

    fun setCustomData(value: Map<String, String>?) {
        customDataRequestAttribute.value = value
    }

    /**
     * Replaces any earlier keywords completely.
     */
    fun setKeywords(keywords: Array<String>) {
        appKeywordRequestAttribute.value = keywords
    }

    /**
     * A null or empty array returns early and leaves the previous page value in place. Example:
     * two pages become a two-element string array, filled from getPage in the same order.
     */
    fun setPageCategory(pages: Array<VmaxPages.VmaxPage>?) {
        if (pages == null || pages.size == 0) {
            return
        }
        val arr = arrayOfNulls<String>(pages.size)
        for (i in pages.indices) {
            arr[i] = pages[i].getPage()
        }
        pageRequestAttribute.value = arr
    }

    /**
     * Stores the array as given with no check, so an empty array does replace the previous value
     * here, unlike the overload above.
     */
    fun setPageCategory(pages: Array<String>) {
        pageRequestAttribute.value = pages
    }

    /**
     * Same early return and mapping as the page overload, using getSection.
     */
    fun setSectionCategory(sections: Array<VmaxSection>?) {
        if (sections == null || sections.size == 0) {
            return
        }
        val arr = arrayOfNulls<String>(sections.size)
        for (i in sections.indices) {
            arr[i] = sections[i].getSection()
        }
        sectionRequestAttribute.value = arr
    }

    fun setSectionCategory(sections: Array<String>) {
        sectionRequestAttribute.value = sections
    }

    companion object {
        /**
         * Read and written only while both locks below are held.
         */
        private var singleton: VmaxApplication? = null

        @JvmStatic
        internal val instance: VmaxApplication
            get() {
                // Locks the class object, then fetchInstance also locks the companion object, so
                // both locks are held while the instance is created.
                synchronized(VmaxApplication::class.java) {
                    return fetchInstance()
                }
            }

        /**
         * Only the first call builds the instance; later calls return the same object.
         */
        private fun fetchInstance(): VmaxApplication {
            synchronized(this) {
                if (singleton == null) {
                    singleton = VmaxApplication()
                }
                return singleton!!
            }
        }
    }

    init {
        getAllRequestAttributes().add(sectionRequestAttribute)
        getAllRequestAttributes().add(pageRequestAttribute)
        getAllRequestAttributes().add(customDataRequestAttribute)
        getAllRequestAttributes().add(appVersionRequestAttribute)
        getAllRequestAttributes().add(appKeywordRequestAttribute)
        // Throws NullPointerException if VmaxManager has no instance yet. singleton then stays
        // null, so a later access tries to create the instance again.
        val vmaxManager = VmaxManager.instance!!
        // The app version is read once, when the instance is created, and is not refreshed later.
        appVersionRequestAttribute.value =
            Utility.getAppVersion(vmaxManager.applicationContext)
    }
}
