/*
 * Builds a ContestSectionDetailsQuery.Match from the receiver reader by calling Match.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal fun (ResponseReader).MatchReader():ContestSectionDetailsQuery.Match {
   return ContestSectionDetailsQuery.Match.invoke(this)
}
