/*
 * Reads one winner breakup template object from a ResponseReader by delegating to
 * WinnerBreakUpTemplate.invoke. DataWinnerBreakUpTemplatesReader passes this object to readObject
 * for each list element.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakUpTemplate
import com.apollographql.apollo.api.internal.ResponseReader

internal object DataWinnerBreakUpTemplateItemReader : Function1<ResponseReader, WinnerBreakUpTemplate> {
					  override fun invoke(reader: ResponseReader): WinnerBreakUpTemplate {
					    return WinnerBreakUpTemplate.invoke(reader)
					  }
					}
