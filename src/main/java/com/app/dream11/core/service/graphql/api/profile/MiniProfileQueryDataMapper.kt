/*
 * Maps a response into MiniProfileQuery.Data by forwarding the ResponseFieldMapper call, reader
 * unchanged, straight to Data.invoke.
 */
package com.app.dream11.core.service.graphql.api.profile

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class MiniProfileQueryDataMapper : ResponseFieldMapper<MiniProfileQuery.Data> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Data =
        MiniProfileQuery.Data.invoke(responseReader)
}
