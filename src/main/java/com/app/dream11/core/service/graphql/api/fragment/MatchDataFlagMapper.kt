/*
 * Exposes MatchData.Flag's reader-based invoke through Apollo's ResponseFieldMapper. The mapper
 * holds no state and adds no parsing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataFlagMapper : ResponseFieldMapper<MatchData.Flag> {
  override fun map(reader: ResponseReader): MatchData.Flag = MatchData.Flag.invoke(reader)
}
