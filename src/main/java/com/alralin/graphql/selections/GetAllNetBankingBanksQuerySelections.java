/*
 * Builds the selection tree for a query that fetches net-banking banks twice in one request: once
 * with bankType POPULAR under the response key popularBanks, and once with OTHERS under
 * otherBanks. Both root fields share the same five variable-bound arguments and the fixed version
 * "V2". Each has its own sub-selection of bank fields, and the two are identical. Lists are built
 * bottom-up in static initializers, so each child list is declared above the list that embeds it,
 * and get__root hands out the finished root.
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
import o.Lists;
import o.Selection;
import o.Types;
import o.Variable;

public final class GetAllNetBankingBanksQuerySelections {
  public static final GetAllNetBankingBanksQuerySelections INSTANCE = new GetAllNetBankingBanksQuerySelections();

  private static final List<Selection> __artwork = Lists.listOf(
          new Field.Builder("src", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Fields read for each popular bank. bankType, like name and code, is declared non-null, while
   * artwork, errorMessage, isAvailable and promotionText may be null.
   */
  private static final List<Selection> __netbankingBanks = Lists.listOf(
          new Field.Builder("name", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("code", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("bankType", Types.notNull(BankType.Companion.getType())).build(),
          new Field.Builder("artwork", Artwork.Companion.getType()).selections(__artwork).build(),
          new Field.Builder("errorMessage", GraphQLString.Companion.getType()).build(),
          new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType()).build(),
          new Field.Builder("promotionText", GraphQLString.Companion.getType()).build()
  );

  /**
   * Same content as __artwork, kept as a separate list for the otherBanks branch. Changing one
   * list does not change the other.
   */
  private static final List<Selection> __artwork1 = Lists.listOf(
          new Field.Builder("src", Types.notNull(GraphQLString.Companion.getType())).build()
  );

  /**
   * Mirrors __netbankingBanks field for field for the otherBanks branch. If the requested bank
   * fields change, both lists must be updated to stay in step.
   */
  private static final List<Selection> __netbankingBanks1 = Lists.listOf(
          new Field.Builder("name", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("code", Types.notNull(GraphQLString.Companion.getType())).build(),
          new Field.Builder("bankType", Types.notNull(BankType.Companion.getType())).build(),
          new Field.Builder("artwork", Artwork.Companion.getType()).selections(__artwork1).build(),
          new Field.Builder("errorMessage", GraphQLString.Companion.getType()).build(),
          new Field.Builder("isAvailable", GraphQLBoolean.Companion.getType()).build(),
          new Field.Builder("promotionText", GraphQLString.Companion.getType()).build()
  );

  private static final List<Selection> __root = Lists.listOf(
          new Field.Builder("netbankingBanks", Types.notNull(Types.list(Types.notNull(NetbankingBanks.Companion.getType())))).alias("popularBanks").arguments(Lists.listOf(
                  new Argument.Builder(Query.Companion.get__netbankingBanks_accountKey()).value(new Variable("accountKey")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_bankType()).value("POPULAR").build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_base64Request()).value(new Variable("base64Request")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_checksum()).value(new Variable("checksum")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_customerId()).value(new Variable("customerId")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_merchantKey()).value(new Variable("merchantKey")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_version()).value("V2").build()
          )).selections(__netbankingBanks).build(),
          new Field.Builder("netbankingBanks", Types.notNull(Types.list(Types.notNull(NetbankingBanks.Companion.getType())))).alias("otherBanks").arguments(Lists.listOf(
                  new Argument.Builder(Query.Companion.get__netbankingBanks_accountKey()).value(new Variable("accountKey")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_bankType()).value("OTHERS").build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_base64Request()).value(new Variable("base64Request")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_checksum()).value(new Variable("checksum")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_customerId()).value(new Variable("customerId")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_merchantKey()).value(new Variable("merchantKey")).build(),
                  new Argument.Builder(Query.Companion.get__netbankingBanks_version()).value("V2").build()
          )).selections(__netbankingBanks1).build()
  );

  private GetAllNetBankingBanksQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
