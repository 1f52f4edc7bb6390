/*
 * View model for the side navigation drawer that turns each SideNavQuery.Data pushed into one
 * BehaviorSubject into display streams: name, balance, picture, loyalty level, skill score, badges
 * and official tick. Every derived field is wired once in the constructor as a map, filter or
 * combineLatest over that subject, and private static helpers do the per-result extraction. A
 * BehaviorSubject replays its latest value, so a subscriber that arrives after a result was pushed
 * still receives it. Several flags get no source stream at all, only false as the second
 * constructor argument. The loyalty variant subject starts at true and is combined with user type
 * to decide level visibility.
 */
package com.app.dream11.model;

import com.app.dream11.core.service.graphql.api.SideNavQuery;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.ui.databinding.RxObservableField;

import java.util.List;

import common.SideNavHelper;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;
import io.reactivex.subjects.BehaviorSubject;

public final class SideNavVm {
   
   /**
    * Single input of the view model: each query result pushed here flows into every derived field.
    * Created without a default, so nothing downstream emits until the first push.
    */
   private final BehaviorSubject<SideNavQuery.Data> sideNavQuery;

   private final RxObservableField<String>     name;
   
   /**
    * A plain mapped stream rather than a field, so it has no starting value and emits only after
    * the subject receives data.
    */
   private final Observable<Double>                   amount;
   
   /**
    * Starts at true via createDefault, so level visibility depends only on user type until
    * something pushes false here.
    */
   private final BehaviorSubject<Boolean>                  isLoyaltyVariantSupported;
   
   private final RxObservableField<Boolean>                      isNewLoyaltyProgramEnabled;
   
   private final RxObservableField<Boolean>                      isSkillScoreEnabled;
   
   private final RxObservableField<String>                             url;
   
   private final RxObservableField<Integer>                         level;
   
   private final RxObservableField<Integer>                                      skillScore;
   
   private final RxObservableField<Boolean>                      shouldShowSkillScore;
   
   private final RxObservableField<Boolean>                              isSkillScoreVisible;
   
   private final RxObservableField<Boolean>                              isSkillScoreLocked;
   
   private final RxObservableField<Boolean>                      isLevelVisible;
   
   private final RxObservableField<Boolean>                              isLoyalEntryVisible;
   
   private final RxObservableField<Boolean>                      isBadgesVisible;
   
   private final RxObservableField<String>                     badgesText;
   
   private final RxObservableField<Boolean>                              isBadgesUnseen;
   
   private final RxObservableField<String>                     officialTickUrl;
   
   private final RxObservableField<Boolean>                              isOfficialTickVisible;
   
