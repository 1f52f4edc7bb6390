package com.app.dream11.leaguelisting.brightcovepip

/** What a picture-in-picture window's action asks of the video (posted as a VideoFeatureUpdate). */
enum class VideoEventType {
    REMOTE_ACTION_GO_LIVE,
    REMOTE_ACTION_REFRESH,
    FEED_VIDEO_PLAY,
    FEED_VIDEO_PAUSE,
}
