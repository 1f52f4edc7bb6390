package com.amazonaws.ivs.broadcast;

/**
 * Contains statistics specific to a local audio stage stream.
 */
public class LocalAudioStats {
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
     * MimeType/codecId
     */
    public final String mime;

    /**
     * Package-private, so instances are built only inside this package. All fields are final, so
     * each object is a fixed snapshot of one sampling. Most parameters are adjacent longs.
     * Swapping two of them, such as packetsSent and packetsLost, still compiles but mislabels the
     * numbers, so keep the argument order in step with the field list.
     */
    LocalAudioStats(
            QualityStats.NetworkQuality networkQuality,
            long nackCount, long packetsSent, long packetsLost,
            long retransmittedPacketsSent, long bytesSent,
            long headerBytesSent, long retransmittedBytesSent, long totalPacketSendDelay,
            String mime) {
        this.networkQuality = networkQuality;
        this.nackCount = nackCount;
        this.packetsSent = packetsSent;
        this.packetsLost = packetsLost;
        this.retransmittedPacketsSent = retransmittedPacketsSent;
        this.bytesSent = bytesSent;
        this.headerBytesSent = headerBytesSent;
        this.retransmittedBytesSent = retransmittedBytesSent;
        this.totalPacketSendDelay = totalPacketSendDelay;
        this.mime = mime;
    }
}
