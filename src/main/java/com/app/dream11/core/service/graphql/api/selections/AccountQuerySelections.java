/*
 * Builds the selection tree for the account query. Under the non-null me user it selects the
 * account's balances, two expiration lists, two flag fields that carry a directive, and the bonus
 * ceiling. The static block builds the tree bottom-up: first the leaf lists of amount and symbol,
 * then the expiration sub-lists, then __account, __bonus and __me, and last __root. This order
 * matters because each parent field embeds a list that must already be assigned. Every list is
 * created once, when the class loads, and get__root hands out the shared root.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Account;
import com.app.dream11.core.service.graphql.api.type.BalanceExpiration;
import com.app.dream11.core.service.graphql.api.type.Bonus;
import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.User;
import com.app.dream11.core.service.graphql.api.type.VerificationStatus;

import java.util.List;

import o.Directive;
import o.Field;
import o.Lists;
import o.Selection;
import o.Type;
import o.Types;

public final class AccountQuerySelections {
  /**
   * Leaf selection for the total balance: a non-null float amount and a non-null string symbol.
   * The next five balance lists repeat this exact pair.
   */
  private static final List<Selection> __totalBalance;

  private static final List<Selection> __depositedBalance;

  private static final List<Selection> __winningBalance;

  private static final List<Selection> __cashBonus;

  private static final List<Selection> __blockedCashBonus;

  private static final List<Selection> __blockedWinnings;

  /**
   * Innermost list nested under __cashBonusExpiration; it holds only the float amount, with no
   * symbol.
   */
  private static final List<Selection> __cashBonusExpirationAmount;

  private static final List<Selection> __cashBonusExpiration;

  private static final List<Selection> __depositExpirationAmount;

  private static final List<Selection> __depositExpirations;

  private static final List<Selection> __account;

  private static final List<Selection> __bonus;

  private static final List<Selection> __me;

  private static final List<Selection> __root;

  public static final AccountQuerySelections INSTANCE = new AccountQuerySelections();

  private AccountQuerySelections() {
  }

  static {
    Type totalBalanceAmountType = Types.nonNull(GraphQLFloat.Companion.getType());

    Type totalBalanceSymbolType = Types.nonNull(GraphQLString.Companion.getType());

    __totalBalance = Lists.listOf(
      new Field.Builder("amount", totalBalanceAmountType).build(),
      new Field.Builder("symbol", totalBalanceSymbolType).build()
    );
    Type depositedBalanceAmountType = Types.nonNull(GraphQLFloat.Companion.getType());

    Type depositedBalanceSymbolType = Types.nonNull(GraphQLString.Companion.getType());

    __depositedBalance = Lists.listOf(
      new Field.Builder("amount", depositedBalanceAmountType).build(),
      new Field.Builder("symbol", depositedBalanceSymbolType).build()
    );
    Type winningBalanceAmountType = Types.nonNull(GraphQLFloat.Companion.getType());

    Type winningBalanceSymbolType = Types.nonNull(GraphQLString.Companion.getType());

    __winningBalance = Lists.listOf(
      new Field.Builder("amount", winningBalanceAmountType).build(),
      new Field.Builder("symbol", winningBalanceSymbolType).build()
    );
    Type cashBonusAmountType = Types.nonNull(GraphQLFloat.Companion.getType());

    Type cashBonusSymbolType = Types.nonNull(GraphQLString.Companion.getType());

    __cashBonus = Lists.listOf(
      new Field.Builder("amount", cashBonusAmountType).build(),
      new Field.Builder("symbol", cashBonusSymbolType).build()
    );
    Type blockedCashBonusAmountType = Types.nonNull(GraphQLFloat.Companion.getType());

    Type blockedCashBonusSymbolType = Types.nonNull(GraphQLString.Companion.getType());

    __blockedCashBonus = Lists.listOf(
      new Field.Builder("amount", blockedCashBonusAmountType).build(),
      new Field.Builder("symbol", blockedCashBonusSymbolType).build()
    );
    Type blockedWinningsAmountType = Types.nonNull(GraphQLFloat.Companion.getType());

    Type blockedWinningsSymbolType = Types.nonNull(GraphQLString.Companion.getType());

    __blockedWinnings = Lists.listOf(
      new Field.Builder("amount", blockedWinningsAmountType).build(),
      new Field.Builder("symbol", blockedWinningsSymbolType).build()
    );
    Type cashBonusExpirationAmountType = Types.nonNull(GraphQLFloat.Companion.getType());

    __cashBonusExpirationAmount = Lists.listOf(new Field.Builder("amount", cashBonusExpirationAmountType).build());

    Type cashBonusExpirationCurrencyType = Types.nonNull(Currency.Companion.getType());

    // Selects a field named amount, typed as Currency, whose own sub-selection is
    // __cashBonusExpirationAmount. Each cash-bonus expiration entry is therefore read along the
    // two-level path amount.amount.
    __cashBonusExpiration = Lists.listOf(new Field.Builder("amount", cashBonusExpirationCurrencyType).selections(__cashBonusExpirationAmount).build());

    Type depositExpirationAmountType = Types.nonNull(GraphQLFloat.Companion.getType());

    __depositExpirationAmount = Lists.listOf(new Field.Builder("amount", depositExpirationAmountType).build());

    Type depositExpirationCurrencyType = Types.nonNull(Currency.Companion.getType());

    // Same amount.amount shape as the cash-bonus expiration, built from its own leaf list
    // __depositExpirationAmount.
    __depositExpirations = Lists.listOf(new Field.Builder("amount", depositExpirationCurrencyType).selections(__depositExpirationAmount).build());

    // All six balance fields are typed as non-null Currency, and in __account each one gets its
    // matching amount-and-symbol list as its sub-selection.
    Type totalBalanceType = Types.nonNull(Currency.Companion.getType());

    Type depositedBalanceType = Types.nonNull(Currency.Companion.getType());

    Type winningBalanceType = Types.nonNull(Currency.Companion.getType());

    Type cashBonusType = Types.nonNull(Currency.Companion.getType());

    Type blockedCashBonusType = Types.nonNull(Currency.Companion.getType());

    Type blockedWinningsType = Types.nonNull(Currency.Companion.getType());

    // The two expiration fields are typed as nonNull wrapped around list of BalanceExpiration. The
    // non-null marker is applied to the list type, while the item type passed to list is
    // unwrapped.
    Type cashBonusExpirationType = Types.nonNull(Types.list(BalanceExpiration.Companion.getType()));

    Type depositExpirationsType = Types.nonNull(Types.list(BalanceExpiration.Companion.getType()));

    // The order of the builders here sets the order of the eight account fields: six balances,
    // then the two expiration lists.
    __account = Lists.listOf(
      new Field.Builder("totalBalance", totalBalanceType).selections(__totalBalance).build(),
      new Field.Builder("depositedBalance", depositedBalanceType).selections(__depositedBalance).build(),
      new Field.Builder("winningBalance", winningBalanceType).selections(__winningBalance).build(),
      new Field.Builder("cashBonus", cashBonusType).selections(__cashBonus).build(),
      new Field.Builder("blockedCashBonus", blockedCashBonusType).selections(__blockedCashBonus).build(),
      new Field.Builder("blockedWinnings", blockedWinningsType).selections(__blockedWinnings).build(),
      new Field.Builder("cashBonusExpiration", cashBonusExpirationType).selections(__cashBonusExpiration).build(),
      new Field.Builder("depositExpirations", depositExpirationsType).selections(__depositExpirations).build()
    );
    Type maxBonusPercentageType = Types.nonNull(GraphQLFloat.Companion.getType());

    __bonus = Lists.listOf(new Field.Builder("maxBonusPercentage", maxBonusPercentageType).build());

    Type accountType = Types.nonNull(Account.Companion.getType());

    Type canWithdrawInstantlyType = Types.nonNull(GraphQLBoolean.Companion.getType());

    Type verifiedType = Types.nonNull(VerificationStatus.Companion.getType());

    Type bonusType = Types.nonNull(Bonus.Companion.getType());

    // canWithdrawInstantly and verified each carry a directive built from the name shouldShowIW
    // and the value false; account and bonus carry none. Directives are attached per field, so
    // giving another field the same one means adding it to that field's builder.
    __me = Lists.listOf(
      new Field.Builder("account", accountType).selections(__account).build(),
      new Field.Builder("canWithdrawInstantly", canWithdrawInstantlyType).directives(Lists.listOf(new Directive("shouldShowIW", false))).build(),
      new Field.Builder("verified", verifiedType).directives(Lists.listOf(new Directive("shouldShowIW", false))).build(),
      new Field.Builder("bonus", bonusType).selections(__bonus).build()
    );

    // me is the only root field, a non-null User, and everything the query reads sits below it.
    Type meType = Types.nonNull(User.Companion.getType());

    __root = Lists.listOf(
      new Field.Builder("me", meType).selections(__me).build()
    );
  }

  /**
   * Returns the same static list on every call, so all callers share one tree.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
