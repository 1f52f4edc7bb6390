/*
 * Reads one list element as an Artwork object; readObject gets Artwork.reader(), which calls
 * invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HofPlayers.Artwork.Companion.objectReader(): (ResponseReader.ListItemReader) -> HofPlayers.Artwork = {
	  reader -> reader.readObject(HofPlayers.Artwork.reader()) 
  }
