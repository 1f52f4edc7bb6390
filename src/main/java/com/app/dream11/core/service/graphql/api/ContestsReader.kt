package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal fun (ResponseReader.ListItemReader).ContestsReader():ContestSectionDetailsQuery.Contest {
   // The cast fails at runtime if readObject returns null or a non-Contest value.
   return this.readObject<ContestSectionDetailsQuery.Contest> {
ContestSectionDetailsQuery.Contest.invoke(it)
} as 
ContestSectionDetailsQuery.Contest
}
