/*
 * Serializes a list of squad flags into an Apollo response list, each flag becoming one object
 * item.
 */
package com.app.dream11.core.service.graphql.api.fragment

import kotlin.jvm.functions.Function2
import com.apollographql.apollo.api.internal.ResponseWriter
internal object SquadFlagsMarshaller:Function2<List<MatchData.Flag>?,ResponseWriter.ListItemWriter,Unit> {
    override fun invoke(list: List<MatchData.Flag>?, listItemWriter: ResponseWriter.ListItemWriter) {
        // Null input leaves the writer untouched.
        list?.forEach {
            listItemWriter.writeObject(it.marshaller())
        }

    }

}
