/*
 * Describes the fields the GraphQL me query reads from its User result: a flat set of profile,
 * contact, verification and referral values, plus two nested objects for state and Firebase
 * project settings. The nested lists are declared before __me, which attaches them, because static
 * finals initialize in textual order. get__root hands out the finished root through INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.FirebaseData;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.State;
import com.app.dream11.core.service.graphql.api.type.User;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.core.service.graphql.api.type.VerificationStatus;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class MeQuerySelections {
    public static final MeQuerySelections INSTANCE = new MeQuerySelections();

    /**
     * State read as a numeric id and a name, both with wrapped types.
     */
    private static final List<onSetRepeatMode> __state = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), 
            new onRewind.getEntries("name", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
    });

    /**
     * Firebase project name, API key and database URL as strings; this list only names them, and
     * their values come back in the response.
     */
    private static final List<onSetRepeatMode> __firebaseKey = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("firebaseProjectName", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("firebaseProjectApiKey", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("firebaseProjectDbUrl", GraphQLString.Companion.getType()).Instrument()
    });

    /**
     * Sixteen selections: fourteen plain values, of which only id, showOnboarding and verified
     * have types wrapped by onRemoveQueueItemAt.InstrumentAction, followed by state and
     * firebaseKey, which expand into the two lists above.
     */
    private static final List<onSetRepeatMode> __me = getAttributeDouble.InstrumentAction(new onSetRepeatMode[] {
            new onRewind.getEntries("id", onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType())).Instrument(), 
            new onRewind.getEntries("emailId", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("userType", UserType.Companion.getType()).Instrument(), 
            new onRewind.getEntries("teamName", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("showOnboarding", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument(),
            new onRewind.getEntries("verified", onRemoveQueueItemAt.InstrumentAction(VerificationStatus.Companion.getType())).Instrument(), 
            new onRewind.getEntries("name", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("isMobileVerified", GraphQLBoolean.Companion.getType()).Instrument(), 
            new onRewind.getEntries("userSegment", GraphQLInt.Companion.getType()).Instrument(), 
            new onRewind.getEntries("mobileNumber", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("referralCode", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("firstNameV1", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("utmRef", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("utmSource", GraphQLString.Companion.getType()).Instrument(), 
            new onRewind.getEntries("state", State.Companion.getType()).InstrumentAction(__state).Instrument(),
            new onRewind.getEntries("firebaseKey", FirebaseData.Companion.getType()).InstrumentAction(__firebaseKey).Instrument()
    });

    /**
     * Root with the single field me of type User, expanded through __me; unlike the match list
     * root, it passes no arguments.
     */
    private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
            new onRewind.getEntries("me", onRemoveQueueItemAt.InstrumentAction(User.Companion.getType())).InstrumentAction(__me).Instrument()
    );

    private MeQuerySelections() {
    }

    /**
     * Returns the shared root list built once at class initialization.
     */
    public final List<onSetRepeatMode> get__root() {
        return __root;
    }
}
