/*
 * Lets a caller holding a ResponseReader on a winner breakup object get a WinnerBreakup through
 * the mapper interface. WinnerBreakUpTemplateWinnerBreakupItemReader performs the same parse as a
 * function object.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakup
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakupCompanionMapper : ResponseFieldMapper<WinnerBreakup> {
					  override fun map(responseReader: ResponseReader): WinnerBreakup {
					    // Same parse as WinnerBreakup.invoke, exposed through the
					    // ResponseFieldMapper interface.
					    return WinnerBreakup.invoke(responseReader)
					  }
					}
