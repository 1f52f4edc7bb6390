package com.dorvero.ng.vasthelper.model

import com.dorvero.ng.interfaces.VmaxVastAdEventInterface
import com.dorvero.ng.vasthelper.util.VmaxVastMediaSelector

/**
 * One playable ad of a VAST response, as the video controllers hand it to the player: the chosen
 * media file, how it is delivered, when it may be skipped (-1: never), its companions and the
 * tracker that reports its events.
 */
class VmaxEachAd {
    var mediaUrl: String? = null
    var mediaType: VmaxVastMediaSelector.MediaType? = null
    var skipDelay: Long = -1L
    var companionList: MutableList<Companion>? = null
    var vmaxVastAdEventInterface: VmaxVastAdEventInterface? = null
}
