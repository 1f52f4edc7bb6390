/*
 * Function value that builds a UserTeamData.Role by passing the ResponseReader it receives to the
 * Role constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamDataPlayerRoleReader : Function1<ResponseReader, UserTeamData.Role> {
    override fun invoke(reader: ResponseReader): UserTeamData.Role = UserTeamData.Role(reader)
}
