/*
 * Maps a response reader onto a Contest value. Parsing is left entirely to Contest's companion
 * invoke, and nothing is checked or transformed here.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.HallOfFameMatchCenterQuery.Contest
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HallOfFameMatchCenterQueryContestMapper : ResponseFieldMapper<Contest> {
  override fun map(responseReader: ResponseReader): Contest = Contest.invoke(responseReader)
}
