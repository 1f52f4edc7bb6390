/*
 * Defines the selection list for the UPI plugin initiate payload fragment, created once when the
 * class initializes and read through get__root on the single INSTANCE. It extends the four
 * signature fields with five more.
 */
package com.alralin.graphql.fragment.selections;

import com.apollographql.apollo.api.GraphQLType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Selection;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLString;

import java.util.List;

import o.Assertions;
import o.Lists;

public final class FragmentUpiPluginInitiatePayloadSelections {
    public static final FragmentUpiPluginInitiatePayloadSelections INSTANCE =
            new FragmentUpiPluginInitiatePayloadSelections();

    /**
     * There are nine fields, each with its type passed through Assertions.checkNotNull. Seven are
     * strings (signaturePayload, protected, signature, action, clientId, environment, issuingPsp),
     * enableJwsAuth is a boolean and logLevel is a float, so a logLevel value is typed as a
     * floating-point number rather than an integer.
     */
    private static final List<Selection> __root = Lists.listOf(new ResponseField.Builder("signaturePayload", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("protected", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("signature", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("action", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("clientId", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("environment", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("issuingPsp", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("enableJwsAuth", Assertions.<GraphQLType>checkNotNull(GraphQLBoolean.Companion.getType())).build(), new ResponseField.Builder("logLevel", Assertions.<GraphQLType>checkNotNull(GraphQLFloat.Companion.getType())).build());

    private FragmentUpiPluginInitiatePayloadSelections() {
    }

    public final List<Selection> get__root() {
        return __root;
    }
}
