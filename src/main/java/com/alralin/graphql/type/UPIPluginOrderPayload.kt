/*
 * Builds the "UPIPluginOrderPayload" object-type descriptor with a one-element list holding
 * UPIPluginPayload.type, so reading it first initializes UPIPluginPayload's companion object.
 */
package com.alralin.graphql.type

import o.MediaSessionCompatMediaSessionImplApi191 as ObjectType
import o.MediaSessionCompatMediaSessionImplApi191.getEntries as ObjectTypeBuilder
import o.getAttributeDouble as Lists

class UPIPluginOrderPayload {
  companion object {
    val type: ObjectType = ObjectTypeBuilder("UPIPluginOrderPayload")
        .valueOf(Lists.Instrument(UPIPluginPayload.type)).getEntries()
  }
}
