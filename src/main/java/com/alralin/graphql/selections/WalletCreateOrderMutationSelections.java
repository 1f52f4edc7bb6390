/*
 * Describes the selection tree for the walletCreateOrder mutation: the variables-bound arguments
 * it sends and the response fields it reads back. The static block assigns three lists in
 * dependency order. The payment result leaves come first, then the response fields that embed
 * them, then the single root field that attaches the arguments. The structure matches the
 * auto-debit selections with two differences: it adds a device field under paymentResult, and it
 * takes an orderType argument where that one takes offerTags. Callers read it through
 * INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PaymentOrderResult;
import com.alralin.graphql.type.WalletCreateOrderResponse;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLType;
import o.Lists;
import o.Selection;
import o.Types;

public final class WalletCreateOrderMutationSelections {
    /**
     * Ten nullable leaf fields of the nested paymentResult object, including device.
     */
    private static final List<Selection> __paymentResult;

    /**
     * Fields of the WalletCreateOrderResponse object, whose paymentResult entry nests
     * __paymentResult.
     */
    private static final List<Selection> __walletCreateOrder;

    /**
     * One-element list with the walletCreateOrder field. It is what get__root() hands out.
     */
    private static final List<Selection> __root;

    /**
     * Created before the static block assigns the lists, so the empty constructor is the only safe
     * shape for it.
     */
    public static final WalletCreateOrderMutationSelections INSTANCE = new WalletCreateOrderMutationSelections();

    private WalletCreateOrderMutationSelections() {
    }

    /**
     * No copy is made, so all callers share this one static list.
     */
    public final List<Selection> get__root() {
        return __root;
    }

    static {
        // Assigned first because __walletCreateOrder passes it to selections(...). Java's
        // definite-assignment rule would reject reading it earlier.
        __paymentResult = Lists.listOf(
                new Field.Builder("status", (GraphQLType) GraphQLInt.Companion.getType()).build(),
                new Field.Builder("statusName", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("orderId", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("amount", (GraphQLType) GraphQLFloat.Companion.getType()).build(),
                new Field.Builder("transactionId", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("subStatus", (GraphQLType) GraphQLInt.Companion.getType()).build(),
                new Field.Builder("subStatusName", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("paymentMode", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("currency", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("device", (GraphQLType) GraphQLString.Companion.getType()).build()
        );
        // Four fields are declared non-null strings. chargeUrl and the paymentResult object may be
        // null in a response.
        __walletCreateOrder = Lists.listOf(
                new Field.Builder("status", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new Field.Builder("message", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new Field.Builder("redirect", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new Field.Builder("txnRefNo", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new Field.Builder("chargeUrl", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("paymentResult", (GraphQLType) PaymentOrderResult.Companion.getType()).selections(__paymentResult).build()
        );
        // The argument list binds twelve variables by name, among them orderType. Version is
        // instead set to the constant "V2", so a caller's variables never change it. A missing
        // variable here means the corresponding argument has no value when the operation is sent.
        __root = Lists.listOf(
                new Field.Builder("walletCreateOrder", (GraphQLType) Types.nonNull((GraphQLType) WalletCreateOrderResponse.Companion.getType())).arguments(Lists.listOf(
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_accountKey()).value(new o.Variable("accountKey")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_amount()).value(new o.Variable("amount")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_base64Request()).value(new o.Variable("base64Request")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_checksum()).value(new o.Variable("checksum")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_customer()).value(new o.Variable("customer")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_deviceId()).value(new o.Variable("deviceId")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_merchantKey()).value(new o.Variable("merchantKey")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_orderNumber()).value(new o.Variable("orderNumber")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_orderType()).value(new o.Variable("orderType")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_postPaymentUrl()).value(new o.Variable("postPaymentUrl")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_version()).value("V2").build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_walletName()).value(new o.Variable("walletName")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletCreateOrder_walletVersionCode()).value(new o.Variable("walletVersionCode")).build()
                )).selections(__walletCreateOrder).build()
        );
    }
}
