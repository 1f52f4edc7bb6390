/*
 * Shows a paged leaderboard with a tour picker. Every load sends a tour id to the API, and the
 * shared observer gets the response on the main thread. If a requested nonzero tour is absent from
 * the returned tours, the observer reloads with tour 0. Otherwise it switches between the list and
 * the empty view, fills the spinner once from the first response that has tours, and passes the
 * rows to the pager that feeds the adapter. The tour and user ids from the arguments are used
 * once: setupTours selects the matching tour and opens that user's team stats if the row is
 * present, then resets both ids to 0.
 */
package com.app.dream11.myprofile.leaderboard;

import android.content.Context;
import android.os.Bundle;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.dream11.R;
import com.app.dream11.core.layoutmanagers.Dream11NPALinearLayoutManager;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.LeaderTours;
import com.app.dream11.model.NewEvents;
import com.app.dream11.model.ProfileLeaderBoardRequest;
import com.app.dream11.model.ProfileLeaderBoardResponse;
import com.app.dream11.model.viewmodel.LeaderBoardViewItem;
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.DreamRecyclerView;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import common.CharCipherState;
import common.LeaderBoardAdapter;
import common.LeaderBoardApi;
import common.LeaderBoardPager;
import common.ProgressTint;
import common.TourSpinnerAdapter;
import common.UiSchedulers;
import common.XorCipherState;

public class LeaderBoardFragment extends BaseFragment {

    // Keys of the string constant decoders below
    private static char teaKey0 = '\u90c8';
    private static char teaKey1 = '\u88f9';
    private static char teaKey2 = '\uf12e';
    private static char teaKey3 = '\u7f1a';
    /**
     * Used both to prepare the buffer and as the per-position multiplier in decodeXorString.
     */
    private static long xorKey = -4057540068903711848L;

    LeaderBoardApi apiClient;
    LeaderBoardAdapter adapter;
    /**
     * Nonzero only until a response has been matched against it; handleResponse and setupTours
     * reset it to 0, so later loads do not reapply the preselection.
     */
    int selectedTourId;
    Context context;
    LeaderBoardPager pager;
    LeaderTours selectedTour;
    int selectedUserId;
    View rootView;
    /**
     * Starts empty, and handleResponse builds the spinner only while it is empty, so the tour list
     * is set up once per fragment instance.
     */
    List<LeaderTours> tours = new ArrayList<>();
    /**
     * The first selection callback is swallowed, such as the one the spinner raises after
     * setupTours sets its adapter and selection, so that callback does not start a second load of
     * a tour that was just fetched.
     */
    boolean spinnerReady = false;

    @BindView(0x7f0a1ea0 /* R.id.recycler_view */)
    DreamRecyclerView recyclerView;

    @BindView(0x7f0a1ea1 /* R.id.spinner */)
    Spinner spinner;

    @BindView(0x7f0a1ea2 /* R.id.empty */)
    CustomTextView empty;

    @BindView(0x7f0a1ea3 /* R.id.progressBar */)
    ProgressBar progressBar;

    @BindView(0x7f0a1ea4 /* R.id.header_layout */)
    CardView headerLayout;

    @BindView(0x7f0a1ea5 /* R.id.selection_layout */)
    RelativeLayout selectionLayout;

    /**
     * Holds the subscription from the latest load; onSubscribe replaces it on every load and
     * onDestroy disposes it.
     */
    Disposable disposable;

