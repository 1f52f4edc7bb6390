/*
 * Reads the nested FantasyPointsPreview object from a response by delegating to
 * FantasyPointsPreview.invoke. It keeps no state, so one instance can serve any number of map
 * calls.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyPointsPreviewQueryFantasyPointsPreviewMapper : ResponseFieldMapper<FantasyPointsPreviewQuery.FantasyPointsPreview> {
    override fun map(responseReader: ResponseReader): FantasyPointsPreviewQuery.FantasyPointsPreview {
        return FantasyPointsPreviewQuery.FantasyPointsPreview.invoke(responseReader)
    }
}
