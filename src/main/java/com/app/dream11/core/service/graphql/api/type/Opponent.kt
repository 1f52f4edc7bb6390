/*
 * Holds argument values for three Opponent fields and the Opponent GraphQLType. Unlike the other
 * types here, that type is also given IUser's type as its interfaces, through
 * AttributeHelper.Instrument.
 */
package com.app.dream11.core.service.graphql.api.type

import o.AttributeHelper
import o.FieldArgument
import o.GraphQLType

public class Opponent {

    public companion object {
        public val __careerStats_showSkillScore = FieldArgument.InstrumentAction(
  name = "showSkillScore"
  ).valueOf()

        /**
         * recentPerformance and recentCommonMatches both take an argument named sites, built as
         * two separate values.
         */
        public val __recentPerformance_sites = FieldArgument.InstrumentAction(
  name = "sites"
  ).valueOf()

        public val __recentCommonMatches_sites = FieldArgument.InstrumentAction(
  name = "sites"
  ).valueOf()

        /**
         * Reading IUser.type here initializes IUser's companion first, so IUser's type exists
         * before Opponent's is built.
         */
        public val type: GraphQLType = GraphQLType.getEntries(
  name = "Opponent"
  ).valueOf(
  interfaces = AttributeHelper.Instrument(IUser.type)
  ).getEntries()
    }
}
