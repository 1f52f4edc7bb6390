/*
 * Supplies the selection list for the saved-card-order payload fragment, the longest of these
 * lists at fourteen fields. The list is created once during class initialization, and every
 * get__root call on the single INSTANCE returns that same object.
 */
package com.alralin.graphql.fragment.selections;

import com.apollographql.apollo.api.GraphQLType;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.Selection;
import com.alralin.graphql.type.GraphQLString;

import java.util.List;

import o.Assertions;
import o.Lists;

public final class FragmentDortarixForSavedCardOrderPayloadSelections {
    public static final FragmentDortarixForSavedCardOrderPayloadSelections INSTANCE =
            new FragmentDortarixForSavedCardOrderPayloadSelections();

    /**
     * Only the first four entries, action, orderId, clientAuthToken and amount, pass their string
     * type through Assertions.checkNotNull. The other ten, cardNumber through authType, are all
     * strings given with the bare type. Note that amount is declared as a string here, not a
     * numeric type.
     */
    private static final List<Selection> __root = Lists.listOf(new ResponseField.Builder("action", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("orderId", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("clientAuthToken", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("amount", Assertions.<GraphQLType>checkNotNull(GraphQLString.Companion.getType())).build(), new ResponseField.Builder("cardNumber", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("cardExpMonth", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("cardExpYear", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("cardBin", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("tavv", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("eci", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("requestorId", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("par", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("cardLastFour", GraphQLString.Companion.getType()).build(), new ResponseField.Builder("authType", GraphQLString.Companion.getType()).build());

    private FragmentDortarixForSavedCardOrderPayloadSelections() {
    }

    /**
     * Returns the shared list, so callers get the same instance each time.
     */
    public final List<Selection> get__root() {
        return __root;
    }
}
