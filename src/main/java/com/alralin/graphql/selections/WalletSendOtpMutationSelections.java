/*
 * Describes the walletOtpSend mutation as a static selection tree. Its one root field takes eight
 * arguments: seven are bound to operation variables of the same names, and version is fixed to the
 * literal "V2". From the response it selects two non-null strings, status and validateToken. The
 * tree is built once during class initialization, and get__root returns that same root list to
 * every caller.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Mutation;
import com.alralin.graphql.type.WalletOtpResponse;

import java.util.List;

import o.Argument;
import o.CompiledGraphQL;
import o.Field;
import o.Lists;
import o.Selection;
import o.Variable;

public final class WalletSendOtpMutationSelections {
    public static final WalletSendOtpMutationSelections INSTANCE = new WalletSendOtpMutationSelections();

    /**
     * Response-level selection. Both fields are wrapped in notNull, so a reply missing either one
     * does not match the declared shape.
     */
    private static final List<Selection> __walletOtpSend = Lists.listOf(
        new Field.Builder("status", CompiledGraphQL.notNull(GraphQLString.Companion.getType())).build(),
        new Field.Builder("validateToken", CompiledGraphQL.notNull(GraphQLString.Companion.getType())).build()
    );

    /**
     * This must stay below __walletOtpSend, because static fields initialize in text order and
     * this initializer reads that list. Each Variable is resolved by name against the operation's
     * variables, so the names here must match the variables the operation declares. Version is a
     * literal, so callers cannot change it.
     */
    private static final List<Selection> __root = Lists.listOf(
        new Field.Builder("walletOtpSend", CompiledGraphQL.notNull(WalletOtpResponse.Companion.getType()))
        .arguments(Lists.listOf(
            new Argument.Builder(Mutation.Companion.get__walletOtpSend_accountKey())
            .value(new Variable("accountKey")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletOtpSend_base64Request())
            .value(new Variable("base64Request")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletOtpSend_checksum())
            .value(new Variable("checksum")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletOtpSend_customer())
            .value(new Variable("customer")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletOtpSend_deviceId())
            .value(new Variable("deviceId")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletOtpSend_merchantKey())
            .value(new Variable("merchantKey")).build(), 
            new Argument.Builder(Mutation.Companion.get__walletOtpSend_version())
            .value("V2").build(), 
            new Argument.Builder(Mutation.Companion.get__walletOtpSend_walletName())
            .value(new Variable("walletName")).build()
        ))
        .selections(__walletOtpSend).build()
    );

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private WalletSendOtpMutationSelections() {
    }

    public final List<Selection> get__root() {
        return __root;
    }
}
