/*
 * Turns React Native ReadableMap values into AdSessionConfig and VideoSettings objects, supplying
 * fixed defaults where values are missing. The two public getters forward to private builders.
 * buildAdSession passes any verificationResources array to buildVerificationResources, which keeps
 * only entries that carry a resourceUrl. Nothing is cached between calls, so each call reads the
 * map afresh.
 */
package app;

import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.ranges.RangesKt;

public final class AdConfigParser {

    public static final AdSessionConfig getAdSession(ReadableMap map) {
        return buildAdSession(map);
    }

    public static final VideoSettings getVideoSettings(ReadableMap map) {
        return buildVideoSettings(map);
    }

    private static final AdSessionConfig buildAdSession(ReadableMap map) {
        String creativeType;
        String impressionType;
        String impressionOwner;
        String mediaEventsOwner;
        String sessionType;
        String contentUrl;
        String customReferenceId;
        List<VerificationResource> verificationResources;
        boolean isolateVerificationScripts;
        // These five reads call getString without a hasKey check and replace only a null result
        // with a fixed default.
        creativeType = map.getString("creativeType");
        creativeType = creativeType == null ? "nativeDisplay" : creativeType;
        impressionType = map.getString("impressionType");
        impressionType = impressionType == null ? "beginToRender" : impressionType;
        impressionOwner = map.getString("impressionOwner");
        impressionOwner = impressionOwner == null ? "native" : impressionOwner;
        mediaEventsOwner = map.getString("mediaEventsOwner");
        mediaEventsOwner = mediaEventsOwner == null ? "none" : mediaEventsOwner;
        sessionType = map.getString("sessionType");
        sessionType = sessionType == null ? "native" : sessionType;
        // contentUrl and customReferenceId are read only when the key exists and otherwise stay
        // null, so the config can hold null for both.
        if (map.hasKey("contentUrl")) {
            contentUrl = map.getString("contentUrl");
        } else {
            contentUrl = null;
        }
        if (map.hasKey("customReferenceId")) {
            customReferenceId = map.getString("customReferenceId");
        } else {
            customReferenceId = null;
        }
        // A missing key, a null array and a null builder result all end as an empty list, so the
        // config never receives a null list.
        if (!map.hasKey("verificationResources")) {
            verificationResources = CollectionsKt.emptyList();
        } else {
            ReadableArray array = map.getArray("verificationResources");
            if (array != null) {
                verificationResources = buildVerificationResources(array);
                if (verificationResources == null) {
                    verificationResources = CollectionsKt.emptyList();
                }
            } else {
                verificationResources = CollectionsKt.emptyList();
            }
        }
        // getBoolean yields a primitive with no null to fall back on, so the key's presence is
        // checked first and an absent flag becomes false.
        if (!map.hasKey("isolateVerificationScripts")) {
            isolateVerificationScripts = false;
        } else {
            isolateVerificationScripts = map.getBoolean("isolateVerificationScripts");
        }
        // Arguments are positional and five of them are Strings, so swapping two would still
        // compile; the order must match the AdSessionConfig constructor.
        return new AdSessionConfig(creativeType, impressionType, impressionOwner, mediaEventsOwner, sessionType, contentUrl, customReferenceId, verificationResources, isolateVerificationScripts);

    }

    /**
     * Walks indices 0 to size-1 through a Kotlin until range and collects one resource per usable
     * entry, keeping array order. For example, three entries where the middle one has no
     * resourceUrl yield a two-element list holding the first and third.
     */
    private static final List<VerificationResource> buildVerificationResources(ReadableArray array) {
        Iterable<Integer> indices = RangesKt.until(0, array.size());
        Collection<VerificationResource> destination = new ArrayList<>();
        Iterator<Integer> iterator = indices.iterator();
        while (iterator.hasNext()) {
            // The cast to IntIterator depends on the until range producing one, which lets nextInt
            // return a primitive index.
            ReadableMap map = array.getMap(((IntIterator) iterator).nextInt());
            String resourceUrl;
            VerificationResource resource;
            // An entry is skipped when its map is null or its resourceUrl is null; resourceUrl is
            // the only required field.
            if (map != null && (resourceUrl = map.getString("resourceUrl")) != null) {
                String vendorKey = map.getString("vendorKey");
                // vendorKey and parameters fall back to an empty string, so VerificationResource
                // always receives non-null strings.
                if (vendorKey == null) {
                    vendorKey = "";
                }
                String parameters = map.getString("parameters");
                if (parameters == null) {
                    parameters = "";
                }
                resource = new VerificationResource(resourceUrl, vendorKey, parameters);
            } else {
                resource = null;
            }
            if (resource != null) {
                destination.add(resource);
            }
        }
        // Returns the ArrayList built above, which is never null but may be empty.
        return (List<VerificationResource>) destination;
    }

    private static final VideoSettings buildVideoSettings(ReadableMap map) {
        boolean isSkippable;
        if (!map.hasKey("isSkippable")) {
            isSkippable = false;
        } else {
            isSkippable = map.getBoolean("isSkippable");
        }
        // skipOffset stays a boxed null when absent, so callers can tell "not given" apart from an
        // offset of 0.0.
        Double skipOffset = null;
        if (map.hasKey("skipOffset")) {
            skipOffset = Double.valueOf(map.getDouble("skipOffset"));
        }
        boolean isAutoPlay;
        if (!map.hasKey("isAutoPlay")) {
            isAutoPlay = false;
        } else {
            isAutoPlay = map.getBoolean("isAutoPlay");
        }
        // position uses getString without hasKey and falls back to "standalone" when the result is
        // null.
        String position = map.getString("position");
        position = position == null ? "standalone" : position;
        return new VideoSettings(isSkippable, skipOffset, isAutoPlay, position);

    }
}
