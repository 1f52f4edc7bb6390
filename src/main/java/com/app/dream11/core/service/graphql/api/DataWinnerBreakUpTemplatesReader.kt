/*
 * Turns each element of the templates list into a WinnerBreakUpTemplate. readObject opens the list
 * item as a nested object and hands its reader to DataWinnerBreakUpTemplateItemReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakUpTemplate
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object DataWinnerBreakUpTemplatesReader : Function1<ListItemReader, WinnerBreakUpTemplate> {
					  override fun invoke(reader: ListItemReader): WinnerBreakUpTemplate {
					    return reader.readObject(DataWinnerBreakUpTemplateItemReader)
					  }
					}
