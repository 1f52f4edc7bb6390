/*
 * Declares, once at class initialization, the selection list for the cards-initiate payload
 * fragment and exposes it through the single INSTANCE. All four string fields, action, merchantId,
 * clientId and environment, have their type passed through Assertions.checkNotNull.
 */
package com.alralin.graphql.fragment.selections;

import com.apollographql.apollo.api.GraphQLType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Selection;
import com.alralin.graphql.type.GraphQLString;

import java.util.List;

import o.Assertions;
import o.Lists;

public final class FragmentDortarixForCardsInitiatePayloadSelections {
    public static final FragmentDortarixForCardsInitiatePayloadSelections INSTANCE =
            new FragmentDortarixForCardsInitiatePayloadSelections();

    private static final List<Selection> __root = Lists.listOf(new ResponseField.Builder("action", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("merchantId", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("clientId", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("environment", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build());

    private FragmentDortarixForCardsInitiatePayloadSelections() {
    }

    /**
     * Returns the same shared list on every call rather than building a new one.
     */
    public final List<Selection> get__root() {
        return __root;
    }
}