    /**
     * One observer instance is shared by every loadTours call, whether the load comes from
     * startup, from the fallback reload or from a spinner change.
     */
    protected Observer<ProfileLeaderBoardResponse> leaderBoardObserver = new Observer<ProfileLeaderBoardResponse>() {
        @Override
        public void onSubscribe(Disposable d) {
            disposable = d;
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        public void onNext(ProfileLeaderBoardResponse profileLeaderBoardResponse) {
           handleResponse(profileLeaderBoardResponse);
        }

        @Override
        public void onError(Throwable e) {
            progressBar.setVisibility(View.GONE);
            showError(getView(), "", DreamApplication.getInstance().getString(R.string.leaderboard_load_error));
        }

        public void handleResponse(ProfileLeaderBoardResponse profileLeaderBoardResponse)
        {
            // Example: the arguments asked for tour 7 but the response lists tours 3 and 5, so the
            // id becomes 0 and the default tour is requested again; the progress bar stays visible
            // because this path returns before hiding it.
            if (selectedTourId != 0) {
                LeaderTours scheduledTour = null;
                if(profileLeaderBoardResponse.getTours() != null) {
                    for (LeaderTours tour : profileLeaderBoardResponse.getTours()) {
                        if(selectedTourId == tour.getId())
                        {
                            scheduledTour = tour;
                        }
                    }
                }
                if(scheduledTour == null){
                    selectedTourId = 0;
                    loadTours(selectedTourId, true);
                    return;
                }
            }
            progressBar.setVisibility(View.GONE);
            selectionLayout.setVisibility(View.VISIBLE);
            if (profileLeaderBoardResponse != null) {
                // A non-empty list shows the rows together with the column header card; an empty
                // list hides both and shows the empty text.
                if (profileLeaderBoardResponse.getLeaderboard().size() > 0) {
                    empty.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    headerLayout.setVisibility(View.VISIBLE);
                } else {
                    empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                    headerLayout.setVisibility(View.GONE);
                }

                // The spinner is filled only from the first response that carries tours; later
                // tour switches update only the rows.
                if (profileLeaderBoardResponse.getTours() != null && profileLeaderBoardResponse.getTours().size() > 0 && tours.isEmpty()) {
                    setupTours(profileLeaderBoardResponse);
                }
                // The adapter reads its rows through this pager, which was linked to it in
                // onCreate.
                pager.setItems(profileLeaderBoardResponse.getViewItems(), context);
            }
        }

        @Override
        public void onComplete() {

        }
    };

    protected LeaderBoardPager.Listener pagingListener = new LeaderBoardPager.Listener() {

        @Override
        public void onTeamClicked(LeaderBoardViewItem lead) {
            openTeamStats(lead);
            logInteraction(lead);
        }

        @Override
        public void onProfileClicked(LeaderBoardViewItem lead) {
            sendEvent(lead);
            // The profile is opened through the host activity's flow handling, with "tour
            // leaderboard" recorded as the source.
            ProfileHolderFlowState profileHolderFlowState = new ProfileHolderFlowState(lead.getUserId(), "", "tour leaderboard");
            getBaseActivity().performFlowOperation(profileHolderFlowState);
            logInteraction(lead);
        }
    };

    /**
     * Tracks a "Competitor Profile Viewed" event with the viewed and current user ids, a fixed
     * source page and the screen name.
     */
    private void sendEvent(LeaderBoardViewItem lead) {
        NewEvents events = new NewEvents("Competitor Profile Viewed", EventCategory.$UNKNOWN);
        events.addProperty("useridviewed", lead.getUserId());
        events.addProperty("pageviewedfrom", "Leaderboard");
        events.addProperty("currentuserid", appController.getUserId());
        events.addProperty(decodeString(new char[]{}, AndroidCharacter.getMirror('0') - 42).intern(), getScreenName());
        appController.trackEvent(events);
    }

    /**
     * The ids go into the arguments bundle so that they survive fragment recreation; 0 means no
     * preselection.
     */
    public static LeaderBoardFragment newInstance(int tourId, int userId) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putInt("selectedTourId", tourId);
        args.putInt("selectedUserId", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedTourId = getArguments().getInt("selectedTourId", 0);
        selectedUserId = getArguments().getInt("selectedUserId", 0);
        context = getContext();
        apiClient = new LeaderBoardApi();
        adapter = new LeaderBoardAdapter();
        // The pager gets the click listener and is then handed to the adapter, so row clicks reach
        // pagingListener.
        pager = new LeaderBoardPager(pagingListener);
        adapter.setPager(pager);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so when the fragment's view is recreated, for example after
        // returning from team stats, the same view is returned without rebinding or reloading;
        // only the title is refreshed.
        if(rootView != null) {
            updateTitle();
            return rootView;
        }
        rootView = inflater.inflate(2131559271, null);
        ButterKnife.bind(this, rootView);
        updateTitle();
        ProgressTint.apply(progressBar, getContext());
        recyclerView.setLayoutManager(new Dream11NPALinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The first request passes true for the flag, while spinner-driven loads pass false.
        loadTours(selectedTourId, true);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(!spinnerReady)
                {
                    spinnerReady = true;
                    return;
                }
                // selectedTour is updated so that later team-stats and interaction events carry
                // the newly chosen tour id.
                loadTours(tours.get(position).getId(), false);
                selectedTour = tours.get(position);

                NewEvents event = new NewEvents("LeaderboardTourSelected",EventCategory.$UNKNOWN);
                event.addProperty("platform",decodeXorString(new char[]{}, TextUtils.indexOf("", "", 0)).intern());
                event.addProperty("tourId",tours.get(position).getId());
                event.addProperty("tourName",tours.get(position).getTourName());
                event.addProperty(decodeXorString(new char[]{}, KeyEvent.keyCodeFromString("")).intern(),"Global Leaderboard");
                event.addProperty("userId", selectedUserId);
                appController.trackEvent(event);

                spinnerReady = true;
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        return rootView;

    }

    /**
     * Sets the title only when the host is LeaderBoardActivity, so other hosts keep their own
     * title.
     */
    private void updateTitle()
    {
        if(getBaseActivity() instanceof LeaderBoardActivity) {
            setTitle(getString(R.string.leaderboard));
        }
    }


    /**
     * The request carries the device and event data from the provider; observing on the main
     * thread lets the observer change views directly, and only observeOn is set here.
     */
    private void loadTours(int tourId, boolean isLoadTour) {

        apiClient.getLeaderBoard(new ProfileLeaderBoardRequest(tourId, isLoadTour, provider.getDevice(), provider.getEventData()))
                .observeOn(UiSchedulers.mainThread())
                .subscribe(leaderBoardObserver);

    }

    /**
     * Called only when the response has at least one tour, so the fallback to the first tour
     * always has an element.
     */
    public void setupTours(ProfileLeaderBoardResponse profileLeaderBoardResponse) {
        tours = profileLeaderBoardResponse.getTours();
        //select default
        LeaderTours selectedLeaderTour = null;
        if (selectedTourId != 0) {
            for (LeaderTours tour : profileLeaderBoardResponse.getTours()) {
                if (tour.getId() == selectedTourId) {
                    selectedLeaderTour = tour;
                    break;
                }

            }
            // Cleared whether or not a match was found, so the argument tour is tried only once.
            selectedTourId = 0;
        }
        // Example: with a requested id of 5 and tours 3 and 5, tour 5 is selected; with a
        // requested id of 9, or with no requested id, the first tour is selected.
        selectedTour = (selectedLeaderTour != null) ? selectedLeaderTour : tours.get(0);
        TourSpinnerAdapter spinnerAdapter = new TourSpinnerAdapter(spinner.getContext(), profileLeaderBoardResponse.getTours());
        spinner.setAdapter(spinnerAdapter);
        // selectedTour comes from the same list, so indexOf finds a valid position.
        spinner.setSelection(profileLeaderBoardResponse.getTours().indexOf(selectedTour));
        // If the launching intent named a user whose row is in this first page, that user's team
        // stats open straight away; the id is cleared first, so this happens at most once.
        if(selectedUserId != 0) {
            LeaderBoardViewItem lead = null;
            for (LeaderBoardViewItem viewItem : profileLeaderBoardResponse.getViewItems()) {
                if(viewItem.getUserId() == selectedUserId) {
                    lead = viewItem;
                    break;
                }
            }
            selectedUserId = 0;
            if (lead != null) {
                openTeamStats(lead);
                return;
            }

        }
    }

    /**
     * Disposing the latest subscription stops a pending response from reaching views that no
     * longer exist.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * A rank of "-" marks an unranked user, for whom only a message is shown; otherwise a "Team
     * Stats Viewed" event is tracked and the stats fragment is pushed through the host's
     * FragmentHelper, and the interaction is logged in both cases.
     */
    private void openTeamStats(LeaderBoardViewItem lead) {
        if("-".equalsIgnoreCase(lead.getRank())){
            showError(getView(), "",  DreamApplication.getInstance().getString(R.string.leaderboard_unranked));
        } else {
            NewEvents events = new NewEvents("Team Stats Viewed", EventCategory.$UNKNOWN);
            events.addProperty("useridviewed", lead.getUserId());
            events.addProperty("currentuserid", appController.getUserId());
            if (selectedTour != null) {
                events.addProperty("tourId", selectedTour.getId());
            }
            appController.trackEvent(events);

            getBaseActivity().getFragmentHelper().addFragment(LeaderboardTeamStatsFragment.newInstance(lead, selectedTour), "");
        }
        logInteraction(lead);
    }

    /**
     * The tour id is added only once a tour has been selected, so events sent before setupTours
     * runs have no tour id.
     */
    final void logInteraction(LeaderBoardViewItem lead)
    {
        NewEvents events = new NewEvents("Leaderboard Interacted", EventCategory.$UNKNOWN);
        if (selectedTour != null) {
            events.addProperty("tourId", selectedTour.getId());
        }
        events.addProperty("userId", appController.getUserId())
                .addProperty("otherUserId", lead.getUserId())
                .addProperty("screen_name", getScreenName());
        appController.trackEvent(events);
    }

    // Decodes an obfuscated string constant (block cipher, two chars per block)
    private static String decodeString(char[] data, int length) {
        String result;
        // The work index is a shared static in CharCipherState, so the whole decode runs under its
        // lock to keep concurrent callers from overwriting each other's position.
        synchronized (CharCipherState.lock) {
            char[] decoded = new char[data.length];
            CharCipherState.index = 0;
            char[] block = new char[2];
            // Characters are taken in pairs, so data must have even length; each pair goes through
            // 16 rounds, with sum starting at 58224 and dropping by 40503 per round, and all
            // arithmetic wraps to 16 bits through the char type.
            while (CharCipherState.index < data.length) {
                block[0] = data[CharCipherState.index];
                block[1] = data[CharCipherState.index + 1];
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    block[1] -= block[0] + sum ^ (block[0] << 4) + teaKey2 ^ (block[0] >>> 5) + teaKey3;
                    block[0] -= block[1] + sum ^ (block[1] << 4) + teaKey0 ^ (block[1] >>> 5) + teaKey1;
                    sum -= 40503;
                }
                decoded[CharCipherState.index] = block[0];
                decoded[CharCipherState.index + 1] = block[1];
                CharCipherState.index += 2;
            }
            // Only the first length characters are kept, so length must not exceed data.length.
            result = new String(decoded, 0, length);
        }
        return result;
    }

    // Decodes an obfuscated string constant (XOR with a running key)
    private static String decodeXorString(char[] data, int length) {
        String result;
        // The position and offset are shared statics in XorCipherState, so the loop holds its lock
        // for the whole decode.
        synchronized (XorCipherState.lock) {
            char[] decoded = XorCipherState.prepare(xorKey, data, length);
            // The first four characters of the prepared buffer act as a repeating key, so decoding
            // starts at index 4.
            XorCipherState.position = 4;
            while (XorCipherState.position < decoded.length) {
                XorCipherState.offset = XorCipherState.position - 4;
                // Example: at position 6 the offset is 2, so the character is XORed with
                // decoded[2] and with the low 16 bits of 2 * xorKey.
                decoded[XorCipherState.position] = (char) (int) (decoded[XorCipherState.position]
                        ^ decoded[XorCipherState.position % 4]
                        ^ XorCipherState.offset * xorKey);
                XorCipherState.position++;
            }
            // The four key characters are dropped from the result.
            result = new String(decoded, 4, decoded.length - 4);
        }
        return result;
    }
}
