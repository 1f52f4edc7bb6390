/*
 * Callback contract with three click methods; only the create-team one receives the clicked View.
 */
package com.app.dream11.model.viewmodel;

import android.view.View;

public interface TeamLeagueCountHandler {

    void onMyTeamClicked();

    void onMyLeagueClicked();

    void onCreateTeamClicked(View view);
}
