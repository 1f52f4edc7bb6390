/*
 * Gives EditCommentFreeText construction a ResponseFieldMapper form: map hands the reader to
 * EditCommentFreeText.invoke and returns whatever object it builds.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EditCommentFreeTextMapper : ResponseFieldMapper<EditCommentMutation.EditCommentFreeText> {
    override fun map(responseReader: ResponseReader): EditCommentMutation.EditCommentFreeText =
        EditCommentMutation.EditCommentFreeText.invoke(responseReader)
}
