/*
 * Builds a fixed display model for one person in a selectable contact or follow list. The
 * constructor works out the title, subtitle and subtitle visibility once, from the follow data,
 * the phone-contact flag and the skill-score flag. The getters only return stored values, so a
 * change to the data or the flags needs a new instance. The user id that the base class asks for
 * is taken from the data's id.
 */
package com.app.dream11.chat.viewmodels;

import com.app.dream11.core.service.graphql.api.fragment.UserFollowFollowerData;
import com.app.dream11.core.service.graphql.api.type.UserType;

import common.LoyaltyLevels;
import common.ResourceProvider;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import o.StringUtils;

public final class FriendsListItemVM extends BaseSelectedContactVM {

   private final UserFollowFollowerData data;
   private final boolean isPhoneContact;
   private final String name;
   private final String dream11ProfilePic;
   private final ContactSelectionHandler handler;
   private final boolean shouldShowSelection;
   private final int userId;
   private final String title;
   private final String subTitle;
   private final boolean shouldShowSubTitle;

   public FriendsListItemVM(final UserFollowFollowerData data,
                            final boolean isPhoneContact,
                            final String name,
                            final String dream11ProfilePic,
                            final ContactSelectionHandler handler,
                            final boolean shouldShowSelection,
                            final ResourceProvider resourceProvider,
                            boolean shouldShowSkillScore) {
      super();
      // The data, handler and resource provider are required, and a null one throws at once; name
      // and the profile picture may be null, and the title choice below handles a null name.
      Intrinsics.checkNotNullParameter(data, "data");
      Intrinsics.checkNotNullParameter(handler, "handler");
      Intrinsics.checkNotNullParameter(resourceProvider, "resourceProvider");
      this.data = data;
      this.isPhoneContact = isPhoneContact;
      this.name = name;
      this.dream11ProfilePic = dream11ProfilePic;
      this.handler = handler;
      this.shouldShowSelection = shouldShowSelection;
      this.userId = data.getId();
      // The name is used only for a phone contact with a non-blank name; for example a phone
      // contact named "Sam" shows "Sam", while a non-phone entry, or a phone contact whose name is
      // null or blank, shows the team name.
      this.title =
            (isPhoneContact ? (name == null || StringUtils.isBlank(name)) : true) ? data.getTeamName() :
                  name;
      // Phone contacts show the team name beneath the name. Otherwise, with skill score on, a
      // total score above zero fills a formatted resource string with that score, while a missing
      // or zero score uses a fixed resource string; with skill score off, the subtitle is "Level "
      // plus the loyalty level text.
      this.subTitle =
            isPhoneContact ?
                  data.getTeamName() :
                  (shouldShowSkillScore ?
                        ((data.getSkillScoreTotal() != null ?
                              (data.getSkillScoreTotal().getTotalScore() != null) :
                              false)
                              && data.getSkillScoreTotal().getTotalScore().intValue() > 0 ?
                              resourceProvider.getString(2131889067,
                                    new Object[]{String.valueOf(data.getSkillScoreTotal().getTotalScore())}) :
                              resourceProvider.getString(2131887114, new Object[0])) :
                        "Level " + LoyaltyLevels.getLevelText(data.getLoyaltyLevel()));
      // This is true for every phone contact; other entries show it only when the user type is
      // present and is not PAGE, so a null type hides it.
      this.shouldShowSubTitle = isPhoneContact ? true : (data.getUserType() != null ?
            data.getUserType() != UserType.PAGE :
            false) ? true : false;
   }

   // Default-argument bridge: bit 0x20 of the mask defaults shouldShowSelection to true.
   public FriendsListItemVM(UserFollowFollowerData data, boolean isPhoneContact, String name, String dream11ProfilePic,
                            ContactSelectionHandler handler, boolean shouldShowSelection,
                            ResourceProvider resourceProvider, boolean shouldShowSkillScore, int mask,
                            DefaultConstructorMarker marker) {
      // Other mask bits are ignored, and every remaining argument passes through unchanged.
      this(data, isPhoneContact, name, dream11ProfilePic, handler,
            (mask & 32) != 0 ? true : shouldShowSelection, resourceProvider, shouldShowSkillScore);
   }

   public final UserFollowFollowerData getData() {
      return this.data;
   }

   public final boolean isPhoneContact() {
      return this.isPhoneContact;
   }

   public final String getName() {
      return this.name;
   }

   public final String getDream11ProfilePic() {
      return this.dream11ProfilePic;
   }

   public final ContactSelectionHandler getHandler() {
      return this.handler;
   }

   public final boolean getShouldShowSelection() {
      return this.shouldShowSelection;
   }

   @Override
   public int getUserId() {
      // Returns the id copied from the data at construction, not a fresh read of the data.
      return this.userId;
   }

   public final String getTitle() {
      return this.title;
   }

   public final String getSubTitle() {
      return this.subTitle;
   }

   public final boolean getShouldShowSubTitle() {
      return this.shouldShowSubTitle;
   }
}
