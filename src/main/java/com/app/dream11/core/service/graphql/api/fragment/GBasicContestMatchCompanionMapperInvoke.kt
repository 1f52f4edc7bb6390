/*
 * Implements ResponseFieldMapper for GBasicContest.Match by forwarding map to the Match companion
 * invoke, which parses one match from the given reader.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal class GBasicContestMatchCompanionMapperInvoke : ResponseFieldMapper<GBasicContest.Match> {
  override fun map(responseReader: ResponseReader) : GBasicContest.Match = GBasicContest.Match.Companion.invoke(responseReader) 
}
