/*
 * Pairs an event with its action list, optional payload and context keys.
 */
package com.app.dream11.sdui

data class EventAction(
    val actions: List<Action>,
    val payload: Map<String, Any>? = null,
    val contextParamKeySuccess: String? = null,
    val contextParamKeyError: String? = null
)
