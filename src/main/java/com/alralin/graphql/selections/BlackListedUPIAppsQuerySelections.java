/*
 * Describes the blackListedUPIApps query as one root field with six arguments and no
 * sub-selections, since its result is a list of strings rather than an object.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Query;

import java.util.List;

import o.Argument;
import o.Field;
import o.Lists;
import o.RawValue;
import o.Selection;
import o.Types;

import org.jetbrains.annotations.NotNull;

public final class BlackListedUPIAppsQuerySelections {
  public static final BlackListedUPIAppsQuerySelections INSTANCE = new BlackListedUPIAppsQuerySelections();

  /**
   * The type Types.list(Types.nonNull(string)) lets the list itself be null while no entry in it
   * may be. Five arguments take a RawValue with their own name; version is fixed to the string V2.
   */
  @NotNull
  private static final List<Selection> __root = Lists.single(new Field.Builder("blackListedUPIApps", Types.list(Types.nonNull(GraphQLString.Companion.getType()))).arguments(Lists.of(new Argument.Builder(Query.Companion.get__blackListedUPIApps_accountKey()).value(new RawValue("accountKey")).build(), new Argument.Builder(Query.Companion.get__blackListedUPIApps_base64Request()).value(new RawValue("base64Request")).build(), new Argument.Builder(Query.Companion.get__blackListedUPIApps_checksum()).value(new RawValue("checksum")).build(), new Argument.Builder(Query.Companion.get__blackListedUPIApps_customerId()).value(new RawValue("customerId")).build(), new Argument.Builder(Query.Companion.get__blackListedUPIApps_merchantKey()).value(new RawValue("merchantKey")).build(), new Argument.Builder(Query.Companion.get__blackListedUPIApps_version()).value("V2").build())).build());

  private BlackListedUPIAppsQuerySelections() {
  }

  @NotNull
  public final List<Selection> get__root() {
    return __root;
  }
}
