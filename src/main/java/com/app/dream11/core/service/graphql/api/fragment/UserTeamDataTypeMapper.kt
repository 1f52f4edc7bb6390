/*
 * Apollo field mapper that produces a UserTeamData.Type by handing the ResponseReader directly to
 * the Type constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class UserTeamDataTypeMapper : ResponseFieldMapper<UserTeamData.Type?> {
    override fun map(responseReader: ResponseReader) = UserTeamData.Type(responseReader)
}
