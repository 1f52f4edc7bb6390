/*
 * Function object that parses a PlayerStatsQuery.Type by passing the reader on to Type's companion
 * invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object PlayerTypeReader : (ResponseReader) -> PlayerStatsQuery.Type {
  override fun invoke(reader: ResponseReader): PlayerStatsQuery.Type = PlayerStatsQuery.Type.invoke(reader)
}
