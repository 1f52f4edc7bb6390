/*
 * Exposes SkillScoreTotal parsing through the ResponseFieldMapper interface; map holds no logic
 * beyond forwarding the reader to SkillScoreTotal.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQuerySkillScoreTotalMapper : ResponseFieldMapper<MiniProfileQuery.SkillScoreTotal> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.SkillScoreTotal =
        MiniProfileQuery.SkillScoreTotal.invoke(responseReader)
}
