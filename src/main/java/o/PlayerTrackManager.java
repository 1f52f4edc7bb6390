/*
 * Wraps a media3 DefaultTrackSelector that the player must be built with, and reads and steers it
 * through its parameters. The offered tracks come from the selector's current mapped track info:
 * each audio, video or text format is flattened into one list per type, and each format's position
 * in that list is its "index". The select methods walk the same flattened order, so an index taken
 * from audioTracks(), videoTracks() or textTracks() picks that same track.
 */
package o;

import android.content.Context;

import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.MappingTrackSelector;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The player's track manager: the track selector the player view's ExoPlayer selects through, the
 * tracks it offers (audio, video, text) as the player reports them, and the picks and bit-rate cap
 * that the app sets.
 */
public final class PlayerTrackManager {
   /**
    * Static, so every manager shares one list; setSideLoadedTextTracks locks on the list itself
    * while replacing its contents.
    */
   private static final List<Map<String, Object>> sideLoadedTextTracks = new ArrayList<>();

   private final DefaultTrackSelector trackSelector;
   private final PlayerTrackEvents.Listener events;
   /**
    * Integer.MAX_VALUE stands for "no cap", both in the selector and in what maxBitrate() reports.
    */
   private int maxBitrate = Integer.MAX_VALUE;

   public PlayerTrackManager(Context context, PlayerTrackEvents.Listener events) {
      this.trackSelector = new DefaultTrackSelector(context);
      this.events = events;
   }

   public DefaultTrackSelector trackSelector() {
      return trackSelector;
   }

   /** A new source: the picks of the last one are dropped. */
   public void clearSelections() {
      // clearOverrides removes the explicit track overrides of every type but keeps the bit-rate
      // cap, preferred languages and disabled types already set.
      trackSelector.setParameters(trackSelector.buildUponParameters().clearOverrides());
   }

   /** Caps the video bit rate (0 or less: no cap). */
   public void setMaxBitrate(int bitRate) {
      // For example, 0 or -5 becomes Integer.MAX_VALUE and lifts the cap, while 800000 is kept as
      // given.
      maxBitrate = bitRate > 0 ? bitRate : Integer.MAX_VALUE;
      trackSelector.setParameters(trackSelector.buildUponParameters().setMaxVideoBitrate(maxBitrate));
   }

   /** Picks the video track: "auto", or by "resolution" (its height) or "index". */
   public void selectVideoTrack(String type, Object value) {
      select(C.TRACK_TYPE_VIDEO, type, value);
   }

   /** Picks the audio track: "auto", or by "language" or "index". */
   public void selectAudioTrack(String type, Object value) {
      select(C.TRACK_TYPE_AUDIO, type, value);
   }

   /** Picks the text track: "disabled", "auto", or by "language" or "index". */
   public void selectTextTrack(String type, Object value) {
      select(C.TRACK_TYPE_TEXT, type, value);
   }

   public List<Map<String, Object>> audioTracks() {
      return tracks(C.TRACK_TYPE_AUDIO);
   }

   public List<Map<String, Object>> videoTracks() {
      return tracks(C.TRACK_TYPE_VIDEO);
   }

   public List<Map<String, Object>> textTracks() {
      return tracks(C.TRACK_TYPE_TEXT);
   }

   public int maxBitrate() {
      return maxBitrate;
   }

   /** The text tracks that the app loads beside the stream. */
   public static void setSideLoadedTextTracks(ArrayList<Map<String, Object>> tracks) {
      synchronized (sideLoadedTextTracks) {
         sideLoadedTextTracks.clear();
         // A null argument just empties the list.
         if (tracks != null) sideLoadedTextTracks.addAll(tracks);
      }
   }

   /** Puts a selected track's format into the event data. */
   public static void putTrackFormat(TrackGroup trackGroup, Format format, Map<String, Object> data) {
      // When the format has no id of its own, the group's id stands in. Width, height and bitrate
      // pass through as-is, so unknown values arrive as media3's Format.NO_VALUE.
      data.put("trackId", format.id != null ? format.id : trackGroup.id);
      data.put("codecs", format.codecs != null ? format.codecs : "");
      data.put("mimeType", format.sampleMimeType != null ? format.sampleMimeType : "");
      data.put("bitrate", format.bitrate);
      data.put("width", format.width);
      data.put("height", format.height);
      // The cast truncates, so 29.97 becomes 29.
      data.put("frameRate", (int) format.frameRate);
      data.put("language", format.language != null ? format.language : "");
   }

   private void select(int trackType, String type, Object value) {
      // Each pick first drops this type's overrides and turns the type back on unless the pick is
      // "disabled". As a result, "auto", an unknown type, or a "language" pick with a null value
      // ends here with the selector choosing freely.
      TrackSelectionParameters.Builder params = trackSelector.buildUponParameters().clearOverridesOfType(trackType)
            .setTrackTypeDisabled(trackType, "disabled".equals(type));
      if ("language".equals(type) && value != null) {
         if (trackType == C.TRACK_TYPE_AUDIO) params.setPreferredAudioLanguage(value.toString());
         else params.setPreferredTextLanguage(value.toString());
      } else if (("index".equals(type) || "resolution".equals(type)) && value instanceof Number) {
         TrackGroup group = null;
         int index = -1;
         // Counts tracks across every group of the type, in the same order that tracks() hands out
         // "index".
         int position = 0;
         for (TrackGroup candidate : groups(trackType)) {
            for (int i = 0; i < candidate.length; i++) {
               Format format = candidate.getFormat(i);
               // "resolution" compares the height, so a value of 720 matches any format that is
               // 720 pixels high.
               boolean match = "index".equals(type) ? position == ((Number) value).intValue() : format.height == ((Number) value).intValue();
               position++;
               // Only the first match is kept; later formats of the same height are passed over.
               if (match && group == null) {
                  group = candidate;
                  index = i;
               }
            }
         }
         // With no match, no override is added and the selector picks for this type on its own.
         if (group != null) params.addOverride(new TrackSelectionOverride(group, index));
      }
      trackSelector.setParameters(params.build());
   }

   private List<TrackGroup> groups(int trackType) {
      List<TrackGroup> groups = new ArrayList<>();
      // This is null until the selector has mapped a source's tracks. Until then the lists are
      // empty and index picks do nothing.
      MappingTrackSelector.MappedTrackInfo info = trackSelector.getCurrentMappedTrackInfo();
      if (info == null) return groups;
      for (int renderer = 0; renderer < info.getRendererCount(); renderer++) {
         if (info.getRendererType(renderer) != trackType) continue;
         TrackGroupArray array = info.getTrackGroups(renderer);
         for (int g = 0; g < array.length; g++) groups.add(array.get(g));
      }
      return groups;
   }

   private List<Map<String, Object>> tracks(int trackType) {
      List<Map<String, Object>> tracks = new ArrayList<>();
      for (TrackGroup group : groups(trackType)) {
         for (int i = 0; i < group.length; i++) {
            Map<String, Object> track = new java.util.HashMap<>();
            putTrackFormat(group, group.getFormat(i), track);
            // The index is the position in the flattened list: groups of 2 and 3 formats give
            // indexes 0 through 4.
            track.put("index", tracks.size());
            tracks.add(track);
         }
      }
      return tracks;
   }
}
