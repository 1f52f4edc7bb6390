/*
 * Event value that carries a single name; equality compares that name alone.
 */
package com.app.dream11.model

data class UPCActionEvent(
    val name: String
)
