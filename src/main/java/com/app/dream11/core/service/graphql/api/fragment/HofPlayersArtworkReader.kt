package com.app.dream11.core.service.graphql.api.fragment

import o.ResponseReader

/**
 * Lambda form of invoke for APIs taking a reader function.
 */
fun HofPlayers.Artwork.Companion.reader(): (ResponseReader) -> HofPlayers.Artwork = {
  	  reader -> HofPlayers.Artwork.invoke(reader) 
  }
