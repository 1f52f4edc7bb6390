/*
 * Converts contest data between shapes. mapToContestCard builds the chat card from a ContestModel
 * and the game config. The two mapToContestModel overloads build a ContestModel from GraphQL query
 * results. The share-query overload fills the tour, match and squads that mapToContestCard reads;
 * the participant-query overload fills only the contest name. In the card, absent strings become
 * "" and absent squads get id -1, so squad names and flags, contest id, name and prize text are
 * never null.
 */
package com.app.dream11.chat.helpers;

import com.app.dream11.chat.models.ChatContestCard;
import com.app.dream11.chat.models.ChatContestCardMatch;
import com.app.dream11.chat.models.ChatContestCardMetaInfo;
import com.app.dream11.chat.models.ChatContestCardSquad;
import com.app.dream11.chat.models.ChatContestCardTour;
import com.app.dream11.core.service.graphql.api.ContestShareQuery;
import com.app.dream11.core.service.graphql.api.Social.chat.GetContestDetailsWithParticipantQuery;
import com.app.dream11.core.service.graphql.api.type.Behaviour;
import com.app.dream11.model.ContestModel;
import com.app.dream11.model.EntryFeeModel;
import com.app.dream11.model.GameConfig;
import com.app.dream11.model.MatchModel;
import com.app.dream11.model.PrizeAmountModel;
import com.app.dream11.model.SquadModel;
import com.app.dream11.model.Tours;

import java.util.ArrayList;
import java.util.List;

import o.CollectionUtils;
import o.ParamCheck;
import com.app.dream11.utils.DateFormatter;

public final class ChatContestCardQueryMapper {

  /**
   * Every method is static, so this instance is not needed to call them.
   */
  public static final ChatContestCardQueryMapper INSTANCE = new ChatContestCardQueryMapper();

  private ChatContestCardQueryMapper() {
  }

  /**
   * The tour, match, match start time, entry fee, prize amount and contest category are
   * dereferenced without checks, so each must be present on the model.
   */
  public static ChatContestCard mapToContestCard(
      ContestModel contestItem,
      GameConfig gameConfig) {

    ParamCheck.checkNotNull(contestItem, "contestItem");
    ParamCheck.checkNotNull(gameConfig, "gameConfig");

    ChatContestCardTour tour = new ChatContestCardTour(contestItem.getTour().getTourId(),
        contestItem.getTour().getTourName());
    // The first squad becomes team1 and the last becomes team2. When the match has no squads list,
    // both teams get id -1 and an empty name and flag.
    SquadModel firstSquad = null;
    ArrayList<SquadModel> squads = contestItem.getMatch().getSquads();
    if (squads != null) {
      firstSquad = (SquadModel) CollectionUtils.firstOrNull((List) squads);
    }
    SquadModel lastSquad = null;
    ArrayList<SquadModel> squads1 = contestItem.getMatch().getSquads();
    if (squads1 != null) {
      lastSquad = (SquadModel) CollectionUtils.lastOrNull((List) squads1);
    }
    String string = "";
    ChatContestCardSquad team1 = new ChatContestCardSquad(
        firstSquad != null ? firstSquad.getId() : -1,
        firstSquad != null && firstSquad.getShortName() != null ? firstSquad.getShortName() : string,
        firstSquad != null && firstSquad.getFlag() != null ? firstSquad.getFlag() : string);
    ChatContestCardSquad team2 = new ChatContestCardSquad(
        lastSquad != null ? lastSquad.getId() : -1,
        lastSquad != null && lastSquad.getShortName() != null ? lastSquad.getShortName() : string,
        lastSquad != null && lastSquad.getFlag() != null ? lastSquad.getFlag() : string);
    // True only for a DYNAMIC contest that is not guaranteed; for example, a guaranteed DYNAMIC
    // contest gives false.
    boolean isDynamicNM = contestItem.getBehaviour() == Behaviour.DYNAMIC && !contestItem
        .isGuaranteed();
    // Arguments are positional. The entry fee amount is passed twice, once as the number and once
    // as its String.valueOf text.
    ChatContestCardMetaInfo metaInfoData = new ChatContestCardMetaInfo(
        contestItem.getId() != null ? contestItem.getId() : string,
        contestItem.getInviteCode(),
        contestItem.getContestName() != null ? contestItem.getContestName() : string,
        contestItem.getEntryFee().getAmount(),
        contestItem.getPrizeDisplayText() != null ? contestItem.getPrizeDisplayText() : string,
        contestItem.getContestSize(),
        String.valueOf(contestItem.getEntryFee().getAmount()),
        contestItem.getContestType(),
        contestItem.getContestCategory().getRawValue(),
        contestItem.isMultipleEntry(),
        contestItem.isGuaranteed(),
        contestItem.getPrizeAmount().getAmount(),
        isDynamicNM
    );

    // The Z is a quoted literal in the pattern, so the pattern itself does no time-zone
    // conversion. The text ends in Z whatever zone DateFormatter uses.
    String roundStartTime = DateFormatter
        .formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            contestItem.getMatch().getStartTime().getTime());

