/*
 * Builds, once when the class loads, a fixed description of the fields a search-tags query asks
 * for. The root list holds one getSearchTags field, which takes a searchTagType argument and nests
 * the success and values sub-fields. Callers read the finished structure through the singleton
 * INSTANCE and get__root().
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.SearchTagResponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class GetSearchQuerySelections {
  public static final GetSearchQuerySelections INSTANCE = new GetSearchQuerySelections();

  private static final List<onSetRepeatMode> __getSearchTags;

  private static final List<onSetRepeatMode> __root;

  static {
    onRewind[] fields;
    fields = new onRewind[2];
    onSkipToPrevious type = onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType());
    onRewind field = new onRewind.getEntries("success", type).Instrument();
    fields[0] = field;
    type = onRemoveQueueItemAt.InstrumentAction(onRemoveQueueItemAt.valueOf(onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())));
    field = new onRewind.getEntries("values", type).Instrument();
    fields[1] = field;
    // The nested list must be assigned before the getSearchTags field below is built. Static
    // initializers run top to bottom, so moving this later would hand that field null.
    __getSearchTags = getAttributeDouble.InstrumentAction(fields);
    type = SearchTagResponse.Companion.getType();
    // The one-element argument list comes from Query's searchTagType definition for getSearchTags,
    // paired with the name searchTagType. It is attached before the nested __getSearchTags
    // selection.
    field = new onRewind.getEntries("getSearchTags", type).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__getSearchTags_searchTagType()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("searchTagType")).Instrument())).InstrumentAction(__getSearchTags).Instrument();
    __root = getAttributeDouble.Instrument(field);
  }

  private GetSearchQuerySelections() {}

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
