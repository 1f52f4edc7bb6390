/*
 * Two HTTP request methods, as plain constants.
 */
package com.dorvero.ng.enums

enum class VmaxHttpMethod {
    GET,
    POST
}
