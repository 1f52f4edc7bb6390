/*
 * Holds three flags for W3C external trace ids and attaching generated or captured headers.
 */
package com.instabug.library.internal.crossplatform

data class CoreFeaturesState(
    val isW3CExternalTraceIdEnabled: Boolean,
    val isAttachingGeneratedHeaderEnabled: Boolean,
    val isAttachingCapturedHeaderEnabled: Boolean
)
