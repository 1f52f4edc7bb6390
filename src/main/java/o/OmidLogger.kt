package o

import com.garmeza.reactnativeomid.OmidLogLevel

class OmidLogger : OmidLogging {
    private var level: OmidLogLevel = OmidLogLevel.NONE

    companion object {
    }

    override fun setLevel(newLevel: OmidLogLevel) {
        this.level = newLevel
    }

    override fun debug(message: String) {
        // Messages are dropped; only the level is checked.
        if (isDebugEnabled()) {
        }
    }

    override fun warn(message: String) {
        // Messages are dropped; only the level is checked.
        if (OmidLogLevel.WARN.priority >= this.level.priority) {
        }
    }

    override fun isDebugEnabled(): Boolean {
        // Debug counts as enabled when DEBUG's priority is at least the configured level's.
        return OmidLogLevel.DEBUG.priority >= this.level.priority
    }
}
