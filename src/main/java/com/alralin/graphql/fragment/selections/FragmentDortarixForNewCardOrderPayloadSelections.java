/*
 * Keeps the fixed selection list for the new-card-order payload fragment, built once when the
 * class initializes and returned unchanged by get__root through the single INSTANCE.
 */
package com.alralin.graphql.fragment.selections;

import com.apollographql.apollo.api.GraphQLType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Selection;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLString;

import java.util.List;

import o.Assertions;
import o.Lists;

public final class FragmentDortarixForNewCardOrderPayloadSelections {
    public static final FragmentDortarixForNewCardOrderPayloadSelections INSTANCE =
            new FragmentDortarixForNewCardOrderPayloadSelections();

    /**
     * There are six fields: action, orderId and clientAuthToken have their string type wrapped in
     * Assertions.checkNotNull, whereas tokenize and saveToLocker (boolean) and authType (string)
     * use the bare type, so only the first three differ in how their type is given.
     */
    private static final List<Selection> __root = Lists.listOf(new ResponseField.Builder("action", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("orderId", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("clientAuthToken", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("tokenize", GraphQLBoolean.Companion.getType()).build(), new ResponseField.Builder("authType", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("saveToLocker", GraphQLBoolean.Companion.getType()).build());

    private FragmentDortarixForNewCardOrderPayloadSelections() {
    }

    public final List<Selection> get__root() {
        return __root;
    }
}
