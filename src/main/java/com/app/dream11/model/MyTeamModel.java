package com.app.dream11.model;

import com.app.dream11.teamselection.teampreivew.PreviewPlayerInfo;

import java.io.Serializable;
import java.util.LinkedHashMap;

/**
 * One of the user's teams of a match as its lists show it: its id, its captain and vice-captain, whether the user
 * joined the contest with it, and its place and selection in the list.
 */
public class MyTeamModel implements Serializable {
    private final int teamId;
    private final String captainName;
    private final String viceCaptainName;
    private final boolean userJoinedWithTeam;
    private boolean selected;
    private int position;
    private PreviewPlayerInfo captainVM;
    private PreviewPlayerInfo viceCaptainVM;
    private String teamName1;
    private String teamName2;
    private int team1Count;
    private int team2Count;
    private LinkedHashMap<String, Integer> allPlayerCount = new LinkedHashMap<>();

    public MyTeamModel(int teamId, String captainName, String viceCaptainName, boolean userJoinedWithTeam) {
        this.teamId = teamId;
        this.captainName = captainName;
        this.viceCaptainName = viceCaptainName;
        this.userJoinedWithTeam = userJoinedWithTeam;
    }

    /** A team as its row on the teams list shows it: captain and vice-captain, each squad's count, the count per player type. */
    public MyTeamModel(int teamId, PreviewPlayerInfo captainVM, PreviewPlayerInfo viceCaptainVM, String teamName1, int team1Count,
                       String teamName2, int team2Count, LinkedHashMap<String, Integer> allPlayerCount) {
        this(teamId, captainVM.getName(), viceCaptainVM == null ? null : viceCaptainVM.getName(), false);
        this.captainVM = captainVM;
        this.viceCaptainVM = viceCaptainVM;
        this.teamName1 = teamName1;
        this.team1Count = team1Count;
        this.teamName2 = teamName2;
        this.team2Count = team2Count;
        this.allPlayerCount = allPlayerCount;
    }

    public PreviewPlayerInfo getCaptainVM() {
        return captainVM;
    }

    public PreviewPlayerInfo getViceCaptainVM() {
        return viceCaptainVM;
    }

    public String getTeamName1() {
        return teamName1;
    }

    public String getTeamName2() {
        return teamName2;
    }

    public int getTeam1Count() {
        return team1Count;
    }

    public int getTeam2Count() {
        return team2Count;
    }

    public LinkedHashMap<String, Integer> getAllPlayerCount() {
        return allPlayerCount;
    }

    public int getTeamId() {
        return teamId;
    }

    public String getCaptainName() {
        return captainName;
    }

    public String getViceCaptainName() {
        return viceCaptainName;
    }

    public boolean isUserJoinedWithTeam() {
        return userJoinedWithTeam;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
