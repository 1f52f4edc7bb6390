package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes each poll option of the list as an object item. */
internal object GPollMarshallerListWriter : (List<GPoll.Option>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(list: List<GPoll.Option>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items. Each option is written through its own marshaller.
    list?.forEach { optionsItem ->
      listItemWriter.writeObject(optionsItem.marshaller())
    }
  }
}
