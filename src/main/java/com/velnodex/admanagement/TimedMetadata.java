/*
 * Parses three text tags and a playhead into an immutable marker that says which segment of a
 * content item was reached, and whether it is the start, middle or end of that segment. The static
 * create method checks each tag and returns null on any failure. The private constructor then
 * stores the parsed values and a creation time. Package-level predicates such as isAfter let
 * callers decide whether a newly seen marker moves forward from an earlier one, while compareTo
 * orders markers by playhead alone. The nested enum maps the one-letter type keys to a rank that
 * those comparisons use.
 */
package com.velnodex.admanagement;

import java.util.HashMap;
import java.util.Map;

import util.Logger;
import util.StringParser;

/**
 * Wrapper for time based metadata embedded in content.
 * 
 */
public final class TimedMetadata implements Comparable
{
    /**
     * Create a metadata instance.
     * 
     * @param uniqueId
     *            Unique identifier for this data instance.
     * @param yseq
     *            The sequence identifier for this instance (e.g. 1:3).
     * @param ytyp
     *            The data type for this instance (e.g. key @ S, M, E).
     * @param ydur
     *            The duration of the asset following this metadata instance
     *            (where known), in seconds.
     * @param playhead
     *            Playhead (ms) within asset to which this TimedMetadata relates
     * @return New TimedMetadata instance denoting asset time and place, or null
     *         if the input cannot be interpreted.
     */
    public static TimedMetadata create(String uniqueId, String yseq, String ytyp, String ydur, long playhead)
    {
        // The type is checked first; getForKey returns null for any key other than S, M or E, and
        // that rejects the input.
        TypeWithinSegment type = TypeWithinSegment.getForKey(stripPrefix(ytyp));
        if ((type == null))
        {
            Logger.error(Constant.getLogTag(), "Failed to interpret ytyp");
            return null;
        }
        // yseq must hold exactly two colon-separated parts; for example "1:3" gives index 1 of 3,
        // while "1:3:4" or "13" is rejected.
        String[] split = stripPrefix(yseq).split(":");
        if (split.length != 2)
        {
            Logger.error(Constant.getLogTag(), "Failed to interpret yseq");
            return null;
        }
        int idx = parseOrZero(split[0]);
        int cnt = parseOrZero(split[1]);
        // Non-numeric parts parse to 0, so a zero index or count covers both bad text and a
        // literal 0; "0:3" and "a:3" are both rejected.
        if (idx == 0 || cnt == 0)
        {
            Logger.error(Constant.getLogTag(), "Failed to interpret yseq");
            return null;
        }
        // Duration is optional: when parsing yields null it stays 0 instead of failing. For "1.5"
        // seconds it becomes Math.round(1500.0F) = 1500 ms.
        int durationMs = 0;
        Float durationSec = StringParser.parseFloat(stripPrefix(ydur));
        if (durationSec != null)
        {
            durationMs = Math.round(durationSec * 1000.0F);
        }
        // The playhead is checked after the tags, so a negative playhead is logged as a warning
        // rather than an error.
        if (playhead < 0)
        {
            Logger.warn(Constant.getLogTag(), "Invalid playhead provided:" + playhead);
            return null;
        }
        return new TimedMetadata(uniqueId, idx, cnt, type, durationMs, playhead);
    }

    /**
     * Removes one leading character whose code is 3 and leaves null, empty or other strings
     * unchanged; every tag and the content id pass through it.
     */
    private static String stripPrefix(String value)
    {
        if (value != null && value.length() > 0)
        {
            if (value.charAt(0) == 3)
            {
                return value.substring(1);
            }
        }
        return value;
    }

    /**
     * Any parse failure, including null input, maps to 0, which callers treat as invalid.
     */
    private static int parseOrZero(String value)
    {
        try
        {
            return Integer.parseInt(value);
        }
        catch (Exception e)
        {
            return 0;
        }
    }

    private TimedMetadata(String uniqueId, int index, int count, TypeWithinSegment key, long duration, long playhead)
    {
        this.contentId = stripPrefix(uniqueId);
        // The parsed duration is kept as offsetMs, the value compared between two mid markers and
        // in equality checks.
        this.offsetMs = duration;
        this.segmentCount = count;
        this.segmentIndex = index;
        this.playhead = playhead;
        // Wall-clock creation time, read through getTimestamp; equals, hashCode and isSameAs all
        // leave it out.
        this.timestamp = System.currentTimeMillis();
        this.segmentType = key;
        Logger.debug(16, Constant.getLogTag(), toString());
    }

    public String getContentId()
    {
        return this.contentId;
    }

    public long getPlayhead()
    {
        return this.playhead;
    }

    /**
     * Check equality of two TimedMetadata objects.
     * 
     * @param other
     *            Object to compare.
     * @return true if look the same, else false.
     */
    public boolean isSameAs(TimedMetadata other)
    {
        // Matches on content id, index, count, type and offset but, unlike equals, ignores
        // playhead, so the same marker seen at two playheads counts as the same.
        if ((other == null || !this.contentId.equals(other.contentId)) || this.segmentIndex != other.segmentIndex)
        {
            return false;
        }
        else if (this.segmentCount != other.segmentCount || this.segmentType != other.segmentType)
        {
            return false;
        }
        else if (this.offsetMs != other.offsetMs)
        {
            return false;
        }
        return true;
    }

