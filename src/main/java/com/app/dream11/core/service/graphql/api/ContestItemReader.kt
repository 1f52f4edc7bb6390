/*
 * Extension on ResponseReader that builds a ContestItem fragment from the receiver reader by
 * calling ContestItem.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import com.apollographql.apollo.api.internal.ResponseReader

internal fun (ResponseReader).ContestItemReader():ContestItem {
   return ContestItem.invoke(this)
}
