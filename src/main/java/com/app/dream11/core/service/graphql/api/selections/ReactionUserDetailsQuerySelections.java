/*
 * Builds, once at class load, the fixed field tree that the reactionUserDetails query asks for,
 * and hands out its root through get__root. The static block first fills __reactionUserDetails
 * with five user fields, then nests that list under a reactionUserDetails field that takes one
 * userIds argument.
 */
package com.app.dream11.core.service.graphql.api.selections;

import com.app.dream11.core.service.graphql.api.type.GraphQLID;
import com.app.dream11.core.service.graphql.api.type.GraphQLString;
import com.app.dream11.core.service.graphql.api.type.Query;
import com.app.dream11.core.service.graphql.api.type.ReactedUsersResponse;

import java.util.List;

import o.MediaSessionCompatCallbackMediaSessionCallbackApi21;
import o.getAttributeDouble;
import o.onRemoveQueueItem;
import o.onRemoveQueueItemAt;
import o.onRewind;
import o.onSetRepeatMode;
import o.onSkipToPrevious;

// Field selections for the reactionUserDetails query.
public final class ReactionUserDetailsQuerySelections {
   private static final List<onSetRepeatMode> __reactionUserDetails;
   private static final List<onSetRepeatMode> __root;
   public static final ReactionUserDetailsQuerySelections INSTANCE = new ReactionUserDetailsQuerySelections();

   private ReactionUserDetailsQuerySelections() {
   }

   static {
      // The array size must match the number of slots filled below, because an unfilled slot would
      // stay null in the list.
      onRewind[] userFields = new onRewind[5];
      // id and teamName pass their scalar type through onRemoveQueueItemAt.InstrumentAction, while
      // the other three fields use the getType() result as returned.
      onSkipToPrevious idType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLID.Companion.getType());
      userFields[0] = new onRewind.getEntries("id", idType).Instrument();
      onSkipToPrevious teamNameType = (onSkipToPrevious) onRemoveQueueItemAt.InstrumentAction((onSkipToPrevious) GraphQLString.Companion.getType());
      userFields[1] = new onRewind.getEntries("teamName", teamNameType).Instrument();
      onSkipToPrevious profilePicUrlType = (onSkipToPrevious) GraphQLString.Companion.getType();
      userFields[2] = new onRewind.getEntries("profilePicUrl", profilePicUrlType).Instrument();
      onSkipToPrevious userFullNameType = (onSkipToPrevious) GraphQLString.Companion.getType();
      userFields[3] = new onRewind.getEntries("userFullName", userFullNameType).Instrument();
      onSkipToPrevious userGuidType = (onSkipToPrevious) GraphQLString.Companion.getType();
      userFields[4] = new onRewind.getEntries("userGuid", userGuidType).Instrument();
      // The array order sets the field order: id, teamName, profilePicUrl, userFullName, userGuid.
      __reactionUserDetails = getAttributeDouble.InstrumentAction(userFields);
      onSkipToPrevious reactionUserDetailsType = (onSkipToPrevious) onRemoveQueueItemAt.valueOf((onSkipToPrevious) ReactedUsersResponse.Companion.getType());
      // This reads __reactionUserDetails, so it has to stay after that list's assignment. The lone
      // argument goes through getAttributeDouble.Instrument, the single-item form.
      __root = getAttributeDouble.Instrument(new onRewind.getEntries("reactionUserDetails", reactionUserDetailsType).Instrument(getAttributeDouble.Instrument(new onRemoveQueueItem.InstrumentAction(Query.Companion.get__reactionUserDetails_userIds()).values(new MediaSessionCompatCallbackMediaSessionCallbackApi21("userIds")).Instrument())).InstrumentAction(__reactionUserDetails).Instrument());
   }

   public final List<onSetRepeatMode> get__root() {
      return __root;
   }
}
