/*
 * Chooses one playback URL from a VAST ad's media files and remembers which file was chosen. With
 * several files, getAdUrl has prepareMediaListNew sort them into streaming files, progressive
 * files grouped by integer bitrate in a TreeMap, and progressive files without a bitrate.
 * Streaming files win, then the bitrate group nearest a target bitrate, then the files without a
 * bitrate; each pick is random within its group. The target bitrate comes from a table indexed by
 * connection type and device type, both read through the application context. The chosen file is
 * kept in private fields so getMediaType can report its delivery later.
 */
package com.dorvero.ng.vasthelper.util

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import com.dorvero.ng.core.VmaxManager
import com.dorvero.ng.utilities.Utility
import com.dorvero.ng.utilities.VmaxLogger
import com.dorvero.ng.vasthelper.error.VmaxVastException
import com.dorvero.ng.vasthelper.model.MediaFiles
import java.net.MalformedURLException
import java.net.URL
import java.security.SecureRandom
import java.util.TreeMap

class VmaxVastMediaSelector {
    /**
     * These values are column indices into baseBitrates, so they must stay 0 to 3 in this order.
     */
    interface DeviceType {
        companion object {
            const val PHONE = 0
            const val TABLET = 1
            const val STB = 2
            const val UNKNOWN = 3
        }
    }

    /**
     * These values are row indices into baseBitrates, so they must stay 0 to 6 and match its seven
     * rows.
     */
    interface ConnectionType {
        companion object {
            const val CONNECTION_WIFI = 0
            const val CONNECTION_5G = 1
            const val CONNECTION_4G = 2
            const val CONNECTION_3G = 3
            const val CONNECTION_2G = 4
            const val CONNECTION_ETHERNET = 5
            const val CONNECTION_UNKNOWN = 6
        }
    }

    enum class MediaType {
        PROGRESSIVE, STREAMING, UNKNOWN
    }


    /**
     * These collections are null until the first call with more than one file, and each such call
     * replaces them with fresh ones.
     */
    var streamingFilesList: MutableList<MediaFiles>? = null
    var progressiveFilesWithNoBitrateList: MutableList<MediaFiles>? = null
    /**
     * Keys are parsed bitrates, and all files sharing a bitrate go into one list. The ascending
     * key order lets doProgressiveMediaSelection find the nearest bitrate with headMap and
     * tailMap.
     */
    var progressiveFilesWithBitrateTreeMap: TreeMap<Int, MutableList<MediaFiles>>? = null
    /**
     * Set either by the single-file branch of getAdUrl or by randomSelectionFromList.
     */
    private var qualifiedVideoUrl: String?
    private var selectedVideoType: String?
    private var qualifiedMediaFile: MediaFiles? = null

    init {
        qualifiedVideoUrl = ""
        selectedVideoType = DELIVERY_STREAMING
    }

    /**
     * Returns the chosen URL, or an empty string for a null or empty list. Any exception thrown
     * during selection, such as a failed `!!` or a non-numeric bitrate, is swallowed and also
     * yields the empty string.
     */
    fun getAdUrl(adMediaFiles: MutableList<MediaFiles>?): String? {

        var videoUrl: String? = ""

        if (null != adMediaFiles) {
            try {
                if (adMediaFiles.isNotEmpty()) {
                    if (adMediaFiles.size > 1) {
                        prepareMediaListNew(adMediaFiles)
                        val streamingList = streamingFilesList
                        // Streaming files are preferred even when progressive files with bitrates
                        // are also present.
                        if (streamingList!!.size >= 1) {
                            VmaxLogger.showDebugLog("Ad Media Type : streaming")
                            videoUrl = randomSelectionFromList(streamingList)
                        } else if (progressiveFilesWithBitrateTreeMap!!.size >= 1) {
                            val context = VmaxManager.getInstance()?.applicationContext
                            // Without an application context the bitrate stays null, and the `!!`
                            // below throws; the catch then returns an empty string.
                            val baseBitrate = if (context != null)
                                fetchFromBaseBitrateCollection(context)
                            else
                                null
                            VmaxLogger.showDebugLog("Computed base bitrate is : $baseBitrate")
                            VmaxLogger.showDebugLog("Ad Media Type : progressive")
                            videoUrl = doProgressiveMediaSelection(baseBitrate!!)
                        } else {
                            VmaxLogger.showDebugLog("Ad Media Type : progressive without bitrate")
                            videoUrl =
                                randomSelectionFromList(progressiveFilesWithNoBitrateList!!)
                        }
                    } else {
                        VmaxLogger.showDebugLog("only 1 media file present")
                        // A single file is returned exactly as given, without the URL repair that
                        // randomSelectionFromList applies.
                        if (adMediaFiles[0] != null) {
                            qualifiedVideoUrl = adMediaFiles[0].url
                            selectedVideoType = adMediaFiles[0].delivery
                            qualifiedMediaFile = adMediaFiles[0]
                            videoUrl = qualifiedVideoUrl
                        } else
                            qualifiedVideoUrl = ""
                    }
                }
            } catch (e: Exception) {
                // no-op
            }
        }
        return videoUrl
    }

