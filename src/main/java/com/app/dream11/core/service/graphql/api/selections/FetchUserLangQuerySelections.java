/*
 * Describes the selection that reads a user's language preference: the argument-free root field
 * "userLangPref" carries a two-field sub-selection of preferredLang and success.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.UserLangResponse;

import java.util.List;

import o.getAttributeDouble;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

public final class FetchUserLangQuerySelections {
  public static final FetchUserLangQuerySelections INSTANCE = new FetchUserLangQuerySelections();

  /**
   * preferredLang's type is passed bare, while success's type is wrapped in
   * onRemoveQueueItemAt.InstrumentAction. That difference is part of what the tree records for
   * each field, so changing either wrapper changes what the tree declares for that field.
   */
  private static final List<onSetRepeatMode> __userLangPref = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("preferredLang", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("success", onRemoveQueueItemAt.InstrumentAction(GraphQLBoolean.Companion.getType())).Instrument()
  });

  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("userLangPref", UserLangResponse.Companion.getType())
    .InstrumentAction(__userLangPref)
    .Instrument()
  );

  private FetchUserLangQuerySelections() {}

  /**
   * --- ROOT SELECTION OF QUERY ---
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
