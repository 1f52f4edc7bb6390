/*
 * Describes the claimLoyaltyReward mutation, which fills the reward id argument from a variable
 * and selects only the success flag of the result. Because this is a mutation, the argument
 * definition comes from the Mutation type rather than Query.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.ClaimLoyaltyRewardResult;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.VariableValue;
import o.SelectionList;
import o.Argument;
import o.NonNullType;
import o.Field;
import o.Selection;

public final class ClaimRewardMutationSelections {
  public static final ClaimRewardMutationSelections INSTANCE = new ClaimRewardMutationSelections();

  private static final List<Selection> __claimLoyaltyReward = SelectionList.listOf(
      new Field.Builder("success", NonNullType.nonNull(GraphQLBoolean.Companion.getType())).build()
  );

  /**
   * The schema argument is named id but is bound to the variable rewardId, so callers must supply
   * rewardId. Renaming only one side breaks the binding.
   */
  private static final List<Selection> __root = SelectionList.listOf(
      new Field.Builder("claimLoyaltyReward", NonNullType.nonNull(ClaimLoyaltyRewardResult.Companion.getType()))
          .arguments(SelectionList.listOf(
              new Argument.Builder(Mutation.Companion.get__claimLoyaltyReward_id())
                  .values(new VariableValue("rewardId"))
                  .build()))
          .selections(__claimLoyaltyReward)
          .build()
  );

  private ClaimRewardMutationSelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