    private fun prepareMediaListNew(mediaFiles: List<MediaFiles?>?) {

        streamingFilesList = ArrayList()
        progressiveFilesWithNoBitrateList = ArrayList()
        progressiveFilesWithBitrateTreeMap = TreeMap()

        val supportedProgressiveTypes = ArrayList<String>()
        supportedProgressiveTypes.add(TYPE_MP3)
        supportedProgressiveTypes.add(TYPE_MP4)

        val supportedStreamingTypes = ArrayList<String>()
        supportedStreamingTypes.add(TYPE_M3U8)

        // Streaming is tested first, so a file matching both tests counts as streaming. Delivery
        // is matched as a substring, while type must equal a listed MIME string. Files matching
        // neither test are dropped.
        for (ad in mediaFiles!!) {
            if (ad != null) {
                try {
                    if ((!TextUtils.isEmpty(ad.delivery) && ad.delivery!!.contains(DELIVERY_STREAMING))
                        || (!TextUtils.isEmpty(ad.type) && supportedStreamingTypes.contains(ad.type))
                    ) {
                        streamingFilesList!!.add(ad)
                    } else if ((!TextUtils.isEmpty(ad.delivery) && ad.delivery!!.contains(
                            DELIVERY_PROGRESSIVE
                        ))
                        || (!TextUtils.isEmpty(ad.type) && supportedProgressiveTypes.contains(ad.type))
                    ) {
                        if (!TextUtils.isEmpty(ad.bitrate)) {
                            // For example "800" becomes key 800. A value such as "800k" throws
                            // here and is rethrown below as VmaxVastException.
                            val bitrateValue = ad.bitrate?.toInt()
                            var list: MutableList<MediaFiles>? =
                                progressiveFilesWithBitrateTreeMap!!.get(bitrateValue!!)
                            if (null == list) {
                                list = ArrayList()
                            }
                            list.add(ad)
                            progressiveFilesWithBitrateTreeMap!!.put(bitrateValue, list)
                        } else {
                            progressiveFilesWithNoBitrateList!!.add(ad)
                        }
                    }
                } catch (e: Exception) {
                    throw VmaxVastException("Error in vast media list preparation")
                }
            }

        }

    }

    /**
     * Picks the group with the highest bitrate not above the target, or else the lowest bitrate
     * above it. With keys 300, 700 and 1500, a target of 1200 gives 700 and a target of 200 gives
     * 300.
     */
    private fun doProgressiveMediaSelection(baseBitrate: Int): String? {

        var chosenList: MutableList<MediaFiles>? = null

        var map = progressiveFilesWithBitrateTreeMap!!.headMap(baseBitrate, true)

        if (map.size > 0) {
            chosenList = map.lastEntry().value
        } else {
            map = progressiveFilesWithBitrateTreeMap!!.tailMap(baseBitrate, true)
            if (map.size > 0)
                chosenList = map.firstEntry().value
        }
        // The caller only reaches this when the map is non-empty, so one of the two lookups always
        // finds a list.
        return randomSelectionFromList(chosenList!!)
    }


    /**
     * Selects one entry at random from the given list and stores it as the current choice.
     */
    private fun randomSelectionFromList(progressiveFiles: MutableList<MediaFiles>): String? {
        var videoUrl: String? = ""
        val random = SecureRandom()
        // An empty list makes nextInt throw. This can happen when every file was dropped during
        // classification, and getAdUrl then returns an empty string.
        val selectedAdMedia = progressiveFiles[random.nextInt(progressiveFiles.size)]
        if (selectedAdMedia != null) {
            videoUrl = selectedAdMedia.url
            try {
                URL(videoUrl)
            } catch (e: MalformedURLException) {
                if (videoUrl!!.contains("//"))
                    videoUrl = "http:$videoUrl"
                else
                    videoUrl = "http://$videoUrl"
            }
            val messageString = if (null == selectedAdMedia.bitrate || selectedAdMedia.bitrate!!.isEmpty()) {
                "Selecting file without bitrate:"
            } else {
                "Selecting file" + " with bitrate: " + selectedAdMedia.bitrate
            }
            VmaxLogger.showDebugLog(messageString)
            // The stored file is what getMediaType inspects.
            qualifiedVideoUrl = videoUrl
            selectedVideoType = selectedAdMedia.delivery
            qualifiedMediaFile = selectedAdMedia
        }
        return videoUrl
    }

