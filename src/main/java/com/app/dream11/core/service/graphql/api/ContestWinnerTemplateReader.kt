/*
 * Singleton function object that builds WinnerTemplate by forwarding the response reader,
 * unchanged, to its companion invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object ContestWinnerTemplateReader : (ResponseReader) -> WinningBreakupQuery.WinnerTemplate {
  override fun invoke(reader: ResponseReader): WinningBreakupQuery.WinnerTemplate =
        WinningBreakupQuery.WinnerTemplate.invoke(reader)
}
