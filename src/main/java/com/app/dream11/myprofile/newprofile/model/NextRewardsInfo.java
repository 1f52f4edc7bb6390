/*
 * Holds the rewards for one level, bound from JSON by Gson, plus a display list of at most three
 * of them built on first request and then cached.
 */
package com.app.dream11.myprofile.newprofile.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import o.EligibilityCheckHelpers;

public class NextRewardsInfo implements Serializable {

  private static final long serialVersionUID = -1861505487193517867L;

  @SerializedName(value = "level")
  @Expose
  private Integer level;
  @SerializedName(value = "rewards")
  @Expose
  private List<MyReward> rewards;
  /**
   * Has no Gson annotations and starts null; that null is what tells getRewardsToDisplay to build
   * the list.
   */
  private List<MyReward> rewardsToDisplay;

  public void setLevel(Integer level) {
    this.level = level;
  }

  public void setRewards(List<MyReward> rewards) {
    this.rewards = rewards;
  }

  public Integer getLevel() {
    return level;
  }

  public List<MyReward> getRewards() {
    return rewards;
  }

  /**
   * Lazily builds and caches the first (at most three) rewards.
   */
  public List<MyReward> getRewardsToDisplay() {
    // Example: five rewards give the first three through subList(0, 3), two give both; if the
    // helper check fails the list stays empty, and a later setRewards does not rebuild it.
    if (rewardsToDisplay == null) {
      rewardsToDisplay = new ArrayList<>();
      if (EligibilityCheckHelpers.ah$a(rewards)) {
        if (rewards.size() > 3) {
          rewardsToDisplay.addAll(rewards.subList(0, 3));
        } else {
          rewardsToDisplay.addAll(rewards);
        }
      }
    }
    return rewardsToDisplay;
  }

  /**
   * Prints level and rewards only, not the display list.
   */
  @Override public String toString() {
    return "NextRewardsInfo{"
        + "level=" + level
        + ", rewards=" + rewards
        + '}';
  }
}
