/*
 * Function-typed singleton that reads a Match by delegating to ContestItem.Match.invoke; the
 * result may be null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestItemMatchReader : (ResponseReader) -> ContestItem.Match? {
  override operator fun invoke(reader: ResponseReader): ContestItem.Match? =
      ContestItem.Match.invoke(reader)
}
