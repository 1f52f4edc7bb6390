/*
 * Function-typed singleton that reads a Tour by delegating to ContestItem.Tour.invoke; the result
 * may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemTourReader : (ResponseReader) -> ContestItem.Tour? {
  override operator fun invoke(reader: ResponseReader): ContestItem.Tour? =
      ContestItem.Tour.invoke(reader)
}
