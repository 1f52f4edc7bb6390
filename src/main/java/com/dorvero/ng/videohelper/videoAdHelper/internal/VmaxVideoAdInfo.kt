/*
 * Skip offset defaults to -1 and call-to-action availability defaults to false.
 */
package com.dorvero.ng.videohelper.videoAdHelper.internal

data class VmaxVideoAdInfo(val skipOffset: Long = -1, val isCTAAvailable: Boolean = false)
