/*
 * Defines the fixed selection tree for a phonepeAvailability query, built once when the class
 * loads. The root field binds five arguments to variables and requests two nullable strings,
 * checksum and base64Body. get__root returns that prebuilt tree.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.PhonepeAvailability;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.Selection;
import o.Selections;
import o.Variable;

public final class CheckPhonePeAvailabilityQuerySelections {
  public static final CheckPhonePeAvailabilityQuerySelections INSTANCE = new CheckPhonePeAvailabilityQuerySelections();

  /**
   * Both result fields are nullable, so a response may carry either, both or neither.
   */
  private static final List<Selection> __phonepeAvailability = Selections.listOf(
      new Field.Builder("checksum", GraphQLString.Companion.getType()).build(),
      new Field.Builder("base64Body", GraphQLString.Companion.getType()).build()
  );

  /**
   * Each argument comes from Query and reads the variable of the same name, so callers must
   * provide accountKey, base64Request, checksum, customer and merchantKey.
   */
  private static final List<Selection> __root = Selections.singletonList(
      new Field.Builder("phonepeAvailability", PhonepeAvailability.Companion.getType()).arguments(Selections.listOf(
          new Argument.Builder(Query.Companion.get__phonepeAvailability_accountKey()).values(new Variable("accountKey")).build(),
          new Argument.Builder(Query.Companion.get__phonepeAvailability_base64Request()).values(new Variable("base64Request")).build(),
          new Argument.Builder(Query.Companion.get__phonepeAvailability_checksum()).values(new Variable("checksum")).build(),
          new Argument.Builder(Query.Companion.get__phonepeAvailability_customer()).values(new Variable("customer")).build(),
          new Argument.Builder(Query.Companion.get__phonepeAvailability_merchantKey()).values(new Variable("merchantKey")).build()
      )).selections(__phonepeAvailability).build()
  );

  private CheckPhonePeAvailabilityQuerySelections() {
  }

  /**
   * Returns the shared static list built at class load.
   */
  public final List<Selection> get__root() {
    return __root;
  }
}
