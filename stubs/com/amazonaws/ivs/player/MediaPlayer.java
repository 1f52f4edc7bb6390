// Stand-in for the IVS player's MediaPlayer (com.amazonaws:ivs-player 1.16.0), the class that Player.Factory.create
// makes: the served one drives everything through its native libplayercore.so, an Android library that cannot load
// under Robolectric. This class, earlier on the class path, takes its place behind the same Player interface. It runs
// the player's state machine for real: load() reads the HLS playlist of the stream URL (http(s), file or content),
// takes the variants of a master playlist as the qualities (and reads the chosen variant's media playlist), and goes
// READY, or reports the error and stays IDLE; play/pause/seek move between READY, PLAYING and ENDED with a position
// that follows the clock. Nothing is decoded or drawn: there is no video device here.
package com.amazonaws.ivs.player;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MediaPlayer implements Player {
  private static final Pattern ATTRIBUTE = Pattern.compile("([A-Z0-9-]+)=(\"[^\"]*\"|[^,]*)");

  private final Context context;
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Set<Listener> listeners = new CopyOnWriteArraySet<>();
  private final Map<Quality, String> variants = new LinkedHashMap<>();
  private final Runnable endCheck = this::checkEnded;
  private final String sessionId = java.util.UUID.randomUUID().toString();

  private State state = State.IDLE;
  private Uri source;
  private int loadGeneration;
  private boolean live;
  private long duration;
  private long liveEdgeAtLoad;
  private long loadedAt;
  private long position;
  private long playingSince = -1;
  private Quality quality;
  private boolean autoQuality = true;
  private boolean muted;
  private boolean looping;
  private float volume = 1f;
  private float playbackRate = 1f;
  private boolean released;

  public MediaPlayer(Context context) {
    this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
  }

  // ---- loading ----

  @Override public void load(Uri uri) { load(uri, null); }

  @Override
  public void load(Uri uri, String mediaType) {
    if (released) throw new IllegalStateException("player released");
    handler.removeCallbacks(endCheck);
    source = uri;
    int generation = ++loadGeneration;
    variants.clear();
    quality = null;
    position = 0;
    playingSince = -1;
    setState(State.BUFFERING);
    Thread loader = new Thread(() -> {
      try {
        Playlist playlist = readPlaylist(uri);
        handler.post(() -> { if (generation == loadGeneration && !released) loaded(playlist); });
      } catch (Exception e) {
        handler.post(() -> { if (generation == loadGeneration && !released) failed(e); });
      }
    }, "ivs-player-load");
    loader.setDaemon(true);
    loader.start();
  }

  private static final class Playlist {
    final Map<Quality, String> variants = new LinkedHashMap<>();
    Quality selected;
    boolean live = true;
    long segmentsMs;
  }

  private Playlist readPlaylist(Uri uri) throws IOException {
    String text = read(uri);
    if (!text.trim().startsWith("#EXTM3U")) throw new PlayerException(ErrorType.ERROR_INVALID_DATA, "not an HLS playlist: " + uri);
    Playlist playlist = new Playlist();
    String[] lines = text.split("\r?\n");
    Map<String, String> videoNames = new LinkedHashMap<>();
    for (String line : lines) {
      if (line.startsWith("#EXT-X-MEDIA:")) {
        Map<String, String> attrs = attributes(line);
        if ("VIDEO".equals(attrs.get("TYPE")) && attrs.containsKey("GROUP-ID")) videoNames.put(attrs.get("GROUP-ID"), attrs.get("NAME"));
      }
    }
    for (int i = 0; i < lines.length; i++) {
      String line = lines[i];
      if (line.startsWith("#EXT-X-STREAM-INF:")) {
        Map<String, String> attrs = attributes(line);
        int width = 0, height = 0;
        String resolution = attrs.get("RESOLUTION");
        if (resolution != null && resolution.contains("x")) {
          width = Integer.parseInt(resolution.substring(0, resolution.indexOf('x')));
          height = Integer.parseInt(resolution.substring(resolution.indexOf('x') + 1));
        }
        int bitrate = attrs.containsKey("BANDWIDTH") ? Integer.parseInt(attrs.get("BANDWIDTH")) : 0;
        float framerate = attrs.containsKey("FRAME-RATE") ? Float.parseFloat(attrs.get("FRAME-RATE")) : 0f;
        String group = attrs.get("VIDEO");
        String name = group != null && videoNames.get(group) != null ? videoNames.get(group)
            : group != null ? group : height > 0 ? height + "p" : String.valueOf(bitrate);
        String next = i + 1 < lines.length ? lines[i + 1].trim() : "";
        if (next.isEmpty() || next.startsWith("#")) continue;
        playlist.variants.put(new Quality(name, attrs.containsKey("CODECS") ? attrs.get("CODECS") : "", bitrate, width, height, framerate),
            resolve(uri, next).toString());
      } else if (line.startsWith("#EXTINF:")) {
        String seconds = line.substring("#EXTINF:".length()).split(",")[0].trim();
        playlist.segmentsMs += (long) (Double.parseDouble(seconds) * 1000);
      } else if (line.startsWith("#EXT-X-ENDLIST")) {
        playlist.live = false;
      }
    }
    if (!playlist.variants.isEmpty()) {
      // the highest bitrate is where adaptive playback starts; its media playlist tells live from recorded
      Quality best = null;
      for (Quality q : playlist.variants.keySet()) if (best == null || q.getBitrate() > best.getBitrate()) best = q;
      playlist.selected = best;
      Playlist media = readPlaylist(Uri.parse(playlist.variants.get(best)));
      playlist.live = media.live;
      playlist.segmentsMs = media.segmentsMs;
    } else if (playlist.segmentsMs == 0) {
      throw new PlayerException(ErrorType.ERROR_INVALID_DATA, "playlist holds no media: " + uri);
    }
    return playlist;
  }

  private static Map<String, String> attributes(String line) {
    Map<String, String> attrs = new LinkedHashMap<>();
    Matcher m = ATTRIBUTE.matcher(line.substring(line.indexOf(':') + 1));
    while (m.find()) {
      String v = m.group(2);
      attrs.put(m.group(1), v.startsWith("\"") ? v.substring(1, v.length() - 1) : v);
    }
    return attrs;
  }

  private static Uri resolve(Uri base, String ref) {
    if (Uri.parse(ref).getScheme() != null) return Uri.parse(ref);
    try {
      return Uri.parse(new java.net.URI(base.toString()).resolve(ref).toString());
    } catch (java.net.URISyntaxException e) {
      throw new PlayerException(ErrorType.ERROR_INVALID_DATA, "bad playlist entry: " + ref);
    }
  }

  private String read(Uri uri) throws IOException {
    String scheme = uri.getScheme();
    InputStream in;
    HttpURLConnection connection = null;
    if ("http".equals(scheme) || "https".equals(scheme)) {
      connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
      connection.setConnectTimeout(10_000);
      connection.setReadTimeout(10_000);
      int code = connection.getResponseCode();
      if (code == 401 || code == 403) throw new PlayerException("MasterPlaylist", ErrorType.ERROR_AUTHORIZATION, code, "HTTP " + code);
      if (code >= 400) throw new PlayerException("MasterPlaylist", ErrorType.ERROR_NOT_AVAILABLE, code, "HTTP " + code);
      in = connection.getInputStream();
    } else if ("file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme)) {
      in = context.getContentResolver().openInputStream(uri);
      if (in == null) throw new IOException("cannot open " + uri);
    } else {
      throw new PlayerException(ErrorType.ERROR_NOT_SUPPORTED, "unsupported source: " + uri);
    }
    try (InputStream stream = in) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = stream.read(buffer)) > 0; ) out.write(buffer, 0, n);
      return out.toString(StandardCharsets.UTF_8.name());
    } finally {
      if (connection != null) connection.disconnect();
    }
  }

  private void loaded(Playlist playlist) {
    variants.putAll(playlist.variants);
    live = playlist.live;
    duration = live ? -1 : playlist.segmentsMs;
    liveEdgeAtLoad = live ? playlist.segmentsMs : 0;
    loadedAt = SystemClock.elapsedRealtime();
    // a live stream starts at its live edge, a recorded one at its start
    position = live ? liveEdgeAtLoad : 0;
    for (Listener l : listeners) l.onDurationChanged(duration);
    if (playlist.selected != null) {
      quality = playlist.selected;
      for (Listener l : listeners) l.onQualityChanged(quality);
    }
    setState(State.READY);
  }

  private void failed(Exception e) {
    PlayerException error = e instanceof PlayerException ? (PlayerException) e
        : new PlayerException(e, "MasterPlaylist", e instanceof IOException ? ErrorType.ERROR_NETWORK : ErrorType.ERROR, 0, String.valueOf(e.getMessage()));
    setState(State.IDLE);
    for (Listener l : listeners) l.onError(error);
  }

  // ---- playback ----

  @Override
  public void play() {
    if (state == State.READY || state == State.ENDED) {
      if (state == State.ENDED) position = 0;
      playingSince = SystemClock.elapsedRealtime();
      setState(State.PLAYING);
      scheduleEnd();
    }
  }

  @Override
  public void pause() {
    if (state == State.PLAYING) {
      position = getPosition();
      playingSince = -1;
      handler.removeCallbacks(endCheck);
      setState(State.READY);
    }
  }

  @Override
  public void seekTo(long ms) {
    if (state == State.IDLE || state == State.BUFFERING) return;
    long target = Math.max(0, Math.min(ms, getBufferedPosition()));
    position = target;
    if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime();
    if (state == State.ENDED && (live || target < duration)) setState(State.READY);
    for (Listener l : listeners) l.onSeekCompleted(target);
    scheduleEnd();
  }

  private void scheduleEnd() {
    handler.removeCallbacks(endCheck);
    if (!live && state == State.PLAYING) handler.postDelayed(endCheck, (long) ((duration - getPosition()) / playbackRate));
  }

  private void checkEnded() {
    if (live || state != State.PLAYING || getPosition() < duration) return;
    if (looping) {
      position = 0;
      playingSince = SystemClock.elapsedRealtime();
      scheduleEnd();
      return;
    }
    position = duration;
    playingSince = -1;
    setState(State.ENDED);
  }

  private void setState(State next) {
    if (state == next) return;
    state = next;
    for (Listener l : listeners) l.onStateChanged(next);
  }

  @Override public State getState() { return state; }

  @Override
  public long getPosition() {
    if (playingSince < 0) return position;
    long p = position + (long) ((SystemClock.elapsedRealtime() - playingSince) * playbackRate);
    return live ? p : Math.min(p, duration);
  }

  @Override public long getDuration() { return duration; }

  @Override
  public long getBufferedPosition() {
    if (state == State.IDLE || state == State.BUFFERING) return 0;
    // the live edge moves on with the clock; a recorded stream can be read to its end
    return live ? liveEdgeAtLoad + SystemClock.elapsedRealtime() - loadedAt : duration;
  }

  @Override public long getLiveLatency() { return live ? getBufferedPosition() - getPosition() : 0; }

  // ---- qualities ----

  @Override public Set<Quality> getQualities() { return Collections.unmodifiableSet(new LinkedHashSet<>(variants.keySet())); }

  @Override public Quality getQuality() { return quality; }

  @Override public void setQuality(Quality q) { setQuality(q, false); }

  @Override
  public void setQuality(Quality q, boolean adaptive) {
    if (!variants.containsKey(q)) throw new PlayerException(ErrorType.ERROR_INVALID_PARAMETER, "unknown quality " + q);
    autoQuality = false;
    if (!q.equals(quality)) {
      quality = q;
      for (Listener l : listeners) l.onQualityChanged(q);
    }
  }

  @Override public boolean isAutoQualityMode() { return autoQuality; }

  /**
   * Only the flag is stored in this stub, and the quality never switches by itself. In the IVS
   * player, auto mode lets the player move between variants as bandwidth changes.
   */
  @Override public void setAutoQualityMode(boolean auto) { autoQuality = auto; }

  /**
   * This limit, like the next three, is ignored in this stub because no adaptive switching happens
   * here. The IVS player uses these values to bound its automatic quality choice.
   */
  @Override public void setAutoInitialBitrate(int bitrate) { }

  @Override public void setAutoMaxBitrate(int bitrate) { }

  @Override public void setAutoMaxVideoSize(int width, int height) { }

  @Override public void setAutoMaxQuality(Quality q) { }

  @Override public long getAverageBitrate() { return quality != null ? quality.getBitrate() : 0; }

  /**
   * This returns the chosen variant's declared bitrate, or 0 before any load, instead of a
   * measurement of the network as the IVS player gives.
   */
  @Override public long getBandwidthEstimate() { return getAverageBitrate(); }

  // ---- settings ----

  @Override public void addListener(Listener listener) { listeners.add(listener); }

  @Override public void removeListener(Listener listener) { listeners.remove(listener); }

  @Override public boolean isMuted() { return muted; }

  @Override public void setMuted(boolean muted) { this.muted = muted; }

  @Override public void setVolume(float volume) { this.volume = Math.max(0f, Math.min(1f, volume)); }

  @Override public float getVolume() { return volume; }

  @Override public void setLooping(boolean looping) { this.looping = looping; }

  @Override public float getPlaybackRate() { return playbackRate; }

  @Override
  public void setPlaybackRate(float rate) {
    position = getPosition();
    if (playingSince >= 0) playingSince = SystemClock.elapsedRealtime();
    playbackRate = rate;
    scheduleEnd();
  }

  @Override public void setSurface(Surface surface) { }

  /**
   * Low-latency live playback is always reported off here, and the next two setters are ignored.
   * The IVS player turns low latency on for streams that support it and can jump back to the live
   * edge after rebuffering.
   */
  @Override public boolean isLiveLowLatency() { return false; }

  @Override public void setLiveLowLatencyEnabled(boolean enabled) { }

  @Override public void setRebufferToLive(boolean enabled) { }

  /**
   * Log level is ignored because this stub writes no player log.
   */
  @Override public void setLogLevel(LogLevel level) { }

  @Override public void setInitialBufferDuration(long ms) { }

  @Override public void setOrigin(String origin) { }

  @Override public int getAudioSessionId() { return 0; }

  @Override public String getVersion() { return "1.16.0"; }

  @Override public String getSessionId() { return sessionId; }

  /**
   * A new Statistics object comes back on each call, and this stub records no playback figures
   * into it.
   */
  @Override public Statistics getStatistics() { return new Statistics(); }

  @Override
  public void release() {
    released = true;
    handler.removeCallbacks(endCheck);
    listeners.clear();
    state = State.IDLE;
  }
}
