/*
 * Describes the deposit listing page query as a tree of static selection lists. The root
 * "depositListingPage" field takes amount, version and page arguments and selects isSearchable,
 * pageAlertText and listings. Page listings are split by type: each item asks for __typename, then
 * a DepositSection block or the shared DepositOption selections. A section's own listings split
 * again into DepositOption or DepositSubSection. Lists are built innermost first, and reading
 * DepositOptionSelections and DepositSubSectionSelections triggers their initialization while this
 * class loads.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.fragment.selections.DepositOptionSelections;
import com.app.dream11.core.service.graphql.api.fragment.selections.DepositSubSectionSelections;
import com.app.dream11.core.service.graphql.api.type.DepositListings;
import com.app.dream11.core.service.graphql.api.type.DepositPageItems;
import com.app.dream11.core.service.graphql.api.type.DepositSectionItems;
import com.app.dream11.core.service.graphql.api.type.GraphQLBoolean;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetCaptioningEnabled;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

public final class DepositListingOptionQuerySelections {
  private static final List<onSetRepeatMode> __depositListingPage;

  /**
   * __listings holds the page-level item selections and __listings1 the item selections inside
   * each DepositSection. Both are named after the "listings" field they fill.
   */
  private static final List<onSetRepeatMode> __listings;

  private static final List<onSetRepeatMode> __listings1;

  private static final List<onSetRepeatMode> __onDepositSection;

  private static final List<onSetRepeatMode> __root;

  public static final DepositListingOptionQuerySelections INSTANCE = new DepositListingOptionQuerySelections();

  private DepositListingOptionQuerySelections() {
  }

  public final List<onSetRepeatMode> get__root() {
    return __root;
  }
  static {
    // This array is typed onSetRepeatMode rather than onRewind because it mixes a plain __typename
    // field with two onSetCaptioningEnabled entries keyed by type name.
    onSetRepeatMode[] sectionListingSelections = new onSetRepeatMode[3];
    onSkipToPrevious sectionTypenameType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    sectionListingSelections[0] = new onRewind.getEntries("__typename", sectionTypenameType).Instrument();
    // Each onSetCaptioningEnabled entry receives the type name and a one-element list holding that
    // same name, followed by the selections to apply to items of that type.
    List<String> optionTypes = getAttributeDouble.Instrument("DepositOption");
    sectionListingSelections[1] = new onSetCaptioningEnabled.Instrument("DepositOption", optionTypes)
        .Instrument(DepositOptionSelections.INSTANCE.get__root()).Instrument();
    List<String> subSectionTypes = getAttributeDouble.Instrument("DepositSubSection");
    sectionListingSelections[2] = new onSetCaptioningEnabled.Instrument("DepositSubSection", subSectionTypes)
        .Instrument(DepositSubSectionSelections.INSTANCE.get__root()).Instrument();
    __listings1 = getAttributeDouble.InstrumentAction(sectionListingSelections);
    onRewind[] sectionFields = new onRewind[3];
    onSkipToPrevious displayNameType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    sectionFields[0] = new onRewind.getEntries("displayName", displayNameType).Instrument();
    onSkipToPrevious iconUrlType = (onSkipToPrevious) GraphQLString.Companion.getType();
    sectionFields[1] = new onRewind.getEntries("iconURL", iconUrlType).Instrument();
    // Section listings wrap DepositSectionItems with InstrumentAction and then valueOf. The page
    // listings below add one more InstrumentAction on the outside, so the two listings fields
    // differ only in that outer layer.
    onSkipToPrevious sectionListingsType = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) DepositSectionItems.Companion.getType()));
    // __listings1 is attached here, so it must be built before this line.
    sectionFields[2] = new onRewind.getEntries("listings", sectionListingsType).InstrumentAction(__listings1).Instrument();
    __onDepositSection = getAttributeDouble.InstrumentAction(sectionFields);
    onSetRepeatMode[] pageListingSelections = new onSetRepeatMode[3];
    onSkipToPrevious pageTypenameType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
    pageListingSelections[0] = new onRewind.getEntries("__typename", pageTypenameType).Instrument();
    // DepositSection items use the local __onDepositSection list rather than a fragment class, so
    // that list has to be complete before this line.
    List<String> sectionTypes = getAttributeDouble.Instrument("DepositSection");
    pageListingSelections[1] = new onSetCaptioningEnabled.Instrument("DepositSection", sectionTypes).Instrument(__onDepositSection)
        .Instrument();
    // DepositOption appears both at page level and inside sections, and both places reuse the same
    // DepositOptionSelections root list.
    List<String> pageOptionTypes = getAttributeDouble.Instrument("DepositOption");
    pageListingSelections[2] = new onSetCaptioningEnabled.Instrument("DepositOption", pageOptionTypes)
        .Instrument(DepositOptionSelections.INSTANCE.get__root()).Instrument();
    __listings = getAttributeDouble.InstrumentAction(pageListingSelections);
    onRewind[] pageFields = new onRewind[3];
    onSkipToPrevious isSearchableType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLBoolean.Companion.getType());
    pageFields[0] = new onRewind.getEntries("isSearchable", isSearchableType).Instrument();
    onSkipToPrevious pageAlertTextType = (onSkipToPrevious) GraphQLString.Companion.getType();
    pageFields[1] = new onRewind.getEntries("pageAlertText", pageAlertTextType).Instrument();
    onSkipToPrevious pageListingsType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) DepositPageItems.Companion.getType())));
    pageFields[2] = new onRewind.getEntries("listings", pageListingsType).InstrumentAction(__listings).Instrument();
    __depositListingPage = getAttributeDouble.InstrumentAction(pageFields);
    onSkipToPrevious depositListingPageType = (onSkipToPrevious) DepositListings.Companion.getType();
    // The arguments are amount paired with "amount", apiVersion with "version" and section with
    // "page". The last two names differ from their definitions.
    __root = getAttributeDouble.Instrument(new onRewind.getEntries("depositListingPage", depositListingPageType)
        .Instrument(getAttributeDouble.InstrumentAction(new onRemoveQueueItem[]{new onRemoveQueueItem.InstrumentAction(Query.Companion.get__depositListingPage_amount())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("amount")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Query.Companion.get__depositListingPage_apiVersion())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("version")).Instrument(),
            new onRemoveQueueItem.InstrumentAction(Query.Companion.get__depositListingPage_section())
            .values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("page")).Instrument()}))
        .InstrumentAction(__depositListingPage).Instrument());
  }
}
