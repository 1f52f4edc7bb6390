/*
 * Exposes EditCommentFreeText construction as a singleton function value, for callers that expect
 * a (ResponseReader) -> EditCommentFreeText rather than a mapper.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseReader

internal object EditCommentFreeTextReader : (ResponseReader) -> EditCommentMutation.EditCommentFreeText {

    override fun invoke(reader: ResponseReader): EditCommentMutation.EditCommentFreeText {
        return EditCommentMutation.EditCommentFreeText.invoke(reader)
    }
}
