/*
 * Apollo ResponseFieldMapper that builds a UserTeamData.Player from the reader; although the type
 * parameter is nullable, map itself never returns null.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamDataPlayerMapper : ResponseFieldMapper<UserTeamData.Player?> {
    override fun map(responseReader: ResponseReader) = UserTeamData.Player(responseReader)
}
