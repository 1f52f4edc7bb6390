/*
 * Describes the selection tree for the walletAutoDebit mutation: the arguments it sends and the
 * response fields it asks for. The static block builds the lists from the bottom up. First come
 * the payment result leaves, then the response fields that nest them, then the root field that
 * carries the arguments. Each parent takes its child list when it is built, so the order of
 * assignment matters. Callers reach the finished tree only through INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AutoDebitResponse;
import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLInt;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PaymentOrderResult;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLType;
import o.Lists;
import o.Selection;
import o.Types;

public final class WalletAutoDebitMutationSelections {
    /**
     * Leaf fields of the nested paymentResult object. None is wrapped in Types.nonNull, so each
     * may come back null.
     */
    private static final List<Selection> __paymentResult;

    /**
     * Fields read from the mutation's response object, including the paymentResult object whose
     * subfields come from __paymentResult.
     */
    private static final List<Selection> __walletAutoDebit;

    /**
     * Holds exactly one entry, the walletAutoDebit field with its arguments and nested selections.
     * It is the only list exposed outside the class.
     */
    private static final List<Selection> __root;

    /**
     * INSTANCE is created before the static block runs, so the constructor must not touch the
     * selection lists, which are still unassigned at that point.
     */
    public static final WalletAutoDebitMutationSelections INSTANCE = new WalletAutoDebitMutationSelections();

    private WalletAutoDebitMutationSelections() {
    }

    /**
     * Returns the shared static list itself rather than a new one, so every caller gets the same
     * object.
     */
    public final List<Selection> get__root() {
        return __root;
    }

    static {
        // Must be assigned before __walletAutoDebit, because that list reads it through
        // selections(...). Java forbids reading a blank final before it is assigned.
        __paymentResult = Lists.listOf(
                new Field.Builder("status", (GraphQLType) GraphQLInt.Companion.getType()).build(),
                new Field.Builder("statusName", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("orderId", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("amount", (GraphQLType) GraphQLFloat.Companion.getType()).build(),
                new Field.Builder("transactionId", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("subStatus", (GraphQLType) GraphQLInt.Companion.getType()).build(),
                new Field.Builder("subStatusName", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("paymentMode", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("currency", (GraphQLType) GraphQLString.Companion.getType()).build()
        );
        // Status, message, redirect and txnRefNo are declared non-null. chargeUrl and
        // paymentResult are nullable, and paymentResult expands into the nine fields above.
        __walletAutoDebit = Lists.listOf(
                new Field.Builder("status", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new Field.Builder("message", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new Field.Builder("redirect", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new Field.Builder("txnRefNo", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new Field.Builder("chargeUrl", (GraphQLType) GraphQLString.Companion.getType()).build(),
                new Field.Builder("paymentResult", (GraphQLType) PaymentOrderResult.Companion.getType()).selections(__paymentResult).build()
        );
        // Each argument except version is bound to a variable of the same name, so the operation's
        // variables must supply accountKey, amount, base64Request, checksum, customer, deviceId,
        // merchantKey, offerTags, orderNumber, postPaymentUrl, walletName and walletVersionCode.
        // Version is fixed to the literal "V2" and cannot come from a variable. The result type is
        // wrapped in Types.nonNull.
        __root = Lists.listOf(
                new Field.Builder("walletAutoDebit", (GraphQLType) Types.nonNull((GraphQLType) AutoDebitResponse.Companion.getType())).arguments(Lists.listOf(
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_accountKey()).value(new o.Variable("accountKey")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_amount()).value(new o.Variable("amount")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_base64Request()).value(new o.Variable("base64Request")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_checksum()).value(new o.Variable("checksum")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_customer()).value(new o.Variable("customer")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_deviceId()).value(new o.Variable("deviceId")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_merchantKey()).value(new o.Variable("merchantKey")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_offerTags()).value(new o.Variable("offerTags")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_orderNumber()).value(new o.Variable("orderNumber")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_postPaymentUrl()).value(new o.Variable("postPaymentUrl")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_version()).value("V2").build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_walletName()).value(new o.Variable("walletName")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletAutoDebit_walletVersionCode()).value(new o.Variable("walletVersionCode")).build()
                )).selections(__walletAutoDebit).build()
        );
    }
}
