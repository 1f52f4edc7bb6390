/*
 * Writes each Tag in list order as an object through that Tag's own marshaller; a null or empty
 * list writes no items.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter


internal object AwardEdgeTagsWriter : (List<ProfileQuery.Tag>?, ResponseWriter.ListItemWriter) ->
    Unit {
  public override fun invoke(list: List<ProfileQuery.Tag>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
