/*
 * Passes cross-platform calls for feature checks, UI traces and screen loading straight to one
 * ApmImplementation, with arguments unchanged. The implementation comes from ApmDependencies, and
 * only on first use. @JvmStatic lets Java callers invoke each method as a static call.
 */
package com.instabug.apm

import com.instabug.apm.configuration.cp.FeatureAvailabilityCallback
import com.instabug.apm.di.ApmDependencies

object InternalAPM {
    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls share one instance.
     */
    private val apmImplementation: ApmImplementation by lazy {
        ApmDependencies.provideApmImplementation()
    }

    @JvmStatic
    fun _isFeatureEnabledCP(
        feature: String,
        subFeature: String,
        callback: FeatureAvailabilityCallback
    ) {
        apmImplementation.isFeatureEnabled(feature, subFeature, callback)
    }

    @JvmStatic
    fun _isFeatureEnabledCP(feature: String, subFeature: String): Boolean {
        return apmImplementation.isFeatureEnabled(feature, subFeature)
    }

    @JvmStatic
    fun _startUiTraceCP(traceName: String, timeStamp: Long, measuredTraceId: Long) {
        apmImplementation.startUiTrace(traceName, timeStamp, measuredTraceId)
    }

    @JvmStatic
    fun _reportScreenLoadingCP(startTimeInSeconds: Long, durationInMicro: Long, name: Long) {
        apmImplementation.reportScreenLoading(startTimeInSeconds, durationInMicro, name)
    }

    @JvmStatic
    fun _endScreenLoadingCP(endTime: Long, traceId: Long) {
        apmImplementation.endScreenLoading(endTime, traceId)
    }
}
