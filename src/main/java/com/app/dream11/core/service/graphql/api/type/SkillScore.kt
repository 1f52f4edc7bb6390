/*
 * Holds one shared value, type, built from the string "SkillScore" through two getEntries() calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class SkillScore {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("SkillScore").getEntries()
  }
}
