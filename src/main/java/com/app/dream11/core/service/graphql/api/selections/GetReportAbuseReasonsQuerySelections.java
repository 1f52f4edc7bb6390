/*
 * Describes the query that lists reasons a user can give when reporting abuse of an entity: the
 * root field "reportAbuseReasons" takes an entityType argument, and each returned reason carries
 * six fields.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.EntityType;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.ReportReason;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class GetReportAbuseReasonsQuerySelections {
  public static final GetReportAbuseReasonsQuerySelections INSTANCE = new GetReportAbuseReasonsQuerySelections();

  /**
   * Every field of a reason passes its type in bare, with no onRemoveQueueItemAt wrapper: reason,
   * id, entityType and the three description texts.
   */
  private static final List<onSetRepeatMode> __reportAbuseReasons = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("reason", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("id", GraphQLInt.Companion.getType()).Instrument(),
    new onRewind.getEntries("entityType", EntityType.Companion.getType()).Instrument(),
    new onRewind.getEntries("shortDescription", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("descriptionHeader", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("descriptionContent", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * The element type is wrapped in InstrumentAction first and valueOf second, the reverse of the
   * nesting on the tours root in the tour query, so swapping the two calls would give a different
   * nesting. The entityType argument is bound to an input of the same name.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("reportAbuseReasons", onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(ReportReason.Companion.getType())))
    .Instrument(getAttributeDouble.Instrument(
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__reportAbuseReasons_entityType())
      .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("entityType"))
      .Instrument()
    ))
    .InstrumentAction(__reportAbuseReasons)
    .Instrument()
  );

  private GetReportAbuseReasonsQuerySelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
