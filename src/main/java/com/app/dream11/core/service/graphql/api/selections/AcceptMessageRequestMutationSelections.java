/*
 * Declares the single root field of the accept-message-request mutation, a nullable boolean, along
 * with the two arguments it takes from operation variables.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.Mutation;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.Type;
import o.Variable;

public final class AcceptMessageRequestMutationSelections {
  private static final List<Selection> __root;

  public static final AcceptMessageRequestMutationSelections INSTANCE = new AcceptMessageRequestMutationSelections();

  private AcceptMessageRequestMutationSelections() {
  }

  static {
    Type acceptMessageRequestType = GraphQLBoolean.Companion.getType();

    // Each argument pairs a schema argument definition with a variable name. The userGuid argument
    // reads the variable named guid, so the operation must declare guid rather than userGuid.
    __root = Lists.listOf(
      new Field.Builder("acceptMessageRequestV2", acceptMessageRequestType).arguments(Lists.<Argument>listOf(
        new Argument.Builder(Mutation.Companion.get__acceptMessageRequestV2_channelUrl()).value(new Variable("channelUrl")).build(),
        new Argument.Builder(Mutation.Companion.get__acceptMessageRequestV2_userGuid()).value(new Variable("guid")).build()
      )).build()
    );
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
