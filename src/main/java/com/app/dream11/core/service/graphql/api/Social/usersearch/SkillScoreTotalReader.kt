/*
 * Function object that produces a SkillScoreTotal from a response reader by calling
 * SkillScoreTotal.invoke, matching the reader-to-object function type it declares.
 */
package com.app.dream11.core.service.graphql.api.Social.usersearch

import com.app.dream11.core.service.graphql.api.Social.usersearch.GetUserSearchQuery.SkillScoreTotal
import com.apollographql.apollo.api.internal.ResponseReader

internal object SkillScoreTotalReader : (ResponseReader) -> SkillScoreTotal {
    override fun invoke(reader: ResponseReader): SkillScoreTotal {
        return SkillScoreTotal.invoke(reader)
    }
}
