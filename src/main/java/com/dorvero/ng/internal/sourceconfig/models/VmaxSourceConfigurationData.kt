/*
 * Top-level configuration holding inventory and services sections, either of which may be null.
 */
package com.dorvero.ng.internal.sourceconfig.models

data class VmaxSourceConfigurationData (val inventory: Inventory?, val services: Services?)
