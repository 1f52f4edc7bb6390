/*
 * Builds one interface-type descriptor named "UPIPluginPayload" through a separate builder, which
 * UPIPluginOrderPayload passes to its own builder.
 */
package com.alralin.graphql.type

import o.getRccTransportControlFlagsFromActions as InterfaceType
import o.getRccTransportControlFlagsFromActions.Instrument as InterfaceTypeBuilder

class UPIPluginPayload {
  companion object {
    val type: InterfaceType = InterfaceTypeBuilder("UPIPluginPayload").Instrument()
  }
}
