/*
 * Exposes PlayerRole.invoke as a plain function over ResponseReader; mapper calls the same invoke.
 */
package com.app.dream11.core.service.graphql.api.fragment

import com.apollographql.apollo.api.internal.ResponseReader

fun HofPlayers.PlayerRole.Companion.reader(): (ResponseReader) -> HofPlayers.PlayerRole = {
  	  reader -> HofPlayers.PlayerRole.invoke(reader) 
  }
