/*
 * Holds cached geo info together with its expiry, in epoch milliseconds.
 */
package com.dorvero.ng.internal.geodetection

data class GeoData(val expiry: Long, val geo: Geo? = null)
