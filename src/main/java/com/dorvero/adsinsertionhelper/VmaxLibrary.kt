/*
 * Watches an ExoPlayer's live manifests for SCTE-35 ad-break signals and turns them into listener
 * calls (willCueOut, onCueOut, onCueCont, willCueIn, onCueIn, onDateRange, onError).
 * addSCTE35Listener creates a Timer and registers a Player.Listener. On each timeline change, DASH
 * manifests go through getDashAdEvent, and HLS media playlists are scanned for the single most
 * relevant cue tag, which processTag parses. Future cue-outs and cue-ins become TimerTasks held in
 * timerTaskStart and timerTaskEnd, and most listener calls are posted to a main-looper Handler.
 * The last* fields remember what has already been reported so repeated playlist refreshes do not
 * repeat a break; a discontinuity at or past the window's default position, or
 * removeSCTE35Listener, clears them.
 */
package com.dorvero.adsinsertionhelper

import android.os.Handler
import android.os.Looper
import android.util.Log

import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.manifest.DashManifest
import androidx.media3.exoplayer.hls.HlsManifest
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.media3.extractor.metadata.scte35.SpliceInfoDecoder
import androidx.media3.extractor.metadata.scte35.SpliceInsertCommand
import androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand
import androidx.media3.extractor.metadata.scte35.TimeSignalCommand

import com.dorvero.adsinsertionhelper.models.DashAdEvent

import java.nio.ByteBuffer
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.Timer
import java.util.TimerTask

import kotlin.math.roundToLong

import org.apache.commons.codec.DecoderException
import org.apache.commons.codec.binary.Base64
import org.apache.commons.codec.binary.Hex

/**
 * One instance serves one player and at most one listener at a time, because addSCTE35Listener
 * removes any earlier listener before installing the new one.
 */
class VmaxLibrary(private val exoPlayer: ExoPlayer) {
    /**
     * Values passed to onError. Most error paths report only when lastTag is not already TAG_ERROR
     * and then set it, so a run of failing tags yields one callback. The CUE-OUT missing-duration
     * path posts without that check.
     */
    enum class VmaxSCTE35Error {
        ERROR_UNKNOWN, ERROR_DATE_RANGE_START_DATE_MISSING, ERROR_DATE_RANGE_DURATION_MISSING, ERROR_CUE_CONT_ELAPSED_TIME_MISSING, ERROR_CUE_CONT_DURATION_MISSING, ERROR_CUE_OUT_DURATION_MISSING, ERROR_OATCLS_INVALID_FORMAT, ERROR_OATCLS_UNSUPPORTED_COMMAND
    }

    /**
     * Tag names are stored without the leading '#', because processTag and the HLS scan compare
     * them with tag.substring(1, indexOf(':')).
     */
    companion object {
        /**
         * Gates every log() call; with false, the Log.d call in log() never runs.
         */
        const val SCTE35_LIBRARY_DEBUG = false

        const val TAG_CUE_OUT = "EXT-X-CUE-OUT"
        const val TAG_CUE_IN = "EXT-X-CUE-IN"
        const val TAG_CUE_OUT_CONT = "EXT-X-CUE-OUT-CONT"
        const val TAG_DATE_RANGE = "EXT-X-DATERANGE"
        const val TAG_OATCLS = "EXT-OATCLS-SCTE35"
        /**
         * A marker kept in lastTag after an error has been reported, not a playlist tag; it
         * suppresses further onError calls until another tag name is stored in lastTag.
         */
        const val TAG_ERROR = "ERROR"
    }

    /**
     * ID of the last DATERANGE cue-out that was scheduled or reported as already running; the
     * late-join path checks it so the same ID never gets a second immediate onCueOut.
     */
    private var lastTimerTagId: String? = null
    /**
     * spliceEventId of the last OATCLS splice schedule or insert that was accepted; later copies
     * of the same event on playlist refreshes are ignored.
     */
    private var lastOatclsTagId: String? = null
    /**
     * TAG_CUE_OUT while an OATCLS break is running, TAG_CUE_IN after it ends. Cancel commands send
     * onCueIn only when it is TAG_CUE_OUT, and a programSpliceFlag insert is skipped while it is
     * TAG_CUE_OUT.
     */
    private var lastOatclsTag: String? = null

    /**
     * ID of the break now open (DATERANGE ID or SCTE35-OUT value, or a splice event id); null
     * means no break is open. The HLS scan uses it to choose between a DATERANGE out tag and an in
     * tag.
     */
    internal var lastTagId: String? = null
    /**
     * Name of the last tag that processTag handled, or TAG_ERROR. processTag skips a non-DATERANGE
     * tag whose name equals it, and the HLS scan uses it to decide which kind of tag may come
     * next.
     */
    internal var lastTag: String? = null

    /**
     * Set to "CUE-OUT" once a DATERANGE cue-out is handled; a DATERANGE cue-in is acted on only in
     * that state. It becomes "CUE-IN" when the end is scheduled and null once the break ends.
     */
    private var lastDateTag: String? = null
    /**
     * Written only by addSCTE35Listener and removeSCTE35Listener; after removal every
     * scte35Listener?. call, including already-posted ones, does nothing.
     */
    internal var scte35Listener: VmaxSCTE35Listener? = null
        private set

    /**
     * Created in addSCTE35Listener and cancelled and nulled in removeSCTE35Listener; every
     * schedule goes through timer?., so nothing is scheduled while it is null.
     */
    private var timer: Timer? = null

    /**
     * Kept so removeSCTE35Listener can unregister exactly the listener that addSCTE35Listener
     * added.
     */
    private var playerListener: Player.Listener? = null

    /**
     * Pending task that starts a break with onCueOut. Each path that creates one cancels the
     * previous one first, so at most one cue-out is pending; it is also cancelled by cancel
     * commands, discontinuity resets and removal.
     */
    internal var timerTaskStart: TimerTask? = null

    /**
     * Pending task that ends a break with onCueIn. Cancelling through this field reaches only the
     * latest task stored in it.
     */
    internal var timerTaskEnd: TimerTask? = null

    fun log(log: String) {
        // Removed at compile time while SCTE35_LIBRARY_DEBUG is false
        if (SCTE35_LIBRARY_DEBUG) Log.d("vmax scte35 >>>>>>>>>>", log)
    }

