/*
 * ResponseFieldMapper for Image that keeps no state and leaves all parsing to Image.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryImageMapper : ResponseFieldMapper<MiniProfileQuery.Image> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Image =
        MiniProfileQuery.Image.invoke(responseReader)
}
