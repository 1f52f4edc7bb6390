/*
 * Wraps the HofUserTeam fragment's invoke factory in a Function1 object that reads the fragment
 * from a ResponseReader.
 */
package com.app.dream11.core.service.graphql.api

import com.app.dream11.core.service.graphql.api.fragment.HofUserTeam
import com.apollographql.apollo.api.internal.ResponseReader

internal object HofUserTeamReader : Function1<ResponseReader, HofUserTeam> {
    public override fun invoke(reader: ResponseReader): HofUserTeam = HofUserTeam.invoke(reader)
}
