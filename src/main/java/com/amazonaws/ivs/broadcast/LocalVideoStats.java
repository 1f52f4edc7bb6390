package com.amazonaws.ivs.broadcast;

/**
 * Contains statistics specific to a local video stage stream.
 */
public class LocalVideoStats {
    /**
     * Network quality estimate
     */
    public final QualityStats.NetworkQuality networkQuality;

    /**
     * Send only statistics
     * Count of overall packets that were sent as NACK requests by the client
     */
    public final long nackCount;

    /**
     * Send only statistics
     * Count of overall packets that were sent from the client
     */
    public final long packetsSent;

    /**
     * Send only statistics
     * Count of overall local packets that were lost as reported from the remote client
     */
    public final long packetsLost;

    /**
     * Send only statistics
     * Count of packets that were re-transmitted by the client
     */
    public final long retransmittedPacketsSent;

    /**
     * Send only statistics
     * Count of overall bytes that were sent by the client (only payload)
     */
    public final long bytesSent;

    /**
     * Send only statistics
     * Count of overall header bytes that were sent by the client
     */
    public final long headerBytesSent;

    /**
     * Send only statistics
     * Count of overall re-transmitted bytes that were sent by the client
     */
    public final long retransmittedBytesSent;

    /**
     * Send only statistics
     * The total time, in seconds, that packets have spent buffered locally before being transmitted over the network.
     * This measurement does not include time buffered on the network. This value is expressed as a running total across all packets in the session.
     */
    public final long totalPacketSendDelay;

    /**
     * Count of Full Intra Request (FIR) packets received by the sender.
     * Indicates the server is has requested a full key-frame encoded from the client because of missing video frames on the server.
     */
    public final long firCount;

    /**
     * Count of Picture Loss Indicator (PLI) packets received by the sender.
     * Indicates the server is has requested a key-frame encoded from the client because of missing video frames on the server.
     */
    public final long pliCount;

    /**
     * Count of frames that were encoded by the client
     */
    public final long framesEncoded;

    /**
     * Count of key-frames that were encoded by the client (will be less than or equal framesEncoded)
     */
    public final long keyFramesEncoded;

    /**
     * Represents the total times (in seconds) encoded since the start of the session
     */
    public final long totalEncodeTime;

    /**
     * The sum of of the TargetBitrate values set by the encoder
     */
    public final long totalEncodedBytesTarget;

    /**
     * Count of frames that were sent from the client
     */
    public final long framesSent;

    /**
     * Count of large frames that were sent by the client (which is defined as a frame that is 2 x avg frame size for the last 15 frames)
     */
    public final long hugeFramesSent;

    /**
     * Quality limitation reason
     */
    public final String qualityLimitationReason;

    /**
     * Total times (in seconds) changed quality due to quality limitations
     */
    public final long qualityLimitationResolutionChanges;

    /**
     * Represents the total duration (in seconds) spent for the local client to resize the video due to quality limitations caused by the CPU
     */
    public final double qualityLimitationCpuDuration;

    /**
     * Represents the total duration (in seconds) spent for the local client to resize the video due to quality limits caused by
     * bandwidth limitations from the server
     */
    public final double qualityLimitationBandwidthDuration;

    /**
     * Represents whether a particular video layer is currently active
     */
    public final boolean active;

    /**
     * Represents the width of the encoded frame.
     */
    public final long frameWidth;

    /**
     * Represents the height of the encoded frame.
     */
    public final long frameHeight;

    /**
     * Represents the number of frames encoded per second since the last time statistics were sent
     */
    public final double framesPerSecond;

    /**
     * The stream rid.
     */
    public final String rid;

    /**
     * MimeType
     */
    public final String mime;

    /**
     * Codec profile or pteClassId value included in the codec string from profile_level_id fmtp
     */
    public final String codecProfile;

    /**
     * Code level or pteClassId value included in the codec string from profile_level_id fmtp
     */
    public final int codecLevel;

    /**
     * Package-private, so instances are built only inside this package. All fields are final, so
     * each object is one fixed snapshot. The 29 positional parameters mix long, double, boolean,
     * String and int. Several neighbours share a type, so a swap still compiles: frameWidth with
     * frameHeight, firCount with pliCount, the CPU and bandwidth durations, and rid, mime and
     * codecProfile. Keep the argument order exactly in step with the field list.
     */
    LocalVideoStats(QualityStats.NetworkQuality networkQuality,
                    long nackCount,
                    long packetsSent,
                    long packetsLost,
                    long retransmittedPacketsSent,
                    long bytesSent,
                    long headerBytesSent,
                    long retransmittedBytesSent,
                    long totalPacketSendDelay,
                    long firCount,
                    long pliCount,
                    long framesEncoded,
                    long keyFramesEncoded,
                    long totalEncodeTime,
                    long totalEncodedBytesTarget,
                    long framesSent,
                    long hugeFramesSent,
                    String qualityLimitationReason,
                    long qualityLimitationResolutionChanges,
                    double qualityLimitationCpuDuration,
                    double qualityLimitationBandwidthDuration,
                    boolean active,
                    long frameWidth,
                    long frameHeight,
                    double framesPerSecond,
                    String rid,
                    String mime,
                    String codecProfile,
                    int codecLevel
    ) {
        // Each assignment copies one argument into the field of the same name, with no conversion
        // or checking, so values arrive exactly as the caller computed them.
        this.networkQuality = networkQuality;
        this.nackCount = nackCount;
        this.packetsSent = packetsSent;
        this.packetsLost = packetsLost;
        this.retransmittedPacketsSent = retransmittedPacketsSent;
        this.bytesSent = bytesSent;
        this.headerBytesSent = headerBytesSent;
        this.retransmittedBytesSent = retransmittedBytesSent;
        // Stored as a long, so this running total of seconds holds whole seconds only.
        this.totalPacketSendDelay = totalPacketSendDelay;
        this.firCount = firCount;
        this.pliCount = pliCount;
        this.framesEncoded = framesEncoded;
        this.keyFramesEncoded = keyFramesEncoded;
        // Also a long, so encode time is kept in whole seconds. For example, 2.7 s of encoding
        // cannot be held as such.
        this.totalEncodeTime = totalEncodeTime;
        // Per its field doc this is a running sum that grows with every target the encoder sets,
        // not a single current value.
        this.totalEncodedBytesTarget = totalEncodedBytesTarget;
        this.framesSent = framesSent;
        // By the field doc, a frame counts as huge at twice the average of the last 15 frames.
        // With a 10 KB average, a 20 KB frame counts.
        this.hugeFramesSent = hugeFramesSent;
        this.qualityLimitationReason = qualityLimitationReason;
        this.qualityLimitationResolutionChanges = qualityLimitationResolutionChanges;
        // The two durations are doubles, unlike the other counters, so fractional seconds are
        // kept.
        this.qualityLimitationCpuDuration = qualityLimitationCpuDuration;
        this.qualityLimitationBandwidthDuration = qualityLimitationBandwidthDuration;
        this.active = active;
        this.frameWidth = frameWidth;
        this.frameHeight = frameHeight;
        // A double rate taken since the previous statistics snapshot, not since the session
        // started.
        this.framesPerSecond = framesPerSecond;
        this.rid = rid;
        this.mime = mime;
        this.codecProfile = codecProfile;
        // codecLevel is an int while codecProfile is a String.
        this.codecLevel = codecLevel;
    }
}
