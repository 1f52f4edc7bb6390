/*
 * Builds the static selection lists for a theme query on Query. __logo is nested in __theme, which
 * __root attaches to the theme field along with its arguments. get__root on the shared INSTANCE
 * returns that root list. All lists are built once at class load, in declaration order.
 */
package com.alralin.graphql.selections;

import com.alralin.graphql.type.Artwork;
import com.alralin.graphql.type.GraphQLString;
import com.alralin.graphql.type.Query;
import com.alralin.graphql.type.Theme;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;

/**
 * Selection fields of
 * [Query]
 */
public final class GetThemeQuerySelections {
  public static final GetThemeQuerySelections INSTANCE = new GetThemeQuerySelections();

  private GetThemeQuerySelections() {
  }

  /**
   * Logo sub-selection with just src. It is declared above __theme because static finals
   * initialize in textual order and __theme reads it.
   */
  private static final List<onSetRepeatMode> __logo = getAttributeDouble.Instrument(
    new onRewind.getEntries("src", onRemoveQueueItemAt.InstrumentAction(GraphQLString.Companion.getType())).Instrument()
  );

  /**
   * Six theme fields. Only logo has a sub-selection, and the five other fields use the bare
   * GraphQLString type with no wrapper.
   */
  private static final List<onSetRepeatMode> __theme = getAttributeDouble.InstrumentAction(new onRewind[]{
    new onRewind.getEntries("logo", Artwork.Companion.getType()).InstrumentAction(__logo).Instrument(),
    new onRewind.getEntries("headerColor", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("headerTextColor", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("brandName", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("buttonPrimaryColor", GraphQLString.Companion.getType()).Instrument(),
    new onRewind.getEntries("buttonPrimaryTextColor", GraphQLString.Companion.getType()).Instrument()
  });

  /**
   * The theme field takes six arguments: five get a
   * MediaSessionCompatCallbackMediaSessionCallbackApi21 made from their own names, and version is
   * fixed to the literal "V2". Unlike savedCards, there is no paymentFlow argument, and the Theme
   * type is passed unwrapped.
   */
  private static final List<onSetRepeatMode> __root = getAttributeDouble.Instrument(
    new onRewind.getEntries("theme", Theme.Companion.getType()).Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__theme_accountKey()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("accountKey")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__theme_base64Request()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("base64Request")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__theme_checksum()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("checksum")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__theme_customerId()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("customerId")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__theme_merchantKey()).values(
       new MediaSessionCompatCallbackMediaSessionCallbackApi21("merchantKey")
       ).Instrument(),
      new onRemoveQueueItem.InstrumentAction(Query.Companion.get__theme_version()).values(
       "V2"
       ).Instrument()
    })).InstrumentAction(__theme).Instrument()
  );

  /**
   * Returns the same static list on every call.
   */
  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
}
