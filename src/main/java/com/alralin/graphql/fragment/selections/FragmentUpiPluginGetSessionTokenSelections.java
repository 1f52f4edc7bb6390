/*
 * Provides the selection list for the get-session-token fragment. It holds the same four string
 * fields that the UPI plugin response adapters parse, signaturePayload, protected, signature and
 * action, each with its type passed through Assertions.checkNotNull.
 */
package com.alralin.graphql.fragment.selections;

import com.apollographql.apollo.api.GraphQLType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Selection;
import com.alralin.graphql.type.GraphQLString;

import java.util.List;

import o.Assertions;
import o.Lists;

public final class FragmentUpiPluginGetSessionTokenSelections {
    public static final FragmentUpiPluginGetSessionTokenSelections INSTANCE =
            new FragmentUpiPluginGetSessionTokenSelections();

    private static final List<Selection> __root = Lists.listOf(new ResponseField.Builder("signaturePayload", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("protected", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("signature", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("action", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build());

    private FragmentUpiPluginGetSessionTokenSelections() {
    }

    /**
     * Returns the list built once at class initialization, so every caller shares one instance.
     */
    public final List<Selection> get__root() {
        return __root;
    }
}
