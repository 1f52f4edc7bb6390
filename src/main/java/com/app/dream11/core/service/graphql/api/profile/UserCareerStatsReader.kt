/*
 * Reads one list element as a ProfileQuery.CareerStat; unlike the other readers, it takes a
 * ListItemReader.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserCareerStatsReader : Function1<ResponseReader.ListItemReader, ProfileQuery.CareerStat> {
  /**
   * readObject gives a nested ResponseReader for the element, which CareerStat.invoke parses into
   * the returned item.
   */
  public override fun invoke(reader: ResponseReader.ListItemReader): ProfileQuery.CareerStat = reader.readObject {
      ProfileQuery.CareerStat.invoke(it) }
}
