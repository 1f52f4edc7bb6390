/*
 * Reads one winner breakup object from a ResponseReader via WinnerBreakup.invoke.
 * WinnerBreakUpTemplateWinnerBreakupReader supplies it to readObject for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakup
import com.apollographql.apollo.api.internal.ResponseReader

internal object WinnerBreakUpTemplateWinnerBreakupItemReader : Function1<ResponseReader, WinnerBreakup> {
					  override fun invoke(reader: ResponseReader): WinnerBreakup {
					    return WinnerBreakup.invoke(reader)
					  }
					}
