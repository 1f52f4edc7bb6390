/*
 * Exposes Squad.invoke as a plain function over ResponseReader; mapper calls the same invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HofPlayers.Squad.Companion.reader(): (ResponseReader) -> HofPlayers.Squad = {
  	  reader -> HofPlayers.Squad.invoke(reader) 
  }
