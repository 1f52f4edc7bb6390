/*
 * Writes flag-with-name entries into an Apollo response list, handing each item's fields to that
 * entry's own marshaller.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function2
import com.apollographql.apollo.api.internal.ResponseWriter
internal object SquadFlagWithNameMarshaller:Function2<List<MatchData.FlagWithName>?,ResponseWriter.ListItemWriter,Unit> {
    override fun invoke(list: List<MatchData.FlagWithName>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Items keep list order, and a null list writes nothing.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }

    }

}
