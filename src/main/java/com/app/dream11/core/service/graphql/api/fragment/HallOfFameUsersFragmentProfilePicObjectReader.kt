/*
 * Reads one list element as a ProfilePic object by giving readObject the ProfilePic.reader()
 * lambda, which calls invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HallOfFameUsersFragment.ProfilePic.Companion.objectReader(): (ResponseReader.ListItemReader) -> HallOfFameUsersFragment.ProfilePic = {
	  reader -> reader.readObject(HallOfFameUsersFragment.ProfilePic.reader()) 
  }
