package com.app.dream11.leaguelisting.brightcovepip

/** The video players' shared kinds. */
object BaseFcVideoManager {
    /** The actions that a picture-in-picture window offers: a live stream's, a stream behind its live edge's, a failed one's. */
    enum class RemoteActionType {
        LIVE,
        GO_LIVE,
        REFRESH,
    }
}
