/*
 * Holds one match with final id, start time, status and name, all set once by the constructor.
 * Only the squad list can change, and it is attached after construction through setSquads.
 */
package com.app.dream11.model;

import com.app.dream11.core.service.graphql.api.type.MatchStatus;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/** A contest's match (round): its id, start, status, name and squads. */
public class MatchModel implements Serializable {
    private final int id;
    private final Date startTime;
    private final MatchStatus status;
    private final String name;
    /**
     * This stays null until setSquads is called, because the constructor never sets it, so callers
     * of getSquads must handle null.
     */
    private ArrayList<SquadModel> squads;

    public MatchModel(int id, Date startTime, MatchStatus status, String name) {
        this.id = id;
        this.startTime = startTime;
        this.status = status;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public Date getStartTime() {
        return startTime;
    }

    public MatchStatus getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public ArrayList<SquadModel> getSquads() {
        return squads;
    }

    public void setSquads(ArrayList<SquadModel> squads) {
        this.squads = squads;
    }
}
