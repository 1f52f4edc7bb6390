/*
 * Gives Apollo a ResponseFieldMapper for the Fragments part of a HallOfFameMatchDetailQuery Match;
 * map forwards the ResponseReader to Match.Fragments.invoke, which reads it.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class HallOfFameMatchDetailQueryFragmentsMapper : ResponseFieldMapper<HallOfFameMatchDetailQuery.Match.Fragments> {
  override fun map(responseReader: ResponseReader): HallOfFameMatchDetailQuery.Match.Fragments =
      HallOfFameMatchDetailQuery.Match.Fragments.invoke(responseReader)
}
