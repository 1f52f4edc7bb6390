/*
 * Serializable row for the team preview: one sport player type with its list of players.
 */
package com.app.dream11.teamselection.teampreivew;

import com.app.dream11.model.SportPlayerType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PreviewRowModel implements Serializable {
  private static final long serialVersionUID = 121L;
  List<PreviewPlayerInfo> players = new ArrayList<>();

  SportPlayerType playerType;

  public PreviewRowModel(List<PreviewPlayerInfo> players, SportPlayerType playerType) {
    // Replaces the default empty list with the given reference, so passing null leaves players
    // null.
    this.players = players;
    this.playerType = playerType;
  }

  public List<PreviewPlayerInfo> getPlayers() {
    return players;
  }

  public SportPlayerType getPlayerType() {
    return playerType;
  }
}
