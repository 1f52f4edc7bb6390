/*
 * Stateless ResponseFieldMapper for WinnerTemplate; map forwards the reader to the companion
 * invoke, the same entry point ContestWinnerTemplateReader calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerTemplateMapper : ResponseFieldMapper<WinningBreakupQuery.WinnerTemplate> {
  override fun map(responseReader: ResponseReader): WinningBreakupQuery.WinnerTemplate =
        WinningBreakupQuery.WinnerTemplate.invoke(responseReader)
}
