package com.app.dream11.core.service.graphql.api

import o.removeCancellable

internal fun (removeCancellable.a_2).ContestsReader():ContestSectionDetailsQuery.Contest {
   // The cast fails at runtime if `ah$a` returns null or a non-Contest value.
   return this.`ah$a` {
ContestSectionDetailsQuery.Contest.invoke(it)
} as 
ContestSectionDetailsQuery.Contest
}
