package com.app.dream11.core.service.graphql.api.profile

import o.ResponseMapper
import o.ResponseReader

/**
 * Maps Image; shares the Image.invoke parsing path with MiniProfileQueryEdgeImageReader.
 */
class MiniProfileQueryImageMapper : ResponseMapper<MiniProfileQuery.Image> {
    override fun map(responseReader: ResponseReader): MiniProfileQuery.Image =
        MiniProfileQuery.Image.invoke(responseReader)
}
