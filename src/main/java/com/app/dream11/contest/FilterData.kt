package com.app.dream11.contest

import java.io.Serializable

/** The filters applied to a contest listing: each a filter's name and the value chosen. */
class FilterData(val displayFilters: List<Pair<String, String>> = emptyList()) : Serializable {
    fun isEmpty(): Boolean = displayFilters.isEmpty()
}
