/*
 * Singleton function that builds the shared ContestItem fragment from a reader through that
 * fragment type's invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.contestInvitation

import com.apollographql.apollo.api.internal.ResponseReader
import com.app.dream11.core.service.graphql.api.fragment.ContestItem

internal object ContestItemReader : Function1<ResponseReader, ContestItem> {
    override fun invoke(reader: ResponseReader): ContestItem = ContestItem
        .invoke(
            reader
        )
}