    /**
     * The DASH break now being reported. While it is non-null, onTimelineChanged ignores further
     * DASH events; the end task, a discontinuity reset and removal clear it.
     */
    internal var lastDashAdEvent: DashAdEvent? = null

    /**
     * Timer tasks run on the Timer's own thread, so most listener calls and some state updates are
     * posted here to reach the main thread in order.
     */
    internal val handler = Handler(Looper.getMainLooper())

    /**
     * Walks periods, then event streams, then events in manifest order and returns the first
     * SCTE-35 event whose period has more than minUpdatePeriodMs of the event's duration left.
     * delay is the period's wall-clock start minus currentTime: positive means it lies ahead,
     * negative means it began that long ago. The event's own offset within the period is not used;
     * only the period start is. Returns null when nothing qualifies.
     */
    private fun getDashAdEvent(dashManifest: DashManifest, currentTime: Long): DashAdEvent? {
        var dashAdEvent: DashAdEvent? = null
        val numPeriods = dashManifest.periodCount

        for (periodIndex in 0 until numPeriods) {
            val period = dashManifest.getPeriod(periodIndex)
            val periodStartTimeMs = period.startMs
            val currentLiveOffset = exoPlayer.currentLiveOffset

            // Wall-clock start of the period, which compares directly with currentTime.
            val startTimeGlobalMs =
                dashManifest.availabilityStartTimeMs + periodStartTimeMs
            for ((i, eventStream) in period.eventStreams.withIndex()) {
                val events = eventStream.events
                for (event in events) {
                    val schemeIdUri = event.schemeIdUri
                    // A substring match, so any scheme URI containing this text counts as SCTE-35.
                    if (schemeIdUri.indexOf("urn:scte:scte35") != -1) {
                        val time = startTimeGlobalMs - currentTime
                        // Equivalent to durationMs + time > minUpdatePeriodMs. Example: period
                        // start 1_000_000, currentTime 1_010_000 gives time -10_000; with
                        // durationMs 30_000 and minUpdatePeriodMs 2_000, -10_000 > -28_000, so the
                        // event is returned with delay -10_000. Future events pass whenever
                        // durationMs exceeds minUpdatePeriodMs.
                        if (time > -event.durationMs + dashManifest.minUpdatePeriodMs) {
                            log("scte>>>>>>>>>>${period.id}:diff:$time:startBoundary:${startTimeGlobalMs}:currentTime:$currentTime")
                            dashAdEvent = DashAdEvent(
                                period.id ?: "-",
                                event,
                                periodStartTimeMs,
                                event.durationMs,
                                time
                            )
                            // Stops at the first match in this stream; the two checks below then
                            // leave the outer loops, so the earliest match in manifest order wins.
                            break
                        }
                    }
                }
                if (dashAdEvent != null) {
                    break
                }

            }
            if (dashAdEvent != null) {
                break
            }
        }
        return dashAdEvent
    }

    /**
     * Splits the text after the first ':' on ',' into key=value pairs and returns ElapsedTime, in
     * seconds, as rounded milliseconds. Example:
     * "#EXT-X-CUE-OUT-CONT:ElapsedTime=12.5,Duration=30" gives 12_500. It returns 0 when there are
     * no attributes or no ElapsedTime key.
     */
    private fun getElapsedTime(tag: String): Long {
        var elapsed: Long = 0
        val tagMap = HashMap<String, String>()
        var tagIndex = tag.indexOf(":")
        if (tagIndex == -1) {
            tagIndex = tag.length
        }
        // True only when at least one character follows the ':'; a tag without ':' or ending in
        // ':' leaves the map empty.
        if (tagIndex < tag.length - 1) {
            val tagAttrs = tag.substring(tagIndex + 1)
            val tagAttrArr = tagAttrs.split(",")
            for (tagAttr in tagAttrArr) {
                val attrIndex = tagAttr.indexOf("=")
                if (attrIndex != -1) {
                    val key = tagAttr.substring(0, attrIndex)
                    val value = tagAttr.substring(attrIndex + 1)
                    tagMap[key] = value
                }
            }
            val elapsedTime = tagMap["ElapsedTime"]
            if (elapsedTime != null) {
                // A non-numeric value makes toFloat throw NumberFormatException, which this method
                // does not catch.
                elapsed = (elapsedTime.toFloat() * 1000).roundToLong()
            }
        }
        return elapsed
    }

    /**
     * Schedules onCueIn duration ms from now and marks both lastOatclsTag and lastTag as cue-in,
     * so OATCLS state and HLS tag selection both see the break as ended. Used for splices with
     * autoReturn set; the duration is counted from the moment the cue-out fired.
     */
    private fun handleAutoReturn(duration: Long) {
        timerTaskEnd = object : TimerTask() {
            override fun run() {
                // Clears the field before posting, so code that runs later sees no pending end
                // task.
                timerTaskEnd?.cancel()
                timerTaskEnd = null
                // The callback and the state changes share one post, so on the main thread they
                // happen together and after earlier posted callbacks.
                handler.post {
                    scte35Listener?.onCueIn()
                    lastOatclsTag =
                        TAG_CUE_IN
                    lastTag = TAG_CUE_IN
                    lastTagId = null
                }
            }
        }
        timer?.schedule(timerTaskEnd, duration)
    }

    /**
     * start is the time to the cue-out in ms (negative once the break has begun) and duration the
     * break length. A negative start becomes elapsedTime, so the end fires after duration -
     * elapsedTime ms; a zero or positive start fires it after the full duration. Example: start
     * -10_000 and duration 30_000 end the break in 20_000 ms. The DATERANGE start task calls it
     * with a positive start, so there the count runs from the cue-out itself.
     */
    internal fun handleTimerEnd(start: Long, duration: Long) {
        timerTaskEnd?.cancel()
        timerTaskEnd = null
        val elapsedTime = if (start < 0) -1 * start else 0L
        timerTaskEnd = object : TimerTask() {
            override fun run() {
                timerTaskEnd?.cancel()
                timerTaskEnd = null
                handler.post {
                    // Skips the callback if a CUE-IN tag or another path has already ended the
                    // break.
                    if (lastTag != TAG_CUE_IN) {
                        scte35Listener?.onCueIn()
                        lastTag =
                            TAG_CUE_IN
                    }
                }

                // With elapsedTime 0, lastTagId keeps the break ID for start more ms after the end
                // fires; while it holds the ID, a DATERANGE with that ID goes to the cue-in branch
                // of processTag and is not scheduled again. A break joined late clears it at once.
                if (elapsedTime == 0L) {
                    handler.postDelayed({
                        lastTagId = null
                    }, start)
                } else {
                    handler.post {
                        lastTagId = null
                    }
                }
            }
        }
        // Clamped at 0 because Timer.schedule throws IllegalArgumentException for a negative
        // delay. Example: duration 30_000 with elapsedTime 40_000 fires at once.
        timer?.schedule(timerTaskEnd, if (duration - elapsedTime > 0) duration - elapsedTime else 0)
    }

