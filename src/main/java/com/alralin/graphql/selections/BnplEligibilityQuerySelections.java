/*
 * Describes the bnplEligibility query, which takes seven arguments and asks for two required flags
 * on a BNPLAvailabilityDetails result; the whole tree is reachable through get__root.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.BNPLAvailabilityDetails;
import com.alralin.graphql.type.GraphQLBoolean;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.RawValue;
import o.Selection;
import o.Types;

import org.jetbrains.annotations.NotNull;

public final class BnplEligibilityQuerySelections {
  public static final BnplEligibilityQuerySelections INSTANCE = new BnplEligibilityQuerySelections();

  /**
   * Both isEligible and isLinked are wrapped in Types.nonNull, so a response is expected to carry
   * both as booleans. This list is declared before __root so it is already built when passed to
   * selections.
   */
  @NotNull
  private static final List<Selection> __bnplEligibility = Lists.of(new Field.Builder("isEligible", Types.nonNull(GraphQLBoolean.Companion.getType())).build(), new Field.Builder("isLinked", Types.nonNull(GraphQLBoolean.Companion.getType())).build());

  /**
   * Seven arguments, each bound through a RawValue holding its own name; amount and bnplName are
   * included here, and no version argument is set.
   */
  @NotNull
  private static final List<Selection> __root = Lists.single(new Field.Builder("bnplEligibility", Types.nonNull(BNPLAvailabilityDetails.Companion.getType())).arguments(Lists.of(new Argument.Builder(Query.Companion.get__bnplEligibility_accountKey()).value(new RawValue("accountKey")).build(), new Argument.Builder(Query.Companion.get__bnplEligibility_amount()).value(new RawValue("amount")).build(), new Argument.Builder(Query.Companion.get__bnplEligibility_base64Request()).value(new RawValue("base64Request")).build(), new Argument.Builder(Query.Companion.get__bnplEligibility_bnplName()).value(new RawValue("bnplName")).build(), new Argument.Builder(Query.Companion.get__bnplEligibility_checksum()).value(new RawValue("checksum")).build(), new Argument.Builder(Query.Companion.get__bnplEligibility_customer()).value(new RawValue("customer")).build(), new Argument.Builder(Query.Companion.get__bnplEligibility_merchantKey()).value(new RawValue("merchantKey")).build())).selections(__bnplEligibility).build());

  private BnplEligibilityQuerySelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
