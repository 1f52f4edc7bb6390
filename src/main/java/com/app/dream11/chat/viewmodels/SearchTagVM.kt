/*
 * Holds one tag name as an immutable value compared by content.
 */
package com.app.dream11.chat.viewmodels

data class SearchTagVM(
    val tagName: String
)
