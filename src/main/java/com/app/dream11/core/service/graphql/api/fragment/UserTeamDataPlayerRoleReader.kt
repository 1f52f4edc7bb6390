package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

/**
 * Stateless, so sharing this single instance across reads carries no per-call state.
 */
internal object UserTeamDataPlayerRoleReader : Function1<ResponseReader, UserTeamData.Role> {
    override fun invoke(reader: ResponseReader): UserTeamData.Role = UserTeamData.Role(reader)
}
