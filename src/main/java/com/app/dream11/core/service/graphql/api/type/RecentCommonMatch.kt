/*
 * Builds the RecentCommonMatch CompiledType, adding a valueOf step that wraps IMatch.type in
 * CompiledListType.Instrument.
 */
package com.app.dream11.core.service.graphql.api.type

import o.CompiledListType
import o.CompiledType

class RecentCommonMatch {
  companion object {
    // Implements the IMatch interface type
    val type: CompiledType =
        CompiledType.getEntries("RecentCommonMatch").valueOf(CompiledListType.Instrument(IMatch.type)).getEntries()
  }
}
