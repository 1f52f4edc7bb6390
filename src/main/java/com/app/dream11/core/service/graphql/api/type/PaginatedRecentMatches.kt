/*
 * Exposes one shared CompiledType, built from the name PaginatedRecentMatches, as type.
 */
package com.app.dream11.core.service.graphql.api.type

import o.CompiledType

class PaginatedRecentMatches {
  companion object {
    val type: CompiledType = CompiledType.getEntries("PaginatedRecentMatches").getEntries()
  }
}
