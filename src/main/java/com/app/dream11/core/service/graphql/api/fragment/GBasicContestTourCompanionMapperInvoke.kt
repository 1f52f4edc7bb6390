/*
 * Implements ResponseFieldMapper for GBasicContest.Tour by forwarding map to the Tour companion
 * invoke, which parses one tour from the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class GBasicContestTourCompanionMapperInvoke : ResponseFieldMapper<GBasicContest.Tour> {
  override fun map(responseReader: ResponseReader) : GBasicContest.Tour = GBasicContest.Tour.Companion.invoke(responseReader) 
}
