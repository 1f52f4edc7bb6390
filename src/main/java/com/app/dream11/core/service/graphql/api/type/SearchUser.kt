/*
 * Declares the SearchUser type descriptor, passing IUser.type into valueOf, so building it first
 * forces IUser.type to initialize.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191
import o.getAttributeDouble

class SearchUser {
  companion object {
    val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("SearchUser").valueOf(
        getAttributeDouble.Instrument(IUser.type)).getEntries()
  }
}
