/*
 * Writes each Image in list order as an object through that Image's own marshaller; a null or
 * empty list writes no items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter


internal object AwardEdgeImagesWriter : (List<ProfileQuery.Image>?, ResponseWriter.ListItemWriter)
    -> Unit {
  public override fun invoke(list: List<ProfileQuery.Image>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
