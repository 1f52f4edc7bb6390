/*
 * Writes each Contest of a possibly null list into a list item writer by passing its marshaller; a
 * null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal fun (List<ContestSectionDetailsQuery.Contest>?).ContestsListWriter(listItemWriter: ResponseWriter.valueOf) {
    val list: List<ContestSectionDetailsQuery.Contest>? = this
    list?.forEach { listItem ->  
        listItemWriter.toString(
            listItem.marshaller()
        )
    }
}
