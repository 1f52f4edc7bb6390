/*
 * Serializes a list of match squads into an Apollo response list, one object item per squad.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function2
import com.apollographql.apollo.api.internal.ResponseWriter
internal object MatchSquadsMarshaller:Function2<List<MatchData.Squad>?,ResponseWriter.ListItemWriter,Unit> {
    override fun invoke(list: List<MatchData.Squad>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // A null list writes no items at all.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }
    }

}
