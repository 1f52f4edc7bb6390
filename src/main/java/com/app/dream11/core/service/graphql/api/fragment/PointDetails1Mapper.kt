/*
 * ResponseFieldMapper for GBallTimeline.PointDetails1. It parses through the same invoke that
 * TeamPointDetailsInfoPointDetailsReader wraps.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PointDetails1Mapper : ResponseFieldMapper<GBallTimeline.PointDetails1> {
  override fun map(responseReader: ResponseReader): GBallTimeline.PointDetails1 =
      GBallTimeline.PointDetails1.invoke(responseReader)
}
