/*
 * Activity that loads the user's squad preferences through a presenter, shows them in a two-column
 * grid, and saves the chosen squads. onCreate inflates and binds the content view, creates the
 * presenter and starts the load; the load callback builds the adapter, which stays null until data
 * arrives. The submit button reads the adapter's preference map, joins the selected entries into
 * comma-separated strings and passes them to saveSelection. A successful save posts a profile
 * refresh event on the app event bus and closes the screen. Loading toggles an inline progress
 * bar, while saving shows a blocking dialog.
 */
package com.app.dream11.userpreferences;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.core.layoutmanagers.Dream11NPAGridLayoutManager;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.IAppDataProvider;
import com.app.dream11.model.MyProfileUpdate;
import com.app.dream11.model.SaveUserTeamPrefRequest;
import com.app.dream11.model.UserPrefData;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import common.AppEventBus;
import common.DialogUtils;
import common.GridSpacingItemDecoration;
import common.PresenterCallback;
import common.ScreenName;
import common.UserPrefAdapter;
import common.UserPrefPresenter;

@ScreenName(name = "UserPref")
public class UserPrefLanding extends BaseActivity {
    @BindView(2131364675)
    DreamRecyclerView mRecyclerView;
    @BindView(2131364676)
    ProgressBar pBar;
    @BindView(2131364677)
    RelativeLayout maLayout;
    /**
     * Set only by the load callback, so it is null before preferences arrive or if loading fails;
     * the submit handler checks for that.
     */
    UserPrefAdapter adapter;
    /**
     * Created by showProgressDialog when a save starts and dismissed by the save callback's
     * hideProgress.
     */
    ProgressDialog progressDialog;
    View contentView;
    UserPrefPresenter presenter;
    @BindView(2131364678)
    RelativeLayout rootRel;
    private Button submitButton;
    private IAppDataProvider appDataProvider;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appDataProvider = DreamApplication.getInstance().getAppDataProvider();

        // The view is inflated without a parent and handed to the base activity; ButterKnife binds
        // against this same view below, so inflation has to come first.
        contentView = getLayoutInflater().inflate(2131559549, null);
        setChildsContent(contentView);

        ButterKnife.bind(this, contentView);
        showBackArrow();
        submitButton = (Button) contentView.findViewById(2131364674);
        setTitle(getString(R.string.user_pref_title));
        getIntent();
        // The presenter must exist before loadPreferences runs, since that method calls it
        // straight away.
        this.presenter = new UserPrefPresenter();
        loadPreferences();

        UserPrefLanding activity = this;
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null map means the grid was never filled, and the user gets a toast instead of
                // a save.
                HashMap hashMap = adapter != null ? adapter.getPreferenceMap() : null;
                if (hashMap != null) {
                    // Keys come from HashMap iteration, so the order of groups in the joined
                    // strings is not fixed.
                    List<String> list = new ArrayList<>(hashMap.keySet());
                    // Selected squad ids and short names, each joined with commas
                    String pref = "";
                    String team = "";
                    for (int i = 0; i < list.size(); i++) {
                        Object o = list.get(i);
                        hashMap.containsKey(o.toString());

                        ArrayList<UserPrefData> arrayList = (ArrayList<UserPrefData>) hashMap.get(o);
                        for (int j = 0; j < arrayList.size(); j++) {
                            if (arrayList.get(j).isSelected()) {
                                // Only the first selected entry goes in without a comma; for
                                // example, selected squads with ids 4 and 9 give pref "4,9". Both
                                // strings grow in the same step, so their entries stay in matching
                                // positions.
                                if (pref.equalsIgnoreCase("")) {
                                    pref = pref + "" + arrayList.get(j).getSquadId();
                                    team = team + "" + arrayList.get(j).getSquadShortName();
                                } else {
                                    pref = pref + "," + arrayList.get(j).getSquadId();
                                    team = team + "," + arrayList.get(j).getSquadShortName();
                                }
                            }
                        }

                    }
                    // When nothing is selected both strings are empty, and the empty preference is
                    // still sent to be saved.
                    activity.saveSelection(pref, team);
                    Log.d("pref", pref + "team " + team);
                } else {
                    Toast.makeText(UserPrefLanding.this, UserPrefLanding.this.getString(R.string.user_pref_not_loaded), Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    private void saveSelection(String pref, String team) {
        // The request is built from the device and event data of the application-wide data
        // provider, then carries the joined squad ids.
        SaveUserTeamPrefRequest request = new SaveUserTeamPrefRequest(appDataProvider.getDevice(),appDataProvider.getEventData());
        request.setSelectedPreference(pref);
        UserPrefLanding activity = UserPrefLanding.this;
        presenter.saveUserPreference(request, new PresenterCallback() {
            @Override
            public void loadDataList(Object data) {
                // On success a profile_refresh update carrying the saved message is posted for
                // subscribers, and only then does the activity finish.
                MyProfileUpdate update = new MyProfileUpdate();
                update.setType("profile_refresh");
                update.setMess(activity.getString(R.string.user_pref_saved));
                AppEventBus.getInstance().post(update);
                activity.finish();

            }

            @Override
            public void showProgress() {
                activity.showProgressDialog();
            }

            @Override
            public void hideProgress() {
                // Dismisses the dialog held in the field, which showProgressDialog filled when the
                // save began.
                DialogUtils.dismissSafely(progressDialog);
            }

            @Override
            public void onError(ErrorModel error) {
                activity.showError(rootRel, error);
            }
        });
    }

    private void loadPreferences() {
        UserPrefLanding activity = UserPrefLanding.this;
        presenter.loadUserPreferences(new PresenterCallback() {
            @Override
            public void loadDataList(Object data) {
                // The cast relies on the presenter delivering a map from group key to its list of
                // preference entries.
                HashMap<String, ArrayList<UserPrefData>> map = (HashMap<String, ArrayList<UserPrefData>>) data;
                adapter = new UserPrefAdapter(activity, map);
                // A two-column grid; the adapter also receives the layout manager it is laid out
                // with.
                Dream11NPAGridLayoutManager mLayoutManager = new Dream11NPAGridLayoutManager
                        (activity, 2);

                mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(15,true,true));
                mRecyclerView.setLayoutManager(mLayoutManager);
                adapter.setGridLayoutManager(mLayoutManager);
                mRecyclerView.setAdapter(adapter);
            }

            @Override
            public void showProgress() {
                // While loading, the progress bar replaces the content layout; hideProgress swaps
                // them back.
                pBar.setVisibility(View.VISIBLE);
                maLayout.setVisibility(View.GONE);
            }

            @Override
            public void hideProgress() {
                pBar.setVisibility(View.GONE);
                maLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(ErrorModel error) {
                showError(rootRel, error);
            }
        });

    }

    public void showProgressDialog() {
        // Each call creates a new dialog and overwrites the field. It cannot be cancelled, so it
        // stays until the save callback hides it.
        progressDialog = new ProgressDialog(UserPrefLanding.this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.user_pref_saving));
        progressDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The home button shown by showBackArrow acts like back. True is returned for every item,
        // so each menu selection counts as handled.
        if (id == android.R.id.home) {
            onBackPressed();
        }

        return true;
    }
}
