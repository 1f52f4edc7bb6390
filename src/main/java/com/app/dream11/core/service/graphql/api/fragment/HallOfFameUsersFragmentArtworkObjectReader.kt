/*
 * Reads one list element as an Artwork object by giving readObject the Artwork.reader() lambda,
 * which calls invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HallOfFameUsersFragment.Artwork.Companion.objectReader(): (ResponseReader.ListItemReader) -> HallOfFameUsersFragment.Artwork = {
	  reader -> reader.readObject(HallOfFameUsersFragment.Artwork.reader()) 
  }
