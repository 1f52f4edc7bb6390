package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Wraps OfficialTick's reader constructor so it can be passed as an ResponseFieldMapper.
 */
class GUserOfficialTickMapper : ResponseFieldMapper<GUser.OfficialTick> {
  override fun map(responseReader: ResponseReader) = GUser.OfficialTick(responseReader)
}
