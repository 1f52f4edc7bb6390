/*
 * Writes a list of templates back out in list order, one nested object per element, using each
 * template's own marshaller for its fields.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakUpTemplate
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object DataWinnerBreakUpTemplatesWriter : Function2<List<WinnerBreakUpTemplate>?, ListItemWriter, Unit> {
					  override fun invoke(list: List<WinnerBreakUpTemplate>?, listItemWriter: ListItemWriter) {
					    // A null list writes no items instead of failing.
					    list?.forEach { _item ->
					      listItemWriter.writeObject(_item.marshaller())
					    }
					  }
					}
