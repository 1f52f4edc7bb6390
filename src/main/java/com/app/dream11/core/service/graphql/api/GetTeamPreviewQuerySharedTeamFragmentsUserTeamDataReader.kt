/*
 * Function value that reads the UserTeamData fragment for a shared team by calling the
 * UserTeamData constructor with the reader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.UserTeamData
import com.apollographql.apollo.api.internal.ResponseReader

internal val GetTeamPreviewQuerySharedTeamFragmentsUserTeamDataReader:
    (ResponseReader) -> UserTeamData = {
  UserTeamData(it)
}
