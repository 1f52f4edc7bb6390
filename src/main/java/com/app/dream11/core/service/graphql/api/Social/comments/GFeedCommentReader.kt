/*
 * Wraps GFeedComment.invoke as a singleton function from ResponseReader to GFeedComment, for code
 * that takes a reader function instead of a mapper.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.app.dream11.core.service.graphql.api.fragment.GFeedComment
import com.apollographql.apollo.api.internal.ResponseReader

internal object GFeedCommentReader : (ResponseReader) -> GFeedComment {

    override fun invoke(reader: ResponseReader): GFeedComment {
        return GFeedComment.invoke(reader)
    }
}
