/*
 * Exposes MatchData.Artwork's reader-based invoke through Apollo's ResponseFieldMapper and adds no
 * parsing of its own.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MatchDataArtworkMapper : ResponseFieldMapper<MatchData.Artwork> {
  override fun map(reader: ResponseReader): MatchData.Artwork = MatchData.Artwork.invoke(reader)
}
