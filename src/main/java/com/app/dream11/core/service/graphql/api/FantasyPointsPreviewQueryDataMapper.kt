/*
 * Maps a full FantasyPointsPreviewQuery response: map forwards the given ResponseReader to
 * Data.invoke and returns the Data that call builds.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyPointsPreviewQueryDataMapper : ResponseFieldMapper<FantasyPointsPreviewQuery.Data> {
    override fun map(responseReader: ResponseReader): FantasyPointsPreviewQuery.Data {
        return FantasyPointsPreviewQuery.Data.invoke(responseReader)
    }
}