    /**
     * Matching here uses exact equality, unlike the substring test used when sorting the files. A
     * delivery such as "streaming-hls" was treated as streaming there but reports UNKNOWN here.
     * UNKNOWN is also the result before any selection.
     */
    fun getMediaType(): MediaType {
        return when (qualifiedMediaFile?.delivery) {
            DELIVERY_STREAMING -> MediaType.STREAMING
            DELIVERY_PROGRESSIVE -> MediaType.PROGRESSIVE
            else -> MediaType.UNKNOWN
        }
    }



    companion object {
        const val TYPE_MP3 = "mp3-audio/mpeg"
        const val TYPE_MP4 = "video/mp4"
        const val TYPE_M3U8 = "application/x-mpegURL"
        const val DELIVERY_STREAMING = "streaming"
        const val DELIVERY_PROGRESSIVE = "progressive"


        // Indexed as [connection type][device type]
        private val baseBitrates = arrayOf(
            intArrayOf(640, 640, 3500, 640),
            intArrayOf(1200, 1200, 3500, 1200),
            intArrayOf(500, 500, 2000, 500),
            intArrayOf(128, 160, 320, 128),
            intArrayOf(64, 128, 160, 64),
            intArrayOf(640, 640, 3500, 640),
            intArrayOf(128, 160, 320, 128)
        )

        /**
         * Reads the table with the connection type as the row and the device type as the column.
         * Wi-Fi on a phone gives 640, and 4G on an STB gives baseBitrates[2][2] = 2000.
         */
        private fun fetchFromBaseBitrateCollection(context: Context): Int {
            val deviceType = getDeviceType(context)
            val connectionType = getConnectionType(context)
            VmaxLogger.showErrorLog("Device type : $deviceType")
            VmaxLogger.showErrorLog("Connection type : $connectionType")
            return baseBitrates[connectionType][deviceType]
        }

        /**
         * Maps the string code from Utility.getNetworkClass to a ConnectionType. An empty code
         * falls back to 3G, and an unlisted code falls back to UNKNOWN; both rows hold the same
         * bitrates.
         */
        private fun getConnectionType(context: Context): Int {
            val connectionClass = Utility.getNetworkClass(context)
            var connectionType: Int
            if (!TextUtils.isEmpty(connectionClass)) {
                connectionType = when (connectionClass) {
                    "7" -> {
                        VmaxLogger.showDebugLog("Connection type : 5G")
                        ConnectionType.CONNECTION_5G
                    }
                    "5" -> {
                        VmaxLogger.showDebugLog("Connection type : 4G")
                        ConnectionType.CONNECTION_4G
                    }
                    "3" -> {
                        VmaxLogger.showDebugLog("Connection type : 2G")
                        ConnectionType.CONNECTION_2G
                    }
                    "4" -> {
                        VmaxLogger.showDebugLog("Connection type : 3G")
                        ConnectionType.CONNECTION_3G
                    }
                    "1" -> {
                        VmaxLogger.showDebugLog("Connection type : WIFI")
                        ConnectionType.CONNECTION_WIFI
                    }
                    "6" -> {
                        VmaxLogger.showDebugLog("Connection type : ETHERNET")
                        ConnectionType.CONNECTION_ETHERNET
                    }
                    else -> ConnectionType.CONNECTION_UNKNOWN
                }

            } else
                connectionType = ConnectionType.CONNECTION_3G
            return connectionType
        }


        /**
         * In the normal UI mode, Utility.isTablet splits phones from tablets. Television mode
         * counts as STB, and every other mode uses the UNKNOWN column.
         */
        private fun getDeviceType(context: Context): Int {
            val deviceType: Int
            when (Utility.getCurrentModeType(context)) {
                Configuration.UI_MODE_TYPE_NORMAL -> if (Utility.isTablet(context)) {
                    VmaxLogger.showDebugLog("Device type : TABLET")
                    deviceType = DeviceType.TABLET
                } else {
                    VmaxLogger.showDebugLog("Device type : PHONE")
                    deviceType = DeviceType.PHONE
                }
                Configuration.UI_MODE_TYPE_TELEVISION -> {
                    VmaxLogger.showDebugLog("Device type : STB")
                    deviceType = DeviceType.STB
                }
                else -> deviceType = DeviceType.UNKNOWN
            }
            return deviceType
        }

    }

}
