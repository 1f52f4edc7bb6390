package com.alneren.video.base

import com.alneren.video.models.VideoType

/**
 * A DAI stream request: the asset key, the content URL and its format, set when the source
 * dispatches it (VideoSource.dispatchDai). Its ads run through the IMA SDK (players/alneren/dai).
 */
class DAI(enabled: Boolean = true) : SSAI(enabled, SSAI.DAI) {
    var assetKey: String? = null
        private set
    var contentUrl: String? = null
        private set
    var videoType: VideoType? = null
        private set

    fun request(assetKey: String, contentUrl: String, videoType: VideoType) {
        this.assetKey = assetKey
        this.contentUrl = contentUrl
        this.videoType = videoType
    }
}
