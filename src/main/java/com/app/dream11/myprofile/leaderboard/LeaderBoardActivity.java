/*
 * Hosts the leaderboard screen by reading an optional tour id and user id from the launching
 * intent and placing a LeaderBoardFragment built from them into the container. Each id may arrive
 * as an Integer or as a numeric String, and it stays 0 when it is missing or cannot be parsed. The
 * activity turns the toolbar home button into a back press. It launches the team preview for one
 * flow state and hands every other flow state to the base activity.
 */
package com.app.dream11.myprofile.leaderboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;

import java.io.Serializable;

import common.FragmentHelper;
import common.TeamPreviewLauncher;

public class LeaderBoardActivity extends BaseActivity {
    FragmentHelper fragmentHelper;
    private int userId;
    private int tourId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        setChildsContent(getLayoutInflater().inflate(2131558449, null));
        showBackArrow();
        // The helper is created before the fragment is added, and getFragmentHelper returns it so
        // that hosted fragments can push further screens such as the team stats page into the same
        // container.
        fragmentHelper = new FragmentHelper(getSupportFragmentManager(), com.alralin.commons.R.id.container);
        // Without extras both ids stay 0, which the fragment treats as no preselected tour and no
        // preselected user.
        if (intent.getExtras() != null) {
            parseExtras();
        }
        fragmentHelper.addFragment(LeaderBoardFragment.newInstance(tourId, userId), "");
        setTitle(getString(com.app.dream11.R.string.leaderboard));
    }

    /**
     * Each extra is validated before conversion, so "42" becomes 42 while "abc", a missing key
     * (null) or any other type leaves the field at its previous value.
     */
    private void parseExtras() {
        Bundle extras = getIntent().getExtras();
        Serializable tourIdObj = extras.getSerializable("tourID");
        if(isValidId(tourIdObj))
        {
            if(tourIdObj instanceof String)
            {
                tourId = Integer.valueOf((String)tourIdObj);
            }
            else if(tourIdObj instanceof Integer)
            {
                tourId = (Integer)tourIdObj;
            }
        }
        Serializable userIdObj = extras.getSerializable("userId");
        if(isValidId(userIdObj))
        {
            if(userIdObj instanceof String)
            {
                userId = Integer.valueOf((String)userIdObj);
            }
            else if(userIdObj instanceof Integer)
            {
                userId = (Integer)userIdObj;
            }
        }
    }

    /**
     * Returns true for any Integer, or for a String that Integer.valueOf can parse; a parse
     * exception is caught and logged, so the result is false instead of a crash.
     */
    private boolean isValidId(Serializable id)
    {

        boolean isValid = false;
        try
        {
            if(id instanceof Integer)
            {
                isValid = true;
            }
            else if(id instanceof String)
            {
                Integer tourId = Integer.valueOf((String)id);
                if(tourId != null)
                    isValid = true;
            }

        }
        catch (Exception e)
        {
            logger.error("Error while parsing");
        }
        return isValid;
    }

    @Override
    public FragmentHelper getFragmentHelper() {
        return fragmentHelper;
    }

    /**
     * Returns true for every item, so no item is passed on to the superclass handler.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        final int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return true;
    }

    /**
     * Only TEAM_PREVIEW_NEW_WITHOUT_DATA is handled here, by launching the team preview; all other
     * states go to BaseActivity.
     */
    @Override
    public boolean handleFlowState(FlowState flowState) {
        final FlowStates flowType = flowState.getFlowState();
        switch (flowType) {

            case TEAM_PREVIEW_NEW_WITHOUT_DATA:
                TeamPreviewLauncher.launch(this, flowState);
                return true;
        }
        return super.handleFlowState(flowState);
    }
}
