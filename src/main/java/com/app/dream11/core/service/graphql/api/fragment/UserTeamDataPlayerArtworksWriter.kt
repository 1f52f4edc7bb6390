/*
 * Writes a list of UserTeamData.Artwork values item by item, in list order, each as an object
 * through its own marshaller; a null list writes no items.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object UserTeamDataPlayerArtworksWriter : Function2<List<UserTeamData.Artwork>?, ResponseWriter.ListItemWriter,
			Unit> {
    override fun invoke(list: List<UserTeamData.Artwork>?, listItemWriter: ResponseWriter.ListItemWriter) {
        list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
}
