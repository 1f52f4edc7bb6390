/*
 * Carries a user's profile data: account balance, total stats, personal details, and lists of
 * friends, favorite squads, leaderboards, avatars and recent performances, with Gson binding each
 * of these to its JSON key. Further fields hold follower, following and post counts, an id, a
 * guuId string, a celebrity flag, a connection status, weekly leaderboard ranks and a user type,
 * none of which carry Gson annotations. Getters and setters read and replace fields with no
 * checks.
 */
package com.app.dream11.myprofile.newprofile.model;

import com.app.dream11.core.service.graphql.api.MyWeeklyLeaderboardQuery.LeaderboardRank;
import com.app.dream11.core.service.graphql.api.type.MyConnectionStatus;
import com.app.dream11.core.service.graphql.api.type.UserType;
import com.app.dream11.model.AvatarDetails;
import com.app.dream11.model.FeatureAccountBalanceModel;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyProfileResponse implements Serializable {
  /**
   * Fixed serialization version; changing it makes earlier serialized forms of this class fail to
   * deserialize under Java serialization.
   */
  private static final long serialVersionUID = 4432718909378020927L;

  /**
   * Current balance of user.
   */
  @SerializedName(value = "accountBalance")
  @Expose
  private FeatureAccountBalanceModel balanceDetails;

  /**
   * Total stats of the user.
   */
  @SerializedName(value = "totalStats")
  @Expose
  private TotalStats totalStats;

  /**
   * Personal details of the user.
   */
  @SerializedName(value = "userDetails")
  @Expose
  private UserDetails userDetails;

  /**
   * User's friends.
   */
  @SerializedName(value = "friends")
  @Expose
  private List<Friend> friends = new ArrayList<>();

  /**
   * User's favorite team.
   */
  @SerializedName(value = "favoriteTeam")
  @Expose
  private List<Squad> favoriteTeam = new ArrayList<>();

  /**
   * Leader boards of the user.
   */
  @SerializedName(value = "leaderBoard")
  @Expose
  private List<LeaderBoard> leaderBoard = new ArrayList<>();

  /**
   * User's avatar details.
   */
  @SerializedName(value = "avatarDetails")
  @Expose
  private List<AvatarDetails> avatarDetails = new ArrayList<>();

  /**
   * User's recent performances.
   */
  @SerializedName(value = "recentPerformances")
  @Expose
  private List<RecentPerformanceItem> recentPerformances = new ArrayList<>();

  private double followersCount;

  private double followingCount;

  private double posts;
  /**
   * These four fields are package-private, so other classes in this package can read and write
   * them directly, bypassing the accessors.
   */
  long id;
  String guuId;
  boolean isCelebrity;
  MyConnectionStatus myConnectionStatus;
  /**
   * Stays null until setWeeklyLeaderboardData is called, unlike the annotated list fields above,
   * which start as empty lists.
   */
  private List<LeaderboardRank> weeklyLeaderboardData;
  private UserType userType;

  public FeatureAccountBalanceModel getBalanceDetails() {
    return balanceDetails;
  }

  public void setBalanceDetails(FeatureAccountBalanceModel balanceDetails) {
    this.balanceDetails = balanceDetails;
  }

  public TotalStats getTotalStats() {
    return totalStats;
  }

  public void setTotalStats(TotalStats totalStats) {
    this.totalStats = totalStats;
  }

  public UserDetails getUserDetails() {
    return userDetails;
  }

  public void setUserDetails(UserDetails userDetails) {
    this.userDetails = userDetails;
  }

  /**
   * Returns the held list itself, so a caller that adds to it changes this object; a new object
   * returns an empty list here, and the other annotated list getters behave the same way.
   */
  public List<Friend> getFriends() {
    return friends;
  }

  public void setFriends(List<Friend> friends) {
    this.friends = friends;
  }

  public List<Squad> getFavoriteTeam() {
    return favoriteTeam;
  }

  public void setFavoriteTeam(List<Squad> favoriteTeam) {
    this.favoriteTeam = favoriteTeam;
  }

  public List<LeaderBoard> getLeaderBoard() {
    return leaderBoard;
  }

  public void setLeaderBoard(List<LeaderBoard> leaderBoard) {
    this.leaderBoard = leaderBoard;
  }

  public List<RecentPerformanceItem> getRecentPerformances() {
    return recentPerformances;
  }

  public void setRecentPerformances(List<RecentPerformanceItem> recentPerformances) {
    this.recentPerformances = recentPerformances;
  }

  public double getFollowersCount() {
    return followersCount;
  }

  public void setFollowersCount(double followersCount) {
    this.followersCount = followersCount;
  }

  public double getFollowingCount() {
    return followingCount;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getGuuId() {
    return guuId;
  }

  public void setGuuId(String guuId) {
    this.guuId = guuId;
  }

  public MyConnectionStatus getMyConnectionStatus() {
    return myConnectionStatus;
  }

  public void setMyConnectionStatus(MyConnectionStatus myConnectionStatus) {
    this.myConnectionStatus = myConnectionStatus;
  }

  public void setFollowingCount(double followingCount) {
    this.followingCount = followingCount;
  }

  /**
   * Named in JavaBeans style for a boolean property, so the pair is isCelebrity and setCelebrity
   * rather than isIsCelebrity.
   */
  public boolean isCelebrity() {
    return isCelebrity;
  }

  public void setCelebrity(boolean celebrity) {
    isCelebrity = celebrity;
  }

  public double getPosts() {
    return posts;
  }

  public void setPosts(double posts) {
    this.posts = posts;
  }

  public List<LeaderboardRank> getWeeklyLeaderboardData() {
    return weeklyLeaderboardData;
  }

  public void setWeeklyLeaderboardData(
      List<LeaderboardRank> weeklyLeaderboardData) {
    this.weeklyLeaderboardData = weeklyLeaderboardData;
  }

  public UserType getUserType() {
    return userType;
  }

  public void setUserType(UserType userType) {
    this.userType = userType;
  }

  /**
   * Prints only the balance, stats, details and the friends, favorite team, leaderboard and avatar
   * lists; recent performances, counts, id, guuId, flag, connection status, weekly ranks and user
   * type are left out, and each nested value prints through its own toString.
   */
  @Override public String toString() {
    return "MyProfileResponse{"
        + "balanceDetails=" + balanceDetails
        + ", totalStats=" + totalStats
        + ", userDetails=" + userDetails
        + ", friends=" + friends
        + ", favoriteTeam=" + favoriteTeam
        + ", leaderBoard=" + leaderBoard
        + ", avatarDetails=" + avatarDetails
        + '}';
  }
}
