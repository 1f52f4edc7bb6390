/*
 * Pairs a service's domain string with its apikey string, both non-null.
 */
package com.dorvero.ng.internal.sourceconfig.models

data class ServiceDomain (val domain: String, val apikey: String)
