/*
 * Writes each CommonStat in list order as an object through that stat's own marshaller; a null or
 * empty list writes no items at all.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseWriter


internal object CommonMatchesStatsWriter : (List<ProfileQuery.CommonStat>?, ResponseWriter.ListItemWriter)
    -> Unit {
  public override fun invoke(list: List<ProfileQuery.CommonStat>?,
      listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