    /**
     * Handles one HLS tag line chosen by onTimelineChanged. It parses the attributes after the
     * first ':' into tagMap, then dispatches by tag name: OATCLS base64 SCTE-35 payloads,
     * DATERANGE cue-outs and cue-ins, CUE-OUT-CONT mid-break joins, CUE-IN and CUE-OUT. Any
     * exception that escapes the branches lands in the final catch as ERROR_UNKNOWN.
     */
    private fun processTag(tag: String) {
        try {
            var tagIndex = tag.indexOf(":")

            val tagMap = HashMap<String, String>()
            if (tagIndex == -1) {
                tagIndex = tag.length
            }
            log("in process tag>>>>>>$tag")
            // Values are stored as written, quotes included, so date values are stripped of '"'
            // before parsing.
            if (tagIndex < tag.length - 1) {

                val tagAttrs = tag.substring(tagIndex + 1)
                val tagAttrArr = tagAttrs.split(",")
                for (tagAttr in tagAttrArr) {
                    val attrIndex = tagAttr.indexOf("=")
                    if (attrIndex != -1) {
                        val key = tagAttr.substring(0, attrIndex)
                        val value = tagAttr.substring(attrIndex + 1)
                        tagMap[key] = value
                    }
                }

            }


            // ID takes priority over SCTE35-OUT and SCTE35-IN. When a DATERANGE carries an ID,
            // both strings hold it, and which DATERANGE branch runs depends only on lastTagId and
            // lastDateTag. Without an ID, each holds only its own attribute.
            val scteOutStr: String? =
                if (tagMap["ID"] != null) tagMap["ID"] else tagMap["SCTE35-OUT"]
            val scteInStr: String? =
                if (tagMap["ID"] != null) tagMap["ID"] else tagMap["SCTE35-IN"]
            // The text between the leading '#' and the first ':', or the rest of the line.
            // Example: "#EXT-X-CUE-OUT:30" gives "EXT-X-CUE-OUT".
            val tagName = tag.substring(1, tagIndex)
            log("lib event>>>>>>>>call cur count>>>>>>>>>>>>>>>scteOutStr>>$scteOutStr:scteInStr:$scteInStr:lastEvent:$lastTag:tagName:$tagName:tag:$tag")

            // OATCLS tags are handled whatever lastTag holds; the payload after ':' is a base64
            // SCTE-35 splice_info_section.
            if (tagName == "EXT-OATCLS-SCTE35") {
                if (tagIndex < tag.length - 1) {
                    val classStr = tag.substring(tagIndex + 1)
                    val oldSpliceInfoDecoder = SpliceInfoDecoder()
                    val metaInputBuffer = MetadataInputBuffer()
                    metaInputBuffer.clear()
                    // The decoded bytes are written out as hex ("%02X" turns byte -1 into "FF")
                    // and read back by Hex.decodeHex, giving the same bytes. A DecoderException
                    // from decodeHex is reported by the inner catch as
                    // ERROR_OATCLS_INVALID_FORMAT.
                    val hexString =
                        Base64.decodeBase64(classStr)
                    var hexBytes = ""
                    try {
                        for (b in hexString) {
                            hexBytes += String.format("%02X", b)
                        }
                        val decodeHex = Hex.decodeHex(hexBytes.toCharArray())
                        val byteBuffer = ByteBuffer.allocate(decodeHex.size).put(
                            decodeHex
                        )
                        // put() leaves the position at the end, so it is reset for the decoder to
                        // read from the first byte.
                        byteBuffer.position(0)
                        metaInputBuffer.data = byteBuffer

                        // Decode failures, and an empty result reaching metadata[0], escape to the
                        // outer catch and are reported as ERROR_UNKNOWN. Only the first entry is
                        // used as the splice command.
                        val metadata = oldSpliceInfoDecoder.decode(metaInputBuffer)
                        if (metadata != null) {
                            val command = metadata[0]
                            log("metadata entries>>>>>>>>>${metadata.length()}:it:$metadata:command:$command")
                            // The quotient is used directly as the delay, from now, to onCueOut(0,
                            // -1). willCueOut is posted even when no timer exists, and no end is
                            // scheduled here.
                            if (command is TimeSignalCommand) {
                                // As for a scheduled splice insert, the PTS counts a 90 kHz
                                // clock: 90 ticks make one millisecond.
                                val tss = command.ptsTime / 90
                                handler.post {
                                    scte35Listener?.willCueOut(tss)
                                }
                                timerTaskStart?.cancel()
                                timerTaskStart = null
                                timerTaskStart =
                                    object : TimerTask() {
                                        override fun run() {
                                            timerTaskStart?.cancel()
                                            timerTaskStart = null

                                            handler.post {
                                                scte35Listener?.onCueOut(0, -1)
                                            }
                                            // Set from the Timer thread rather than through the
                                            // handler.
                                            lastOatclsTag =
                                                TAG_CUE_OUT
                                        }
                                    }
                                if (timer != null) {
                                    timer?.schedule(timerTaskStart, tss)
                                }
                            } else if (command is SpliceScheduleCommand) {
                                // Only the first event in the schedule is considered.
                                val event = command.events[0]
                                val eventId = event.spliceEventId.toString()
                                if (!event.spliceEventCancelIndicator) {
                                    // A repeated event id is ignored. An event without
                                    // programSpliceFlag is still recorded as seen but schedules
                                    // nothing.
                                    if (lastOatclsTagId != eventId) {
                                        lastTagId = eventId
                                        lastOatclsTagId = eventId
                                        if (event.programSpliceFlag) {
                                            // Microseconds to milliseconds; for example 30_000_000
                                            // gives 30_000.
                                            val duration = (event.breakDurationUs / 1000)

                                            // utcSpliceTime counts seconds from 1980-01-06
                                            // 00:00 UTC, 315964800 s after the Unix epoch; it is
                                            // turned into Unix ms to compare with wall-clock time.
                                            val spliceTimeMs = (event.utcSpliceTime + 315964800) * 1000
                                            val tmw = exoPlayer.currentTimeline.getWindow(
                                                exoPlayer.currentMediaItemIndex, Timeline.Window()
                                            )
                                            // Milliseconds from the wall-clock time at the
                                            // playhead to the splice. Without a usable window
                                            // start, currentUnixTimeMs stands for now; otherwise
                                            // windowStartTimeMs + currentPosition does. Example:
                                            // window start 5_000_000, position 60_000 and splice
                                            // time 5_090_000 give 30_000. A negative result makes
                                            // Timer.schedule throw, which ends in ERROR_UNKNOWN
                                            // after willCueOut has been posted.
                                            val tss =
                                                if (tmw.windowStartTimeMs == C.TIME_UNSET || tmw.windowStartTimeMs <= 0
                                                ) {
                                                    spliceTimeMs - tmw.currentUnixTimeMs

                                                } else {
                                                    val c =
                                                        tmw.windowStartTimeMs + exoPlayer.currentPosition
                                                    spliceTimeMs - c
                                                }
                                            handler.post {
                                                scte35Listener?.willCueOut(tss)
                                            }
                                            timerTaskStart?.cancel()
                                            timerTaskStart =
                                                object : TimerTask() {
                                                    override fun run() {
                                                        timerTaskStart?.cancel()
                                                        timerTaskStart = null

                                                        handler.post {
                                                            scte35Listener?.onCueOut(
                                                                0,
                                                                duration
                                                            )
                                                        }
                                                        lastOatclsTag =
                                                            TAG_CUE_OUT
                                                        // With autoReturn set, the end is scheduled duration
                                                        // ms after the cue-out fires, not from this tag.
                                                        if (event.autoReturn) {
                                                            handleAutoReturn(duration)
                                                        }
                                                    }
                                                }
                                            if (timer != null) {
                                                timer?.schedule(timerTaskStart, tss)
                                            }
                                        }
                                    }
                                } else {
                                    // A cancelled event ends an OATCLS break only while one is
                                    // running. Both tasks are cancelled, so neither a pending
                                    // cue-out nor an auto-return fires afterwards.
                                    if (lastOatclsTag == TAG_CUE_OUT) {
                                        timerTaskStart?.cancel()
                                        timerTaskStart = null
                                        timerTaskEnd?.cancel()
                                        timerTaskEnd = null
                                        handler.post {
                                            scte35Listener?.onCueIn()
                                            lastOatclsTag =
                                                TAG_CUE_IN
                                        }
                                    }
                                }
                            } else if (command is SpliceInsertCommand) {
                                val eventId = command.spliceEventId.toString()
                                if (!command.spliceEventCancelIndicator) {
                                    if (lastOatclsTagId != eventId) {
                                        lastTagId = eventId
                                        lastOatclsTagId = eventId
                                        // An immediate splice reports onCueOut at once, with no
                                        // willCueOut, and drops any pending cue-out.
                                        if (command.spliceImmediateFlag) {
                                            val duration = (command.breakDurationUs / 1000)
                                            handler.post {
                                                scte35Listener?.onCueOut(0, duration)
                                            }
                                            timerTaskStart?.cancel()
                                            timerTaskStart = null
                                            lastOatclsTag =
                                                TAG_CUE_OUT
                                            if (command.autoReturn) {
                                                handleAutoReturn(duration)
                                            }
                                        } else if (command.programSpliceFlag) {
                                            // A scheduled insert is ignored while an OATCLS break
                                            // is already running.
                                            if (lastOatclsTag != TAG_CUE_OUT) {
                                                val duration = (command.breakDurationUs / 1000)
                                                // The splice PTS counts a 90 kHz clock: 90 ticks
                                                // make one millisecond.
                                                val tss = command.programSplicePts / 90
                                                handler.post {
                                                    scte35Listener?.willCueOut(tss)
                                                }
                                                timerTaskStart?.cancel()
                                                timerTaskStart =
                                                    object : TimerTask() {
                                                        override fun run() {
                                                            timerTaskStart?.cancel()
                                                            timerTaskStart =
                                                                null
                                                            handler.post {
                                                                scte35Listener?.onCueOut(
                                                                    0,
                                                                    duration
                                                                )
                                                            }
                                                            lastOatclsTag =
                                                                TAG_CUE_OUT
                                                            if (command.autoReturn) {
                                                                handleAutoReturn(duration)
                                                            }
                                                        }
                                                    }
                                                if (timer != null) {
                                                    timer?.schedule(timerTaskStart, tss)
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    if (lastOatclsTag == TAG_CUE_OUT) {
                                        timerTaskStart?.cancel()
                                        timerTaskStart = null
                                        timerTaskEnd?.cancel()
                                        timerTaskEnd = null
                                        handler.post {
                                            scte35Listener?.onCueIn()
                                            lastOatclsTag =
                                                TAG_CUE_IN
                                        }
                                    }
                                }
                            } else {
                                // Any other decoded command type is reported once as unsupported.
                                if (lastTag != TAG_ERROR) {
                                    lastTag = TAG_ERROR
                                    handler.post {
                                        scte35Listener?.onError(
                                            VmaxSCTE35Error.ERROR_OATCLS_UNSUPPORTED_COMMAND
                                        )
                                    }
                                }

                            }
                            // Overwrites the TAG_ERROR set just above for an unsupported command,
                            // so the next unsupported command is reported again.
                            lastTag = tagName
                        }
                    } catch (e: DecoderException) {
                        // Thrown by Hex.decodeHex; the rest of the tag is skipped and lastTag
                        // stays TAG_ERROR.
                        if (lastTag != TAG_ERROR) {
                            lastTag = TAG_ERROR
                            handler.post {
                                scte35Listener?.onError(
                                    VmaxSCTE35Error.ERROR_OATCLS_INVALID_FORMAT
                                )
                            }
                        }
                    }
                }
            } else if (lastTag != TAG_OATCLS && tagName == TAG_DATE_RANGE || tagName != lastTag) {
                // Reached when (lastTag != TAG_OATCLS && tagName == TAG_DATE_RANGE) || tagName !=
                // lastTag, because && binds tighter than ||. DATERANGE tags are processed again
                // even after a DATERANGE, unless OATCLS came last, and their IDs decide the
                // outcome. Any other tag is processed only when its name differs from lastTag.
                log("in process tag>>>>tagName>>$tagName")
                if (tagName == TAG_DATE_RANGE) {
                    val tagStr: String? = scteOutStr ?: scteInStr
                    log("lib event>>>>>>in process tag>>>>lastEventId>>${lastTagId}:scteStr:$tagStr:scteOutStr:${scteOutStr}:scteInStr:$scteInStr")
                    // A new or different ID takes the cue-out path; the ID of the open break takes
                    // the cue-in path.
                    if (lastTagId != tagStr) {
                        // A DATERANGE without SCTE35-OUT and ID returns without touching lastTag.
                        if (scteOutStr != null) {
                            var t = 0L

                            val startDateStr = tagMap["START-DATE"]
                            // Quotes are stripped and the value must match the pattern with
                            // milliseconds and a literal Z read as UTC; anything else makes parse
                            // throw ParseException, reported as ERROR_UNKNOWN.
                            val startDate =
                                if (startDateStr != null) {
                                    val dateFormat = SimpleDateFormat(
                                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
                                    )
                                    dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                    val date = dateFormat.parse(startDateStr.replace("\"", ""))
                                    if (date != null) {
                                        val tmw = exoPlayer.currentTimeline.getWindow(
                                            exoPlayer.currentMediaItemIndex, Timeline.Window()
                                        )
                                        // Same wall-clock rule as for OATCLS schedules: t is the
                                        // ms from the playhead's wall-clock time to START-DATE,
                                        // positive when the break lies ahead.
                                        val tss =
                                            if (tmw.windowStartTimeMs == C.TIME_UNSET || tmw.windowStartTimeMs <= 0) {
                                                date.time - tmw.currentUnixTimeMs
                                            } else {
                                                val c =
                                                    tmw.windowStartTimeMs + exoPlayer.currentPosition
                                                date.time - c
                                            }
                                        t = tss
                                        log(
                                            "how much time to start>>>>>>>>>>>$t" + "tss" + (date.time - tmw.currentUnixTimeMs) + ":windowStartTimeMs:" + tmw.windowStartTimeMs + ":t:" + date.time + ":UNIX:" + +tmw.currentUnixTimeMs
                                        )
                                    }
                                    date
                                } else {
                                    null
                                }
                            // A missing START-DATE is reported, but processing goes on with t = 0,
                            // which takes the already-started path below and can still report
                            // onCueOut(0, d).
                            if (startDate == null && lastTag != TAG_ERROR) {
                                lastTag = TAG_ERROR
                                handler.post {
                                    scte35Listener?.onError(
                                        VmaxSCTE35Error.ERROR_DATE_RANGE_START_DATE_MISSING
                                    )
                                }
                            }
                            // d stays -1 without PLANNED-DURATION. Then the late-join path never
                            // fires, since timeToStart >= 0 is never below -1. A future break
                            // still gets onCueOut(0, -1), and handleTimerEnd clamps its end delay
                            // to 0, so onCueIn follows at once.
                            var d: Long = -1
                            val plannedDuration = tagMap["PLANNED-DURATION"]
                            if (plannedDuration != null) {
                                d = (plannedDuration.toFloat() * 1000).roundToLong()
                            } else {

                                if (lastTag != TAG_ERROR) {
                                    lastTag = TAG_ERROR
                                    handler.post {
                                        scte35Listener?.onError(
                                            VmaxSCTE35Error.ERROR_DATE_RANGE_DURATION_MISSING
                                        )
                                    }
                                }
                            }
                            // The decision runs as a posted block on the main thread, so the ID
                            // fields it sets change after earlier posted callbacks have run. The
                            // inner posts queue behind it.
                            handler.post {
                                log("timeToStart<<<<<<<<<<<<$t")
                                // The break lies ahead: onDateRange and willCueOut(t) are posted,
                                // and the start task fires onCueOut(0, d) after t ms, then
                                // handleTimerEnd(t, d) ends it d ms later. Example: t 5_000 and d
                                // 30_000 give a cue-out in 5 s and a cue-in 30 s after that.
                                if (t > 0) {
                                    handler.post {
                                        scte35Listener?.onDateRange(tagMap)
                                    }
                                    handler.post {
                                        scte35Listener?.willCueOut(t)
                                    }
                                    timerTaskStart?.cancel()
                                    timerTaskStart = null
                                    timerTaskStart =
                                        object : TimerTask() {
                                            override fun run() {
                                                timerTaskStart?.cancel()
                                                timerTaskStart = null
                                                handler.post {
                                                    scte35Listener?.onCueOut(0, d)
                                                }
                                                handleTimerEnd(t, d)
                                            }
                                        }
                                    if (timer != null) {
                                        timer?.schedule(timerTaskStart, t)
                                    }
                                    // Recording the ID sends later refreshes of this DATERANGE to
                                    // the cue-in path instead of scheduling it again.
                                    lastTagId = tagStr
                                    lastDateTag =
                                        "CUE-OUT"
                                    lastTimerTagId = tagStr
                                } else {
                                    // The break has already begun, timeToStart ms ago. Example: t
                                    // -10_000 and d 30_000 call onCueOut(10_000, 30_000) directly,
                                    // since this block already runs on the main thread, and
                                    // handleTimerEnd ends the break in 20_000 ms. A break already
                                    // longer ago than d is skipped.
                                    val timeToStart = -1 * t
                                    log("lib event>>>>>>time to start < 0>>>>" + timeToStart + ":d:" + d + ":lastTimerTagId:" + lastTimerTagId + "scteStr" + tagStr)
                                    if (timeToStart < d && lastTimerTagId != tagStr) {
                                        scte35Listener?.onCueOut(
                                            timeToStart,
                                            d
                                        )
                                        lastTagId = tagStr
                                        lastDateTag =
                                            "CUE-OUT"
                                        lastTimerTagId = tagStr
                                        handleTimerEnd(t, d)
                                        t = 0
                                    }
                                }

                            }
                        } else {
                            // Returns without setting lastTag.
                            return
                        }
                    } else {
                        // Acted on only after a DATERANGE cue-out was handled here and when this
                        // tag carries SCTE35-IN or an ID; otherwise it returns without setting
                        // lastTag.
                        if (lastDateTag == "CUE-OUT" && scteInStr != null) {
                            handler.post {
                                scte35Listener?.onDateRange(tagMap)
                            }
                            var t = 0L
                            // END-DATE is parsed and timed exactly like START-DATE; t stays 0 when
                            // it is absent.
                            val endDateStr = tagMap["END-DATE"]
                            if (endDateStr != null) {
                                val dateFormat = SimpleDateFormat(
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
                                )
                                dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                                val date = dateFormat.parse(endDateStr.replace("\"", ""))
                                if (date != null) {
                                    val tmw = exoPlayer.currentTimeline.getWindow(
                                        exoPlayer.currentMediaItemIndex, Timeline.Window()
                                    )
                                    val tss =
                                        if (tmw.windowStartTimeMs == C.TIME_UNSET || tmw.windowStartTimeMs <= 0) {
                                            date.time - tmw.currentUnixTimeMs
                                        } else {
                                            val c =
                                                tmw.windowStartTimeMs + exoPlayer.currentPosition
                                            date.time - c
                                        }
                                    t = tss
                                    log("how much time to start>>>>>>>>timeToEnd>>>$t")
                                }
                            }
                            // The end lies ahead: willCueIn(t) is posted and onCueIn is scheduled
                            // after t ms. lastDateTag becomes "CUE-IN", so further copies of this
                            // tag fail the "CUE-OUT" check and return early.
                            if (t > 0) {
                                handler.post {
                                    scte35Listener?.willCueIn(t)
                                }
                                timerTaskEnd?.cancel()
                                timerTaskEnd = null

                                timerTaskEnd =
                                    object : TimerTask() {
                                        override fun run() {
                                            timerTaskEnd?.cancel()
                                            timerTaskEnd = null
                                            handler.post {
                                                scte35Listener?.onCueIn()
                                            }
                                            // Cleared on the Timer thread once the break ends, so
                                            // the next DATERANGE with any ID takes the cue-out
                                            // path.
                                            lastTagId = null
                                            lastDateTag = null
                                        }
                                    }
                                if (timer != null) {
                                    timer?.schedule(timerTaskEnd, t)
                                }

                                lastTagId = tagStr
                                lastDateTag =
                                    "CUE-IN"
                            } else {
                                // No END-DATE or one already past: the open break ends at once.
                                if (lastTagId != null) {
                                    handler.post {
                                        scte35Listener?.onCueIn()
                                    }
                                    lastTagId = null
                                    lastDateTag = null
                                }

                            }

                        } else {
                            return
                        }

                    }

                } else if (lastTag == TAG_OATCLS || lastTag == TAG_CUE_OUT_CONT || tagName != TAG_CUE_OUT) {
                    // A CUE-OUT-CONT that does not follow a CUE-OUT means playback joined
                    // mid-break. onCueCont is called directly and onCueIn is scheduled for the
                    // remainder. Example: ElapsedTime=12.5 and Duration=30 give elapsed 12_500,
                    // total 30_000 and a cue-in in 17_500 ms. A CUE-OUT that follows OATCLS or
                    // CUE-OUT-CONT also lands in this branch and does nothing.
                    if (lastTag != TAG_CUE_OUT && tagName == TAG_CUE_OUT_CONT) {
                        val elapsedTime = tagMap["ElapsedTime"]
                        val duration = tagMap["Duration"]
                        log("call cur count>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>$lastTag")
                        if (elapsedTime != null) {
                            val elapsed = (elapsedTime.toFloat() * 1000).roundToLong()
                            if (duration != null) {
                                val total = (duration.toFloat() * 1000).roundToLong()
                                scte35Listener?.onCueCont(elapsed, total, tagMap)
                                timerTaskEnd?.cancel()
                                timerTaskEnd = null
                                timerTaskEnd =
                                    object : TimerTask() {
                                        override fun run() {
                                            timerTaskEnd?.cancel()
                                            timerTaskEnd = null
                                            handler.post {
                                                lastTag = TAG_CUE_IN
                                                scte35Listener?.onCueIn()
                                            }
                                        }
                                    }
                                timer?.schedule(timerTaskEnd, if (total - elapsed <= 0) 0 else total - elapsed)
                                // With lastTag set to CUE-OUT-CONT, the tags that repeat it during
                                // the same break fail the name check above and are ignored.
                                lastTag = tagName
                            } else if (lastTag != TAG_ERROR) {
                                lastTag = TAG_ERROR
                                handler.post {
                                    scte35Listener?.onError(
                                        VmaxSCTE35Error.ERROR_CUE_CONT_DURATION_MISSING
                                    )
                                }
                            }
                        } else if (lastTag != TAG_ERROR) {
                            lastTag = TAG_ERROR
                            handler.post {
                                scte35Listener?.onError(
                                    VmaxSCTE35Error.ERROR_CUE_CONT_ELAPSED_TIME_MISSING
                                )
                            }
                        }
                        // Returns before the shared lastTag update, so after a missing field
                        // lastTag stays TAG_ERROR.
                        return
                    }
                    // A CUE-IN ends a break opened by any of the four signalling styles. The
                    // pending end task is dropped, and the posted block reports onCueIn only once
                    // even if several CUE-IN tags are handled.
                    if ((lastTag == TAG_OATCLS || lastTag == TAG_CUE_OUT_CONT || lastTag == TAG_CUE_OUT || lastTag == TAG_DATE_RANGE) && tagName == TAG_CUE_IN) {
                        log("call cur count>>>>>>>>>>>>>>>>>>>cuin standalone>>>>>>>>>>>>>>>$handler")
                        timerTaskEnd?.cancel()
                        timerTaskEnd = null
                        handler.post {
                            if (lastTag != TAG_CUE_IN) {
                                scte35Listener?.onCueIn()
                                lastOatclsTag = TAG_CUE_IN
                                lastTag = TAG_CUE_IN
                                lastTagId = null
                            }
                        }
                    }
                    // Other combinations end here without changing lastTag.
                    return
                } else {
                    // A CUE-OUT with nothing after ':' posts ERROR_CUE_OUT_DURATION_MISSING each
                    // time it is handled, without the TAG_ERROR check.
                    if (tagIndex >= tag.length - 1) {
                        handler.post {
                            scte35Listener?.onError(
                                VmaxSCTE35Error.ERROR_CUE_OUT_DURATION_MISSING
                            )
                        }
                        return
                    }
                    // Accepts both a bare value and key=value. Example:
                    // "#EXT-X-CUE-OUT:DURATION=30" and "#EXT-X-CUE-OUT:30" both give 30_000 ms.
                    // Further attributes after the value make toFloat throw, which ends as
                    // ERROR_UNKNOWN.
                    var durationStr = tag.substring(tagIndex + 1)
                    val attrIndex = durationStr.indexOf("=")
                    if (attrIndex != -1) {
                        durationStr = durationStr.substring(attrIndex + 1)
                    }
                    val duration = (durationStr.toFloat() * 1000).roundToLong()
                    log("call cur count>>>>>>>>>>>>>>>>>>>cueout standalone>>>>>>>>>>>>>>>$handler")
                    // No end is scheduled here; this break ends through a later CUE-IN tag.
                    handler.post {
                        scte35Listener?.onCueOut(0, duration)
                    }
                }

                // Reached by DATERANGE paths that did not return and by a standalone CUE-OUT.
                lastTag = tagName
            }
        } catch (e: Exception) {
            // Parse, number and scheduling failures all end here as a single ERROR_UNKNOWN. State
            // changed before the throw is kept.
            log("error caught>>>>>>>>$e")
            if (lastTag != TAG_ERROR) {
                lastTag = TAG_ERROR
                handler.post {
                    scte35Listener?.onError(VmaxSCTE35Error.ERROR_UNKNOWN)
                }

            }
        }
    }

    /**
     * Any current listener is first removed through removeSCTE35Listener, which resets the state
     * and cancels the old Timer. A fresh Timer is then created, since a cancelled Timer cannot
     * schedule again, and a player listener is registered that drives all detection.
     */
    fun addSCTE35Listener(listener: VmaxSCTE35Listener) {
        if (scte35Listener != null) {
            removeSCTE35Listener(scte35Listener!!)
        }
        scte35Listener = listener
        timer = Timer()
        val playerListener = object : Player.Listener {
            // Player errors are only logged; no SCTE-35 callback follows.
            override fun onPlayerError(error: PlaybackException) {
                super.onPlayerError(error)
                log("in player error>>>>>>>>>>>${error.errorCode}")
            }

            // When the playhead lands at or past the window's default position, all pending tasks
            // are cancelled and all de-duplication state is cleared, so the next timeline change
            // evaluates the manifest afresh. A discontinuity before that position keeps the state.
            // No onCueIn is sent for a break that was open.
            override fun onPositionDiscontinuity(
                oldPosition: Player.PositionInfo, newPosition: Player.PositionInfo, r: Int
            ) {
                super.onPositionDiscontinuity(oldPosition, newPosition, r)
                val tmw =
                    exoPlayer.currentTimeline.getWindow(
                        exoPlayer.currentMediaItemIndex,
                        Timeline.Window()
                    )
                if (exoPlayer.currentPosition >= tmw.defaultPositionMs) {

                    timerTaskEnd?.cancel()
                    timerTaskEnd = null
                    timerTaskStart?.cancel()
                    timerTaskStart = null

                    lastTagId = null
                    lastTag = null
                    lastOatclsTag =
                        null
                    lastTimerTagId = null

                    lastOatclsTagId = null
                    lastDateTag = null
                    lastDashAdEvent = null
                }
                log("in onPositionDiscontinuity>>>>>>>>>>>${oldPosition.positionMs}:new:${newPosition.positionMs}:r:${r}:curr:${exoPlayer.currentPosition}:window:${tmw.defaultPositionMs}")
            }

            // Runs for every timeline change, including live manifest refreshes, and is the only
            // caller of getDashAdEvent and processTag.
            override fun onTimelineChanged(timeline: Timeline, reason: Int) {
                super.onTimelineChanged(
                    timeline, reason
                )

                val mf = exoPlayer.currentManifest
                if (mf is DashManifest) {
                    val tmw =
                        timeline.getWindow(exoPlayer.currentMediaItemIndex, Timeline.Window())
                    val t =
                        exoPlayer.currentPosition
                    // The wall-clock time at the playhead, by the same rule processTag uses:
                    // currentUnixTimeMs without a usable window start, otherwise windowStartTimeMs
                    // plus the position.
                    val aa =
                        if (tmw.windowStartTimeMs == C.TIME_UNSET || tmw.windowStartTimeMs <= 0) {
                            tmw.currentUnixTimeMs
                        } else {
                            tmw.windowStartTimeMs + t
                        }
                    val adEvent = getDashAdEvent(mf, aa)
                    if (adEvent != null) {
                        log("scte>>>>>>>>adEvent>>>>> potential>>>>>>>$adEvent:las:$lastDashAdEvent")
                        // Only one DASH break is reported at a time; the end task's post clears
                        // lastDashAdEvent to allow the next.
                        if (lastDashAdEvent == null) {
                            lastDashAdEvent = adEvent
                            // A negative delay means the break began earlier: the remaining
                            // duration is shortened by it and the delay becomes the elapsed time.
                            // Example: delay -10_000 and duration 30_000 give onCueOut(10_000,
                            // 20_000) and onCueIn in 20_000 ms. A future event with delay 5_000
                            // gives onCueOut(5_000, 30_000) now and an end 30_000 ms from now.
                            var delay = adEvent.delay
                            var duration = adEvent.durationMs
                            if (delay < 0) {
                                duration += delay
                            }
                            if (delay < 0) {
                                delay *= -1
                            }
                            scte35Listener?.onCueOut(delay, duration)
                            timerTaskEnd?.cancel()
                            timerTaskEnd = null
                            timerTaskEnd = object : TimerTask() {
                                override fun run() {
                                    timerTaskEnd?.cancel()
                                    timerTaskEnd = null
                                    log("scte>>>>>>>>adEvent>>>>> on end>>>>>>>")
                                    handler.post {
                                        scte35Listener?.onCueIn()
                                        lastDashAdEvent = null
                                    }
                                }
                            }
                            if (timer != null) {
                                timer?.schedule(timerTaskEnd, duration)
                            }

                            log("scte>>>>>>>>adEvent>>>>>>schedule>>>>>>${adEvent.delay}:id:${adEvent.id}:duration:${duration}:timer:$timer")
                        }
                    }
                } else if (mf is HlsManifest) {
                    // Tags are walked newest-first. For each kind, the latest tag that fits the
                    // pairing rules below is kept, and then at most one tag is chosen for
                    // processTag.
                    val manifest = mf.mediaPlaylist
                    var cueOutTag: String? = null
                    var cueInTag: String? = null
                    var cueOutContTag: String? = null
                    var dateRangeOutTag: String? = null
                    var dateRangeInTag: String? = null
                    var OATCLSTag: String? = null
                    var i = manifest.tags.size - 1
                    var dateRangeInTagIndex = -1
                    var cueInTagIndex = -1
                    while (i >= 0) {
                        val tag = manifest.tags[i]

                        var tagIndex = tag.indexOf(":")
                        if (tagIndex == -1) {
                            tagIndex = tag.length
                        }
                        val tagName = tag.substring(1, tagIndex)
                        var outFlag = false
                        var inFlag = false
                        if (tagIndex < tag.length - 1) {
                            val tagAttrs = tag.substring(tagIndex + 1)
                            // Plain substring checks on the attribute text; a tag containing both
                            // markers counts as an out tag.
                            outFlag = tagAttrs.indexOf("SCTE35-OUT") != -1
                            inFlag = tagAttrs.indexOf("SCTE35-IN") != -1
                        }
                        if (tagName == TAG_DATE_RANGE) {

                            // At most one of dateRangeOutTag and dateRangeInTag ends up set: the
                            // out tag is kept only when no in tag was found later in the playlist,
                            // and the in tag only when no out tag was.
                            if (outFlag && dateRangeInTag == null && (dateRangeInTagIndex == -1) && dateRangeOutTag == null) {
                                dateRangeOutTag = tag
                            } else if (inFlag && dateRangeInTag == null && dateRangeOutTag == null) {
                                dateRangeInTagIndex = i
                                dateRangeInTag = tag
                            }
                        } else if (tagName == TAG_CUE_OUT_CONT) {
                            // Kept only when no CUE-OUT or CUE-IN appears after it.
                            if (cueOutContTag == null && cueInTag == null && cueOutTag == null) {
                                cueOutContTag = tag
                            }
                        } else if (tagName == TAG_CUE_OUT) {
                            // Kept only when no CUE-IN appears after it; likewise a CUE-IN is kept
                            // only when no CUE-OUT follows, so at most one of the two is set.
                            if (cueInTagIndex == -1 && cueOutTag == null) {
                                cueOutTag = tag
                            }
                        } else if (tagName == TAG_CUE_IN) {
                            if (cueInTag == null && cueOutTag == null) {
                                cueInTagIndex = i
                                cueInTag = tag
                            }
                        } else if (tagName == TAG_OATCLS) {
                            if (OATCLSTag == null) {
                                OATCLSTag = tag
                            }
                        }

                        i--
                    }

                    // CUE-OUT and CUE-IN take precedence over OATCLS tags.
                    if (cueOutTag != null || cueInTag != null) {
                        OATCLSTag = null
                    }

                    if (cueOutTag != null && cueInTag != null) {
                        cueOutTag = null
                        cueInTag = null
                    }

                    var tag: String? = null

                    // Priority order: CUE-OUT-CONT only from fresh state, to join a break midway;
                    // then DATERANGE; then CUE-OUT when no break is open; then CUE-IN after an
                    // out-type tag; then OATCLS. Each branch excludes lastTag values of other
                    // styles, so once one style has been handled most tags of the others are
                    // passed over until lastTag resets.
                    if (lastTag == null && cueOutContTag != null && cueInTag == null && dateRangeOutTag == null) {
                        tag = cueOutContTag
                    } else if (lastTag != TAG_OATCLS && lastTag != TAG_CUE_OUT_CONT && (dateRangeOutTag != null || dateRangeInTag != null)) {
                        // A DATERANGE out tag is chosen only when no break is open; an in tag only
                        // when one is.
                        if (lastTagId == null && dateRangeOutTag != null && dateRangeInTag == null) {
                            tag = dateRangeOutTag
                        } else if (dateRangeInTag != null && lastTagId != null) {
                            tag = dateRangeInTag
                        }
                    } else if (lastTag != TAG_OATCLS && lastTag != TAG_CUE_OUT_CONT && lastTag != TAG_DATE_RANGE && lastTag != TAG_CUE_OUT && cueOutTag != null) {
                        tag = cueOutTag
                    } else if (lastTag != TAG_DATE_RANGE && (lastTag == TAG_CUE_OUT_CONT || lastTag == TAG_CUE_OUT || lastTag == TAG_OATCLS) && cueInTag != null) {
                        tag = cueInTag
                    } else if (lastTag != TAG_CUE_OUT_CONT && lastTag != TAG_DATE_RANGE && lastTag != TAG_CUE_OUT && OATCLSTag != null) {
                        tag = OATCLSTag
                    }

                    // processTag receives at most one tag per timeline change.
                    if (tag != null) {
                        log("got tag>>>>>>>>>>>>>>>>>>>>${lastTagId}:tag:$tag:lastTag:$lastTag")
                        processTag(tag)
                    }
                }
            }
        }
        this.playerListener = playerListener
        exoPlayer.addListener(playerListener)
    }

    /**
     * Parses the text after the first ':' with the same millisecond pattern, read as GMT. Returns
     * null when there is no ':'; a value that does not match throws ParseException to the caller.
     */
    @Throws(ParseException::class)
    fun getProgramDate(tag: String): Date? {
        val index = tag.indexOf(":")
        var dateStr: Date? = null
        if (index != -1) {
            val dateAttr = tag.substring(index + 1)
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()
            )
            dateFormat.timeZone = TimeZone.getTimeZone("GMT")
            dateStr = dateFormat.parse(dateAttr.replace("\"", ""))
        }
        return dateStr
    }

    /**
     * The argument is not compared with the registered listener; whatever is registered is
     * removed. Callbacks already posted still run but find scte35Listener null, and all tasks and
     * the Timer are cancelled, so addSCTE35Listener must run again before anything is reported.
     */
    fun removeSCTE35Listener(listener: VmaxSCTE35Listener) {
        lastTag = null
        lastTagId = null
        lastOatclsTag = null
        lastTimerTagId = null
        lastOatclsTagId = null
        this.scte35Listener = null
        playerListener?.let {
            exoPlayer.removeListener(it)
        }
        this.playerListener = null

        if (timer != null) {
            timerTaskStart?.cancel()
            timerTaskStart = null
            timerTaskEnd?.cancel()
            timerTaskEnd = null
            // purge() drops the cancelled tasks from the queue, and cancel() stops the Timer
            // thread.
            timer?.purge()
            timer?.cancel()
            timer = null
        }
        lastDashAdEvent = null
    }
}
