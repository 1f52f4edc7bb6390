/*
 * Holds one campaign: identifiers, a start and end time, and the template component shown.
 */
package com.app.dream11.sdui

data class Campaign(
    val id: Long,
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val templateId: Long,
    val templateName: String,
    val template: Component,
)
