/*
 * Exposes the WinnerBreakUpTemplate parse through ResponseFieldMapper, so code that expects a
 * mapper rather than a function can read a template object. The parse itself lives in
 * WinnerBreakUpTemplate.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.FetchWinningBreakupForPrivateContestQuery.WinnerBreakUpTemplate
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WinnerBreakUpTemplateCompanionMapper : ResponseFieldMapper<WinnerBreakUpTemplate> {
					  override fun map(responseReader: ResponseReader): WinnerBreakUpTemplate {
					    return WinnerBreakUpTemplate.invoke(responseReader)
					  }
					}
