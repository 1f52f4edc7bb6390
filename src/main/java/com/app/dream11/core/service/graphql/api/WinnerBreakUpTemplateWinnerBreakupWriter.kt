/*
 * Writes a template's breakup list, emitting one nested object per WinnerBreakup in list order
 * through that item's own marshaller.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakup
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object WinnerBreakUpTemplateWinnerBreakupWriter : Function2<List<WinnerBreakup>?, ListItemWriter, Unit> {
					  override fun invoke(list: List<WinnerBreakup>?, listItemWriter: ListItemWriter) {
					    // A null list is skipped, so nothing is written.
					    list?.forEach { _item ->
					      listItemWriter.writeObject(_item.marshaller())
					    }
					  }
					}
