/*
 * Exposes State.invoke as a plain function over ResponseReader; mapper calls the same invoke
 * directly.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HallOfFameUsersFragment.State.Companion.reader(): (ResponseReader) -> HallOfFameUsersFragment.State = {
  	  reader -> HallOfFameUsersFragment.State.invoke(reader) 
  }
