/*
 * Reads one topComments list element as an object and hands construction to the function object
 * that calls the GIFeed.TopComment constructor.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object `GIFeed$Comments$Companion$invoke$1$topComments$1` : Function1<ListItemReader, GIFeed.TopComment> {
    public override operator fun invoke(reader: ListItemReader): GIFeed.TopComment =
            reader.readObject(`GIFeed$Comments$Companion$invoke$1$topComments$1$1`)
}
