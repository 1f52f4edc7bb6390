/*
 * Declares the field tree requested by the netbanking bank-list query. The root selects one list
 * field with seven arguments, and each bank entry selects seven fields; one of them, artwork,
 * selects its own src child. The lists are built once, when the class initializes, from the leaf
 * level up, and get__root hands the finished tree to callers.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.BankType;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.NetbankingBanks;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.GraphQLTypes;
import o.Lists;
import o.Selection;
import o.Variable;

public final class GetNetBakingBanksQuerySelections {
  public static final GetNetBakingBanksQuerySelections INSTANCE = new GetNetBakingBanksQuerySelections();

  /**
   * This leaf level must be declared before __netbankingBanks. Static fields initialize in textual
   * order, and the compiler rejects a forward reference by simple name.
   */
  private static final List<Selection> __artwork = Lists.listOf(
    new Field.Builder("src", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Only name, code and bankType are non-null. The artwork object, errorMessage, isAvailable and
   * promotionText may each come back null, so readers of a bank entry must handle that.
   */
  private static final List<Selection> __netbankingBanks = Lists.listOf(
    new Field.Builder("name", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("code", GraphQLTypes.nonNull(GraphQLString.Companion.getType())).build(),
    new Field.Builder("bankType", GraphQLTypes.nonNull(BankType.Companion.getType())).build(),
    new Field.Builder("artwork", Artwork.Companion.getType()).selections(__artwork).build(),
    new Field.Builder("errorMessage", GraphQLString.Companion.getType()).build(),
    new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType()).build(),
    new Field.Builder("promotionText", GraphQLString.Companion.getType()).build()
  );

  /**
   * The result type nonNull(list(nonNull(...))) means neither the list nor any entry may be null,
   * though the list may be empty. Six arguments bind to query variables of the same name, while
   * version is the literal "V2", so callers cannot vary it.
   */
  private static final List<Selection> __root = Lists.listOf(
    new Field.Builder("netbankingBanks", GraphQLTypes.nonNull(GraphQLTypes.list(GraphQLTypes.nonNull(NetbankingBanks.Companion.getType())))).arguments(Lists.listOf(
      new Argument.Builder(Query.Companion.get__netbankingBanks_accountKey()).value(new Variable("accountKey")).build(),
      new Argument.Builder(Query.Companion.get__netbankingBanks_bankType()).value(new Variable("bankType")).build(),
      new Argument.Builder(Query.Companion.get__netbankingBanks_base64Request()).value(new Variable("base64Request")).build(),
      new Argument.Builder(Query.Companion.get__netbankingBanks_checksum()).value(new Variable("checksum")).build(),
      new Argument.Builder(Query.Companion.get__netbankingBanks_customerId()).value(new Variable("customerId")).build(),
      new Argument.Builder(Query.Companion.get__netbankingBanks_merchantKey()).value(new Variable("merchantKey")).build(),
      new Argument.Builder(Query.Companion.get__netbankingBanks_version()).value("V2").build()
    )).selections(__netbankingBanks).build()
  );

  /**
   * Private, so INSTANCE is the only instance.
   */
  private GetNetBakingBanksQuerySelections() {}

  /**
   * Returns the same static list on every call, so all callers share one tree.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
