/*
 * Function value that builds a UserTeamData.Type by passing the ResponseReader it receives to the
 * Type constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UserTeamDataPlayerTypeReader : Function1<ResponseReader, UserTeamData.Type> {
    override fun invoke(reader: ResponseReader): UserTeamData.Type = UserTeamData.Type(reader)
}
