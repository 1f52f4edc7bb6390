// Stand-in for the IVS broadcast SDK (com.amazonaws.ivs:ivs-broadcast), which no registry serves: a device-level SDK
// whose work runs in its native library. The SDK's own Java layer of the tree runs over these classes.
package com.amazonaws.ivs.broadcast;

import java.util.Collections;
import java.util.Map;

/** Who a stage participant is: its id, its user, whether it is this device's, what it may do and its attributes. */
public class ParticipantInfo {
    public final String participantId;
    public final String userId;
    public final boolean isLocal;
    final boolean canPublish;
    final boolean canSubscribe;
    /** The attributes the participant's token carries (e.g. a user type, a profile picture). */
    public final Map<String, String> attributes;

    ParticipantInfo(String participantId, String userId, boolean isLocal, boolean canPublish, boolean canSubscribe) {
        this(participantId, userId, isLocal, canPublish, canSubscribe, Collections.emptyMap());
    }

    ParticipantInfo(String participantId, String userId, boolean isLocal, boolean canPublish, boolean canSubscribe,
                    Map<String, String> attributes) {
        this.participantId = participantId;
        this.userId = userId;
        this.isLocal = isLocal;
        this.canPublish = canPublish;
        this.canSubscribe = canSubscribe;
        this.attributes = Collections.unmodifiableMap(attributes);
    }
}
