package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter as handleOnBackPressed

internal fun (List<ContestSectionDetailsQuery.Contest>?).ContestsListWriter(listItemWriter: handleOnBackPressed.valueOf) {
    val list: List<ContestSectionDetailsQuery.Contest>? = this
    // A null list writes nothing; each contest is written through its own marshaller.
    list?.forEach { listItem ->  
        listItemWriter.toString(
            listItem.marshaller()
        )
    }
}
