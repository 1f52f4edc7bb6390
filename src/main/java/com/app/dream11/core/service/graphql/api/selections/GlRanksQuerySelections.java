/*
 * Builds, once when the class loads, the nested selection structure for a query whose root field
 * glBand takes a channelUrl argument. Lists are built innermost first: the two currency lists feed
 * glPotAmountInfo, that feeds glRanks, and glRanks with glCount makes up glBand, which forms the
 * one-element root. Each list is stored in a static field before the next level refers to it, so
 * reordering the static block would pass null into an outer field. Callers read the result through
 * INSTANCE.get__root().
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.Currency;
import com.app.dream11.core.service.graphql.api.type.GlAmountInfo;
import com.app.dream11.core.service.graphql.api.type.GlBandResponse;
import com.app.dream11.core.service.graphql.api.type.GlRsStatus;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLFloat;
import com.app.dream11.core.service.graphql.api.type.GraphQLInt;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.RankChange;
import com.app.dream11.core.service.graphql.api.type.UserGLRank;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class GlRanksQuerySelections {
  public static final GlRanksQuerySelections INSTANCE = new GlRanksQuerySelections();

  /**
   * Holds amount and symbol for currentPot. __amountWon has the same content but is built as a
   * separate list.
   */
  private static final List<onSetRepeatMode> __currentPot;

  private static final List<onSetRepeatMode> __amountWon;

  private static final List<onSetRepeatMode> __glPotAmountInfo;

  private static final List<onSetRepeatMode> __glRanks;

  private static final List<onSetRepeatMode> __glBand;

  private static final List<onSetRepeatMode> __root;

  static {
    onRewind[] fields;
    fields = new onRewind[2];
    onSkipToPrevious type = onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType());
    onRewind field = new onRewind.getEntries("amount", type).Instrument();
    fields[0] = field;
    type = onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType());
    field = new onRewind.getEntries("symbol", type).Instrument();
    fields[1] = field;
    __currentPot = getAttributeDouble.InstrumentAction(fields);
    // Each group starts a new array sized exactly to its field count. The sizes 2, 2, 2, 9 and 2
    // must stay in step with the assignments that follow.
    fields = new onRewind[2];
    type = onRemoveQueueItemAt.InstrumentAction(GraphQLFloat.Companion.getType());
    field = new onRewind.getEntries("amount", type).Instrument();
    fields[0] = field;
    type = onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType());
    field = new onRewind.getEntries("symbol", type).Instrument();
    fields[1] = field;
    __amountWon = getAttributeDouble.InstrumentAction(fields);
    fields = new onRewind[2];
    // currentPot and amountWon share the Currency type. Each attaches its own sub-list through
    // InstrumentAction before Instrument finishes the field, the chain used for every field with
    // children here.
    type = Currency.Companion.getType();
    field = new onRewind.getEntries("currentPot", type).InstrumentAction(__currentPot).Instrument();
    fields[0] = field;
    type = Currency.Companion.getType();
    field = new onRewind.getEntries("amountWon", type).InstrumentAction(__amountWon).Instrument();
    fields[1] = field;
    __glPotAmountInfo = getAttributeDouble.InstrumentAction(fields);
    // Of the nine per-rank fields, only tourId, tourName and incentivisationEnabled have wrapped
    // types; the other six use the bare type.
    fields = new onRewind[9];
    type = onRemoveQueueItemAt.InstrumentAction(GraphQLInt.Companion.getType());
    field = new onRewind.getEntries("tourId", type).Instrument();
    fields[0] = field;
    type = onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType());
    field = new onRewind.getEntries("tourName", type).Instrument();
    fields[1] = field;
    type = GraphQLInt.Companion.getType();
    field = new onRewind.getEntries("rank", type).Instrument();
    fields[2] = field;
    type = RankChange.Companion.getType();
    field = new onRewind.getEntries("rankChange", type).Instrument();
    fields[3] = field;
    type = GraphQLInt.Companion.getType();
    field = new onRewind.getEntries("wlsId", type).Instrument();
    fields[4] = field;
    type = onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType());
    field = new onRewind.getEntries("incentivisationEnabled", type).Instrument();
    fields[5] = field;
    type = GraphQLInt.Companion.getType();
    field = new onRewind.getEntries("rsId", type).Instrument();
    fields[6] = field;
    type = GlRsStatus.Companion.getType();
    field = new onRewind.getEntries("rsStatus", type).Instrument();
    fields[7] = field;
    type = GlAmountInfo.Companion.getType();
    // This is the last of the nine slots, and it needs __glPotAmountInfo to have been built
    // earlier in the block.
    field = new onRewind.getEntries("glPotAmountInfo", type).InstrumentAction(__glPotAmountInfo).Instrument();
    fields[8] = field;
    __glRanks = getAttributeDouble.InstrumentAction(fields);
    fields = new onRewind[2];
    // UserGLRank is wrapped twice, InstrumentAction inside valueOf, the same double wrap the
    // search-tags query uses for its values field.
    type = onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(UserGLRank.Companion.getType()));
    field = new onRewind.getEntries("glRanks", type).InstrumentAction(__glRanks).Instrument();
    fields[0] = field;
    type = GraphQLInt.Companion.getType();
    field = new onRewind.getEntries("glCount", type).Instrument();
    fields[1] = field;
    __glBand = getAttributeDouble.InstrumentAction(fields);
    type = GlBandResponse.Companion.getType();
    // glBand is the only field here with an argument: a one-element list from Query's channelUrl
    // definition for glBand, paired with the name channelUrl and attached before __glBand.
    field = new onRewind.getEntries("glBand", type).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__glBand_channelUrl()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("channelUrl")).Instrument())).InstrumentAction(__glBand).Instrument();
    __root = getAttributeDouble.Instrument(field);
  }

  private GlRanksQuerySelections() {}

  /**
   * Every call returns the same static list object, shared by all callers.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
