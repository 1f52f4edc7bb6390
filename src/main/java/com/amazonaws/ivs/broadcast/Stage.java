package com.amazonaws.ivs.broadcast;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Public entry points either require the main-looper thread (join) or hop onto it (leave, renderer
 * and strategy calls, release). Every native callback is posted to the same handler, so
 * participant, renderer and connection state are only touched on that thread, in the order the
 * callbacks were posted.
 */
public class Stage implements Releasable  {

    static {
        // Runs once when the class loads, so the native library is present before any native
        // method below is called.
        Platform.loadBroadcastLibrary();
    }

    // region Nested static types
    /**
     * Defines the publish state of a participant on the stage.
     */
    public enum PublishState {
        /**
         * The participant is not publishing to the stage.
         */
        NOT_PUBLISHED,
        /**
         * The participant is attempting to publish to the stage.
         */
        ATTEMPTING_PUBLISH,
        /**
         * This is the publish state when the participant is actively publishing on the stage.
         */
        PUBLISHED,
    }

    /**
     * Defines the subscribe behavior for a remote participant.
     */
    public enum SubscribeType {
        /**
         * Do not subscribe to receive audio or video. To update the subscribe configuration, invoke
         * {@link Stage#refreshStrategy()} or {@link Stage#replaceStrategy(Strategy)}.
         */
        NONE,
        /**
         * Subscribe to receive audio only.
         */
        AUDIO_ONLY,
        /**
         * Subscribe to receive both audio and video.
         */
        AUDIO_VIDEO,
    }

    /**
     * Defines the state of a participant's subscribe operation.
     */
    public enum SubscribeState {
        /**
         * The local participant is not subscribed to the participant.
         * The participant is also in this state when the client is disconnected from the stage.
         */
        NOT_SUBSCRIBED,
        /**
         * A subscription to the participant is being attempted.
         */
        ATTEMPTING_SUBSCRIBE,
        /**
         * The local participant is subscribed to the participant.
         */
        SUBSCRIBED,
    }

    /**
     * Defines the connection state of the stage.
     * It changes as a result of calls to {@link #join()} and {@link #leave()}.
     */
    public enum ConnectionState {
        /**
         * Default when a user has not joined the stage.
         */
        DISCONNECTED,
        /**
         * This is the transient state when the SDK is connecting to the stage, which occurs as a result of a call to {@link #join()}.
         */
        CONNECTING,
        /**
         * This is the state when the participant made a successful call to {@link #join()}.
         */
        CONNECTED,
    }

    /**
     * Strategy for a {@link Stage}. Decides what is published and subscribed to.
     * Strategies are replaced with {@link Stage#replaceStrategy(Strategy)}.
     */
    public interface Strategy {
        /**
         * Provides the streams to publish for a given participant.
         *
         * @param stage             Current stage.
         * @param participantInfo   Participant associated with the call.
         *
         * @return the list of streams to publish from a participant.
         */
        @NonNull
        List<LocalStageStream> stageStreamsToPublishForParticipant(@NonNull Stage stage, @NonNull ParticipantInfo participantInfo);

        /**
         * Called to determine if the given participant should publish.
         *
         * @param stage             Current stage.
         * @param participantInfo   Participant associated with the call.
         *
         * @return true to publish.
         */
        boolean shouldPublishFromParticipant(@NonNull Stage stage, @NonNull ParticipantInfo participantInfo);

        /**
         * Called to determine the subscribe type for the given remote participant.
         *
         * @param stage             Current stage.
         * @param participantInfo   Participant associated with the call.
         *
         * @return Subscribe Type
         */
        @NonNull
        SubscribeType shouldSubscribeToParticipant(@NonNull Stage stage, @NonNull ParticipantInfo participantInfo);

        /**
         * Called to determine the subscribe configuration for the given remote participant.
         *
         * @param stage             Current stage.
         * @param participantInfo   Participant associated with the call.
         *
         * @return a subscribe configuration, defaults to the returned value of SubscribeConfiguration::new
         */
        @NonNull
        default SubscribeConfiguration subscribeConfigrationForParticipant(@NonNull Stage stage, @NonNull ParticipantInfo participantInfo) {
            // Returns a fresh configuration on every call, so strategies that do not override this
            // never share one instance between participants.
            return new SubscribeConfiguration();
        }

        /**
         * Called to determine the preferred layer to subscribe to.
         * If not implemented, defaults to the stage's default layer.
         *
         * @param stage             Current stage.
         * @param participantInfo   Participant associated with the call.
         * @param stream            Stream to choose a layer for.
         *
         * @return the most preferred layer to receive for given stream
         */
        @Nullable
        default RemoteStageStream.Layer preferredLayerForStream(@NonNull Stage stage, @NonNull ParticipantInfo participantInfo, @NonNull RemoteStageStream stream) {
            // Falls back to the stage's native default layer. This may be null, which callers
            // below turn into an empty layer label.
            return stage.getDefaultLayerImpl();
        }
    }

    /**
     * A Session that reuses the stage's native handle instead of creating its own. Every device
     * attach, detach or exchange is mirrored into StageAudioManager after the base call returns,
     * so a throwing base call leaves the audio manager untouched.
     */
    static class SessionWrapper extends Session {

        public SessionWrapper(Context context, long stage_handle) {
            // The handle is overwritten on the next line, so the session's native calls act on the
            // stage handle passed in.
            super(context, null);
            handle = stage_handle;
        }

        @Override
        public void attachDevice(@NonNull Device device) {
            super.attachDevice(device);
            StageAudioManager.getInstance(context).registerPublishAudioDevice(device.getDescriptor());
        }

        @Override
        public void detachDevice(@NonNull Device device) {
            super.detachDevice(device);
            StageAudioManager.getInstance(context).deregisterPublishAudioStream(device.getDescriptor());
        }

