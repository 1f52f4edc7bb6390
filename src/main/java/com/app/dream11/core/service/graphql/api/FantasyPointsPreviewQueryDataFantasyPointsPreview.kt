/*
 * Turns a ResponseReader into FantasyPointsPreviewQuery.FantasyPointsPreview by forwarding to its
 * invoke, so this parser can be passed around as a function value.
 */
package com.app.dream11.core.service.graphql.api

import com.apollographql.apollo.api.internal.ResponseReader

internal object FantasyPointsPreviewQueryDataFantasyPointsPreview : (ResponseReader) -> FantasyPointsPreviewQuery.FantasyPointsPreview {
    override fun invoke(reader: ResponseReader): FantasyPointsPreviewQuery.FantasyPointsPreview {
        return FantasyPointsPreviewQuery.FantasyPointsPreview.invoke(reader)
    }
}
