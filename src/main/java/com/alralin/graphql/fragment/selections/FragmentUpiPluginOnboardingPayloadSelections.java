/*
 * Holds the selection list for the UPI plugin onboarding payload fragment, built a single time at
 * class initialization and shared by every get__root call on INSTANCE.
 */
package com.alralin.graphql.fragment.selections;

import com.apollographql.apollo.api.GraphQLType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Selection;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.JsonObject;

import java.util.List;

import o.Assertions;
import o.Lists;

public final class FragmentUpiPluginOnboardingPayloadSelections {
    public static final FragmentUpiPluginOnboardingPayloadSelections INSTANCE =
            new FragmentUpiPluginOnboardingPayloadSelections();

    /**
     * Five of the six fields pass their type through Assertions.checkNotNull: the four strings
     * signaturePayload, protected, signature and action, plus the boolean showStatusScreen.
     * udfParameters alone uses the bare JsonObject type.
     */
    private static final List<Selection> __root = Lists.listOf(new ResponseField.Builder("signaturePayload", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("protected", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("signature", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("action", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("showStatusScreen", Assertions.<GraphQLType>checkNotNull(GraphQLBoolean.Companion.getType())).build(), new ResponseField.Builder("udfParameters", JsonObject.Companion.getType()).build());

    private FragmentUpiPluginOnboardingPayloadSelections() {
    }

    public final List<Selection> get__root() {
        return __root;
    }
}