        @Override
        public void exchangeDevices(@NonNull Device old_device, @NonNull Device.Descriptor new_descriptor, TypedLambda<Device> lambda) {
            super.exchangeDevices(old_device, new_descriptor, lambda);
            StageAudioManager stageAudioManager = StageAudioManager.getInstance(context);
            // The new device is registered before the old one is deregistered, so there is never a
            // moment with no publish audio device registered.
            stageAudioManager.registerPublishAudioDevice(new_descriptor);
            stageAudioManager.deregisterPublishAudioStream(old_device.getDescriptor());
        }

        @Override
        native void releaseImpl(long handle);
    }
    // endregion

    // region Instance members
    private Strategy strategy;
    /**
     * Plain ArrayList. It is read and written only on the handler thread. The same renderer may be
     * added twice and then receives every callback twice.
     */
    private final List<StageRenderer> renderers;
    /**
     * Keyed by participantId. Entries are replaced on a repeated id and cleared as a whole on
     * DISCONNECTED.
     */
    private final Map<String, StageParticipant> participantsMap;
    /**
     * Zero means the stage has been released. Native calls and join check it.
     */
    private long handle;
    private final SessionWrapper session;
    private final Handler handler;
    /**
     * Makes release one-shot. A second call, including one from the finalizer, does nothing.
     */
    private final AtomicBoolean closed;
    private final String token;
    private ConnectionState connectionState = ConnectionState.DISCONNECTED;
    /**
     * Set the first time a remote image stream is seen and never reset for the life of this Stage.
     */
    private boolean isSubscribeControlCheckDone = false;
    private final StageAudioManager stageAudioManager;
    // endregion

    // region Constructor
    /**
     * Create a stage instance to publish {@link LocalStageStream}s and/or subscribe to {@link StageStream}s of other participants.
     *
     * @param context Application context.
     * @param token   Unique token required to join the stage.
     * @param strategy Strategy controlling the stage.
     */
    public Stage(@NonNull Context context, @NonNull String token, @NonNull Strategy strategy) {
        Analytics.setup(context);

        // On API 28 and later an asynchronous handler is used, so posted callbacks are not held
        // back by sync barriers on the main looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            this.handler = Handler.createAsync(Looper.getMainLooper());
        } else {
            this.handler = new Handler(Looper.getMainLooper());
        }

        this.closed = new AtomicBoolean();

        // Registers with StageAudioManager here; release is the only place that unregisters.
        stageAudioManager = StageAudioManager.getInstance(context);
        stageAudioManager.registerStageObject(this);

        StageConfiguration config = new StageConfiguration();
        // The log level is fixed to DEBUG here and again in the string passed to the native side.
        Logging.setLogLevel(BroadcastConfiguration.LogLevel.DEBUG.systemLogLevel());
        handle = instantiate(context, context.getPackageName(), token, config, BroadcastConfiguration.LogLevel.DEBUG.toString().toLowerCase());
        participantsMap = new HashMap<>();
        // The session copies the handle value at construction, so it must come after instantiate.
        // Zeroing the Stage handle later does not change the session's copy.
        session = new SessionWrapper(context, this.handle);
        renderers = new ArrayList<>();
        this.token = token;
        this.strategy = strategy;

