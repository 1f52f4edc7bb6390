package com.app.dream11.core.service.graphql.api.fragment

import o.removeCancellable

/**
 * Each list item builds one TopComment through the object-level reader just above.
 */
internal object `GIFeed$Comments$Companion$invoke$1$topComments$1` : Function1<removeCancellable.a_2, GIFeed.TopComment> {
    public override operator fun invoke(reader: removeCancellable.a_2): GIFeed.TopComment =
            reader.`ah$a`(`GIFeed$Comments$Companion$invoke$1$topComments$1$1`)
}