    boolean isStart()
    {
        return this.segmentType == TypeWithinSegment.START;
    }

    boolean isEnd()
    {
        return this.segmentType == TypeWithinSegment.END;
    }

    boolean isFirstSegmentStart()
    {
        return (isStart() && isFirstIndex());
    }

    boolean isLastSegmentEnd()
    {
        return (isEnd() && isLastIndex());
    }

    boolean isFirstIndex()
    {
        return (1 == this.segmentIndex);
    }

    boolean isLastIndex()
    {
        // True when the index equals the count, e.g. 3:3.
        return (this.segmentCount == this.segmentIndex);
    }

    /**
     * Decides whether this marker advances past a previously seen one.
     */
    boolean isAfter(TimedMetadata other)
    {
        if (other == null)
        {
            // With nothing seen before, any marker counts as later.
            return true;
        }
        if (!this.contentId.equals(other.contentId))
        {
            // A new content id is accepted as later only when it opens its sequence, that is START
            // at index 1.
            return isFirstSegmentStart();
        }
        // Across indices the higher index wins: 2:3 S is after 1:3 E because 2 - 1 > 0.
        int cmp = this.segmentIndex - other.segmentIndex;
        if (cmp == 0)
        {
            //Same index: a later type, or a larger offset between two mid markers
            if (this.segmentType.isInSequence(other.segmentType) || (this.segmentType.isEqualMidType(other.segmentType) && this.offsetMs > other.offsetMs))
            {
                return true;
            }
            return false;
        }
        return (cmp > 0);
    }

    long getTimestamp()
    {
        return this.timestamp;
    }

    public int comparePlayhead(TimedMetadata other)
    {
        // The long playheads widen to double for the comparison; the smaller playhead sorts first.
        return Double.compare(this.playhead, other.playhead);
    }

    @Override
    public int compareTo(final Object o)
    {
        // Ordering uses only the playhead, so markers with equal playheads compare as 0 even when
        // equals is false; an argument that is not a TimedMetadata throws ClassCastException from
        // the cast.
        return comparePlayhead((TimedMetadata)o);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (obj == null)
        {
            return false;
        }
        if (this == obj)
        {
            return true;
        }
        if (getClass() != obj.getClass())
        {
            return false;
        }
        TimedMetadata other = (TimedMetadata)obj;
        // Compares content id in a null-safe way, then requires every other stored field except
        // timestamp to match.
        if (this.contentId == null)
        {
            if (other.contentId != null)
            {
                return false;
            }
        }
        else if (!this.contentId.equals(other.contentId))
        {
            return false;
        }
        if (this.offsetMs != other.offsetMs)
        {
            return false;
        }
        if (this.segmentCount != other.segmentCount)
        {
            return false;
        }
        if (this.segmentIndex != other.segmentIndex)
        {
            return false;
        }
        if (this.playhead != other.playhead)
        {
            return false;
        }
        if (this.segmentType != other.segmentType)
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        final int prime = 31;
        // Hashes the same fields that equals compares, so equal markers get equal hashes.
        int result = 39122 + ((contentId == null) ? 0 : contentId.hashCode());
        result = prime * result + (int)(offsetMs ^ (offsetMs >>> 32));
        result = prime * prime * result + segmentCount;
        result = prime * result + segmentIndex;
        result = prime * result + (int)(playhead ^ (playhead >>> 32));
        result = prime * result + ((segmentType == null) ? 0 : segmentType.hashCode());
        return result;
    }

    @Override
    public String toString()
    {
        return "Metadata [ @" + playhead + " / " + contentId + " / " + segmentIndex + ":" + segmentCount + " / " + segmentType + ":" + offsetMs + " ]";
    }

    private final String contentId;
    private final int segmentCount;
    private final long offsetMs;
    private final int segmentIndex;
    private final long playhead;
    private final long timestamp;
    private final TypeWithinSegment segmentType;

    enum TypeWithinSegment
    {
        /**
         * The second value ranks the position within a segment: START 0, MID 1, END 2;
         * isInSequence and isEqualMidType compare these ranks.
         */
        END("E", 2), MID("M", 1), START("S", 0);

        private static final Map<String, TypeWithinSegment> KEY_MAP;

        private final String mKey;

        private final int mOrder;

        /**
         * Built once, after all constants exist, mapping each one-letter key to its constant.
         */
        static
        {
            KEY_MAP = new HashMap<String, TypeWithinSegment>();
            for (TypeWithinSegment type : values())
            {
                KEY_MAP.put(type.mKey, type);
            }
        }

        String getKey()
        {
            return this.mKey;
        }

        static TypeWithinSegment getForKey(String key)
        {
            return KEY_MAP.get(key);
        }

        private TypeWithinSegment(String key, int order)
        {
            this.mKey = key;
            this.mOrder = order;
        }

        /**
         * True when this type ranks later than the other, e.g. END after START; a null other
         * counts as earlier.
         */
        boolean isInSequence(TypeWithinSegment other)
        {
            if (other == null)
            {
                return true;
            }
            return (this.mOrder > other.mOrder);
        }

        boolean isEqualMidType(TypeWithinSegment other)
        {
            if (other == null)
            {
                return false;
            }
            // True only when both are MID, which lets isAfter fall back to comparing offsets
            // between two mid markers.
            return (this.mOrder == 1 && this.mOrder == other.mOrder);
        }
    }
}
