/*
 * Converts each item of a template's breakup list. readObject opens the item as a nested object
 * and passes its reader to WinnerBreakUpTemplateWinnerBreakupItemReader, which returns the parsed
 * WinnerBreakup.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakup
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object WinnerBreakUpTemplateWinnerBreakupReader : Function1<ListItemReader, WinnerBreakup> {
					  override fun invoke(reader: ListItemReader): WinnerBreakup {
					    return reader.readObject(WinnerBreakUpTemplateWinnerBreakupItemReader)
					  }
					}
