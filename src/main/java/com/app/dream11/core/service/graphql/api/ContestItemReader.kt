package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.ContestItem
import o.removeCancellable

/**
 * Extension form of ContestItem.invoke, reading from the receiver itself.
 */
internal fun (removeCancellable).ContestItemReader():ContestItem {
   return ContestItem.invoke(this)
}
