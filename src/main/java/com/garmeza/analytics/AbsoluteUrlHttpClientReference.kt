/*
 * Returns a mutable property reference to the receiver's absoluteUrlHttpClient, so callers can
 * read or replace it.
 */
package com.garmeza.analytics

import o.baselineToBaseline
import o.increaseTableSize

internal fun increaseTableSize.absoluteUrlHttpClientReference(): kotlin.reflect.KMutableProperty0<baselineToBaseline> {
    return this::absoluteUrlHttpClient
}
