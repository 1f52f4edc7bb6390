package testing;

import android.content.Context;
import com.amazonaws.ivs.broadcast.BroadcastCore;
import com.amazonaws.ivs.broadcast.Stage;
import com.amazonaws.ivs.broadcast.StageConfiguration;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * Binds the native methods that the IVS broadcast SDK's Stage declares (its engine, libbroadcastcore) to the engine's
 * stand-in, stubs/com/amazonaws/ivs/broadcast/BroadcastCore, as JNI binds them to the library on a device. Robolectric,
 * which stands in for Android here, makes those methods callable (robolectric.properties instruments the SDK's
 * package); the ones not bound here do nothing.
 */
public final class IvsStageNatives {
    private IvsStageNatives() {}

    @Implements(value = Stage.class, isInAndroidSdk = false)
    public static class StageNatives {
        @RealObject private Stage stage;

        @Implementation
        protected long instantiate(Context context, String packageName, String token, StageConfiguration config, String logLevel) {
            return BroadcastCore.instantiate(stage, context);
        }

        @Implementation
        protected void joinImpl(long handle, String token) {
            BroadcastCore.join(handle, token);
        }

        @Implementation
        protected void leaveImpl(long handle) {
            BroadcastCore.leave(handle);
        }

        @Implementation
        protected boolean publishImpl(long handle) {
            return BroadcastCore.publish(handle);
        }

        @Implementation
        protected boolean subscribeImpl(long handle, String participantId) {
            return BroadcastCore.subscribe(handle, participantId);
        }

        @Implementation
        protected void onSourceMediaChangedImpl(long handle, boolean hasAudio, boolean hasVideo) {
            BroadcastCore.sourceMediaChanged(handle, hasAudio, hasVideo);
        }
    }

    /** The stage's session shares the stage's engine handle: releasing it releases the stage's place in the engine. */
    @Implements(className = "com.amazonaws.ivs.broadcast.Stage$SessionWrapper", isInAndroidSdk = false)
    public static class SessionNatives {
        @Implementation
        protected void releaseImpl(long handle) {
            BroadcastCore.release(handle);
        }
    }
}
