/*
 * Hosts an account verification screen whose pager has three tabs (mobile and email, a middle tab
 * with an empty title, and bank), filled from a presenter fetch. onCreate reads intent extras and
 * restored photo paths, then calls fetchVerification; the DataView callback stores the
 * FetchVerificationResponse, saves its status text in user preferences and calls setupTabs, which
 * sets the static verified flags and builds the pager. Bus subscriptions, registered in onStart
 * and dropped in onDestroy, react to step events and refresh strings by updating flags, posting
 * VerificationStatusEvent or fetching again with a chosen start tab. Activity results from Google
 * sign-in are posted on the bus, while other non-cancelled results go to SocialLoginHelper.
 */
package com.app.dream11.verification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.model.ErrorModel;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FetchVerificationResponse;
import com.app.dream11.model.NewEvents;
import com.app.dream11.ui.CustomTabLayout;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.EventsViewPager;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;

import java.util.ArrayList;

import common.AppEventBus;
import common.DataView;
import common.PageSelectionListener;
import common.VerificationPresenter;
import org.greenrobot.eventbus.Subscribe;
import shared.QueryInterceptorDatabase$$ExternalSyntheticLambda8;
import o.SocialLoginHelper;
import o.VerificationPagerAdapter;
import o.VerificationStatusEvent;
import o.VerificationStepEvent;

public class VerificationActivity extends BaseActivity {

    /**
     * Request code compared in onActivityResult to tell a Google sign-in result apart from other
     * social login results; it is public and not final, so any code can change it.
     */
    public static int GOOGLE_SIGN_IN_REQUEST_CODE = 10012;
    /**
     * Static, so each flag holds one value for the whole process rather than one per activity
     * instance; setupTabs sets them from the server response and onEvent can set the first three
     * to true.
     */
    static boolean mobileVerified, emailVerified, panVerified, bankNameAvailable;
    /**
     * Camera photo paths kept across recreation through onSaveInstanceState and onCreate, and
     * reset to empty strings in onDestroy.
     */
    static String panPhotoPath, bankPhotoPath;
    // Key used by decodeString
    private static long decodeKey = -2188396682781226432L;
    // Control-flow counters; odd/even values select branches that throw
    private static int flowSeed = 1;
    private static int flowCounter;
    CustomTabLayout tabLayout;
    View layout;
    /**
     * tabToOpen and callFrom come from the intent; tabToOpen is a one-based tab number held as a
     * string.
     */
    String tabToOpen, callFrom;
    EventsViewPager viewPager;
    ProgressBar progressBar;
    RelativeLayout errorContainer;
    CustomTextView titleView;
    FetchVerificationResponse verificationResponse;
    /**
     * Titles in tab order, handed to the pager adapter; index 0 is the mobile and email tab and
     * index 2 the bank tab.
     */
    ArrayList<String> tabTitles = new ArrayList<>();
    VerificationPagerAdapter pagerAdapter;
    String title = null;
    /**
     * Replaced with a fresh presenter in onCreate, so getVerificationPresenter returns a different
     * instance before and after onCreate runs.
     */
    VerificationPresenter analytics = new VerificationPresenter();

