/*
 * Supplies Apollo's ResponseFieldMapper for the mutation's top-level Data by delegating each read
 * to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api.Social.comments

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DeleteCommentDataMapper : ResponseFieldMapper<DeleteCommentMutation.Data> {
    override fun map(responseReader: ResponseReader): DeleteCommentMutation.Data = DeleteCommentMutation.Data.invoke(responseReader)
}
