/*
 * A UI node tree whose children nest recursively through components.
 */
package com.app.dream11.sdui

/**
 * A componentAlias key in data narrows which same-named entry the service lookup picks.
 */
data class Component(
    val id: Int? = null,
    val name: String,
    val components: List<Component>? = null,
    val styles: Map<String, Map<String, Any>> ? = null,
    val overrides: Map<String, OverrideStyle> ? = null,
    val data: Map<String, Any>? = null,
    val version: String? = null,
    val dataId: String? = null,
    val events: Map<String, EventAction>? = null
)