    ParamCheck.checkExpressionValue(roundStartTime, "roundStartTime");
    String wlsSlug = gameConfig.getWLSSlug();
    ParamCheck.checkExpressionValue(wlsSlug, "gameConfig.wlsSlug");
    String wlsId = gameConfig.getWlsId();
    ParamCheck.checkExpressionValue(wlsId, "gameConfig.wlsId");
    String displayName = gameConfig.getDisplayName();
    ParamCheck.checkExpressionValue(displayName, "gameConfig.displayName");

    // The squad list always holds exactly two entries, team1 then team2.
    return new ChatContestCard(new ChatContestCardMatch(
        roundStartTime,
        tour,
        wlsSlug,
        wlsId,
        displayName,
        contestItem.getMatch().getId(),
        CollectionUtils.asList(new ChatContestCardSquad[]{team1, team2}),
        metaInfoData,
        contestItem.getMatch().getStatus()
    ));
  }

  /**
   * The contest of a contest's group (GetContestDetailsWithParticipantQuery selects its name and players only): a model
   * with the name alone, whose card can't be made (mapToContestCard needs the match).
   */
  public static ContestModel mapToContestModel(GetContestDetailsWithParticipantQuery.Contest contestItem) {
    ParamCheck.checkNotNull(contestItem, "contestItem");
    // Only the eleventh argument, the contest name, comes from the query. Contest size is 0 and
    // the other objects are null.
    return new ContestModel(null, null, null, null, null, null, false, false, null, 0, contestItem.getContestName(),
        null, null, null, null);
  }

  public static ContestModel mapToContestModel(
      ContestShareQuery.Contest contestItem) {

    ParamCheck.checkNotNull(contestItem, "contestItem");

    // Tours is filled through setters, while the match is built through its constructor and
    // receives its squads afterwards.
    Tours tours = new Tours();
    tours.setTourId(contestItem.getTour().getId());
    tours.setTourName(contestItem.getTour().getName());

    MatchModel match = new MatchModel(contestItem.getMatch().getId(),
        contestItem.getMatch().getStartTime(),
        contestItem.getMatch().getStatus(),
        contestItem.getMatch().getName());
    ArrayList<SquadModel> squads = new ArrayList<>();
    // Each squad keeps only the src of its first flag, or null when it has no flag.
    // mapToContestCard later turns a null flag into "".
    for (ContestShareQuery.Squad squad : contestItem.getMatch().getSquads()) {
      ContestShareQuery.Flag flag = CollectionUtils.firstOrNull(squad.getFlag());
      squads.add(new SquadModel(
          squad.getId(),
          squad.getShortName(),
          flag != null ? flag.getSrc() : null));
    }
    match.setSquads(squads);

    // The order must match ContestModel's constructor. The contest name sits in the eleventh slot
    // here, as in the participant-query overload.
    return new ContestModel(
        contestItem.getInviteCode(),
        contestItem.getContestType(),
        contestItem.getId(),
        contestItem.getContestCategory(),
        new EntryFeeModel(contestItem.getEntryFee().getAmount()),
        contestItem.isPartnerContest(),
        contestItem.isMultipleEntry(),
        contestItem.isGuaranteed(),
        new PrizeAmountModel(contestItem.getPrizeAmount().getAmount()),
        contestItem.getContestSize(),
        contestItem.getContestName(),
        contestItem.getPrizeDisplayText(),
        tours,
        contestItem.getBehaviour(),
        match
    );
  }
}
