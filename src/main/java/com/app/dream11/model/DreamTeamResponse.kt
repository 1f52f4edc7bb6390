package com.app.dream11.model

import com.app.dream11.core.service.graphql.api.GetTeamPreviewQuery

/** A match's dream team as the backend answers it (the team-preview operation asked for no team of the user). */
class DreamTeamResponse(val matchId: Int, val data: GetTeamPreviewQuery.Data?)
