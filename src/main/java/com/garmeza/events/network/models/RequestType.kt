/*
 * Request kinds, with POST_EVENTS as the single constant.
 */
package com.garmeza.events.network.models

enum class RequestType {
    POST_EVENTS
}
