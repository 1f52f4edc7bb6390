/*
 * Second mapper for FantasyPointsPreviewQuery.Data that behaves the same as
 * FantasyPointsPreviewQueryDataMapper, since both delegate straight to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FantasyPointsPreviewQueryResponseFieldMapper : ResponseFieldMapper<FantasyPointsPreviewQuery.Data> {
    override fun map(responseReader: ResponseReader): FantasyPointsPreviewQuery.Data {
        return FantasyPointsPreviewQuery.Data.invoke(responseReader)
    }
}
