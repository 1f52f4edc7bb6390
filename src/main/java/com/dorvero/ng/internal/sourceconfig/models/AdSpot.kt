/*
 * Holds the integer status of a single ad spot entry.
 */
package com.dorvero.ng.internal.sourceconfig.models

data class AdSpot (val status: Int)
