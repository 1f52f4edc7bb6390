/*
 * Converts the JSON response of an account query into AccountQuery model objects and writes those
 * objects back out as JSON. Each nested class is a stateless singleton adapter for one object
 * level, and the levels chain by delegation. Data reads me, Me reads account and bonus plus two
 * optional values, and Account reads six amount/symbol balances and two lists of expiration
 * entries, each entry wrapping a single-amount object. On read, every adapter matches names
 * against its own RESPONSE_NAMES list, keeps the last value seen for each, and then fails through
 * JsonErrors.missingField for any required field still null. On write, it emits the same keys in
 * list order, handing nested objects to the matching adapter's INSTANCE.
 */
package com.app.dream11.core.service.graphql.api.adapter;

import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.ResponseAdapter;
import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.app.dream11.core.service.graphql.api.AccountQuery;
import com.app.dream11.core.service.graphql.api.type.VerificationStatus;
import com.app.dream11.core.service.graphql.api.type.adapter.VerificationStatus_ResponseAdapter;

import java.io.IOException;
import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import o.Adapters;
import o.JsonErrors;

/**
 * Holds no state of its own; it only groups the per-object adapters below, and its INSTANCE field
 * gives callers one shared handle.
 */
public final class AccountQuery_ResponseAdapter {

    public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter();

    /**
     * Private, so INSTANCE stays the only object of the outer class.
     */
    private AccountQuery_ResponseAdapter() {
    }

    /**
     * Adapter for the top level of the response, whose single required key is me; it hands the
     * value under that key to the Me adapter and wraps the result in AccountQuery.Data.
     */
    public static final class Data implements ResponseAdapter<AccountQuery.Data> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Data INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Data();