   public SideNavVm() {
      BehaviorSubject<SideNavQuery.Data> inflater = BehaviorSubject.create();
      sideNavQuery = inflater;
      name = new RxObservableField<>(sideNavQuery.map(SideNavVm::teamNameOf), null);
      amount = sideNavQuery.map(SideNavVm::totalBalanceOf);
      isLoyaltyVariantSupported = BehaviorSubject.createDefault(Boolean.valueOf(true));
      Boolean defaultFalse = false;
      isNewLoyaltyProgramEnabled = new RxObservableField<>(null, defaultFalse);
      isSkillScoreEnabled = new RxObservableField<>(null, defaultFalse);
      url = new RxObservableField<>(sideNavQuery.map(SideNavVm::profilePicUrlOf), null);
      level = new RxObservableField<>(sideNavQuery.map(SideNavVm::loyaltyLevelOf), null);
      // The filter drops results with no skill score, so totalSkillScoreOf never receives one
      // here; such results leave this stream silent instead of emitting.
      skillScore = new RxObservableField<>(sideNavQuery.filter((Predicate<SideNavQuery.Data>) SideNavVm::hasSkillScore).map(SideNavVm::totalSkillScoreOf), null);
      // startWith(false) makes the stream emit false before any query result arrives, then true or
      // false for each result.
      shouldShowSkillScore = new RxObservableField<>(sideNavQuery.map(SideNavVm::hasSkillScore).startWith(defaultFalse), null);
      isSkillScoreVisible = new RxObservableField<>(null, defaultFalse);
      isSkillScoreLocked = new RxObservableField<>(sideNavQuery.map(SideNavVm::hasMatchesRemaining), null);
      // combineLatest emits only after both inputs have emitted. Because the loyalty subject
      // already holds true, the first query result produces a value at once: userType PAGE with
      // variant true gives false.
      Observable<Boolean> levelVisibility = Observable.combineLatest((ObservableSource<Boolean>) sideNavQuery.map(SideNavVm::isUserTypeSupported), (ObservableSource<Boolean>) isLoyaltyVariantSupported, SideNavVm::levelVisibleFor);
      isLevelVisible = new RxObservableField<>(levelVisibility, null);
      isLoyalEntryVisible = new RxObservableField<>(null, defaultFalse);
      // Emits false before the first result, then whether the badges object is present.
      isBadgesVisible = new RxObservableField<>(sideNavQuery.map(SideNavVm::hasBadges).startWith(defaultFalse), null);
      badgesText = new RxObservableField<>(sideNavQuery.map(SideNavVm::totalAwardsTextOf), null);
      isBadgesUnseen = new RxObservableField<>(sideNavQuery.map(SideNavVm::hasUnseenAward), null);
      // Only results with a non-empty tick list reach the map, so officialTickSrcOf reads index 0
      // of a list that has at least one entry.
      Observable<String> officialTickSource = sideNavQuery.filter((Predicate<SideNavQuery.Data>) SideNavVm::hasOfficialTick).map(SideNavVm::officialTickSrcOf);
      officialTickUrl = new RxObservableField<>(officialTickSource, null);
      // Visibility needs a non-empty tick URL and a non-null user type, and both inputs must emit
      // before combineLatest yields anything. For example, a tick src of length 0 gives false
      // whatever the user type.
      Observable<Boolean> officialTickVisibility = Observable.combineLatest((ObservableSource<Boolean>) officialTickUrl.asObservable().map(SideNavVm::isNotEmpty), (ObservableSource<Boolean>) sideNavQuery.map(SideNavVm::hasUserType), SideNavVm::officialTickVisibleFor);
      isOfficialTickVisible = new RxObservableField<>(officialTickVisibility, null);
   }
   
   public final BehaviorSubject<SideNavQuery.Data> getSideNavQuery() {
      return sideNavQuery;
   }

   private static String teamNameOf(SideNavQuery.Data data) {
      // Like every extractor here, this dereferences getMe() directly, so each pushed result must
      // carry a non-null me.
      return data.getMe().getTeamName();
   }
   
   public final RxObservableField<String> getName() {
      return name;
   }

   private static Double totalBalanceOf(SideNavQuery.Data data) {
      // Walks me, then account, then totalBalance, then amount; each step must be non-null for the
      // mapping to succeed.
      return data.getMe().getAccount().getTotalBalance().getAmount();
   }
   
   public final Observable<Double> getAmount() {
      return amount;
   }
   
   public final BehaviorSubject<Boolean> isLoyaltyVariantSupported() {
      return isLoyaltyVariantSupported;
   }
   
   public final RxObservableField<Boolean> isNewLoyaltyProgramEnabled() {
      return isNewLoyaltyProgramEnabled;
   }
   
   public final RxObservableField<Boolean> isSkillScoreEnabled() {
      return isSkillScoreEnabled;
   }
   
   public final RxObservableField<String> getUrl() {
      return url;
   }

   private static String profilePicUrlOf(SideNavQuery.Data data) {
      // URL building is delegated to SideNavHelper, which receives the profile pic fragment.
      return SideNavHelper.getProfilePicUrl(data.getMe().getFragments().getProfilePicFragment());
   }

   private static Integer loyaltyLevelOf(SideNavQuery.Data data) {
      return data.getMe().getLoyalty().getLevel();
   }
   
   public final RxObservableField<Integer> getLevel() {
      return level;
   }

   private static Integer totalSkillScoreOf(SideNavQuery.Data data) {
      SideNavQuery.SkillScore skillScore = data.getMe().getSkillScore();
      // Returns null when the user has no skill score. The skillScore field filters that case out
      // before calling this.
      return skillScore == null ? null : skillScore.getTotalScore();
   }
   
   public final RxObservableField<Integer> getSkillScore() {
      return skillScore;
   }

   private static Boolean hasSkillScore(SideNavQuery.Data data) {
      return data.getMe().getSkillScore() != null;
   }
   
   public final RxObservableField<Boolean> getShouldShowSkillScore() {
      return shouldShowSkillScore;
   }
   
