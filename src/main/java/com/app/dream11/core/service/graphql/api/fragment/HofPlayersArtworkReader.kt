/*
 * Wraps Artwork.invoke as a plain function, so objectReader and mapper share one parsing path.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HofPlayers.Artwork.Companion.reader(): (ResponseReader) -> HofPlayers.Artwork = {
  	  reader -> HofPlayers.Artwork.invoke(reader) 
  }
