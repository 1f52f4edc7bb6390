// Stand-in for the OM (Open Measurement) SDK, the partner build of this app (com.iab.omid.library.dream11), which no
// registry serves: an ad measurement service. It keeps the SDK's sessions and their rules (activate first, start before
// events) and, instead of sending each signal to the verification scripts, records it in its session's event log.
package com.iab.omid.library.dream11.adsession;

import android.view.View;
import com.iab.omid.library.dream11.Omid;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class AdSession {
  private static final List<AdSession> sessions = Collections.synchronizedList(new ArrayList<>());

  private final AdSessionConfiguration configuration;
  private final AdSessionContext context;
  private final String adSessionId = UUID.randomUUID().toString();
  private final List<String> events = Collections.synchronizedList(new ArrayList<>());
  private final List<View> friendlyObstructions = new ArrayList<>();
  private WeakReference<View> adView = new WeakReference<>(null);
  private boolean started;
  private boolean finished;
  boolean hasAdEvents;
  private boolean hasMediaEvents;

  private AdSession(AdSessionConfiguration configuration, AdSessionContext context) {
    this.configuration = configuration;
    this.context = context;
  }

  public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
    if (!Omid.isActive()) throw new IllegalStateException("Method called before OM SDK activation");
    if (configuration == null || context == null) throw new IllegalArgumentException("Configuration and context are required");
    AdSession session = new AdSession(configuration, context);
    sessions.add(session);
    return session;
  }

  /** The stand-in's record: every session made since the process started, oldest first. */
  public static List<AdSession> getAllSessions() {
    synchronized (sessions) {
      return new ArrayList<>(sessions);
    }
  }

  /** The stand-in's record: what this session signalled, in order (sessionStart, loaded, impression, start ...). */
  public List<String> getEvents() {
    synchronized (events) {
      return new ArrayList<>(events);
    }
  }

  /** Records a signal of this session (its AdEvents and MediaEvents call this). */
  public void record(String event) {
    if (finished) throw new IllegalStateException("AdSession is finished");
    events.add(event);
  }

  public void checkStarted() {
    if (!started) throw new IllegalStateException("AdSession is not started");
  }

  public void start() {
    if (started || finished) return;
    started = true;
    events.add("sessionStart");
  }

  public void finish() {
    if (finished) return;
    if (started) events.add("sessionFinish");
    finished = true;
  }

  public void registerAdView(View view) {
    if (finished) return;
    adView = new WeakReference<>(view);
  }

  public void addFriendlyObstruction(View view, FriendlyObstructionPurpose purpose, String detailedReason) {
    if (finished) return;
    if (view == null) throw new IllegalArgumentException("FriendlyObstruction is null");
    if (!friendlyObstructions.contains(view)) friendlyObstructions.add(view);
  }

  public void removeFriendlyObstruction(View view) {
    friendlyObstructions.remove(view);
  }

  public void removeAllFriendlyObstructions() {
    friendlyObstructions.clear();
  }

  /** Media events belong to a natively owned session and are made once, before it starts. */
  public void attachMediaEvents() {
    if (configuration.getMediaEventsOwner() != Owner.NATIVE) throw new IllegalStateException("Cannot create MediaEvents for JavaScript AdSession");
    if (started) throw new IllegalStateException("MediaEvents must be created before the session starts");
    if (hasMediaEvents) throw new IllegalStateException("MediaEvents already exists for AdSession");
    hasMediaEvents = true;
  }

  public View getAdView() { return adView.get(); }

  public List<View> getFriendlyObstructions() { return new ArrayList<>(friendlyObstructions); }

  public String getAdSessionId() { return adSessionId; }

  public AdSessionConfiguration getAdSessionConfiguration() { return configuration; }

  public AdSessionContext getAdSessionContext() { return context; }

  public boolean isStarted() { return started; }

  public boolean isFinished() { return finished; }
}
