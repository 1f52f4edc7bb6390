/*
 * Builds the fixed selection tree for a query that lists plugin instrument details, filtered by
 * account, merchant, bank list and PSP list variables, and returns it through the singleton's
 * get__root. __health is nested into __upiPluginInstrumentDetails, which in turn is the selection
 * set of the one root field. There is no action argument here, unlike the upiPluginAction queries
 * in the other files.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.HealthStatus;
import com.alralin.graphql.type.PluginHealth;
import com.alralin.graphql.type.Provider;
import com.alralin.graphql.type.ProviderDetails;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.Selection;
import o.TypeWrappers;
import o.Variable;

public final class GetUpiPluginHealthDetailsQuerySelections {
  public static final GetUpiPluginHealthDetailsQuerySelections INSTANCE = new GetUpiPluginHealthDetailsQuerySelections();

  /**
   * Both health fields are nullable, so a provider may report no message or no status.
   */
  private static final List<Selection> __health = Lists.listOf(
      new Field.Builder("message", GraphQLString.Companion.getType()).build(),
      new Field.Builder("status", HealthStatus.Companion.getType()).build()
  );

  /**
   * This list has to come after __health, because static fields initialize in textual order and an
   * earlier position would capture null for the nested selections.
   */
  private static final List<Selection> __upiPluginInstrumentDetails = Lists.listOf(
      new Field.Builder("instrument", GraphQLString.Companion.getType()).build(),
      new Field.Builder("logo", GraphQLString.Companion.getType()).build(),
      new Field.Builder("providerName", Provider.Companion.getType()).build(),
      new Field.Builder("health", PluginHealth.Companion.getType()).withSelections(__health).build()
  );

  /**
   * The type is a nullable list of non-null ProviderDetails: the whole list may be absent, but no
   * element may be null. All four arguments are bound to variables of the same names.
   */
  private static final List<Selection> __root = Lists.listOf(
      new Field.Builder("upiPluginInstrumentDetails", TypeWrappers.list(TypeWrappers.notNull(ProviderDetails.Companion.getType()))).arguments(Lists.listOf(
              new Argument.Builder(Query.Companion.get__upiPluginInstrumentDetails_accountKey()).value(
                  new Variable("accountKey")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginInstrumentDetails_bankList()).value(
                  new Variable("bankList")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginInstrumentDetails_merchantKey()).value(
                  new Variable("merchantKey")
              ).build(),
              new Argument.Builder(Query.Companion.get__upiPluginInstrumentDetails_pspList()).value(
                  new Variable("pspList")
              ).build()
              )).withSelections(__upiPluginInstrumentDetails).build()
  );

  /**
   * The constructor is private so INSTANCE remains the only instance.
   */
  private GetUpiPluginHealthDetailsQuerySelections() {
  }

  public final List<Selection> get__root() {
    return __root;
  }
}
