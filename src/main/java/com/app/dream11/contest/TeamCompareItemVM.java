/*
 * Holds the state of one row in a two-player team comparison for data binding. It keeps both
 * players' compare metadata, a section tag, progress and ratio values, a label, the match status
 * and a row listener. A nested Type marks each row as either a TITLE or a PLAYER row. Setters only
 * assign and never raise change notifications. Bound views therefore see new values only when
 * something else triggers a rebind.
 */
package com.app.dream11.contest;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.app.dream11.core.service.graphql.api.fragment.PlayerCompareMeta;
import com.app.dream11.core.service.graphql.api.type.MatchStatus;

import common.TeamCompareRowListener;
import common.NameFormatter;

public class TeamCompareItemVM extends BaseObservable {
  private Type itemType;
  private PlayerCompareMeta firstPlayerMeta;
  private PlayerCompareMeta secondPlayerMeta;
  private SectionType sectionType;
  private double progress;
  private double ratio;
  private TeamCompareRowListener callback;
  private String label;
  private MatchStatus matchStatus;

  /**
   * Despite its name, this returns the row's Type, which is TITLE or PLAYER.
   */
  public Type getSignupData() {
    return itemType;
  }

  public void setItemType(Type itemType) {
    this.itemType = itemType;
  }

  @Bindable
  public PlayerCompareMeta getFirstPlayerMeta() {
    return firstPlayerMeta;
  }

  /**
   * Trims the player's name and passes it, with the name initial, to NameFormatter.format.
   * firstPlayerMeta must already be set, or the call to getName throws a NullPointerException.
   */
  public String getFirstPlayerTitle() {
    return NameFormatter.format(getFirstPlayerMeta().getName().trim(),
        getFirstPlayerMeta().getNameInitial());
  }

  public void setFirstPlayerMeta(PlayerCompareMeta firstPlayerMeta) {
    this.firstPlayerMeta = firstPlayerMeta;
  }

  @Bindable
  public PlayerCompareMeta getSecondPlayerMeta() {
    return secondPlayerMeta;
  }

  /**
   * Builds the title the same way as getFirstPlayerTitle, but from secondPlayerMeta, which must
   * also be set first.
   */
  public String getSecondPlayerTitle() {
    return NameFormatter.format(getSecondPlayerMeta().getName().trim(),
        getSecondPlayerMeta().getNameInitial());
  }

  public void setSecondPlayerMeta(PlayerCompareMeta secondPlayerMeta) {
    this.secondPlayerMeta = secondPlayerMeta;
  }

  public SectionType getSectionType() {
    return sectionType;
  }

  public void setSectionType(SectionType sectionType) {
    this.sectionType = sectionType;
  }

  /**
   * progress and ratio are stored exactly as given. No range is checked here.
   */
  @Bindable
  public double getProgress() {
    return progress;
  }

  public void setProgress(double progress) {
    this.progress = progress;
  }

  @Bindable
  public double getRatio() {
    return ratio;
  }

  public void setRatio(double ratio) {
    this.ratio = ratio;
  }

  @Bindable
  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public MatchStatus getMatchStatus() {
    return matchStatus;
  }

  public void setMatchStatus(MatchStatus matchStatus) {
    this.matchStatus = matchStatus;
  }

  public TeamCompareRowListener getCallback() {
    return callback;
  }

  /**
   * The listener is only stored here. This class never invokes it.
   */
  public void setCallback(TeamCompareRowListener callback) {
    this.callback = callback;
  }

  public enum Type {
    TITLE, PLAYER
  }
}
