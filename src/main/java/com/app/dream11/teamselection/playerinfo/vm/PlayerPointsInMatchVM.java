/*
 * Exposes one PlayerPointsInMatch to data binding as four reactive fields. setData pushes the
 * record into a BehaviorSubject, and each field is built from a map over that subject, so every
 * field updates from the same emission. The raw points string is also kept as plain state for
 * direct reads.
 */
package com.app.dream11.teamselection.playerinfo.vm;

import com.app.dream11.ui.databinding.RxObservableField;

import java.io.Serializable;

import io.reactivex.subjects.BehaviorSubject;
import com.app.dream11.utils.DateFormatter;
import o.PlayerPointsInMatch;

public final class PlayerPointsInMatchVM implements Serializable {

    private final RxObservableField<String> opponentTeamName;
    private final RxObservableField<String> pointsValue;
    private final RxObservableField<Boolean> isInDreamTeam;
    private final RxObservableField<String> displayDate;

    /**
     * A BehaviorSubject replays its latest record to late subscribers, so fields observed after
     * setData still get the current values.
     */
    private final BehaviorSubject<PlayerPointsInMatch> ptsVmDataSubject;
    private String absolutePointsInAMatch;

    public PlayerPointsInMatchVM() {
        ptsVmDataSubject = BehaviorSubject.create();
        absolutePointsInAMatch = "";

        opponentTeamName = new RxObservableField<>(ptsVmDataSubject.map(it -> it.getOpponentTeamName()), null);

        pointsValue = new RxObservableField<>(ptsVmDataSubject.map(it -> it.getPointsValue()), null);

        isInDreamTeam = new RxObservableField<>(ptsVmDataSubject.map(it -> it.isInDreamTeam()), null);

        displayDate = new RxObservableField<>(ptsVmDataSubject.map(it ->
                DateFormatter.format(it.getMatchDate(), "dd MMM")), null);
    }

    public String getAbsolutePointsInAMatch() {
        return absolutePointsInAMatch;
    }

    public void setAbsolutePointsInAMatch(String absolutePointsInAMatch) {
        this.absolutePointsInAMatch = absolutePointsInAMatch;
    }

    /**
     * Stores the points before emitting, so the plain getter already agrees when the fields
     * update; a null record throws NullPointerException at the first line and nothing is emitted.
     */
    public void setData(PlayerPointsInMatch data) {
        this.absolutePointsInAMatch = data.getPointsValue();
        this.ptsVmDataSubject.onNext(data);
    }

    public RxObservableField<String> getOpponentTeamName() {
        return opponentTeamName;
    }

    public RxObservableField<String> getPointsValue() {
        return pointsValue;
    }

    public RxObservableField<Boolean> isInDreamTeam() {
        return isInDreamTeam;
    }

    public RxObservableField<String> getDisplayDate() {
        return displayDate;
    }
}
