package com.dream.sports.pluggermodule.base

import o.ListFlattener

// Merges a list of lists into one flat list.
internal val flattenToList: suspend (kotlin.collections.List<kotlin.collections.Iterable<kotlin.Any?>>) -> kotlin.collections.List<kotlin.Any?> =
    { lists ->
        ListFlattener.flatten(lists)
    }
