/*
 * Implements ResponseFieldMapper for GBasicContest by forwarding map to the companion invoke,
 * which parses one contest from the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class GBasicContestCompanionMapperInvoke : ResponseFieldMapper<GBasicContest> {
  override fun map(responseReader: ResponseReader) : GBasicContest = GBasicContest.Companion.invoke(responseReader) 
}
