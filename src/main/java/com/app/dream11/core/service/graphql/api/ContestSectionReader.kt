package com.app.dream11.core.service.graphql.api

import o.removeCancellable

/**
 * Extension twin of ContestSectionMapper; both delegate to ContestSection.invoke.
 */
internal fun (removeCancellable).ContestSectionReader():ContestSectionDetailsQuery.ContestSection {
   return ContestSectionDetailsQuery.ContestSection.invoke(this)
}
