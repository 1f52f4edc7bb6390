/*
 * Holds one shared value, type, built from "SkillScoreTotal" through two chained getEntries()
 * calls.
 */
package com.app.dream11.core.service.graphql.api.type

import o.MediaSessionCompatMediaSessionImplApi191

class SkillScoreTotal {
  public companion object {
    public val type: MediaSessionCompatMediaSessionImplApi191 =
        MediaSessionCompatMediaSessionImplApi191.getEntries("SkillScoreTotal").getEntries()
  }
}
