/*
 * Maps ad spot keys to their AdSpot entries; the map itself may be null.
 */
package com.dorvero.ng.internal.sourceconfig.models

data class Inventory (val adspots: Map<String, AdSpot>?)