    public VerificationPresenter getVerificationPresenter() {
        int step = flowSeed + 125;
        flowCounter = step % 128;
        VerificationPresenter result = this.analytics;
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowCounter + 17;
        flowSeed = next % 128;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int step = flowCounter + 117;
        flowSeed = step % 128;
        super.onCreate(savedInstanceState);
        // The inflated view is kept in layout because setupTabs and the error container lookup
        // search it rather than the whole window.
        super.setChildsContent(this.layout = getLayoutInflater().inflate(R.layout.tab_with_progress, null));
        if (step % 2 == 0) {
            int unreachable = 9 / 0;
        }
        // A restored bundle only overwrites a path that was actually saved, so a missing key
        // leaves the static value as it was.
        if (savedInstanceState != null) {
            if (savedInstanceState.getString("panPhotoPath") != null) {
                panPhotoPath = savedInstanceState.getString("panPhotoPath");
                Log.d("camera", "" + panPhotoPath);
            }
            if (savedInstanceState.getString("bankPhotoPath") != null) {
                bankPhotoPath = savedInstanceState.getString("bankPhotoPath");
                Log.d("camera", "bank path: " + bankPhotoPath);
            }
        }
        Intent intent = getIntent();
        if (intent != null) {
            this.tabToOpen = intent.getStringExtra("tabToOpen");
            this.callFrom = intent.getStringExtra("callFrom");
            // The extra key is produced by decodeString and interned; if the extra is absent,
            // title stays null and the default title is used below.
            this.title = intent.getStringExtra(decodeString(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 1).intern());
        }
        showBackArrow();
        this.tabTitles.add("Mobile & Email");
        this.tabTitles.add("");
        this.tabTitles.add("Bank");
        // The click is tracked only when callFrom is present and does not match the not_verified
        // string, compared without regard to case.
        if (this.callFrom != null && !this.callFrom.equalsIgnoreCase(getString(R.string.not_verified))) {
            this.analytics.trackEvent(new NewEvents("Not-verified Link Clicked", EventCategory.$UNKNOWN).addProperty("notVerifySource", this.callFrom));
        }
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Visibility 0 is View.VISIBLE; the spinner shows until the callback's hideProgress sets
        // it to GONE.
        this.progressBar.setVisibility(0);
        String str = this.title;
        if (str == null) {
            int titleStep = flowCounter + 7;
            flowSeed = titleStep % 128;
            str = "VERIFY YOUR ACCOUNT";
        }
        setTitle(str);
        this.analytics = new VerificationPresenter();
        // The first fetch opens tab 0; the tabs are only built once the callback delivers data.
        fetchVerification(0);
        this.errorContainer = (RelativeLayout) this.layout.findViewById(R.id.verificationErrorContainer);
        this.titleView = (CustomTextView) findViewById(R.id.toolbar_title);
        int endStep = flowCounter + 9;
        flowSeed = endStep % 128;
        if (endStep % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private void fetchVerification(int tabToOpen) {
        int step = flowCounter + 23;
        flowSeed = step % 128;
        // The callback built here carries the tab index to open, so each fetch can land the pager
        // on a different tab.
        this.analytics.fetchVerification(createResponseCallback(tabToOpen));
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        int next = flowCounter + 3;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int unreachable = 81 / 0;
        }
    }

    private DataView createResponseCallback(int tabToOpen) {
        // The callback drives the whole screen: loadDataList casts the result to
        // FetchVerificationResponse, stores it for setupTabs, and saves the verified status text
        // in user preferences before building tabs.
        DataView callback = new DataView() {
            @Override
            public void loadDataList(Object dataList) {
                VerificationActivity.this.verificationResponse = (FetchVerificationResponse) dataList;
                DreamApplication.getInstance().getAppComponent().getSessionManager().getUserPreferences()
                        .putString("VerifiedStatus", VerificationActivity.this.verificationResponse.getVerifiedStatusText());
                VerificationActivity.this.setupTabs(VerificationActivity.this.tabTitles, tabToOpen);
            }

            @Override
            public void showProgress() {
                VerificationActivity.this.progressBar.setVisibility(0);
            }

            @Override
            public void hideProgress() {
                // Visibility 8 is View.GONE.
                VerificationActivity.this.progressBar.setVisibility(8);
            }

            @Override
            public void onError(ErrorModel errorModel) {
                VerificationActivity.this.showError(VerificationActivity.this.errorContainer, errorModel);
            }
        };
        int step = flowCounter + 93;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        return callback;
    }

    @Override
    public void onStart() {
        int step = flowSeed + 55;
        flowCounter = step % 128;
        super.onStart();
        // The isRegistered check keeps a second onStart from registering the same subscriber
        // twice, which the greenrobot EventBus rejects with an exception.
        if (!AppEventBus.getInstance().isRegistered(this)) {
            AppEventBus.getInstance().register(this);
        }
        // viewPager is null until the first response has built the tabs, so page view events are
        // re-sent only on later starts.
        if (viewPager != null) {
            int pagerStep = flowSeed + 77;
            flowCounter = pagerStep % 128;
            viewPager.sendPageViewEvents();
            if (pagerStep % 2 != 0) {
                int unreachable = 76 / 0;
            }
        }
        int endStep = flowSeed + 95;
        flowCounter = endStep % 128;
        if (endStep % 2 != 0) {
            int unreachable = 27 / 0;
        }
    }

    @Override
    public void onStop() {
        int step = flowCounter + 87;
        flowSeed = step % 128;
        super.onStop();
        int next = flowSeed + 19;
        flowCounter = next % 128;
    }

    @Override
    public void onDestroy() {
        int step = flowCounter + 123;
        flowSeed = step % 128;
        super.onDestroy();
        // Clearing the static paths here keeps a later instance from seeing photos taken by this
        // one unless its saved state restores them.
        panPhotoPath = "";
        bankPhotoPath = "";
        AppEventBus.getInstance().unregister(this);
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        int step = flowSeed + 67;
        flowCounter = step % 128;
        super.onSaveInstanceState(savedInstanceState);
        // Stores the static photo paths so that onCreate can restore them if the activity is
        // recreated, for example while a camera app is in front.
        savedInstanceState.putString("panPhotoPath", panPhotoPath);
        savedInstanceState.putString("bankPhotoPath", bankPhotoPath);
        if (step % 2 != 0) {
            int length = ((Object[]) null).length;
        }
        int next = flowCounter + 23;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    @Subscribe
    public void onEvent(VerificationStepEvent event) {
        int step = flowSeed + 21;
        flowCounter = step % 128;
        if (event.getStep() == 1) {
            mobileVerified = true;
            AppEventBus.getInstance().post(new VerificationStatusEvent(1));
            int next = flowCounter + 113;
            flowSeed = next % 128;
            return;
        }
        if (event.getStep() == 2) {
            emailVerified = true;
            AppEventBus.getInstance().post(new VerificationStatusEvent(1));
            return;
        }
        if (event.getStep() == 3) {
            panVerified = true;
            // Refreshing the adapter first lets the pages reflect the new PAN flag before the
            // refetch replaces the adapter in setupTabs.
            this.pagerAdapter.notifyDataSetChanged();
            fetchVerification(1);
            AppEventBus.getInstance().post(new VerificationStatusEvent(1));
            return;
        }
        if (event.getStep() == 4) {
            fetchVerification(2);
            return;
        }
        if (event.getStep() != 5) {
            return;
        }
        int next = flowCounter + 71;
        flowSeed = next % 128;
        showPendingStepsMessage();
    }

    @Subscribe
    public void onEvent(String str) {
        int step = flowCounter + 53;
        flowSeed = step % 128;
        boolean refresh = str.equalsIgnoreCase("ver_refresh");
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        if (!refresh) {
            return;
        }
        int next = flowSeed + 105;
        flowCounter = next % 128;
        fetchVerification(0);
    }

    /**
     * Derives the static flags from the stored response and builds the pager, so it must run only
     * after verificationResponse is set; i is the zero-based tab to open unless tabToOpen
     * overrides it.
     */
    private void setupTabs(ArrayList<String> list, int i) {
        this.viewPager = (EventsViewPager) this.layout.findViewById(R.id.viewpager);
        this.tabLayout = (CustomTabLayout) this.layout.findViewById(R.id.tabs);
        this.tabLayout.setTabGravity(0);
        // A value of "1", compared without regard to case, means verified; anything else,
        // including null, counts as not verified.
        if ("1".equalsIgnoreCase(this.verificationResponse.getIsMobileVerified())) {
            int step = flowCounter + 69;
            flowSeed = step % 128;
            mobileVerified = true;
        } else {
            mobileVerified = false;
        }
        if ("1".equalsIgnoreCase(this.verificationResponse.getIsCommEmailVerified())) {
            int step = flowCounter + 91;
            flowSeed = step % 128;
            emailVerified = true;
        } else {
            emailVerified = false;
        }
        // Any non-empty PAN verified value counts as verified unless the rejection field is "1";
        // getIsVerified must not return null here, or length() throws.
        if (this.verificationResponse.getPanVerificationInfo().getIsVerified().length() != 0) {
            int step = flowSeed + 81;
            flowCounter = step % 128;
            panVerified = true;
            if ("1".equalsIgnoreCase(this.verificationResponse.getPanVerificationInfo().getIsRejected())) {
                panVerified = false;
            }
        } else {
            panVerified = false;
        }
        // The flag is only ever set to true in this method, based on a non-empty bank name.
        if (this.verificationResponse.getBankName() != null && this.verificationResponse.getBankName().length() > 0) {
            int step = flowSeed + 105;
            flowCounter = step % 128;
            bankNameAvailable = true;
        }
        this.pagerAdapter = new VerificationPagerAdapter(list, getSupportFragmentManager(), this, this.verificationResponse, this.callFrom);
        this.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            int selectedPage;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // On each page change, page view events are re-sent and the adapter's fragment is
                // told it was selected if it implements PageSelectionListener.
                this.selectedPage = position;
                VerificationActivity.this.viewPager.sendPageViewEvents();
                Fragment item = VerificationActivity.this.pagerAdapter.getItem(position);
                if (item instanceof PageSelectionListener) {
                    ((PageSelectionListener) item).onPageSelected();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        this.viewPager.setAdapter(this.pagerAdapter);
        this.viewPager.setCurrentItem(i);
        // tabToOpen is one-based, so "2" selects index 1; it overrides the index passed in, and a
        // non-numeric value makes Integer.parseInt throw NumberFormatException.
        if (this.tabToOpen != null && !"".equalsIgnoreCase(this.tabToOpen)) {
            this.tabLayout.setScrollPosition(Integer.parseInt(this.tabToOpen) - 1, 0.0F, true);
            this.viewPager.setCurrentItem(Integer.parseInt(this.tabToOpen) - 1, false);
            int step = flowSeed + 21;
            flowCounter = step % 128;
        }
        // A limit of 3 keeps the pages built while switching between them, so their state is not
        // lost.
        this.viewPager.setOffscreenPageLimit(3);
        this.tabLayout.setupWithViewPager(this.viewPager);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int step = flowSeed + 71;
        flowCounter = step % 128;
        // The toolbar home arrow, shown by showBackArrow in onCreate, behaves like the back key;
        // every item reports as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        int next = flowCounter + 37;
        flowSeed = next % 128;
        return true;
    }

    public void showPendingStepsMessage() {
        int step = flowCounter + 125;
        flowSeed = step % 128;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this, "Please complete the following steps: 1) Mobile Verification 2) Email Verification 3) PAN Card Verification", 0).show();
        int next = flowSeed + 117;
        flowCounter = next % 128;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int step = flowSeed + 23;
        flowCounter = step % 128;
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0 is RESULT_CANCELED, so cancelled results are dropped before any handling.
        if (resultCode != 0) {
            int resultStep = flowCounter + 125;
            flowSeed = resultStep % 128;
            if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
                // The Google sign-in result is posted on the bus rather than handled here, so
                // whichever subscriber started the sign-in can read it.
                GoogleSignInResult signInResult = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
                AppEventBus.getInstance().post(signInResult);
                return;
            }
            if (resultCode != 0) {
                int before = flowSeed + 1;
                flowCounter = before % 128;
                // Every other non-cancelled result, whatever its request code, goes to
                // SocialLoginHelper.
                SocialLoginHelper.handleActivityResult(requestCode, resultCode, data);
                int after = flowSeed + 71;
                flowCounter = after % 128;
            }
        }
    }

    @Override
    public String getActiveScreenName() {
        try {
            // Asks the visible page for the screen name; any exception, such as a null pager
            // before the tabs are built, falls through to the base class name.
            Fragment item = this.pagerAdapter.getItem(this.viewPager.getCurrentItem());
            if (item instanceof BaseFragment) {
                String activeScreenName = ((BaseFragment) item).getActiveScreenName();
                int step = flowSeed + 67;
                flowCounter = step % 128;
                return activeScreenName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String activeScreenName = super.getActiveScreenName();
        int step = flowCounter + 23;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
        }
        return activeScreenName;
    }

    // Decodes an obfuscated string; the first four chars of the decoded data are a prefix that is dropped
    private static String decodeString(char[] data, int offset) {
        String result;
        // The helper's position and offset are shared static fields, so the lock keeps two threads
        // from interleaving one decode.
        synchronized (QueryInterceptorDatabase$$ExternalSyntheticLambda8.lock) {
            char[] chars = QueryInterceptorDatabase$$ExternalSyntheticLambda8.expand(decodeKey, data, offset);
            QueryInterceptorDatabase$$ExternalSyntheticLambda8.position = 4;
            while (QueryInterceptorDatabase$$ExternalSyntheticLambda8.position < chars.length) {
                QueryInterceptorDatabase$$ExternalSyntheticLambda8.offset = QueryInterceptorDatabase$$ExternalSyntheticLambda8.position - 4;
                // Each char from index 4 on is XORed with one of the first four chars, chosen by
                // position modulo 4, and with its distance from index 4 multiplied by decodeKey,
                // then cut to a char.
                chars[QueryInterceptorDatabase$$ExternalSyntheticLambda8.position] = (char) (int) (chars[QueryInterceptorDatabase$$ExternalSyntheticLambda8.position]
                        ^ chars[QueryInterceptorDatabase$$ExternalSyntheticLambda8.position % 4]
                        ^ QueryInterceptorDatabase$$ExternalSyntheticLambda8.offset * decodeKey);
                QueryInterceptorDatabase$$ExternalSyntheticLambda8.position++;
            }
            result = new String(chars, 4, chars.length - 4);
        }
        return result;
    }
}