   public final RxObservableField<Boolean> isSkillScoreVisible() {
      return isSkillScoreVisible;
   }
   
   public final RxObservableField<Boolean> isSkillScoreLocked() {
      return isSkillScoreLocked;
   }

   // The skill score stays locked while matches remain to be played
   private static Boolean hasMatchesRemaining(SideNavQuery.Data data) {
      SideNavQuery.SkillScore skillScore = data.getMe().getSkillScore();
      // A missing skill score counts as zero matches remaining and so reads as unlocked. For
      // example, null gives 0 > 0, which is false, and 3 remaining gives true.
      return (skillScore == null ? 0 : skillScore.getMatchesRemaining()) > 0;
   }
   
   public final RxObservableField<Boolean> isLevelVisible() {
      return isLevelVisible;
   }

   // Pages have no loyalty level
   private static Boolean isUserTypeSupported(SideNavQuery.Data data) {
      // A null user type also returns false, so the level stays hidden until the type is known.
      return data.getMe().getUserType() != null && data.getMe().getUserType() != UserType.PAGE;
   }

   private static Boolean levelVisibleFor(Boolean userTypeSupported, Boolean loyaltyVariantSupported) {
      return userTypeSupported && loyaltyVariantSupported;
   }
   
   public final RxObservableField<Boolean> isLoyalEntryVisible() {
      return isLoyalEntryVisible;
   }
   
   public final RxObservableField<Boolean> isBadgesVisible() {
      return isBadgesVisible;
   }

   private static Boolean hasBadges(SideNavQuery.Data data) {
      // Badges count as visible whenever the badges object exists, even with zero awards.
      return data.getMe().getBadges() != null;
   }
   
   public final RxObservableField<String> getBadgesText() {
      return badgesText;
   }

   private static String totalAwardsTextOf(SideNavQuery.Data data) {
      SideNavQuery.Badges badges = data.getMe().getBadges();
      // With no badges the Integer is null and String.valueOf(Object) returns the text "null";
      // with 5 awards the text is "5".
      return String.valueOf(badges == null ? null : Integer.valueOf(badges.getTotalAwards()));
   }
   
   public final RxObservableField<Boolean> isBadgesUnseen() {
      return isBadgesUnseen;
   }

   // True when at least one award is explicitly marked as not seen
   private static Boolean hasUnseenAward(SideNavQuery.Data data) {
      SideNavQuery.Badges badges = data.getMe().getBadges();
      if (badges == null) {
         return false;
      }
      List<SideNavQuery.AwardEdge> awardEdges = badges.getAwardEdge();
      if (awardEdges == null) {
         return false;
      }
      for (SideNavQuery.AwardEdge awardEdge : awardEdges) {
         // A null isSeen does not count, and the loop returns at the first explicit false without
         // checking the rest.
         if (Boolean.FALSE.equals(awardEdge.isSeen())) {
            return true;
         }
      }
      return false;
   }
   
   public final RxObservableField<String> getOfficialTickUrl() {
		return officialTickUrl;
   }

   private static boolean hasOfficialTick(SideNavQuery.Data data) {
      // Checks for null before isEmpty, so an absent list and an empty list both mean there is no
      // tick.
      return data.getMe().getOfficialTick() != null && !data.getMe().getOfficialTick().isEmpty();
   }

   private static String officialTickSrcOf(SideNavQuery.Data data) {
      List<SideNavQuery.OfficialTick> officialTick = data.getMe().getOfficialTick();
      if (officialTick != null) {
         // Only the first tick's src is used; a null first entry yields null.
         SideNavQuery.OfficialTick tick = officialTick.get(0);
         if (tick != null) {
            return tick.getSrc();
         }
      }
      return null;
   }
   
   public final RxObservableField<Boolean> isOfficialTickVisible() {
      return isOfficialTickVisible;
   }

   private static Boolean isNotEmpty(String text) {
      // Expects a non-null string, since text.length() on null throws NullPointerException.
      return text.length() > 0;
   }

   private static Boolean hasUserType(SideNavQuery.Data data) {
      // Only a non-null user type is required, so pages can still show the tick, unlike the
      // loyalty level.
      return data.getMe().getUserType() != null;
   }

   private static Boolean officialTickVisibleFor(Boolean hasTickUrl, Boolean hasUserType) {
      return hasTickUrl && hasUserType;
   }
}
