/*
 * Optional props, styles and events that Component.overrides maps to by key.
 */
package com.app.dream11.sdui

data class OverrideStyle(
    val props: Map<String, Any>? = null,
    val styles: Map<String, Any>? = null,
    val events: Map<String, EventAction>? = null
)
