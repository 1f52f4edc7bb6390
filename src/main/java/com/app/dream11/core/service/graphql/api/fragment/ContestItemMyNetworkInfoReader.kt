/*
 * Function-typed singleton that reads a MyNetworkInfo by passing the reader to
 * ContestItem.MyNetworkInfo.invoke; the result may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemMyNetworkInfoReader : (ResponseReader) -> ContestItem.MyNetworkInfo? {
  override operator fun invoke(reader: ResponseReader): ContestItem.MyNetworkInfo? =
      ContestItem.MyNetworkInfo.invoke(reader)
}
