/*
 * Writes a list of Role values, each as an object through its own marshaller. A null list produces
 * no items, and the elements are non-null.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseWriter

internal object RolewisePreviewQuerySiteMarshaller11 :
    Function2<List<RolewisePreviewQuery.Role>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(list: List<RolewisePreviewQuery.Role>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it -> listItemWriter.writeObject(it.marshaller()) }
  }
}