        /**
         * fromJson tests only for index 0 of this list, so the position of "me" is what ties the
         * JSON key to the me variable.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("me");

        private Data() {
        }

        /**
         * Returns the same list object that fromJson matches against, not a copy, so a caller sees
         * exactly the names and order this adapter reads.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Reads one object level. Each time valueOf reports index 0, me is parsed again, so if the
         * key appears twice the later object replaces the earlier one. Any other result ends the
         * loop.
         */
        @Override
        public AccountQuery.Data fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            // Both arguments are checked before anything else, so a null reader or adapter set
            // fails before any JSON is consumed.
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // Starts null so that, after the loop, null means the key was never matched or its
            // adapter produced null.
            AccountQuery.Me me = null;
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                me = Adapters.obj(
                        com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Me.INSTANCE,
                        false
                ).fromJson(reader, customScalarAdapters);
            }
            // A response without me cannot produce Data: missingField is called with the reader
            // and the key name. The KotlinNothingValueException that follows ensures the method
            // still cannot fall through to the constructor if that call returns.
            if (me == null) {
                JsonErrors.missingField(reader, "me");
                throw new KotlinNothingValueException();
            }
            // me is non-null here and becomes the only argument of the AccountQuery.Data
            // constructor.
            return new AccountQuery.Data(me);
        }

        /**
         * Writes the me key followed by the Me adapter's output. This method emits only that
         * name/value pair, so the enclosing object's braces are not written here.
         */
        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.Data value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("me");
            // Uses the same Adapters.obj(Me.INSTANCE, false) composition as fromJson, so reading
            // and writing go through one Me adapter.
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Me.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getMe());
        }
    }

    /**
     * Adapter for the me object, with four keys. account and bonus are required nested objects,
     * while canWithdrawInstantly and verified are never checked and reach AccountQuery.Me as null
     * when absent.
     */
    public static final class Me implements ResponseAdapter<AccountQuery.Me> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Me INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Me();

        /**
         * The switch in fromJson uses these positions directly: 0 account, 1 canWithdrawInstantly,
         * 2 verified, 3 bonus. Inserting or reordering a name here without renumbering the cases
         * would route values into the wrong variable.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
                "account",
                "canWithdrawInstantly",
                "verified",
                "bonus"
        });

        private Me() {
        }

        /**
         * Returns Me's own name list, which is a separate object from Data's list even though both
         * fields are named RESPONSE_NAMES.
         */
        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        /**
         * Collects each recognised key into a local in whatever order the JSON supplies them and
         * validates only after the loop ends. A missing required key is therefore reported after
         * reading stops, not at the point it was expected.
         */
        @Override
        public AccountQuery.Me fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            AccountQuery.Account account = null;
            Boolean canWithdrawInstantly = null;
            VerificationStatus verified = null;
            AccountQuery.Bonus bonus = null;
            // Runs until valueOf returns something other than 0 to 3. Each matched case ends with
            // continue to fetch the next name, and the break after the switch is reached only by
            // an unmatched result.
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        account = Adapters.obj(
                                com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Account.INSTANCE,
                                false
                        ).fromJson(reader, customScalarAdapters);
                        continue;

                    case 1:
                        // Read through the nullable boolean adapter, and no check follows for it
                        // after the loop, so null is an accepted outcome.
                        canWithdrawInstantly = Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                        continue;

                    case 2:
                        // The enum is read through VerificationStatus_ResponseAdapter wrapped in
                        // Adapters.nullable. Like canWithdrawInstantly, it has no missing-field
                        // check.
                        verified = Adapters.nullable(
                                VerificationStatus_ResponseAdapter.INSTANCE
                        ).fromJson(reader, customScalarAdapters);
                        continue;

                    case 3:
                        // Unlike verified, this is not wrapped in Adapters.nullable, and it is
                        // checked after the loop.
                        bonus = Adapters.obj(
                                com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Bonus.INSTANCE,
                                false
                        ).fromJson(reader, customScalarAdapters);
                        continue;
                }
                break;
            }
            // Required fields are checked in a fixed order, account before bonus, so if both are
            // absent the failure names account.
            if (account == null) {
                JsonErrors.missingField(reader, "account");
                throw new KotlinNothingValueException();
            }
            if (bonus == null) {
                JsonErrors.missingField(reader, "bonus");
                throw new KotlinNothingValueException();
            }
            // Example: {"account":{...},"bonus":{"maxBonusPercentage":15.0}} with no other keys
            // builds Me(account, null, null, bonus), because only account and bonus are checked.
            return new AccountQuery.Me(account, canWithdrawInstantly, verified, bonus);
        }

        /**
         * Writes all four keys in RESPONSE_NAMES order. The name calls are unconditional, so
         * canWithdrawInstantly and verified are written even when the model holds null for them,
         * in which case their nullable adapters receive null.
         */
        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.Me value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            // account goes first, matching its index 0 on the read side, though fromJson does not
            // depend on key order.
            writer.name("account");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Account.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getAccount());
            writer.name("canWithdrawInstantly");
            Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getCanWithdrawInstantly());
            writer.name("verified");
            Adapters.nullable(
                    VerificationStatus_ResponseAdapter.INSTANCE
            ).toJson(writer, customScalarAdapters, value.getVerified());
            writer.name("bonus");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Bonus.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getBonus());
        }
    }

    /**
     * Adapter for the account object, with eight keys, all required: six balance objects that each
     * carry an amount and a symbol, and two lists of expiration entries.
     */
    public static final class Account implements ResponseAdapter<AccountQuery.Account> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Account INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Account();

        /**
         * Positions 0 to 7 are the case labels in fromJson's switch. Index 6 is
         * cashBonusExpiration and 7 is depositExpirations, the two list-valued keys.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
                "totalBalance",
                "depositedBalance",
                "winningBalance",
                "cashBonus",
                "blockedCashBonus",
                "blockedWinnings",
                "cashBonusExpiration",
                "depositExpirations"
        });

        private Account() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.Account fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // All eight start null so the checks after the loop can tell a key that never arrived
            // from one that did.
            AccountQuery.TotalBalance totalBalance = null;
            AccountQuery.DepositedBalance depositedBalance = null;
            AccountQuery.WinningBalance winningBalance = null;
            AccountQuery.CashBonus cashBonus = null;
            AccountQuery.BlockedCashBonus blockedCashBonus = null;
            AccountQuery.BlockedWinnings blockedWinnings = null;
            List<AccountQuery.CashBonusExpiration> cashBonusExpiration = null;
            List<AccountQuery.DepositExpiration> depositExpirations = null;
            // Same dispatch scheme as Me.fromJson: each case parses one key with the adapter for
            // its type and continues, and any valueOf result outside 0..7 falls through to the
            // break.
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        totalBalance = Adapters.obj(
                                com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.TotalBalance.INSTANCE,
                                false
                        ).fromJson(reader, customScalarAdapters);
                        continue;

                    case 1:
                        depositedBalance = Adapters.obj(
                                com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.DepositedBalance.INSTANCE,
                                false
                        ).fromJson(reader, customScalarAdapters);
                        continue;

                    case 2:
                        winningBalance = Adapters.obj(
                                com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.WinningBalance.INSTANCE,
                                false
                        ).fromJson(reader, customScalarAdapters);
                        continue;

                    case 3:
                        cashBonus = Adapters.obj(
                                com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.CashBonus.INSTANCE,
                                false
                        ).fromJson(reader, customScalarAdapters);
                        continue;

                    case 4:
                        blockedCashBonus = Adapters.obj(
                                com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.BlockedCashBonus.INSTANCE,
                                false
                        ).fromJson(reader, customScalarAdapters);
                        continue;

                    case 5:
                        blockedWinnings = Adapters.obj(
                                com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.BlockedWinnings.INSTANCE,
                                false
                        ).fromJson(reader, customScalarAdapters);
                        continue;

                    case 6:
                        // A list whose elements pass through Adapters.nullable around the
                        // CashBonusExpiration object adapter; only the list result itself is
                        // null-checked below. Each entry is two objects deep, for example
                        // {"amount":{"amount":50.0}}.
                        cashBonusExpiration = Adapters.list(Adapters.nullable(
                                Adapters.obj(
                                        com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.CashBonusExpiration.INSTANCE,
                                        false
                                )
                        )).fromJson(reader, customScalarAdapters);
                        continue;

                    case 7:
                        // Same composition as case 6, but each entry goes through
                        // DepositExpiration, whose inner amount object is AccountQuery.Amount1
                        // rather than AccountQuery.Amount. The two lists therefore produce
                        // different types even though their JSON looks alike.
                        depositExpirations = Adapters.list(Adapters.nullable(
                                Adapters.obj(
                                        com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.DepositExpiration.INSTANCE,
                                        false
                                )
                        )).fromJson(reader, customScalarAdapters);
                        continue;
                }
                // Reached only when valueOf returns a value that no case handles; apart from an
                // exception from the reader or a nested adapter, this is the only way out of the
                // loop.
                break;
            }
            // The eight checks run in RESPONSE_NAMES order, so when several keys are absent the
            // earliest in that list is reported. For example, missing both winningBalance and
            // depositExpirations reports winningBalance.
            if (totalBalance == null) {
                JsonErrors.missingField(reader, "totalBalance");
                throw new KotlinNothingValueException();
            }
            if (depositedBalance == null) {
                JsonErrors.missingField(reader, "depositedBalance");
                throw new KotlinNothingValueException();
            }
            if (winningBalance == null) {
                JsonErrors.missingField(reader, "winningBalance");
                throw new KotlinNothingValueException();
            }
            if (cashBonus == null) {
                JsonErrors.missingField(reader, "cashBonus");
                throw new KotlinNothingValueException();
            }
            if (blockedCashBonus == null) {
                JsonErrors.missingField(reader, "blockedCashBonus");
                throw new KotlinNothingValueException();
            }
            if (blockedWinnings == null) {
                JsonErrors.missingField(reader, "blockedWinnings");
                throw new KotlinNothingValueException();
            }
            // Only null is rejected for the two lists; a non-null list passes whatever its size,
            // including zero entries.
            if (cashBonusExpiration == null) {
                JsonErrors.missingField(reader, "cashBonusExpiration");
                throw new KotlinNothingValueException();
            }
            if (depositExpirations == null) {
                JsonErrors.missingField(reader, "depositExpirations");
                throw new KotlinNothingValueException();
            }
            // Every variable here has passed its null check, so the constructor never receives
            // null for any of these eight arguments.
            return new AccountQuery.Account(
                    totalBalance,
                    depositedBalance,
                    winningBalance,
                    cashBonus,
                    blockedCashBonus,
                    blockedWinnings,
                    cashBonusExpiration,
                    depositExpirations
            );
        }

        /**
         * Writes the eight keys with the same adapter for each key that fromJson reads it with,
         * including the list-of-nullable-object composition for the two lists, so every field the
         * model holds is written back under its original key.
         */
        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.Account value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            // The order of these eight writes sets the key order in the output. It matches
            // RESPONSE_NAMES, but fromJson does not rely on it, since reading matches each key by
            // its index in the list.
            writer.name("totalBalance");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.TotalBalance.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getTotalBalance());
            writer.name("depositedBalance");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.DepositedBalance.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getDepositedBalance());
            writer.name("winningBalance");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.WinningBalance.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getWinningBalance());
            writer.name("cashBonus");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.CashBonus.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getCashBonus());
            writer.name("blockedCashBonus");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.BlockedCashBonus.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getBlockedCashBonus());
            writer.name("blockedWinnings");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.BlockedWinnings.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getBlockedWinnings());
            writer.name("cashBonusExpiration");
            Adapters.list(Adapters.nullable(
                    Adapters.obj(
                            com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.CashBonusExpiration.INSTANCE,
                            false
                    )
            )).toJson(writer, customScalarAdapters, value.getCashBonusExpiration());
            writer.name("depositExpirations");
            Adapters.list(Adapters.nullable(
                    Adapters.obj(
                            com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.DepositExpiration.INSTANCE,
                            false
                    )
            )).toJson(writer, customScalarAdapters, value.getDepositExpirations());
        }
    }

    /**
     * Adapter for a two-key money object: amount, a required double, and symbol, a required
     * string. Six adapters in this class share this exact shape and logic and differ only in the
     * AccountQuery type they build, so a change to one does not carry over to the others.
     */
    public static final class TotalBalance implements ResponseAdapter<AccountQuery.TotalBalance> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.TotalBalance INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.TotalBalance();

        /**
         * Index 0 is amount and index 1 is symbol, matching the two cases in fromJson.
         */
        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
                "amount",
                "symbol"
        });

        private TotalBalance() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.TotalBalance fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // Boxed as Double so null can mark a missing key; it is unboxed only after its check.
            Double amount = null;
            String symbol = null;
            // Example trace for {"amount":1250.5,"symbol":"$"}: valueOf returns 0 and amount
            // becomes 1250.5, then 1 and symbol becomes "$", then a result other than 0 or 1
            // breaks the loop.
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        amount = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;

                    case 1:
                        symbol = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                }
                break;
            }
            // Checked before symbol, so an object missing both keys reports amount.
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            // Unboxing is reached only with a non-null amount. Moving it above the check would
            // turn a missing key into a NullPointerException instead of the missingField failure.
            double amountObj = amount.doubleValue();
            if (symbol == null) {
                JsonErrors.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
            }
            // Receives the primitive double and the non-null symbol, so AccountQuery.TotalBalance
            // never gets a missing value from this path.
            return new AccountQuery.TotalBalance(amountObj, symbol);
        }

        /**
         * Mirrors fromJson: amount is written before symbol, and neither is skipped, so the output
         * always carries both keys.
         */
        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.TotalBalance value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getAmount());
            writer.name("symbol");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getSymbol());
        }
    }

    /**
     * Same amount/symbol parsing and writing as TotalBalance, building
     * AccountQuery.DepositedBalance instead. Its RESPONSE_NAMES is a separate list, so an edit to
     * one class's list leaves the others unchanged.
     */
    public static final class DepositedBalance implements ResponseAdapter<AccountQuery.DepositedBalance> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.DepositedBalance INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.DepositedBalance();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
                "amount",
                "symbol"
        });

        private DepositedBalance() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.DepositedBalance fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            // Example: {"symbol":"$","amount":100.0} parses the same as the reverse order, because
            // each key is dispatched by its index in RESPONSE_NAMES rather than by its position in
            // the JSON.
            Double amount = null;
            String symbol = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        amount = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;

                    case 1:
                        symbol = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                }
                break;
            }
            // If amount occurs twice, say 10.0 then 20.0, the second assignment wins, and 20.0 is
            // what gets checked and unboxed here.
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            double amountObj = amount.doubleValue();
            if (symbol == null) {
                JsonErrors.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
            }
            return new AccountQuery.DepositedBalance(amountObj, symbol);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.DepositedBalance value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getAmount());
            writer.name("symbol");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getSymbol());
        }
    }

    /**
     * Same shape again, producing AccountQuery.WinningBalance. The read loop, the
     * amount-before-symbol check order and the write order all match TotalBalance.
     */
    public static final class WinningBalance implements ResponseAdapter<AccountQuery.WinningBalance> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.WinningBalance INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.WinningBalance();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
                "amount",
                "symbol"
        });

        private WinningBalance() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.WinningBalance fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Double amount = null;
            String symbol = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        amount = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;

                    case 1:
                        symbol = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                }
                break;
            }
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            // amountObj is a primitive, and the only check above is for null, so an amount of 0.0
            // is kept as a real zero rather than treated as missing.
            double amountObj = amount.doubleValue();
            if (symbol == null) {
                JsonErrors.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
            }
            return new AccountQuery.WinningBalance(amountObj, symbol);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.WinningBalance value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getAmount());
            writer.name("symbol");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getSymbol());
        }
    }

    /**
     * Amount/symbol adapter producing AccountQuery.CashBonus. The Amount adapter used inside
     * cashBonusExpiration entries is a different type with only an amount key.
     */
    public static final class CashBonus implements ResponseAdapter<AccountQuery.CashBonus> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.CashBonus INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.CashBonus();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
                "amount",
                "symbol"
        });

        private CashBonus() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.CashBonus fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Double amount = null;
            String symbol = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        amount = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;

                    case 1:
                        symbol = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                }
                break;
            }
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            // As in the other balance adapters, unboxing happens between the amount and symbol
            // checks, so the order of the two failures stays amount first.
            double amountObj = amount.doubleValue();
            if (symbol == null) {
                JsonErrors.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
            }
            return new AccountQuery.CashBonus(amountObj, symbol);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.CashBonus value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getAmount());
            writer.name("symbol");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getSymbol());
        }
    }

    /**
     * Amount/symbol adapter for AccountQuery.BlockedCashBonus, identical in flow to CashBonus.
     */
    public static final class BlockedCashBonus implements ResponseAdapter<AccountQuery.BlockedCashBonus> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.BlockedCashBonus INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.BlockedCashBonus();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
                "amount",
                "symbol"
        });

        private BlockedCashBonus() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.BlockedCashBonus fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Double amount = null;
            String symbol = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        amount = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;

                    case 1:
                        symbol = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                }
                break;
            }
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            // This method applies no sign or range check, so a value such as -5.0 from the DOUBLE
            // adapter is passed on unchanged.
            double amountObj = amount.doubleValue();
            if (symbol == null) {
                JsonErrors.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
            }
            return new AccountQuery.BlockedCashBonus(amountObj, symbol);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.BlockedCashBonus value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getAmount());
            writer.name("symbol");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getSymbol());
        }
    }

    /**
     * Last of the six amount/symbol adapters, producing AccountQuery.BlockedWinnings. Account
     * reads it at index 5 and writes it sixth.
     */
    public static final class BlockedWinnings implements ResponseAdapter<AccountQuery.BlockedWinnings> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.BlockedWinnings INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.BlockedWinnings();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{
                "amount",
                "symbol"
        });

        private BlockedWinnings() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.BlockedWinnings fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Double amount = null;
            String symbol = null;
            while (true) {
                switch (reader.valueOf(RESPONSE_NAMES)) {
                    case 0:
                        amount = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
                        continue;

                    case 1:
                        symbol = Adapters.STRING.fromJson(reader, customScalarAdapters);
                        continue;
                }
                break;
            }
            // A missing amount fails here before symbol is looked at, the same as in the other
            // five balance adapters.
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            double amountObj = amount.doubleValue();
            if (symbol == null) {
                JsonErrors.missingField(reader, "symbol");
                throw new KotlinNothingValueException();
            }
            return new AccountQuery.BlockedWinnings(amountObj, symbol);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.BlockedWinnings value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getAmount());
            writer.name("symbol");
            Adapters.STRING.toJson(writer, customScalarAdapters, value.getSymbol());
        }
    }

    /**
     * Adapter for the inner object of a cash-bonus expiration entry. It holds just a required
     * double named amount and, unlike the balance adapters, has no symbol key.
     */
    public static final class Amount implements ResponseAdapter<AccountQuery.Amount> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Amount INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Amount();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("amount");

        private Amount() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.Amount fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Double amount = null;
            // With a single name, the loop condition replaces the switch: it keeps reading while
            // valueOf returns 0 and stops on any other result.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                amount = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
            }
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            // Unboxed after the null check, so the AccountQuery.Amount constructor takes a
            // primitive double. Example: {"amount":50.0} yields an Amount holding 50.0.
            double amountObj = amount.doubleValue();
            return new AccountQuery.Amount(amountObj);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.Amount value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getAmount());
        }
    }

    /**
     * Same single-amount logic as Amount but producing AccountQuery.Amount1, the type used inside
     * deposit expiration entries. Keeping the two adapters apart lets each expiration list build
     * its own inner type.
     */
    public static final class Amount1 implements ResponseAdapter<AccountQuery.Amount1> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Amount1 INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Amount1();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("amount");

        private Amount1() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.Amount1 fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Double amount = null;
            // Each match overwrites the previous value, so {"amount":1.0,"amount":2.0} ends with
            // 2.0 if valueOf matches both keys.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                amount = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
            }
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            double amountObj = amount.doubleValue();
            return new AccountQuery.Amount1(amountObj);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.Amount1 value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getAmount());
        }
    }

    /**
     * Adapter for one entry of Account's cashBonusExpiration list. Its only key, amount, holds a
     * nested object parsed by the Amount adapter rather than a number, so the JSON is two levels
     * deep, for example {"amount":{"amount":50.0}}.
     */
    public static final class CashBonusExpiration implements ResponseAdapter<AccountQuery.CashBonusExpiration> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.CashBonusExpiration INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.CashBonusExpiration();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("amount");

        private CashBonusExpiration() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.CashBonusExpiration fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            AccountQuery.Amount amount = null;
            // Each result of 0 parses a full nested object through the Amount adapter, so the
            // inner amount check runs, and can fail, before this outer one.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                amount = Adapters.obj(
                        com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Amount.INSTANCE,
                        false
                ).fromJson(reader, customScalarAdapters);
            }
            // Fails when the entry has no amount key, or when the nested adapter produced null for
            // it.
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            return new AccountQuery.CashBonusExpiration(amount);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.CashBonusExpiration value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            // Writes the key and then hands the nested object to Amount, so the output keeps the
            // same two-level shape that fromJson expects.
            writer.name("amount");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Amount.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getAmount());
        }
    }

    /**
     * Adapter for one entry of Account's depositExpirations list. It is identical to
     * CashBonusExpiration except that the nested amount object is parsed and written with Amount1.
     */
    public static final class DepositExpiration implements ResponseAdapter<AccountQuery.DepositExpiration> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.DepositExpiration INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.DepositExpiration();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("amount");

        private DepositExpiration() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.DepositExpiration fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            AccountQuery.Amount1 amount = null;
            // The nested object is read by Amount1, not Amount, so the entry holds an
            // AccountQuery.Amount1.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                amount = Adapters.obj(
                        com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Amount1.INSTANCE,
                        false
                ).fromJson(reader, customScalarAdapters);
            }
            if (amount == null) {
                JsonErrors.missingField(reader, "amount");
                throw new KotlinNothingValueException();
            }
            // The nested Amount1 is passed whole to AccountQuery.DepositExpiration; this method
            // never reads its double.
            return new AccountQuery.DepositExpiration(amount);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.DepositExpiration value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            writer.name("amount");
            Adapters.obj(
                    com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Amount1.INSTANCE,
                    false
            ).toJson(writer, customScalarAdapters, value.getAmount());
        }
    }

    /**
     * Adapter for me.bonus, with one required double key, maxBonusPercentage. Me requires the
     * whole bonus object and this adapter requires its single key, so both levels must be present
     * for a read to succeed.
     */
    public static final class Bonus implements ResponseAdapter<AccountQuery.Bonus> {

        public static final com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Bonus INSTANCE = new com.app.dream11.core.service.graphql.api.adapter.AccountQuery_ResponseAdapter.Bonus();

        private static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("maxBonusPercentage");

        private Bonus() {
        }

        public final List<String> getRESPONSE_NAMES() {
            return RESPONSE_NAMES;
        }

        @Override
        public AccountQuery.Bonus fromJson(@NotNull JsonReader reader,
                @NotNull CustomScalarAdapters customScalarAdapters) throws IOException {
            Intrinsics.checkNotNullParameter(reader, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Double maxBonusPercentage = null;
            // Single-key loop as in Amount: parsing continues while the name matches index 0.
            while (reader.valueOf(RESPONSE_NAMES) == 0) {
                maxBonusPercentage = Adapters.DOUBLE.fromJson(reader, customScalarAdapters);
            }
            if (maxBonusPercentage == null) {
                JsonErrors.missingField(reader, "maxBonusPercentage");
                throw new KotlinNothingValueException();
            }
            // Example: {"maxBonusPercentage":12.5} unboxes to 12.5 here, while {} leaves the
            // Double null and fails at the check above instead.
            double maxBonusPercentageObj = maxBonusPercentage.doubleValue();
            return new AccountQuery.Bonus(maxBonusPercentageObj);
        }

        @Override
        public void toJson(@NotNull JsonWriter writer,
                @NotNull CustomScalarAdapters customScalarAdapters,
                @NotNull AccountQuery.Bonus value) throws IOException {
            Intrinsics.checkNotNullParameter(writer, "");
            Intrinsics.checkNotNullParameter(customScalarAdapters, "");
            Intrinsics.checkNotNullParameter(value, "");
            // Writes only maxBonusPercentage, the same single key that fromJson reads.
            writer.name("maxBonusPercentage");
            Adapters.DOUBLE.toJson(writer, customScalarAdapters, value.getMaxBonusPercentage());
        }
    }
}