        // Initialize Mixer
        session.initMixer();
        session.initDeviceCallbacks();
    }

    void setVoiceCommunication(boolean inUse) {
        setVoiceCommunicationImpl(handle, inUse);
    }
    void audioRouteChanged(AudioRouteInfo[] routes) {
        audioRouteChangedImpl(handle, routes);
    }
    // endregion

    // region Default Implementation

    /**
     * Releases the stage if it was not released before being collected.
     *
     * @throws Throwable
     */
    @Override
    protected void finalize() throws Throwable {
        try {
            // A non-zero handle means release has not finished its handler step. release itself is
            // a no-op if it was already called.
            if (handle != 0) {
                Logging.e("Stage not released, releasing from finalizer");
                release();
            }
        } finally {
            super.finalize();
        }
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private static final Runnable mainCleanRunnable = () -> Stage.cleanupOnMainThread();

    private static void callCleanupOnMainThread() {
        // Removing any pending copy before posting coalesces repeated requests into one pending
        // cleanup run.
        mainHandler.removeCallbacks(mainCleanRunnable);
        mainHandler.post(mainCleanRunnable);
    }

    private static native void cleanupOnMainThread();

    /**
     * Join the stage.
     * The result is reported through {@link StageRenderer#onConnectionStateChanged(Stage, ConnectionState, BroadcastException)}.
     *
     * @throws BroadcastException If the stage was released, the call was made off the handler thread, or joining failed.
     */
    public void join() throws BroadcastException {
        // Unlike leave, join throws ERROR_WRONG_THREAD instead of hopping threads when called off
        // the main looper.
        verifyOnHandler();
        if (handle == 0) {
            throw new BroadcastException("Stage", ErrorType.ERROR_INVALID_STATE, -1, "Calling join after Stage is destroyed", true);
        }
        Logging.d("Stage: Join");
        joinImpl(handle, token);
        // Reached only if joinImpl returned without throwing.
        stageAudioManager.onJoinStarted(this);
    }

    private native long instantiate(Context context, String packageName, String token, StageConfiguration config, String logLevel);

    private native void joinImpl(long handle, String token) throws BroadcastException;

    private native void debugSimulateReassignmentImpl(long handle, String participantId, String reassignAsNode);

    /**
     * Leave the stage.
     * The result is reported through {@link StageRenderer#onConnectionStateChanged(Stage, ConnectionState, BroadcastException)}.
     */
    public void leave() {
        // May be called from any thread. After release the failure is delivered to renderers
        // through onError rather than thrown.
        runOnHandlerIfNeeded(() -> {
            if (handle == 0) {
                onError(new BroadcastException("Stage", ErrorType.ERROR_INVALID_STATE, -1, "Calling leave after Stage is destroyed", true));
            } else {
                Logging.d("Stage: Leave");
                leaveImpl(handle);
            }
        });
    }

    private native void leaveImpl(long handle);

    /**
     * Adds a renderer to start getting callbacks.
     *
     * @param renderer Instance to get callbacks.
     */
    public void addRenderer(@NonNull final StageRenderer renderer) {
        runOnHandlerIfNeeded(() -> {
            // Replay happens before the renderer is added to the list. Because this runs on the
            // handler thread, no live callback can interleave with the replay.
            getNewRendererUpToSpeed(renderer);

            renderers.add(renderer);
        });
    }

    /**
     * Removes the renderer to stop getting callbacks.
     *
     * @param renderer Instance to remove.
     */
    public void removeRenderer(StageRenderer renderer) {
        // Removes only the first occurrence of a renderer that was added more than once.
        runOnHandlerIfNeeded(() -> renderers.remove(renderer));
    }

    /**
     * Replace the current strategy and evaluate the new one.
     * @param strategy New strategy to replace the old.
     */
    public void replaceStrategy(@NonNull Strategy strategy) {
        runOnHandlerIfNeeded(() -> {
            // The new strategy is evaluated immediately, so subscriptions and published streams
            // change within this call when it runs on the handler thread.
            this.strategy = strategy;
            refreshStrategyInternal();
        });
    }

    /**
     * Triggers the evaluation of the current strategy.
     * The setup includes subscriptions and streams to publish.
     */
    public void refreshStrategy() {
        runOnHandlerIfNeeded(this::refreshStrategyInternal);
    }

    @SuppressLint("NewApi")
    private void getNewRendererUpToSpeed(StageRenderer renderer) {
        // Nothing is replayed while DISCONNECTED, because the participant map is emptied on
        // disconnect. Otherwise the order is: state, then per participant joined, publish state,
        // subscribe state (remote only), and streams.
        if (connectionState != ConnectionState.DISCONNECTED) {
            renderer.onConnectionStateChanged(this, connectionState, null);
            for (Map.Entry<String, StageParticipant> entry : participantsMap.entrySet()) {
                StageParticipant participant = entry.getValue();
                // For each participant, make sure to re-issue:
                // 1. onParticipantJoined
                renderer.onParticipantJoined(this, participant.info);
                // 2. onParticipantPublishStateChanged
                renderer.onParticipantPublishStateChanged(this, participant.info, participant.publishState);
                if (!participant.info.isLocal) {
                    // 3. onParticipantSubscribeStateChanged
                    renderer.onParticipantSubscribeStateChanged(this, participant.info, participant.subscribeState);
                }

                // 4. onStreamsAdded
                if (!participant.streams.isEmpty()) {
                    renderer.onStreamsAdded(this, participant.info, participant.streams);
                }
            }
        }
    }

    /**
     * Called per participant, getLocalParticipant throws IllegalStateException if the map is
     * non-empty but holds no local entry. With an empty map the loop does nothing.
     */
    private void refreshStrategyInternal() {
        verifyOnHandler();
        Logging.d("Stage: refreshStrategy");
        if (strategy == null) {
            return;
        }

        for (Map.Entry<String, StageParticipant> entry : participantsMap.entrySet()) {
            StageParticipant participant = entry.getValue();
            if (getLocalParticipant().canSubscribe() && !participant.info.isLocal) {
                // Only the desired type is stored here. updateSubscribeStateIfNecessary acts on it
                // only once the remote participant is PUBLISHED.
                participant.desiredSubscribeType = strategy.shouldSubscribeToParticipant(this, participant.info);
                updateSubscribeStateIfNecessary(participant);
            }
            if (getLocalParticipant().canPublish() && participant.info.isLocal) {
                List<LocalStageStream> shouldPublishStreams = strategy.stageStreamsToPublishForParticipant(this, participant.info);
                // A null list is treated as empty, which detaches and reports removed every stream
                // the local participant currently publishes.
                if (shouldPublishStreams == null) {
                    // This can be null if the user doesn't need to publish.
                    // Let's guard and set it to an empty list.
                    shouldPublishStreams = new ArrayList<>();
                }
                updateStreamsToPublish(participant, shouldPublishStreams);
                // publish or unpublish is issued on every refresh, whatever the current publish
                // state.
                if (strategy.shouldPublishFromParticipant(this, participant.info)) {
                    Logging.d("Stage: refreshStrategy - publish");
                    publishImpl(handle);
                } else {
                    Logging.d("Stage: refreshStrategy - unpublish");
                    unpublishImpl(handle);
                }
            }
        }
    }

    /**
     * True only when the concrete class itself declares the public method. Example: an interface
     * default, or a method inherited from a superclass, makes getDeclaringClass differ from klass,
     * so this returns false.
     */
    private boolean isStrategyMethodImplemented(Strategy strategy, String name, Class<?> ...types) {
        try {
            Class<? extends Strategy> klass = strategy.getClass();
            Method method = klass.getMethod(name, types);
            return method.getDeclaringClass().equals(klass);
        } catch (NoSuchMethodException e) {
            Logging.e("Strategy doesn't implement " + name + e);
            return false;
        }
    }

    /**
     * When done with a stage, call this to release it. Once released, it should not be accessed.
     */
    @Override
    public void release() {
        // Only the first caller schedules teardown. The handle stays non-zero until the posted
        // step runs on the handler thread.
        if (closed.compareAndSet(false, true)) {
            runOnHandlerIfNeeded(() -> {
                Logging.d("Stage: release");
                stageAudioManager.unregisterStageObject(this);
                session.release();
                handle = 0;
            });
        }
    }

    /**
     * Debug api. This is only for diagnosing sdk issues and cannot be used for any other reason.
     * Simulate node reassignment.
     *
     * @param participantId unique id of participant to be reassigned.
     * @param reassignAsNode name of the node to reassign this participant on.
     */
    void debugSimulateReassignment(String participantId, String reassignAsNode) {
        // Built on the caller's thread, before the hop, and delivered only if the stage has been
        // released by the time the runnable runs.
        BroadcastException closedException = new BroadcastException("Stage", ErrorType.ERROR_INVALID_STATE, -1, "Calling forceNode after Stage is destroyed", true);
        runOnHandlerIfNeeded(() -> {
            if (handle == 0) {
                onError(closedException);
            } else {
                Logging.d("Stage: forceNode participantId=" + participantId + ",node=" + reassignAsNode);
                debugSimulateReassignmentImpl(handle, participantId, reassignAsNode);
            }
        });
    }
    // endregion

    private StageParticipant getLocalParticipant() {
        verifyOnHandler();
        StageParticipant localParticipant = null;
        // Linear scan of the map. It assumes at most one local participant and returns the first
        // one found.
        for (Map.Entry<String, StageParticipant> entry : participantsMap.entrySet()) {
            StageParticipant participant = entry.getValue();
            if (participant.info.isLocal) {
                localParticipant = participant;
                break;
            }
        }
        if (localParticipant == null) {
            throw new IllegalStateException("No local participant found");
        }
        return localParticipant;
    }

    // region Internal callbacks
    private void onConnectionStateChanged(ConnectionState state, BroadcastException e) {
        // Always posted, even from the handler thread, so renderers hear the change after
        // callbacks already queued.
        handler.post(() -> {
            Logging.d("Stage: onConnectionStateChanged " + state.name());

            // Clean up our own state when Stage dies
            if (state == ConnectionState.DISCONNECTED) {
                // Participants are torn down before renderers learn of DISCONNECTED, so they
                // receive stream-removed and participant-left callbacks first. This runs even when
                // the state was already DISCONNECTED.
                unwrapAllAttachedEntities();
            }
            // A repeated state is dropped unless it carries an error. An error is always
            // delivered, even with an unchanged state.
            if (connectionState != state || e != null) {
                connectionState = state;
                for (StageRenderer renderer : renderers) {
                    renderer.onConnectionStateChanged(this, state, e);
                }
            }
        });
    }

    private void onJoinedStage(ParticipantInfo info) {
        handler.post(() -> {
            Logging.d("Stage: onJoinedStage " + info.participantId);
            // Participant events that arrive while not CONNECTED are dropped. This relies on the
            // CONNECTED state callback being posted to the same handler earlier.
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = new StageParticipant(info);
            // A repeated participantId replaces the earlier entry without cleanup callbacks for
            // it.
            participantsMap.put(info.participantId, participant);
            // With a null strategy the participant is recorded, but renderers are not told it
            // joined.
            if (strategy != null) {
                // Get updated participant info notifications
                // Get onJoin notifications for publish for the local participant
                for (StageRenderer renderer : renderers) {
                    renderer.onParticipantJoined(this, info);
                }
                // Only publishing is started here. If the strategy declines, no unpublish call is
                // made.
                if (participant.canPublish() && strategy.shouldPublishFromParticipant(this, participant.info)) {
                    List<LocalStageStream> shouldPublishStreams = strategy.stageStreamsToPublishForParticipant(this, participant.info);
                    if (shouldPublishStreams == null) {
                        // This can be null if the user doesn't need to publish.
                        // Let's guard and set it to an empty list.
                        shouldPublishStreams = new ArrayList<>();
                    }
                    updateStreamsToPublish(participant, shouldPublishStreams);
                    Logging.d("Stage: onJoinedStage publish");
                    publishImpl(handle);
                }
            }
        });
    }

    private void onLocalParticipantMuted(ParticipantInfo info, boolean audioMuted, boolean videoStopped) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantMuted " + info.participantId + "audioMuted=" + audioMuted + ",videoMuted=" + videoStopped);
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }

            StageParticipant localParticipant = getLocalParticipant();
            emitStreamMutedChangeIfNecessary(localParticipant, audioMuted, videoStopped);
        });
    }

    private void onParticipantJoined(ParticipantInfo info) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantJoined " + info.participantId);
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = new StageParticipant(info);
            participantsMap.put(info.participantId, participant);
            if (strategy != null) {
                for (StageRenderer renderer : renderers) {
                    renderer.onParticipantJoined(this, info);
                }
                // Only the desired subscribe type is recorded. Subscribing starts when this
                // participant's publish state later reaches PUBLISHED in
                // onParticipantStateChanged.
                if (getLocalParticipant().canSubscribe()) {
                    participant.desiredSubscribeType = strategy.shouldSubscribeToParticipant(this, participant.info);
                }
            }
        });
    }

    private void onParticipantLeft(String participantId) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantLeft " + participantId);
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null) {
                // Cleanup runs while the entry is still in the map, and it emits removal, publish
                // and left callbacks for this participant.
                participantLeftCleanUp(participant);
                participantsMap.remove(participantId);
            }
        });
    }

    private void onStreamsAdded(String participantId, StageStream[] streams) {
        handler.post(() -> {
            Logging.d("Stage: onStreamsAdded " + participantId);
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null) {
                // Need to check if the local mute states have changed
                for (StageStream stream : streams) {
                    if(stream instanceof AudioStageStream) {
                        if(participant.audioMuted) {
                            stream.setMutedInternal(true);
                        }
                    }
                    if(stream instanceof ImageStageStream) {
                        if(participant.videoStopped) {
                            stream.setMutedInternal(true);
                        }
                    }
                }

                // The same stream delivered twice is added twice.
                participant.streams.addAll(Arrays.asList(streams));
                List<StageStream> streamView = Collections.unmodifiableList(Arrays.asList(streams));
                for (StageRenderer renderer : renderers) {
                    renderer.onStreamsAdded(this, participant.info, streamView);
                }

                // Walks all of the participant's streams, not only the new ones, so existing image
                // streams get a layer selection again.
                for (StageStream stream : participant.streams) {
                    // Stream specific logic for video
                    if (stream instanceof ImageStageStream) {
                        ImageStageStream imageStream = (ImageStageStream) stream;
                        RemoteStageStream.Layer preferredLayer = strategy.preferredLayerForStream(this, participant.info, imageStream);
                        if (!isSubscribeControlCheckDone) {
                            isSubscribeControlCheckDone = true;
                            // Done once per Stage, based on the first image stream seen. The
                            // listener is registered unless that first preferred layer has an
                            // empty label.
                            if (preferredLayer == null || !preferredLayer.label.isEmpty()) {
                                onLayerChangeListenerAddedImpl(handle);
                            }
                        }
                        // A null preferred layer is sent as an empty label.
                        selectLayerImpl(handle, participant.info.participantId, preferredLayer == null ? "" : preferredLayer.label);

                    }
                }
            }
        });
    }

    private void onStreamsRemoved(String participantId, StageStream[] streams) {
        handler.post(() -> {
            Logging.d("Stage: onStreamsRemoved " + participantId);
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null) {
                List<StageStream> streamsToRemove = Arrays.asList(streams);
                // removeAll matches by equals, so equal but distinct stream objects are also
                // removed.
                participant.streams.removeAll(streamsToRemove);
                removeStreams(participant.info, streamsToRemove);
            }
        });
    }

    private void onPublishStateChanged(Stage.PublishState state) {
        handler.post(() -> {
            Logging.d("Stage: onPublishStateChanged " + state.name());
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant localParticipant = getLocalParticipant();
            // On PUBLISHED, each local stream's current configuration is set again so it is pushed
            // to the active publish path before renderers hear the new state.
            if (state == PublishState.PUBLISHED) {
                // reapply audio / video configurations
                for (StageStream stream : localParticipant.streams) {
                    if (stream instanceof ImageLocalStageStream) {
                        ImageLocalStageStream imageStream = (ImageLocalStageStream) stream;
                        imageStream.setVideoConfiguration(imageStream.getVideoConfiguration());
                    } else if (stream instanceof AudioLocalStageStream) {
                        AudioLocalStageStream audioStream = (AudioLocalStageStream) stream;
                        audioStream.setAudioConfiguration(audioStream.getAudioConfiguration());
                    }
                }
            }
            emitPublishStateChangeIfNecessary(localParticipant, state);
        });
    }

    private void onParticipantStateChanged(String participantId, Stage.PublishState state, boolean audioMuteState, boolean videoMuteState) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantStateChanged " + participantId + " to " + state.name() + " with {audioMuted = " + audioMuteState + " videoStopped = " + videoMuteState + " }");
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null) {
                // Publish state is updated first because updateSubscribeStateIfNecessary
                // subscribes only when the stored state is PUBLISHED.
                emitPublishStateChangeIfNecessary(participant, state);
                emitStreamMutedChangeIfNecessary(participant, audioMuteState, videoMuteState);
                updateSubscribeStateIfNecessary(participant);
            }
        });
    }

    private void onParticipantSubscribeStateChanged(String participantId, Stage.SubscribeState state) {
        handler.post(() -> {
            Logging.d("Stage: onParticipantSubscribeStateChanged " + participantId + " to " + state.name());
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = participantsMap.get(participantId);
            // Repeated identical states are not forwarded to renderers.
            if (participant != null && participant.subscribeState != state) {
                participant.subscribeState = state;
                for (StageRenderer renderer : renderers) {
                    renderer.onParticipantSubscribeStateChanged(this, participant.info, state);
                }
            }
        });
    }

    private void onRTCStats(String participantId, boolean isAudio, Map<String, Map<String, String>> rtcStats) {
        // Stats callbacks are not gated on the connection state. They are dropped only when the
        // participant is unknown.
        handler.post(() -> {
            Logging.d("Stage: onRTCStats " + participantId);
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null) {
                for (StageStream stream : participant.streams) {
                    // isAudio routes the same stats map to either the audio or the video streams
                    // of the participant.
                    if (stream.getStreamType() == StageStream.Type.AUDIO && isAudio) {
                        stream.processRTCStats(rtcStats);
                    } else if (stream.getStreamType() == StageStream.Type.VIDEO && !isAudio) {
                        stream.processRTCStats(rtcStats);
                    }
                }
            }
        });
    }

    private void onLocalAudioStats(String participantId, LocalAudioStats localAudioStats) {
        handler.post(() -> {
            Logging.d("Stage: onLocalAudioStats " + participantId);
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null && participant.info.isLocal) {
                // Call onStats for local audio streams (the only streams for local participant)
                for (StageStream stream : participant.streams) {
                    if (stream.getStreamType() == StageStream.Type.AUDIO) {
                        stream.processLocalAudioStats(localAudioStats);
                    }
                }
            }
        });
    }

    private void onLocalVideoStats(String participantId, LocalVideoStats[] localVideoStats) {
        handler.post(() -> {
            Logging.d("Stage: onLocalVideoStats " + participantId);
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null && participant.info.isLocal) {
                // Call onStats for local video streams (the only streams for local participant)
                for (StageStream stream : participant.streams) {
                    if (stream.getStreamType() == StageStream.Type.VIDEO) {
                        stream.processLocalVideoStats(Arrays.asList(localVideoStats));
                    }
                }
            }
        });
    }

    private void onRemoteAudioStats(String participantId, RemoteAudioStats remoteAudioStats) {
        handler.post(() -> {
            Logging.d("Stage: onRemoteAudioStats " + participantId);
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null && !participant.info.isLocal) {
                // Call onStats for remote audio streams
                for (StageStream stream : participant.streams) {
                    if (stream.getStreamType() == StageStream.Type.AUDIO) {
                        stream.processRemoteAudioStats(remoteAudioStats);
                    }
                }
            }
        });
    }

    private void onRemoteVideoStats(String participantId, RemoteVideoStats remoteVideoStats) {
        handler.post(() -> {
            Logging.d("Stage: onRemoteVideoStats " + participantId);
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null && !participant.info.isLocal) {
                // Call onStats for remote video streams
                for (StageStream stream : participant.streams) {
                    if (stream.getStreamType() == StageStream.Type.VIDEO) {
                        stream.processRemoteVideoStats(remoteVideoStats);
                    }
                }
            }
        });
    }

    private void onStreamLayersChanged(String participantId, RemoteStageStream.Layer[] layers) {
        handler.post(() -> {
            Logging.d("Stage: onStreamLayersChanged " + participantId);
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null && !participant.info.isLocal) {
                for (StageStream stream : participant.streams) {
                    if (stream instanceof ImageStageStream) {
                        ImageStageStream imageStream = (ImageStageStream) stream;
                        // get updated notifications for stream
                        List<RemoteStageStream.Layer> layerView = Collections.unmodifiableList(Arrays.asList(layers));
                        for (StageRenderer renderer : renderers) {
                            renderer.onStreamLayersChanged(this, participant.info, imageStream, layerView);
                        }
                        imageStream.changeLayers(layerView);

                        // re-run subscribe logic, select layer again
                        RemoteStageStream.Layer preferredLayer = strategy.preferredLayerForStream(this, participant.info, imageStream);
                        selectLayerImpl(handle, participant.info.participantId, preferredLayer == null ? "" : preferredLayer.label);
                    }
                }
            }
        });
    }

    private void onStreamLayerSelected(final String participantId, final RemoteStageStream.Layer layer, final RemoteStageStream.LayerSelectedReason reason) {
        handler.post(() -> {
            Logging.d("Stage: onStreamLayerSelected " + participantId);
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null && !participant.info.isLocal) {
                for (StageStream stream : participant.streams) {
                    if (stream instanceof ImageStageStream) {
                        ImageStageStream imageStream = (ImageStageStream) stream;
                        // get updated notifications for stream
                        for (StageRenderer renderer : renderers) {
                            // Renderers hear the selection before the stream records it.
                            renderer.onStreamLayerSelected(this, participant.info, imageStream, layer, reason);
                        }
                        imageStream.selectLayer(layer, reason);
                    }
                }
            }
        });
    }

    private void onStreamAdaptionChanged(String participantId, boolean adaption) {
        handler.post(() -> {
            Logging.d("Stage: onStreamAdaptionChanged " + participantId);
            if (connectionState != ConnectionState.CONNECTED) {
                return;
            }
            StageParticipant participant = participantsMap.get(participantId);
            if (participant != null && !participant.info.isLocal) {
                for (StageStream stream : participant.streams) {
                    if (stream instanceof ImageStageStream) {
                        ImageStageStream imageStream = (ImageStageStream) stream;
                        // get updated notifications for stream
                        for (StageRenderer renderer : renderers) {
                            renderer.onStreamAdaptionChanged(this, participant.info, imageStream, adaption);
                        }
                        imageStream.changeAdaption(adaption);
                    }
                }
            }
        });
    }

    private void onError(final BroadcastException e) {
        // Posted even when already on the handler thread, so errors reach renderers
        // asynchronously.
        handler.post(() -> {
            Logging.e(e.getDetail());
            for (StageRenderer renderer : renderers) {
                renderer.onError(e);
            }
        });
    }

    private void onAnalyticsEvent(String eventName, String eventData) {
        handler.post(() -> {
            Logging.d("Stage: onAnalyticsEvent " + eventName + " " + eventData);
            for (StageRenderer renderer : renderers) {
                // Only renderers that implement AnalyticsStageRenderer receive analytics events.
                if (renderer instanceof AnalyticsStageRenderer) {
                    ((AnalyticsStageRenderer)renderer).onAnalyticsEvent(eventName, eventData);
                }
            }
        });
    }
    // endregion


    // region Internal Implementation Utilities
    private void verifyOnHandler() {
        // Compares against the main looper's thread, because the handler is built on
        // Looper.getMainLooper().
        if (handler.getLooper().getThread() != Thread.currentThread()) {
            throw new BroadcastException("Stage", ErrorType.ERROR_WRONG_THREAD, 0, "API called from a thread other than the required Handler", true);
        }
    }

    private void runOnHandlerIfNeeded(Runnable runnable) {
        // Runs inline on the main thread. From any other thread the call returns before the work
        // happens.
        if (handler.getLooper().getThread() == Thread.currentThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }

    private void emitPublishStateChangeIfNecessary(StageParticipant participant, Stage.PublishState state) {
        verifyOnHandler();
        // The first report is always emitted, even when the new state equals the stored default.
        if (participant.publishState != state || !participant.hasReportedPublishStateAtLeastOnce) {
            participant.publishState = state;
            participant.hasReportedPublishStateAtLeastOnce = true;
            for (StageRenderer renderer : renderers) {
                renderer.onParticipantPublishStateChanged(this, participant.info, participant.publishState);
            }
        }
    }

    private void emitStreamMutedChangeIfNecessary(StageParticipant participant, boolean bitcodeAudioMuted, boolean bitcodeVideoMuted) {
        verifyOnHandler();
        // Every stream is compared against the previous flags, which are overwritten only after
        // the loop.
        ArrayList<StageStream> mutedChangedStreams = new ArrayList<>();
        for (StageStream stream : participant.streams) {
            // if muted state is different between what we previously stored and what bitcode says, re-set internal muted value + add to list of streams that changed
            if (stream instanceof AudioStageStream && participant.audioMuted != bitcodeAudioMuted) {
                stream.setMutedInternal(bitcodeAudioMuted);
                mutedChangedStreams.add(stream);
            }
            if (stream instanceof AudioLocalStageStream && participant.audioMuted != bitcodeAudioMuted) {
                mutedChangedStreams.add(stream);
            }
            if (stream instanceof ImageStageStream && participant.videoStopped != bitcodeVideoMuted) {
                stream.setMutedInternal(bitcodeVideoMuted);
                mutedChangedStreams.add(stream);
            }
            if (stream instanceof ImageLocalStageStream && participant.videoStopped != bitcodeVideoMuted) {
                mutedChangedStreams.add(stream);
            }
        }
        // The flags are stored even when the participant has no streams. In that case no callback
        // is made.
        participant.audioMuted = bitcodeAudioMuted;
        participant.videoStopped = bitcodeVideoMuted;
        if (!mutedChangedStreams.isEmpty()) {
            List<StageStream> mutedChangedView = Collections.unmodifiableList(mutedChangedStreams);
            for (StageRenderer renderer : renderers) {
                renderer.onStreamsMutedChanged(this, participant.info, mutedChangedView);
            }
        }
    }

    private void unwrapAllAttachedEntities() {
        verifyOnHandler();
        // participantLeftCleanUp does not touch the map, so iterating here is safe. The map is
        // cleared only after the loop.
        for (Map.Entry<String, StageParticipant> entry : participantsMap.entrySet()) {
            StageParticipant participant = entry.getValue();
            participantLeftCleanUp(participant);
        }
        participantsMap.clear();
    }

    private void participantLeftCleanUp(StageParticipant participant) {
        if (!participant.streams.isEmpty()) {
            // Devices are detached only for participants that can publish. Remote streams are just
            // unbound from the native stage.
            if (participant.canPublish()) {
                for (StageStream stream : participant.streams) {
                    session.detachDevice(stream.getDevice());
                }
            }
            // The list passed is the live streams list, cleared right after. A renderer that keeps
            // the view will see it empty, so it must copy it during the callback.
            removeStreams(participant.info, participant.streams);
            participant.streams.clear();
        }

        // Emits NOT_PUBLISHED even for a participant whose state was never reported.
        emitPublishStateChangeIfNecessary(participant, PublishState.NOT_PUBLISHED);

        boolean wasSubscribed = participant.subscribeState != SubscribeState.NOT_SUBSCRIBED;
        participant.subscribeState = SubscribeState.NOT_SUBSCRIBED;
        for (StageRenderer renderer : renderers) {
            if (wasSubscribed) {
                renderer.onParticipantSubscribeStateChanged(this, participant.info, SubscribeState.NOT_SUBSCRIBED);
            }

            renderer.onParticipantLeft(this, participant.info);
        }
    }

    private void removeStreams(ParticipantInfo participantInfo, List<StageStream> streams) {
        // detach the streams from the native stage
        for (StageStream stream : streams) {
            // A zero handle unbinds the stream from the native stage.
            stream.setHandle(0);
        }
        List<StageStream> streamView = Collections.unmodifiableList(streams);
        for (StageRenderer renderer : renderers) {
            renderer.onStreamsRemoved(this, participantInfo, streamView);
        }
    }

    private void updateSubscribeStateIfNecessary(StageParticipant participant) {
        verifyOnHandler();

        // Subscribing needs a local participant that can subscribe, a remote participant that is
        // PUBLISHED, and a strategy. The local-participant lookup throws if none is present.
        if (!getLocalParticipant().canSubscribe() || participant.publishState != PublishState.PUBLISHED || strategy == null) {
            return;
        }

        SubscribeType desiredSubscribeType = participant.desiredSubscribeType;
        if (desiredSubscribeType != SubscribeType.NONE) {
            // The configuration is applied before subscribeImpl. subscribeImpl is issued on every
            // call, even if already subscribed.
            SubscribeConfiguration subscribeConfiguration = strategy.subscribeConfigrationForParticipant(this, participant.info);
            setSubscribeConfigurationImpl(handle, participant.info.participantId, subscribeConfiguration);
            Logging.d("Stage: updateSubscribeStateIfNecessary - subscribing to " + participant.info.participantId);
            subscribeImpl(handle, participant.info.participantId);

            if (desiredSubscribeType == SubscribeType.AUDIO_ONLY) {
                Logging.d("Stage: updateSubscribeStateIfNecessary - pausing " + participant.info.participantId);
                // AUDIO_ONLY subscribes fully and then pauses video, rather than subscribing to
                // audio alone.
                pauseVideoImpl(handle, participant.info.participantId);
            } else if (desiredSubscribeType == SubscribeType.AUDIO_VIDEO) {
                Logging.d("Stage: updateSubscribeStateIfNecessary - unpausing " + participant.info.participantId);
                // AUDIO_VIDEO resumes video and re-selects the preferred layer for each image
                // stream.
                resumeVideoImpl(handle, participant.info.participantId);
                for (StageStream stream : participant.streams) {
                    if (stream instanceof ImageStageStream) {
                        ImageStageStream imageStream = (ImageStageStream) stream;
                        RemoteStageStream.Layer preferredLayer = strategy.preferredLayerForStream(this, participant.info, imageStream);
                        selectLayerImpl(handle, participant.info.participantId, preferredLayer == null ? "" : preferredLayer.label);
                    }
                }
            }
        } else if (desiredSubscribeType == SubscribeType.NONE) {
            Logging.d("Stage: updateSubscribeStateIfNecessary - unsubscribing from " + participant.info.participantId);
            unsubscribeImpl(handle, participant.info.participantId);
        }
    }

    private void updateStreamsToPublish(StageParticipant participant, List<LocalStageStream> streamsToPublish) {
        verifyOnHandler();
        int newNumAudioStreams = 0;
        int newNumVideoStreams = 0;
        // Validation finishes before any state changes. Example: [audio, video] passes; [audio,
        // audio] throws on the second entry. Streams of any other type count as neither.
        for (LocalStageStream stream : streamsToPublish) {
            if (stream instanceof AudioLocalStageStream) {
                newNumAudioStreams++;
            } else if (stream instanceof ImageLocalStageStream) {
                newNumVideoStreams++;
            }

            if (newNumAudioStreams > 1 || newNumVideoStreams > 1) {
                // This exception propagates out of refreshStrategyInternal or onJoinedStage to the
                // caller or the handler.
                throw new BroadcastException("StrategyArbiter", ErrorType.ERROR, 0, "more than one audio stream or video stream", false);
            }
        }

        /*
         * We need to compute the difference between the list of current streams and the output
         * of the user strategy (does it still use a stream, does it no longer use that stream, is
         * it using a new stream, state of that stream).
         */

        // Compute changes between now and before.
        ArrayList<LocalStageStream> newStreams = new ArrayList<>();
        ArrayList<StageStream> oldStreams = new ArrayList<>(participant.streams);
        ArrayList<LocalStageStream> streamsToAttach = new ArrayList<>();
        for (LocalStageStream stream : streamsToPublish) {
            boolean hasSameDeviceType = false;
            StageStream oldStream = null;
            // Each requested stream is bound to the stage handle, and its own mute and
            // configuration values are set again so they reach that handle.
            stream.setHandle(handle);
            stream.setMuted(stream.getMuted());
            stream.setVideoConfiguration(stream.getVideoConfiguration());
            stream.setAudioConfiguration(stream.getAudioConfiguration());

            // Matching is by device type. The first old stream of the same type is consumed
            // whether or not its urn matches. Example: old camera A with new camera A keeps the
            // stream; old camera A with new camera B exchanges A for B.
            Device.Descriptor.DeviceType logicalGroup = stream.getDevice().getDescriptor().type;
            Iterator<StageStream> oldStreamIt = oldStreams.iterator();
            while (oldStreamIt.hasNext()) {
                StageStream candidateStream = oldStreamIt.next();
                Device.Descriptor.DeviceType candidateGroup = candidateStream.getDevice().getDescriptor().type;
                if (candidateGroup == logicalGroup) {
                    // same device type: only treat it as the same stream when it is the same device
                    hasSameDeviceType = candidateStream.getDevice().getDescriptor().urn.equals(stream.getDevice().getDescriptor().urn);
                    oldStream = candidateStream;
                    oldStreamIt.remove();
                    break;
                }
            }

            // if new device, assume we're upgrading
            if (!hasSameDeviceType && oldStream != null) {
                Logging.d("Stage: updateStreamsToPublish - exchanging " + oldStream.getDevice().getDescriptor().friendlyName + " for " + stream.getDevice().getDescriptor().friendlyName);
                try {
                    session.exchangeDevices(
                            oldStream.getDevice(),
                            stream.getDevice().getDescriptor(),
                            null
                    );
                    newStreams.add(stream);
                } catch (BroadcastException e) {
                    // When the exchange is rejected, the old stream goes back into oldStreams so
                    // it is detached below, and the new stream is attached fresh.
                    if (e.getError() == ErrorType.ERROR_INVALID_PARAMETER) {
                        // exchange is not possible, choose default behavior of picking one of the duplicate streams
                        oldStreams.add(oldStream);
                        streamsToAttach.add(stream);
                    } else {
                        // On any other error the new stream is dropped from newStreams, and the
                        // old one is neither kept nor detached.
                        onError(e);
                    }
                }
            } else if (!hasSameDeviceType) {
                streamsToAttach.add(stream);
            } else {
                newStreams.add(stream);
            }
            stream.setParticipantInfo(participant.info);
        }

        // detach the streams that are no longer published
        for (StageStream stream : oldStreams) {
            // Whatever is left in oldStreams matched no requested stream of its device type.
            stream.setHandle(0);
            Logging.d("Stage: updateStreamsToPublish - detaching " + stream.getDevice().getDescriptor().friendlyName);
            session.detachDevice(stream.getDevice());
        }

        // need to remove delta between old streams and new streams
        ArrayList<StageStream> removalStreams = new ArrayList<>();
        for (StageStream oldStream : participant.streams) {
            boolean isInNewList = false;
            for (LocalStageStream newStream : streamsToPublish) {
                // Identity comparison, so an exchanged old stream, being a different object, is
                // reported as removed.
                if (newStream == oldStream) {
                    isInNewList = true;
                    break;
                }
            }
            if (!isInNewList) removalStreams.add(oldStream);
        }

        if (!removalStreams.isEmpty()) {
            List<StageStream> streamView = Collections.unmodifiableList(removalStreams);
            for (StageRenderer renderer : renderers) {
                renderer.onStreamsRemoved(this, participant.info, streamView);
            }
        }

        // need to add delta between new streams and old streams
        for (LocalStageStream stream : streamsToAttach) {
            Logging.d("Stage: updateStreamsToPublish - attaching " + stream.getDevice().getDescriptor().friendlyName);
            try {
                session.attachDevice(stream.getDevice());
                // Every attached device is bound to the mixer slot named "default".
                session.mixer.bind(stream.getDevice(), "default");
                // Added only after attach and bind succeed. A failure is reported through onError
                // and the stream is left out.
                newStreams.add(stream);

            } catch (BroadcastException e) {
                onError(e);
            }
        }

        ArrayList<LocalStageStream> addedStreams = new ArrayList<>();
        for (LocalStageStream newStream : newStreams) {
            boolean isOldStream = false;
            for (StageStream oldStream : participant.streams) {
                // Identity again, so a kept stream is not re-announced, but an exchanged or newly
                // attached one is.
                if (newStream == oldStream) {
                    isOldStream = true;
                    break;
                }
            }
            if (!isOldStream) addedStreams.add(newStream);
        }

        if (!addedStreams.isEmpty()) {
            List<StageStream> streamView = Collections.unmodifiableList(addedStreams);
            for(StageRenderer renderer : renderers) {
                renderer.onStreamsAdded(this, participant.info, streamView);
            }
        }

        // update state
        participant.streams.clear();
        participant.streams.addAll(newStreams);
        // Audio and video presence comes from the requested list, not from what actually attached.
        onSourceMediaChangedImpl(handle, newNumAudioStreams > 0, newNumVideoStreams > 0);
    }


    private native boolean publishImpl(long handle);

    private native void unpublishImpl(long handle);

    private native void setSubscribeConfigurationImpl(long handle, String participantId, SubscribeConfiguration configuration);

    private native boolean subscribeImpl(long handle, String participantId);

    private native void unsubscribeImpl(long handle, String participantId);

    private native void pauseVideoImpl(long handle, String participantId);

    private native void resumeVideoImpl(long handle, String participantId);

    private native void selectLayerImpl(long handle, String participantId, String layerId);

    private native void onLayerChangeListenerAddedImpl(long handle);

    private native void onSourceMediaChangedImpl(long handle, boolean hasAudio, boolean hasVideo);

    private native RemoteStageStream.Layer getDefaultLayerImpl();

    private native void setVoiceCommunicationImpl(long handle, boolean on);

    private native void audioRouteChangedImpl(long handle, AudioRouteInfo[] routes);

    private void initAudio() {
       stageAudioManager.initStageAudio(this);
    }

    // endregion
}
