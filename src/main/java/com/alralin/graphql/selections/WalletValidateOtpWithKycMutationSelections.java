/*
 * Describes the walletValidateOtpWithKyc mutation as nested static selection lists. The root field
 * takes fourteen arguments: thirteen are bound to variables such as otp, validateToken and
 * kycInfo, and version is fixed to "V2". From the result it selects link, debit, top-up, message
 * and balance fields, plus a polymorphic paymentPartnerMeta. The concrete type of
 * paymentPartnerMeta decides which of two inline fragments applies. The lists are built innermost
 * first during class initialization, and get__root hands out the shared root list.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.AlraLinAccountStatus;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLFloat;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.JsonObject;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.PaymentPartnerMeta;
import com.alralin.graphql.type.WalletFetchBalanceResponse;

import java.util.List;

import o.Argument;
import o.CompiledGraphQL;
import o.Field;
import o.InlineFragment;
import o.Lists;
import o.Selection;
import o.Variable;

public final class WalletValidateOtpWithKycMutationSelections {
    public static final WalletValidateOtpWithKycMutationSelections INSTANCE = new WalletValidateOtpWithKycMutationSelections();

    /**
     * These fields apply only when paymentPartnerMeta's concrete type is AlraLinWalletMeta.
     * accountStatus and startSignupFlow are non-null, while the two limits, displayMessage and
     * meta may be null.
     */
    private static final List<Selection> __onAlraLinWalletMeta = Lists.listOf(
        new Field.Builder("accountStatus", CompiledGraphQL.notNull(AlraLinAccountStatus.Companion.getType())).build(), 
        new Field.Builder("startSignupFlow", CompiledGraphQL.notNull(GraphQLBoolean.Companion.getType())).build(), 
        new Field.Builder("creditLimitAvailable", GraphQLFloat.Companion.getType()).build(), 
        new Field.Builder("debitLimitAvailable", GraphQLFloat.Companion.getType()).build(), 
        new Field.Builder("displayMessage", GraphQLString.Companion.getType()).build(), 
        new Field.Builder("meta", JsonObject.Companion.getType()).build()
    );

    /**
     * These fields apply only for the other concrete type, and all three are nullable.
     * displayMessage also appears in the first fragment, but only the fragment matching the
     * returned type contributes it.
     */
    private static final List<Selection> __onPhonePeMeta = Lists.listOf(
        new Field.Builder("debitPossible", GraphQLBoolean.Companion.getType()).build(), 
        new Field.Builder("topupPossible", GraphQLBoolean.Companion.getType()).build(), 
        new Field.Builder("displayMessage", GraphQLString.Companion.getType()).build()
    );

    /**
     * __typename is requested as non-null so the response names its concrete type. Each fragment
     * is built with a type condition and a possible-types list holding just that one name. For
     * example, a result typed AlraLinWalletMeta fills accountStatus and the limits, while
     * debitPossible and topupPossible from the other fragment stay absent inside
     * paymentPartnerMeta.
     */
    private static final List<Selection> __paymentPartnerMeta = Lists.listOf(
        new Field.Builder("__typename", CompiledGraphQL.notNull(GraphQLString.Companion.getType())).build(), 
        new InlineFragment.Builder("AlraLinWalletMeta", Lists.listOf("AlraLinWalletMeta"))
        .selections(__onAlraLinWalletMeta).build(), 
        new InlineFragment.Builder("PhonePeMeta", Lists.listOf("PhonePeMeta"))
        .selections(__onPhonePeMeta).build()
    );

    /**
     * All top-level result fields are nullable. paymentPartnerMeta nests __paymentPartnerMeta, so
     * that list must be initialized above this one or it would be read before it is set.
     */
    private static final List<Selection> __walletValidateOtpWithKyc = Lists.listOf(
        new Field.Builder("isLinked", GraphQLBoolean.Companion.getType()).build(), 
        new Field.Builder("debitPossible", GraphQLBoolean.Companion.getType()).build(), 
        new Field.Builder("topupPossible", GraphQLBoolean.Companion.getType()).build(), 
        new Field.Builder("displayMessage", GraphQLString.Companion.getType()).build(), 
        new Field.Builder("balance", GraphQLFloat.Companion.getType()).build(),
        new Field.Builder("paymentPartnerMeta", PaymentPartnerMeta.Companion.getType())
        .selections(__paymentPartnerMeta).build()
    );

    /**
     * Argument definitions come from Mutation getters, while variable names are plain strings.
     * Note that the KYCInfo argument is bound to a variable spelled kycInfo, so the operation must
     * declare that exact lowercase name. As in the send mutation, version is the fixed literal
     * "V2" rather than a variable.
     */
    private static final List<Selection> __root = Lists.listOf(
        new Field.Builder("walletValidateOtpWithKyc", CompiledGraphQL.notNull(WalletFetchBalanceResponse.Companion.getType()))
        .arguments(Lists.listOf(
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_KYCInfo())
            .value(new Variable("kycInfo")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_accountKey())
            .value(new Variable("accountKey")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_base64Request())
            .value(new Variable("base64Request")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_checksum())
            .value(new Variable("checksum")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_customer())
            .value(new Variable("customer")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_deviceId())
            .value(new Variable("deviceId")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_merchantKey())
            .value(new Variable("merchantKey")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_meta())
            .value(new Variable("meta")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_otp())
            .value(new Variable("otp")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_transactionAmount())
            .value(new Variable("transactionAmount")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_validateToken())
            .value(new Variable("validateToken")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_version())
            .value("V2").build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_walletName())
            .value(new Variable("walletName")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletValidateOtpWithKyc_walletVersionCode())
            .value(new Variable("walletVersionCode")).build()
        ))
        .selections(__walletValidateOtpWithKyc).build()
    );

    /**
     * The private constructor keeps INSTANCE as the single object.
     */
    private WalletValidateOtpWithKycMutationSelections() {
    }

    /**
     * Every call returns the same static list, so all callers share one selection tree.
     */
    public final List<Selection> get__root() {
        return __root;
    }
}
