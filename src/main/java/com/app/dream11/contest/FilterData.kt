package com.app.dream11.contest

import java.io.Serializable

/** The filters applied to a contest listing: each a filter's name and the value chosen. */
class FilterData(val displayFilters: List<Pair<String, String>> = emptyList()) : Serializable {
    fun isEmpty(): Boolean = displayFilters.isEmpty()

    /** Where the filters were set (the screen's load source and name), for the filter screen's timing. */
    var perfSource: String? = null
        private set
    var perfScreenName: String? = null
        private set

    fun setPerfParams(source: String?, screenName: String?) {
        perfSource = source
        perfScreenName = screenName
    }
}
