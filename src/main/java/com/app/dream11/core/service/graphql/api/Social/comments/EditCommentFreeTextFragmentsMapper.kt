/*
 * Fits the Fragments factory of the edited free-text object to the ResponseFieldMapper interface,
 * so a reader yields those fragments through Fragments.invoke unchanged.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class EditCommentFreeTextFragmentsMapper :
    ResponseFieldMapper<EditCommentMutation.EditCommentFreeText.Fragments> {
    override fun map(responseReader: ResponseReader): EditCommentMutation.EditCommentFreeText.Fragments =
        EditCommentMutation.EditCommentFreeText.Fragments.invoke(responseReader)
}
