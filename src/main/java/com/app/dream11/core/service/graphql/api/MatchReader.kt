package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Extension twin of MatchMapper; both delegate to Match.invoke.
 */
internal fun (removeCancellable).MatchReader():ContestSectionDetailsQuery.Match {
   return ContestSectionDetailsQuery.Match.invoke(this)
}
