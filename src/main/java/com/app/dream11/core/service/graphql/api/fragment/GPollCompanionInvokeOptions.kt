package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

/** Reads a single poll option from an item of the options list. */
internal object GPollCompanionInvokeOptions :
    (ResponseReader.ListItemReader) -> GPoll.Option {
  /**
   * Each list item is read as an object, and GPoll.Option.invoke reads its fields.
   */
  override fun invoke(reader: ResponseReader.ListItemReader): GPoll.Option =
      reader.readObject { responseReader -> GPoll.Option.invoke(responseReader) }
}
