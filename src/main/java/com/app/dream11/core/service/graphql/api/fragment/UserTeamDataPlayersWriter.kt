/*
 * Writes a list of players into a list item writer, where every Player is written as an object
 * through its marshaller in list order, and a null list writes nothing.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object UserTeamDataPlayersWriter : Function2<List<UserTeamData.Player>?, ResponseWriter.ListItemWriter,
        Unit> {
    override fun invoke(list: List<UserTeamData.Player>?, listItemWriter: ResponseWriter.ListItemWriter):
            Unit {
        list?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
    }
}
