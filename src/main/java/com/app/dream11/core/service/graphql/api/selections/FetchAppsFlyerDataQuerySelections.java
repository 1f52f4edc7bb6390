/*
 * Selects install attribution fields from the appflyer query, passing the device, eventType and id
 * variables as arguments on the root field. __install holds four string fields, __appflyer places
 * them under install, and __root hangs that under appflyer. get__root exposes the finished tree.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.DeviceEventData;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Install;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.Argument;
import o.GraphQLType;
import o.Lists;
import o.ResponseField;
import o.Selection;
import o.Variable;

public final class FetchAppsFlyerDataQuerySelections {
  public static final FetchAppsFlyerDataQuerySelections INSTANCE = new FetchAppsFlyerDataQuerySelections();

  /**
   * None of the four strings is wrapped in nonNull, and neither is install, so any of them can be
   * missing from a response.
   */
  private static final List<Selection> __install = Lists.listOf(
    new ResponseField.Builder("campaign", (GraphQLType)GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("content", (GraphQLType)GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("medium", (GraphQLType)GraphQLString.Companion.getType()).build(),
    new ResponseField.Builder("source", (GraphQLType)GraphQLString.Companion.getType()).build()
  );

  private static final List<Selection> __appflyer = Lists.listOf(
    new ResponseField.Builder("install", (GraphQLType)Install.Companion.getType()).selections(__install).build()
  );

  /**
   * Argument names are read from Query.Companion getters, which keeps them tied to the schema's
   * Query type instead of being repeated as string literals in this file.
   */
  private static final List<Selection> __root = Lists.listOf(
    new ResponseField.Builder("appflyer", (GraphQLType)DeviceEventData.Companion.getType()).arguments(Lists.listOf(
      new Argument.Builder(Query.Companion.get__appflyer_device()).values(new Variable("device")).build(),
      new Argument.Builder(Query.Companion.get__appflyer_eventType()).values(new Variable("eventType")).build(),
      new Argument.Builder(Query.Companion.get__appflyer_id()).values(new Variable("id")).build()
    )).selections(__appflyer).build()
  );

  private FetchAppsFlyerDataQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
