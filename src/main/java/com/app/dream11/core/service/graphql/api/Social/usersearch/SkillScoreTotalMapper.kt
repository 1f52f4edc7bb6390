/*
 * Implements ResponseFieldMapper for SkillScoreTotal; map hands the reader to
 * SkillScoreTotal.invoke and returns its result, so field parsing lives there.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.SkillScoreTotal
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SkillScoreTotalMapper : ResponseFieldMapper<SkillScoreTotal> {
    override fun map(responseReader: ResponseReader): SkillScoreTotal {
        return SkillScoreTotal.invoke(responseReader)
    }
}
