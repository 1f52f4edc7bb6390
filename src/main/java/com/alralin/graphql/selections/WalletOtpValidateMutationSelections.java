/*
 * Describes the selection tree for the walletOtpValidate mutation: twelve arguments, and a
 * response with link status, balance and partner metadata. The partner metadata is polymorphic.
 * Two inline fragments, one per concrete type, select different fields, and __typename tells them
 * apart. The static block assigns the lists leaves first, then fragments, then the wrapping
 * fields, then the root, since each level reads the one below. Callers reach the tree only through
 * INSTANCE.get__root().
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AlraLinAccountStatus;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PaymentPartnerMeta;
import com.alralin.graphql.type.WalletFetchBalanceResponse;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLType;
import o.InlineFragment;
import o.Lists;
import o.Selection;
import o.Types;

public final class WalletOtpValidateMutationSelections {
    /**
     * Fields read only when the metadata object is a PhonePeMeta. All three are nullable.
     */
    private static final List<Selection> __onPhonePeMeta;

    /**
     * Fields read only when the metadata object is an AlraLinWalletMeta. accountStatus and
     * startSignupFlow are non-null there.
     */
    private static final List<Selection> __onAlraLinWalletMeta;

    /**
     * Mixes a plain field with two fragments, so it is a list of Selection rather than of fields
     * alone.
     */
    private static final List<Selection> __paymentPartnerMeta;

    /**
     * The mutation's response fields. paymentPartnerMeta is nullable and, when present, expands
     * through the fragments in __paymentPartnerMeta.
     */
    private static final List<Selection> __walletOtpValidate;

    /**
     * Single root entry for walletOtpValidate, typed as a non-null WalletFetchBalanceResponse.
     */
    private static final List<Selection> __root;

    /**
     * Built before the static block fills the lists, so the constructor must stay free of any
     * reads of them.
     */
    public static final WalletOtpValidateMutationSelections INSTANCE = new WalletOtpValidateMutationSelections();

    private WalletOtpValidateMutationSelections() {
    }

    /**
     * Hands back the shared static list itself on every call.
     */
    public final List<Selection> get__root() {
        return __root;
    }

    static {
        // Must exist before __paymentPartnerMeta, whose PhonePeMeta fragment takes it as its
        // selections.
        __onPhonePeMeta = Lists.listOf(
                new Field.Builder("debitPossible", (GraphQLType) GraphQLBoolean.Companion.getType()).build(),
                new Field.Builder("topupPossible", (GraphQLType) GraphQLBoolean.Companion.getType()).build(),
                new Field.Builder("displayMessage", (GraphQLType) GraphQLString.Companion.getType()).build()
        );
        // Also feeds __paymentPartnerMeta, so it too is assigned ahead of that list. Its credit
        // and debit limits are nullable floats.
        __onAlraLinWalletMeta = Lists.listOf(
                new Field.Builder("accountStatus", (GraphQLType) Types.nonNull((GraphQLType) AlraLinAccountStatus.Companion.getType())).build(),
                new Field.Builder("startSignupFlow", (GraphQLType) Types.nonNull((GraphQLType) GraphQLBoolean.Companion.getType())).build(),
                new Field.Builder("creditLimitAvailable", (GraphQLType) GraphQLFloat.Companion.getType()).build(),
                new Field.Builder("debitLimitAvailable", (GraphQLType) GraphQLFloat.Companion.getType()).build(),
                new Field.Builder("displayMessage", (GraphQLType) GraphQLString.Companion.getType()).build()
        );
        // __typename is non-null and is selected next to the fragments so a response can be
        // matched to PhonePeMeta or AlraLinWalletMeta. Each fragment's type-condition list names
        // only its own type. displayMessage appears in both, so it is read from whichever fragment
        // matched.
        __paymentPartnerMeta = Lists.listOf(
                new Field.Builder("__typename", (GraphQLType) Types.nonNull((GraphQLType) GraphQLString.Companion.getType())).build(),
                new InlineFragment.Builder("PhonePeMeta", Lists.listOf("PhonePeMeta")).selections(__onPhonePeMeta).build(),
                new InlineFragment.Builder("AlraLinWalletMeta", Lists.listOf("AlraLinWalletMeta")).selections(__onAlraLinWalletMeta).build()
        );
        // Assigned after __paymentPartnerMeta, which it nests. isLinked and balance are nullable
        // scalars.
        __walletOtpValidate = Lists.listOf(
                new Field.Builder("isLinked", (GraphQLType) GraphQLBoolean.Companion.getType()).build(),
                new Field.Builder("balance", (GraphQLType) GraphQLFloat.Companion.getType()).build(),
                new Field.Builder("paymentPartnerMeta", (GraphQLType) PaymentPartnerMeta.Companion.getType()).selections(__paymentPartnerMeta).build()
        );
        // Eleven arguments are bound to same-named variables, among them otp, transactionAmount
        // and validateToken. Version alone is the literal "V2", so it is sent even though no
        // variable supplies it.
        __root = Lists.listOf(
                new Field.Builder("walletOtpValidate", (GraphQLType) Types.nonNull((GraphQLType) WalletFetchBalanceResponse.Companion.getType())).arguments(Lists.listOf(
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_accountKey()).value(new o.Variable("accountKey")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_base64Request()).value(new o.Variable("base64Request")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_checksum()).value(new o.Variable("checksum")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_customer()).value(new o.Variable("customer")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_deviceId()).value(new o.Variable("deviceId")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_merchantKey()).value(new o.Variable("merchantKey")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_otp()).value(new o.Variable("otp")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_transactionAmount()).value(new o.Variable("transactionAmount")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_validateToken()).value(new o.Variable("validateToken")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_version()).value("V2").build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_walletName()).value(new o.Variable("walletName")).build(),
                        new Argument.Builder(Mutation.Companion.get__walletOtpValidate_walletVersionCode()).value(new o.Variable("walletVersionCode")).build()
                )).selections(__walletOtpValidate).build()
        );
    }
}
