/*
 * Reads one ImageUrl list element: invoke asks the list item reader for a nested object and
 * supplies the ImageUrl11 singleton as the parser for that object's fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.WatchAlneRenLiveQuery.ImageUrl
import com.apollographql.apollo.api.internal.ResponseReader

internal object WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionInvoke1ImageUrl1 :
    Function1<ResponseReader.ListItemReader, ImageUrl> {
  override operator fun invoke(reader: ResponseReader.ListItemReader): ImageUrl {
    return reader.readObject(WatchAlneRenLiveQueryUnclaimedSubscriptionCompanionInvoke1ImageUrl11) as
        ImageUrl
  }
}
