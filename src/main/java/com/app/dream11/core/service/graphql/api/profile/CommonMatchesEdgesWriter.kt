/*
 * Writes each Edge in list order as an object through that Edge's own marshaller; a null or empty
 * list writes no items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter


internal object CommonMatchesEdgesWriter : (List<ProfileQuery.Edge>?, ResponseWriter.ListItemWriter)
    -> Unit {
  public override fun invoke(list: List<ProfileQuery.Edge>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
