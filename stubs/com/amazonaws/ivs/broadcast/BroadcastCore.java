// Stand-in for the stage engine of the IVS broadcast SDK's native library (libbroadcastcore), which no registry serves
// and which cannot load here, and for the stage service that engine connects to: a device-level SDK and a media server.
// The SDK's Stage (in the tree) declares its engine as native methods; where the app runs here (under Robolectric) those
// are bound to this class (src/test/java/testing/IvsStageNatives.java), as JNI binds them to the library on a device.
// It reads the stage token (a JWT: participant id, user, attributes, capabilities, stage), connects and disconnects,
// publishes and subscribes, and keeps the stages joined in this process in memory, so that every stage joined with a
// token of the same stage sees the others: they join, publish, (un)mute and leave, and each gets the others' streams
// when it subscribes. Its calls back into Stage go through Stage's private callbacks, as the native engine's do.
// No media flows: there is no capture, encoder or network transport here.
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BroadcastCore {
    private static final class Member {
        final Stage stage;
        final Context context;
        final long handle;
        String stageArn;
        ParticipantInfo info;
        boolean connected;
        boolean published;
        boolean hasAudio;
        boolean hasVideo;
        boolean audioMuted;
        boolean videoStopped;
        final Set<String> subscribed = new HashSet<>();

        Member(Stage stage, Context context, long handle) {
            this.stage = stage;
            this.context = context;
            this.handle = handle;
        }
    }

    private static final Map<Long, Member> members = new LinkedHashMap<>();
    private static long nextHandle = 1;

    private BroadcastCore() {}

    public static synchronized long instantiate(Stage stage, Context context) {
        long handle = nextHandle++;
        members.put(handle, new Member(stage, context, handle));
        return handle;
    }

    /** Connects with the token: the stage hears CONNECTING, CONNECTED and its own join, then who is already there. */
    public static synchronized void join(long handle, String token) {
        Member me = members.get(handle);
        if (me == null) {
            throw new BroadcastException("Stage", ErrorType.ERROR_INVALID_STATE, -1, "Stage is not instantiated", true);
        }
        if (me.connected) {
            throw new BroadcastException("Stage", ErrorType.ERROR_INVALID_STATE, -1, "Already joined", false);
        }
        JSONObject claims = claims(token);
        String participantId = claims.optString("jti");
        String stageArn = claims.optString("topic");
        if (participantId.isEmpty() || stageArn.isEmpty()) {
            throw invalidToken();
        }
        JSONObject capabilities = claims.optJSONObject("capabilities");
        Map<String, String> attributes = new HashMap<>();
        JSONObject given = claims.optJSONObject("attributes");
        if (given != null) {
            for (Iterator<String> keys = given.keys(); keys.hasNext(); ) {
                String key = keys.next();
                attributes.put(key, given.optString(key));
            }
        }
        me.stageArn = stageArn;
        me.info = new ParticipantInfo(participantId, claims.optString("user_id"), true,
                capabilities != null && capabilities.optBoolean("allow_publish"),
                capabilities != null && capabilities.optBoolean("allow_subscribe"), attributes);

        call(me.stage, "onConnectionStateChanged", Stage.ConnectionState.CONNECTING, null);
        call(me.stage, "onConnectionStateChanged", Stage.ConnectionState.CONNECTED, null);
        call(me.stage, "onJoinedStage", me.info);
        for (Member other : othersOn(me)) {
            call(me.stage, "onParticipantJoined", remoteInfo(other));
            if (other.published) {
                call(me.stage, "onParticipantStateChanged", other.info.participantId, Stage.PublishState.PUBLISHED,
                        other.audioMuted, other.videoStopped);
            }
            call(other.stage, "onParticipantJoined", remoteInfo(me));
        }
        me.connected = true;
    }

    public static synchronized void leave(long handle) {
        Member me = members.get(handle);
        if (me == null) return;
        disconnect(me);
        call(me.stage, "onConnectionStateChanged", Stage.ConnectionState.DISCONNECTED, null);
    }

    /** Publishes what the stage attached; the others on the stage learn that this participant publishes. */
    public static synchronized boolean publish(long handle) {
        Member me = members.get(handle);
        if (me == null || !me.connected) return false;
        if (me.published) return true;
        me.published = true;
        call(me.stage, "onPublishStateChanged", Stage.PublishState.ATTEMPTING_PUBLISH);
        call(me.stage, "onPublishStateChanged", Stage.PublishState.PUBLISHED);
        tellOthersState(me);
        return true;
    }

    public static synchronized void sourceMediaChanged(long handle, boolean hasAudio, boolean hasVideo) {
        Member me = members.get(handle);
        if (me == null) return;
        me.hasAudio = hasAudio;
        me.hasVideo = hasVideo;
    }

    /** Subscribes to a publishing participant once: the stage gets its audio and video streams. */
    public static synchronized boolean subscribe(long handle, String participantId) {
        Member me = members.get(handle);
        if (me == null || !me.connected) return false;
        Member publisher = null;
        for (Member other : othersOn(me)) {
            if (other.info.participantId.equals(participantId)) publisher = other;
        }
        if (publisher == null || !publisher.published) return false;
        if (!me.subscribed.add(participantId)) return true;
        call(me.stage, "onParticipantSubscribeStateChanged", participantId, Stage.SubscribeState.ATTEMPTING_SUBSCRIBE);
        call(me.stage, "onParticipantSubscribeStateChanged", participantId, Stage.SubscribeState.SUBSCRIBED);
        List<StageStream> streams = remoteStreams(me, publisher);
        if (!streams.isEmpty()) {
            call(me.stage, "onStreamsAdded", participantId, streams.toArray(new StageStream[0]));
        }
        return true;
    }

    /** A local stream was (un)muted: the stage hears its participant's flags, and so do the others. */
    static synchronized void streamMuted(long handle, StageStream.Type type, boolean muted) {
        Member me = members.get(handle);
        if (me == null) return;
        if (type == StageStream.Type.AUDIO) {
            me.audioMuted = muted;
        } else {
            me.videoStopped = muted;
        }
        if (me.connected) {
            call(me.stage, "onLocalParticipantMuted", me.info, me.audioMuted, me.videoStopped);
            tellOthersState(me);
        }
    }

    /** The stage is gone: it leaves the stage without being told. */
    public static synchronized void release(long handle) {
        Member me = members.remove(handle);
        if (me != null) disconnect(me);
    }

    private static void disconnect(Member me) {
        if (!me.connected) return;
        me.connected = false;
        me.published = false;
        me.audioMuted = false;
        me.videoStopped = false;
        me.subscribed.clear();
        for (Member other : othersOn(me)) {
            other.subscribed.remove(me.info.participantId);
            call(other.stage, "onParticipantLeft", me.info.participantId);
        }
    }

    private static void tellOthersState(Member me) {
        for (Member other : othersOn(me)) {
            call(other.stage, "onParticipantStateChanged", me.info.participantId,
                    me.published ? Stage.PublishState.PUBLISHED : Stage.PublishState.NOT_PUBLISHED, me.audioMuted, me.videoStopped);
        }
    }

    private static List<Member> othersOn(Member me) {
        List<Member> others = new ArrayList<>();
        for (Member m : members.values()) {
            if (m != me && m.connected && m.stageArn.equals(me.stageArn)) others.add(m);
        }
        return others;
    }

    private static ParticipantInfo remoteInfo(Member m) {
        return new ParticipantInfo(m.info.participantId, m.info.userId, false, m.info.canPublish, m.info.canSubscribe, m.info.attributes);
    }

    /** The publisher's audio and video as streams of the subscriber, over participant sources as the engine makes them. */
    private static List<StageStream> remoteStreams(Member subscriber, Member publisher) {
        String id = publisher.info.participantId;
        List<StageStream> streams = new ArrayList<>();
        try {
            if (publisher.hasAudio) {
                Device.Descriptor d = ParticipantImageSource.createParticipantDescriptor(publisher.stageArn, id, true);
                Device device = create(ParticipantAudioSource.class, new Class<?>[]{Device.Descriptor.class, Context.class, String.class, long.class},
                        d, subscriber.context, d.urn, subscriber.handle);
                streams.add(new AudioStageStream(device, id));
            }
            if (publisher.hasVideo) {
                Device.Descriptor d = ParticipantImageSource.createParticipantDescriptor(publisher.stageArn, id, false);
                Device device = create(ParticipantImageSource.class,
                        new Class<?>[]{Device.Descriptor.class, Context.class, Handler.class, String.class, long.class},
                        d, subscriber.context, new Handler(Looper.getMainLooper()), d.urn, subscriber.handle);
                streams.add(create(ImageStageStream.class, new Class<?>[]{Device.class, String.class}, device, id));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return streams;
    }

    private static <T> T create(Class<T> type, Class<?>[] parameterTypes, Object... args) throws ReflectiveOperationException {
        Constructor<T> constructor = type.getDeclaredConstructor(parameterTypes);
        constructor.setAccessible(true);
        return constructor.newInstance(args);
    }

    private static void call(Stage stage, String callback, Object... args) {
        for (Method method : Stage.class.getDeclaredMethods()) {
            if (method.getName().equals(callback) && method.getParameterTypes().length == args.length) {
                try {
                    method.setAccessible(true);
                    method.invoke(stage, args);
                    return;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("Stage has no callback " + callback);
    }

    /** The claims of a JWT (header.claims.signature, each base64url). */
    private static JSONObject claims(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length != 3) throw invalidToken();
        try {
            return new JSONObject(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
        } catch (IllegalArgumentException | JSONException e) {
            throw invalidToken();
        }
    }

    private static BroadcastException invalidToken() {
        return new BroadcastException("Stage", ErrorType.ERROR_INVALID_PARAMETER, -1, "Invalid stage token", true);
    }
}
