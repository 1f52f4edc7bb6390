/*
 * Runs the home screen: it hosts one holder fragment, runs the startup checks, and routes flow
 * states to screens, React Native overlays and bottom sheets. The startup checks are pending
 * logout, the app-init fetch with update prompts and mobile verification, the discount and
 * language gating, and tier changes. Flow states arrive from intents, from the repository stream,
 * from menu items and from EventBus events. onCreate builds views and subscriptions, onStart does
 * first-start setup, EventBus registration and tier loading, and onDestroy dismisses sheets,
 * disposes the app-init subscription and unregisters. Network and tracking work runs on the io
 * scheduler with results delivered on the main thread, mostly held in compositeDisposable. The
 * static counters flowCounter and flowIndex are rewritten by most methods, and a few map keys come
 * from decodeString.
 */
package com.app.dream11.newhome;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.app.dream11.chat.ChatNavUtils;
import com.app.dream11.chat.chatlist.contestinvitebottomsheet.ContestInviteBottomSheet;
import com.app.dream11.chat.groups.GroupJoinBottomSheet;
import com.app.dream11.chat.ui.MessageRequestFormBottomSheet;
import com.app.dream11.core.service.graphql.api.DiscountDetailsQuery;
import com.app.dream11.core.service.graphql.api.tier.TierDataQuery;
import com.app.dream11.core.service.graphql.api.tier.TierInitInfoQuery;
import com.app.dream11.core.service.graphql.api.type.TierStateChangeEnum;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.dream11.DreamApplication;
import com.app.dream11.dream11.WebViewFlowState;
import com.app.dream11.fclogin.ContentResolverHelper;
import com.app.dream11.fclogin.AlneRenSSOLoginUtils;
import com.app.dream11.homescreen.HomeHolderFragment;
import com.app.dream11.integration.EventTracker;
import com.app.dream11.localeManager.D11Locale;
import com.app.dream11.mobileverify.MobileVerifyBottomSheet;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.EventCategory;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.InvCodeMess;
import com.app.dream11.model.NewEvents;
import com.app.dream11.newhome.navigation.NavigationActivity;
import com.app.dream11.optionalupdate.OptionalUpdateBottomSheet;
import com.app.dream11.optionalupdate.OptionalUpdateFlowState;
import com.app.dream11.utils.FlowStates;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.feature.react.ReactRoute;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import common.AnalyticsHelper;
import common.AppUtils;
import common.BalanceLoadTrace;
import common.ChatSupportLauncher;
import common.ChatSupportTracker;
import common.CipherState;
import common.CustomEvent;
import common.EventProperties;
import common.EventSource;
import common.FinishActivityEvent;
import common.FragmentHelper;
import common.HomeActionListener;
import common.HomeInitializer;
import common.HomeRepository;
import common.HomeState;
import common.LocaleHelper;
import common.LogoutManager;
import common.NavigationCallback;
import common.TeamPreviewLauncher;
import common.TierUtils;
import common.TraceHelper;
import common.WalletBalancePopup;
import common.WalletIconClickEvent;
import com.apollographql.apollo.api.Response;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import o.AppVersionUpdates;
import o.AppController;
import o.EventName;
import shared.ReactNavigator;

/**
 * Acts as the HomeActionListener and NavigationCallback for its screens, so callbacks such as
 * onTrackEvent, onShowMessage, onCloseRequested and handleFlowState land here. They become
 * analytics calls, snack bars, back handling and navigation. drawerLayout, tooltipManager,
 * appController, logger and compositeDisposable are not declared here and come from the superclass
 * chain.
 */
public class HomeActivity extends NavigationActivity implements HomeActionListener, NavigationCallback {
    /**
     * Placeholder for the wallet balance view. A ViewStub can be inflated only once, so
     * handleWalletBalanceClick inflates it only while walletBalanceHelper is still null.
     */
    ViewStub balanceStub;
    /**
     * Stays null until the first wallet icon tap. Its null check is the guard that keeps
     * balanceStub from being inflated a second time.
     */
    WalletBalancePopup walletBalanceHelper;
    private HomeRepository homeRepository;
    /**
     * App-init subscription from getSignupData. It is held apart from compositeDisposable, and
     * onDestroy disposes it by hand if it is still live.
     */
    private Disposable disposable;
    /**
     * Starts true and is cleared the first time the home-ready stream leads to setClickListeners.
     * Later home-ready emissions in the same activity instance therefore do not start the discount
     * flow again.
     */
    private boolean needsRefresh = true;
    /**
     * Copied from homeState at the start of setClickListeners and sent as the promoId prop of the
     * discount overlay. Only values above zero start the discount flow.
     */
    private int promoId;
    /**
     * The one holder fragment, added under the tag "Home". Most flow-state branches end with a
     * navigate call on it, which sets what it shows beneath any overlay or newly opened screen.
     */
    HomeHolderFragment homeFragment;
    /**
     * Supplies the feature flags, promo and discount values, locale-prompt streams and tier
     * queries that the startup checks read.
     */
    private HomeState homeState;
    /**
     * Shown by getSignupData and hidden again by either handleAppInit or onSignupError.
     */
    ProgressBar progressBar;

    public View contentView;
    /**
     * View over which handleTierError shows errors reported by the wallet balance popup.
     */
    View overlayView;

    /**
     * Parent layout handed to WalletBalancePopup when it is first built.
     */
    FrameLayout container;
    /**
     * Built lazily by getFragmentHelper; read it through that method so it is never null.
     */
    FragmentHelper fragmentHelper;
    /**
     * Makes initOnFirstStart run only on the first onStart of this activity instance, not on every
     * return to the foreground.
     */
    private boolean initialized;
    /**
     * Replaced by each showMobileVerifySheet call, so onDestroy can dismiss only the most recently
     * shown sheet.
     */
    MobileVerifyBottomSheet mobileVerifySheet;
    /**
     * Created once in onCreate and reused. showOptionalUpdate skips it while it is already added,
     * so a second app-init result cannot show it twice.
     */
    OptionalUpdateBottomSheet optionalUpdateSheet;
    /**
     * Set only by the GROUP_INVITE_POPUP branch. The next handleFlowState call dismisses it while
     * the field is non-null.
     */
    private GroupJoinBottomSheet groupJoinSheet;
    /**
     * Shared LogoutManager instance, consulted once at the start of onCreate.
     */
    private LogoutManager logoutManager = LogoutManager.instance;
    /**
     * Static counter shared by every instance. Most methods set one of flowCounter and flowIndex
     * to the other plus a constant, taken mod 128, so values stay in 0 to 127 once written. For
     * example, flowCounter 110 plus 23 gives 133, which is stored as 5.
     */
    private static int flowCounter = 1;
    /**
     * Partner of flowCounter and starts at 0. The parity of each sum chooses between two branches,
     * which mostly repeat the same main call; onShowMessage is one place where the branches
     * differ.
     */
    private static int flowIndex;
    // Key for decodeString (placeholder values)
    private static int[] keyTable = new int[18];

    /**
     * Sets up the screen in a fixed order, then starts the async work. It runs the logout check,
     * builds the toolbar and fragment, creates state objects, runs initViews, starts the app-init
     * fetch, looks up the remaining views, subscribes to flow states, runs home init and the
     * fair-play check, registers fragment callbacks, and finally does the discount gating.
     */
    @Override
    public void onCreate(Bundle bundle) {
        // The saved bundle is not passed up, so the superclass starts without saved state and a
        // fresh holder fragment is added on every create.
        super.onCreate(null);
        // The layout must supply contentView, progressBar, container, vs_balance and viewOverlay,
        // all of which are looked up below.
        setContentView(2131558446);
        // Runs before any view work, so a pending logout is started before the home UI is built.
        isLogoutPending();
        initializeToolbar();
        this.contentView = findViewById(R.id.contentView);
        homeFragment = HomeHolderFragment.newInstance();
        getFragmentHelper().addFragment(homeFragment, "Home");
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // homeRepository, homeState and optionalUpdateSheet must exist before getSignupData. Its
        // success path reads homeState and may show optionalUpdateSheet; progressBar is likewise
        // looked up just above so it can be shown there.
        homeRepository = new HomeRepository();
        homeState = new HomeState();
        optionalUpdateSheet = new OptionalUpdateBottomSheet();
        initViews();
        getSignupData();
        // These three views are used only by the wallet popup and tier-error paths, which run
        // after onCreate, so looking them up after the fetch starts is enough.
        container = (FrameLayout) findViewById(R.id.container);
        balanceStub = (ViewStub) findViewById(R.id.vs_balance);
        overlayView = findViewById(R.id.viewOverlay);
        // Each repository emission is turned into a FlowState by toFlowState and handed to
        // performFlowOperation on the main thread. The subscription lives in compositeDisposable.
        compositeDisposable.add(this.homeRepository.observeFlowStates().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                    // Counter step, which sets flowIndex to (flowCounter + 23) mod 128; for
                    // instance, a flowCounter of 7 gives 30. Both branches pass the same converted
                    // state to performFlowOperation.
                    int i = flowCounter + 23;
                    flowIndex = i % 128;
                    if ((i % 2 != 0 ? 0 : 1) != 1) {
                        performFlowOperation(this.homeRepository.toFlowState(response));
                        int length = ((Object[]) null).length;
                    } else {
                        performFlowOperation(this.homeRepository.toFlowState(response));
                    }
                }));
        // Starts HomeInitializer without handlers; its result is ignored and the subscription is
        // not kept.
        checkHomeInit();
        // A fair-play violation is routed through the same performFlowOperation path as repository
        // flow states.
        if (this.homeState.isFairPlayViolated()) {
            performFlowOperation(new FlowState(FlowStates.FAIR_PLAY_VIOLATION));
        }
        registerLifecycleCallbacks();
        // The ternary yields 0 only when the mobile number is verified, so the discount and
        // language gating starts here only for verified users. Unverified users reach it through
        // onShowMessage or the DISCOUNT_BOTTOMSHEET flow state.
        if ((appController.isMobileVerified() ? 0 : 1) != 1) {
            int i = flowCounter + 101;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                updateOptionalGroupVisibility();
                int length = ((Object[]) null).length;
            } else {
                updateOptionalGroupVisibility();
            }
            int i2 = flowCounter + 55;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
        }
    }

    /**
     * Reports homeFragment to the base class as the current fragment, whatever the holder is
     * showing inside itself.
     */
    @Override
    public BaseFragment getCurrentFragment() {
        int i = flowIndex + 69;
        flowCounter = i % 128;
        HomeHolderFragment fragment;
        if ((i % 2 == 0 ? 57 : 96) != 57) {
            fragment = this.homeFragment;
        } else {
            fragment = this.homeFragment;
            int i2 = 78 / 0;
        }
        return fragment;
    }

    /**
     * Fire-and-forget: subscribe() is given no callbacks, and the returned subscription is not
     * stored, so onDestroy cannot dispose it.
     */
    private void checkHomeInit() {
        new HomeInitializer().init().observeOn(AndroidSchedulers.mainThread()).subscribe();
        int i = flowIndex + 95;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Shows the mobile-verify sheet only when appController reports the number as unverified; the
     * ternary yields 0 in that case.
     */
    void checkMobileVerify() {
        int i = flowCounter + 111;
        flowIndex = i % 128;
        int i2 = i % 2;
        if ((!appController.isMobileVerified() ? 0 : 1) == 0) {
            int i3 = flowIndex + 79;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            showMobileVerifySheet();
        }
    }

    /**
     * Shows the progress bar and fetches AppInit on the io scheduler, delivering results on the
     * main thread. Success goes through handleAppInitStatic to handleAppInit, and errors go to
     * onSignupError. The subscription is kept in disposable for onDestroy.
     */
    void getSignupData() {
        showProgressBar(this.progressBar);
        this.disposable = new AppController().fetchAppInit().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe((Consumer<AppInit>) init -> HomeActivity.handleAppInitStatic(this, init),
                        (Consumer<Throwable>) this::onSignupError);
        int i = flowCounter + 27;
        flowIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Hides the progress bar, then decides whether to prompt for an app update, and finally runs
     * the mobile-verify check. That check is skipped when the update is forced.
     */
    private void handleAppInit(AppInit appInit) {
        hideProgressBar(this.progressBar);
        // With the update gate on and homeState.shouldCheckAppUpdate() false, all update handling
        // is skipped and only the mobile-verify check runs.
        if (AppUtils.updateGateEnabled) {
            int i = flowCounter + 45;
            flowIndex = i % 128;
            if (i % 2 != 0) {
                boolean shouldCheck = this.homeState.shouldCheckAppUpdate();
                ((HomeActivity) null).superHashCode();
                if (!shouldCheck) {
                    checkMobileVerify();
                    return;
                }
            } else if (!this.homeState.shouldCheckAppUpdate()) {
                checkMobileVerify();
                return;
            }
        }
        boolean forceUpdate = AppVersionUpdates.isForceUpdate(appInit.getVersionUpdateModel());
        // Rollout percentage; null means no partial-rollout data, which leaves fullRollout at 0.
        Integer percentage = appInit.getVersionUpdateModel().getPercentage();
        int fullRollout = 0;
        if (percentage != null) {
            int i2 = flowCounter + 121;
            flowIndex = i2 % 128;
            int intValue;
            boolean updateAvailable;
            if ((i2 % 2 != 0 ? 91 : 94) != 94) {
                intValue = appInit.getVersionUpdateModel().getPercentage();
                updateAvailable = AppVersionUpdates.isUpdateAvailable(appInit.getVersionUpdateModel());
                int i3 = 28 / 0;
            } else {
                intValue = appInit.getVersionUpdateModel().getPercentage();
                updateAvailable = AppVersionUpdates.isUpdateAvailable(appInit.getVersionUpdateModel());
            }
            // fullRollout becomes 1 only when an update is available and the percentage is exactly
            // 100. For example, a 60 percent rollout with an update available still leaves it at
            // 0, so no prompt appears unless the update is forced.
            if (updateAvailable && intValue == 100) {
                int i3 = flowCounter + 27;
                flowIndex = i3 % 128;
                int i4 = i3 % 2;
                fullRollout = 1;
            }
        }
        // Prompts when the update is forced or fully rolled out. The ternaries reduce to
        // forceUpdate and fullRollout != 0.
        if ((!forceUpdate ? 0 : 1) != 0 || (fullRollout != 0 ? 34 : 30) == 34) {
            // When the React Native update flag is on, a React overlay is shown with the upgrade
            // texts, image, store URL and source "applaunch". Its last argument is !forceUpdate,
            // so a forced update is built as not dismissible. With the flag off, the native
            // optional sheet is used instead.
            if ((!appController.isRnAppUpdateEnabled() ? 31 : 57) != 31) {
                Map<String, Serializable> map = AppVersionUpdates.buildUpdateProps(appInit.getUpgradeMessageTitle(),
                        appInit.getUpgradeDescription(), appInit.getImageUrl(), appInit.getAppUrl(), "applaunch",
                        !forceUpdate);
                ReactNavigator.showOverlay(this, ReactRoute.AppUpdate, map);
                int i2 = flowIndex + 91;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            } else {
                showOptionalUpdate(appInit);
            }
        }
        // A forced update stops the flow here: the mobile-verify sheet is shown only when the
        // update is optional or there is no prompt.
        if (!forceUpdate) {
            checkMobileVerify();
        }
    }

    /**
     * Gives the reused optionalUpdateSheet a fresh OptionalUpdateFlowState built from this
     * AppInit. It shows the sheet only when the sheet is non-null and not already added, which
     * prevents a duplicate under the "optional_bottom_sheet" tag.
     */
    void showOptionalUpdate(AppInit appInit) {
        int i = flowIndex + 85;
        flowCounter = i % 128;
        int i2 = i % 2;
        OptionalUpdateBottomSheet sheet = this.optionalUpdateSheet;
        if ((sheet != null ? 0 : 1) == 0 && !sheet.isAdded()) {
            OptionalUpdateFlowState optionalUpdateFlowState = new OptionalUpdateFlowState(appInit);
            this.optionalUpdateSheet.setFlowState(optionalUpdateFlowState);
            this.optionalUpdateSheet.show(getSupportFragmentManager(), "optional_bottom_sheet");
        }
        int i3 = flowIndex + 11;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Builds a new sheet on every call and shows it with an empty tag, so repeated calls can stack
     * sheets. The field keeps only the latest one.
     */
    void showMobileVerifySheet() {
        this.mobileVerifySheet = new MobileVerifyBottomSheet();
        this.mobileVerifySheet.show(getSupportFragmentManager(), "");
        int i2 = flowCounter + 111;
        flowIndex = i2 % 128;
        int i = i2 % 2 != 0 ? 0 : 1;
        if (i != 0) {
            return;
        }
        ((HomeActivity) null).superHashCode();
    }

    /**
     * Only hides the progress bar. After a failed app-init fetch, neither the update prompt nor
     * the mobile-verify check runs.
     */
    public void onSignupError(Throwable th) {
        int i = flowCounter + 57;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 66 : 83) != 83) {
            hideProgressBar(this.progressBar);
            ((HomeActivity) null).superHashCode();
        } else {
            hideProgressBar(this.progressBar);
        }
    }

    /**
     * EventBus handler, active while registered between onStart and onDestroy. It shows the
     * event's message in a snack bar on the root view and ignores a null event.
     */
    @Subscribe
    public void onEvent(InvCodeMess invCodeMess) {
        int i = flowIndex + 47;
        flowCounter = i % 128;
        int i2 = i % 2;
        if ((invCodeMess != null ? 1 : 0) == 1) {
            int i3 = flowCounter + 41;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            showSnackBar(getRootView(), "", invCodeMess.getMess(), true);
            int i5 = flowIndex + 83;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * Calls super first, then dismisses any update and verify sheets still added. It then calls
     * clear on a newly created HomeRepository rather than on the homeRepository field, disposes
     * the app-init subscription, and unregisters from EventBus.
     */
    @Override
    public void onDestroy() {
        int i = flowIndex + 117;
        flowCounter = i % 128;
        int i1 = i % 2;
        super.onDestroy();
        OptionalUpdateBottomSheet updateSheet = this.optionalUpdateSheet;
        // The ternary makes this branch run only for a non-null sheet. dismiss is called only
        // while the sheet is added to a fragment manager.
        if ((updateSheet != null ? 44 : 67) != 67) {
            int i2 = flowCounter + 125;
            flowIndex = i2 % 128;
            boolean isAdded;
            if ((i2 % 2 != 0 ? 72 : 51) != 51) {
                isAdded = updateSheet.isAdded();
                int length = ((Object[]) null).length;
            } else {
                isAdded = updateSheet.isAdded();
            }
            if (isAdded) {
                this.optionalUpdateSheet.dismiss();
            }
        }
        MobileVerifyBottomSheet verifySheet = this.mobileVerifySheet;
        if ((verifySheet != null ? 96 : 5) == 96 && verifySheet.isAdded()) {
            int i2 = flowCounter + 23;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 0) {
                this.mobileVerifySheet.dismiss();
                int i3 = 24 / 0;
            } else {
                this.mobileVerifySheet.dismiss();
            }
        }
        new HomeRepository().clear();
        Disposable subscription = this.disposable;
        // Disposes only a live subscription; a fetch that already finished or failed is left
        // alone.
        if ((subscription != null ? 55 : 60) == 55) {
            int i2 = flowCounter + 15;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            if (!subscription.isDisposed()) {
                int i4 = flowCounter + 35;
                flowIndex = i4 % 128;
                if ((i4 % 2 != 0 ? 50 : 72) != 72) {
                    this.disposable.dispose();
                    ((HomeActivity) null).superHashCode();
                } else {
                    this.disposable.dispose();
                }
                int i5 = flowIndex + 61;
                flowCounter = i5 % 128;
                int i6 = i5 % 2;
            }
        }
        // Pairs with the register call in onStart.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs first-start setup once per instance, makes sure EventBus is registered, and reloads
     * tier info on every start while the tier feature is on.
     */
    @Override
    public void onStart() {
        super.onStart();
        if ((!this.initialized ? 13 : 52) == 13) {
            int i = flowIndex + 37;
            flowCounter = i % 128;
            int i2 = i % 2;
            initOnFirstStart();
            this.initialized = true;
        }
        // register(this) runs only while isRegistered(this) reports false, so repeated starts do not
        // repeat it; onDestroy makes the matching unregister(this) call.
        if ((!EventBus.getDefault().isRegistered(this) ? 0 : 1) != 1) {
            int i3 = flowIndex + 113;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            EventBus.getDefault().register(this);
        }
        // The ternary yields 0 when tiers are enabled. Each return to the foreground starts a new
        // tier-init request, which adds another subscription to compositeDisposable.
        if ((appController.isTierEnabled() ? 0 : 1) == 0) {
            loadTierInit();
            int i5 = flowCounter + 75;
            flowIndex = i5 % 128;
            int i6 = i5 % 2;
        }
    }

    /**
     * EventBus handler that finishes this activity unless it is already finishing, so a second
     * event does not call finish twice.
     */
    @Subscribe
    public void onEvent(FinishActivityEvent event) {
        int i = flowCounter + 49;
        flowIndex = i % 128;
        int i1 = i % 2;
        if (!isFinishing()) {
            int i2 = flowIndex + 7;
            flowCounter = i2 % 128;
            if ((i2 % 2 == 0 ? 0 : 1) != 1) {
                finish();
                int length = ((Object[]) null).length;
            } else {
                finish();
            }
        }
        int i3 = flowIndex + 11;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 38 : 81) != 38) {
            return;
        }
        ((HomeActivity) null).superHashCode();
    }

    /**
     * Lazily builds the FragmentHelper over the support fragment manager and a fixed container id.
     * The first call, made from onCreate, creates it, and later calls return that same instance.
     */
    @Override
    public FragmentHelper getFragmentHelper() {
        int i = flowIndex + 89;
        flowCounter = i % 128;
        boolean exists;
        if ((i % 2 == 0 ? 96 : 38) != 96) {
            exists = this.fragmentHelper != null;
        } else {
            FragmentHelper current = this.fragmentHelper;
            int length = ((Object[]) null).length;
            exists = current != null;
        }
        if (!exists) {
            this.fragmentHelper = new FragmentHelper(getSupportFragmentManager(), 2131363122);
        }
        FragmentHelper fragmentHelper = this.fragmentHelper;
        int i3 = flowCounter + 75;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
        return fragmentHelper;
    }

    /**
     * Reads a FlowState from the "Flow_State" extra of a relaunch intent. It returns early when
     * the intent, its extras or that value are missing.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            int i3 = flowCounter + 9;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                Bundle extras = intent.getExtras();
                ((HomeActivity) null).superHashCode();
                if (extras == null) {
                    return;
                }
            } else if (intent.getExtras() == null) {
                return;
            }
            // The ternary reduces to containsKey, so intents without the extra do nothing.
            boolean containsKey = intent.getExtras().containsKey("Flow_State");
            if ((containsKey ? 20 : 57) != 57) {
                int i4 = flowIndex + 77;
                flowCounter = i4 % 128;
                int i5 = i4 % 2;
                FlowState flowState = (FlowState) intent.getExtras().get("Flow_State");
                if ((flowState != null ? 83 : 64) == 83) {
                    int i6 = flowCounter + 95;
                    flowIndex = i6 % 128;
                    int i7 = i6 % 2;
                    // The ternary reduces to !handleFlowState(...). States that handleFlowState
                    // does not handle, such as those reaching its default branch, are passed to
                    // homeFragment.navigate instead.
                    if ((handleFlowState(flowState) ? 65 : 20) != 65) {
                        int i8 = flowIndex + 105;
                        flowCounter = i8 % 128;
                        if (i8 % 2 == 0) {
                            homeFragment.navigate(flowState);
                            int i9 = 34 / 0;
                        } else {
                            homeFragment.navigate(flowState);
                        }
                    }
                }
            }
        }
    }

    /**
     * Routes one flow state to its screen, overlay, sheet or fragment tab. It returns true when
     * the state was dealt with here, the chat helpers' own result for the chat cases, and false
     * for unknown states. Any open group-join sheet is dismissed first.
     */
    @Override
    public boolean handleFlowState(FlowState flowState) {
        int i = flowIndex + 37;
        flowCounter = i % 128;
        int i1 = i % 2;
        GroupJoinBottomSheet sheet = this.groupJoinSheet;
        boolean handled = false;
        // The sheet is dismissed but the field keeps its reference, so each later call dismisses
        // the same sheet again.
        if (sheet != null) {
            int i2 = flowCounter + 111;
            flowIndex = i2 % 128;
            int i3 = i2 % 2 != 0 ? 1 : 0;
            sheet.dismiss();
            if (i3 != 0) {
                int i4 = 79 / 0;
            }
        }
        // Cases that open a separate screen or overlay also navigate the holder to HOME, or to
        // CHAT_GROUP_LIST for chat screens, so going back lands on a matching tab.
        switch (flowState.getFlowState()) {
            case RN_FLOW:
                // The route name is read from the extras under a decoded key. The count passed is
                // the length of a one-character substring plus 4, which is 5. ReactRoute.valueOf
                // needs the stored name to match a constant exactly.
                ReactNavigator.openScreen(this, ReactRoute.valueOf(flowState.getString(decodeString(new int[]{1475250036, 1824623484, -1287376435, 1434957916}, getResources().getString(R.string.home_text_7f1209c6).substring(4, 5).length() + 4).intern())), AppUtils.toPropsMap(flowState.getExtras()));
                homeFragment.navigate(new FlowState(FlowStates.HOME));
                break;
            case MY_REWARDS_RN:
                HashMap hashMap = new HashMap();
                // The "promoCode" extra is forwarded to the rewards screen as
                // "deeplinkCouponCode".
                hashMap.put("deeplinkCouponCode", flowState.getExtra("promoCode"));
                ReactNavigator.openScreen(this, ReactRoute.ActiveRewards, hashMap);
                homeFragment.navigate(new FlowState(FlowStates.HOME));
                break;
            case VERIFICATION_RN:
                HashMap hashMap2 = new HashMap();
                // The decoded key gets a count of 1 + 5, which is 6 characters, and carries the
                // "redirection_source" extra.
                hashMap2.put(decodeString(new int[]{606986293, 1639400631, -770036467, -17538931}, getResources().getString(R.string.home_text_7f120751).substring(14, 15).length() + 5).intern(), flowState.getExtra("redirection_source"));
                // Requires a non-null "type" extra; its text is sent in upper case, so "pan"
                // becomes "PAN".
                hashMap2.put("type", flowState.getExtra("type").toString().toUpperCase());
                ReactNavigator.openScreen(this, ReactRoute.VerifyAccount, hashMap2);
                homeFragment.navigate(new FlowState(FlowStates.HOME));
                break;
            case STREAKS:
                ReactNavigator.open(this, ReactRoute.Gamification);
                homeFragment.navigate(new FlowState(FlowStates.HOME));
                break;
            // These chat cases return ChatNavUtils' own result instead of true. A launch that
            // fails reaches onNewIntent as false, which then calls navigate with the original
            // state.
            case GROUP_LEADERBOARD_RN:
            case CREATE_AUTOMATIC_CONTEST:
            case GROUP_CHAT_RN:
                handled = ChatNavUtils.Companion.startGroupChatWindow(this, flowState);
                homeFragment.navigate(new FlowState(FlowStates.CHAT_GROUP_LIST));
                return handled;
            case ONE_TO_ONE_CHAT_RN:
                handled = ChatNavUtils.Companion.startDMChatWindow(this, flowState);
                homeFragment.navigate(new FlowState(FlowStates.CHAT_GROUP_LIST));
                return handled;
            case GROUP_DETAIL:
                handled = ChatNavUtils.Companion.startGroupDetail(this, flowState);
                homeFragment.navigate(new FlowState(FlowStates.CHAT_GROUP_LIST));
                return handled;
            case ADD_PARTICIPANTS_RN:
                handled = ChatNavUtils.Companion.startAddParticipant(this, flowState);
                homeFragment.navigate(new FlowState(FlowStates.CHAT_GROUP_LIST));
                return handled;
            case REQUEST_CENTER_RN:
                handled = ChatNavUtils.Companion.startRequestCenter(this, flowState);
                homeFragment.navigate(new FlowState(FlowStates.CHAT_GROUP_LIST));
                return handled;
            case GROUP_SHARE_RN:
                handled = ChatNavUtils.Companion.startGroupShare(this, flowState);
                homeFragment.navigate(new FlowState(FlowStates.CHAT_GROUP_LIST));
                return handled;
            case CREATE_GROUP_RN:
            case START_DM_RN:
                handled = ChatNavUtils.Companion.startCreateGroup(this, flowState);
                homeFragment.navigate(new FlowState(FlowStates.CHAT_GROUP_LIST));
                return handled;
            case DISCOUNT_BOTTOMSHEET:
                // Reuses the discount gating path that onCreate runs for verified users.
                updateOptionalGroupVisibility();
                homeFragment.navigate(new FlowState(FlowStates.HOME));
                break;
            // Tab-level states are passed straight to the holder fragment, which picks what to
            // show.
            case MY_CONTESTS:
            case HOME:
            case HOME_MORE_FRAGMENT:
            case CHAT_GROUP_LIST:
            case GROUP_INVITE:
            case CHAT_CONTEST_INVITE_POP_UP:
            case HOME_DEEPLINK_DEFAULT:
            case REWARDS:
                homeFragment.navigate(flowState);
                break;
            case HALL_OF_FAME_MATCHES:
                homeFragment.navigate(flowState);
                break;
            case GROUP_INVITE_POPUP:
                // The sheet is shown only when "groupId" is present, is a String and is not empty.
                // Every outcome of this case breaks and returns true, even when no sheet appears.
                if ((flowState.getExtras().containsKey("groupId") ? 62 : 52) != 52) {
                    int i2 = flowIndex + 119;
                    flowCounter = i2 % 128;
                    if (i2 % 2 != 0) {
                        handled = true;
                    }
                    if (!handled) {
                        boolean isString = flowState.getExtras().get("groupId") instanceof String;
                        int length = ((Object[]) null).length;
                        if (!isString) {
                            break;
                        }
                    } else if (!(flowState.getExtras().get("groupId") instanceof String)) {
                        break;
                    }
                    if (!AppUtils.isNullOrEmpty((String) flowState.getExtras().get("groupId"))) {
                        // The sheet is kept in groupJoinSheet so the next flow state dismisses it.
                        this.groupJoinSheet = new GroupJoinBottomSheet(this, flowState);
                        this.groupJoinSheet.show();
                    }
                }
                break;
            case TEAM_PREVIEW_NEW_WITH_DATA:
                TeamPreviewLauncher.open(this, flowState);
                break;
            case SIDE_DRAWER:
                // 8388611 is Gravity.START, so the drawer opens from the start edge.
                drawerLayout.openDrawer(8388611);
                break;
            case MESSAGE_REQUEST_FORM_BOTTOMSHEET:
                MessageRequestFormBottomSheet messageRequestFormBottomSheet = new MessageRequestFormBottomSheet();
                messageRequestFormBottomSheet.setFlowState(flowState);
                messageRequestFormBottomSheet.show(getSupportFragmentManager(), "MessageRequestFormBottomSheet");
                break;
            case CHAT_CONTEST_INVITE_BOTTOM_SHEET:
                ContestInviteBottomSheet contestInviteBottomSheet = new ContestInviteBottomSheet();
                contestInviteBottomSheet.setFlowState(flowState);
                contestInviteBottomSheet.show(getSupportFragmentManager(), "ContestInviteBottomSheet");
                break;
            case CHAT_WITH_US: {
                // The tracking Single has no scheduler, so it runs on the calling thread during
                // subscribe(). Its Boolean result is discarded, and the first argument is whatever
                // completePendingLogout returns.
                Single.fromCallable(() -> {
                    int i5 = flowCounter + 71;
                    flowIndex = i5 % 128;
                    Boolean result;
                    if ((i5 % 2 != 0 ? 44 : 43) != 44) {
                        ChatSupportTracker.trackOpened(appController.completePendingLogout(), null, null, "deeplink", null, "", "", "", "");
                        result = true;
                    } else {
                        ChatSupportTracker.trackOpened(appController.completePendingLogout(), null, null, "deeplink", null, "", "", "", "");
                        result = false;
                    }
                    int i6 = flowIndex + 99;
                    flowCounter = i6 % 128;
                    if ((i6 % 2 == 0 ? 0 : 1) != 1) {
                        int i7 = 81 / 0;
                        return result;
                    }
                    return result;
                }).subscribe();
                WritableNativeMap writableNativeMap = new WritableNativeMap();
                // The decoded key gets a count of 1 + 5, which is 6 characters, and is sent with
                // the value "deeplink" to the chat support launcher along with the user details.
                writableNativeMap.putString(decodeString(new int[]{606986293, 1639400631, -770036467, -17538931}, getResources().getString(com.alralin.commons.R.string.mtrl_exceed_max_badge_number_content_description).substring(4, 5).length() + 5).intern(), "deeplink");
                ChatSupportLauncher.instance.launch(this, appController.getUserDetails(), writableNativeMap);
                homeFragment.navigate(new FlowState(FlowStates.HOME));
                int i8 = flowIndex + 61;
                flowCounter = i8 % 128;
                int i9 = i8 % 2;
                break;
            }
            // Unlisted states return handled, which is still false here, because only the chat and
            // group-invite branches change it.
            default:
                return handled;
        }
        // Reached by every case that breaks, so these states count as handled.
        return true;
    }

    /**
     * Returns true only when homeState enables the language prompt and a locale choice is still
     * open. That is the case when getSavedLocale(UNKNOWN) yields UNKNOWN, or when the current
     * locale differs from the default and has not been confirmed. updateOptionalGroupVisibility
     * uses it to defer the discount flow.
     */
    boolean checkAppUpdate() {
        int i = flowIndex + 61;
        flowCounter = i % 128;
        int i1 = i % 2;
        boolean result = false;
        if ((this.homeState.isLanguagePromptEnabled() ? 81 : 39) != 39) {
            int i2 = flowCounter + 95;
            flowIndex = i2 % 128;
            int i3 = i2 % 2;
            // When no saved locale is found the method returns true at once, without the
            // confirmation check below.
            if ((LocaleHelper.getInstance().getSavedLocale(D11Locale.UNKNOWN) == D11Locale.UNKNOWN ? 1 : 0) == 1) {
                int i4 = flowCounter + 109;
                flowIndex = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
            if (LocaleHelper.getInstance().getCurrentLocale() != LocaleHelper.getInstance().getDefaultLocale()
                    && (!LocaleHelper.getInstance().isLocaleConfirmed() ? 1 : 0) == 1) {
                int i4 = flowCounter + 111;
                flowIndex = i4 % 128;
                int i5 = i4 % 2;
                result = true;
            }
        }
        int i6 = flowCounter + 7;
        flowIndex = i6 % 128;
        int i7 = i6 % 2;
        return result;
    }

    /**
     * Starts the discount flow. It copies promoId from homeState and continues only when the id is
     * above zero and DreamApplication.discountFlowEnabled is set. With valid login data it fetches
     * discount details; otherwise it shows the sheet with the stored amount alone.
     */
    public void setClickListeners() {
        if ((this.promoId = this.homeState.getPromoId()) > 0) {
            int i = flowIndex + 7;
            flowCounter = i % 128;
            if ((i % 2 == 0 ? 1 : 0) != 0) {
                boolean enabled = DreamApplication.discountFlowEnabled;
                int length = ((Object[]) null).length;
                if (!enabled) {
                    return;
                }
            } else if (!DreamApplication.discountFlowEnabled) {
                return;
            }
            // Login data comes through ContentResolverHelper. Null or invalid data skips the
            // network call and falls through to the basic sheet below.
            HashMap<String, Serializable> values = ContentResolverHelper.Companion.getLoginData(this);
            if ((values != null ? 54 : 77) == 54) {
                int i1 = flowIndex + 47;
                flowCounter = i1 % 128;
                boolean valid;
                if (i1 % 2 == 0) {
                    valid = AlneRenSSOLoginUtils.Companion.isLoginDataValid(values);
                    int i2 = 27 / 0;
                } else {
                    valid = AlneRenSSOLoginUtils.Companion.isLoginDataValid(values);
                }
                if (valid) {
                    // Details for this promo id are fetched on the io scheduler. Success goes to
                    // showDiscountDetails, and a failure goes to onDiscountError, which shows no
                    // sheet.
                    compositeDisposable.add(this.homeState.getDiscountDetails(this.promoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<DiscountDetailsQuery.Data>) data -> {
                        int i3 = flowCounter + 111;
                        flowIndex = i3 % 128;
                        int i4 = i3 % 2;
                        showDiscountDetails(data);
                        int i5 = flowIndex + 37;
                        flowCounter = i5 % 128;
                        if ((i5 % 2 == 0 ? 52 : 37) != 52) {
                            return;
                        }
                        int i6 = 62 / 0;
                    }, e -> {
                        int i3 = flowCounter + 97;
                        flowIndex = i3 % 128;
                        int i4 = i3 % 2;
                        onDiscountError(e);
                        int i5 = flowCounter + 21;
                        flowIndex = i5 % 128;
                        int i6 = i5 % 2;
                    }));
                    return;
                }
            }
            // Fallback sheet with zero percent, zero limit and the promo marked invalid.
            showDiscountSheet(this.homeState.getDiscountAmount().doubleValue(), 0, 0, false);
        }
    }

    /**
     * Uses only the first discount entry. An empty list yields the basic sheet. Otherwise it shows
     * the sheet with that entry's percent and global amount limit, marked valid only while the
     * current time has not passed the entry's end time.
     */
    private void showDiscountDetails(DiscountDetailsQuery.Data data) {
        double discountAmount = this.homeState.getDiscountAmount();
        if ((!data.getDiscountDetails().isEmpty() ? 0 : 1) != 0) {
            showDiscountSheet(discountAmount, 0, 0, false);
        } else {
            int i = flowCounter + 11;
            flowIndex = i % 128;
            boolean valid;
            if (i % 2 != 0) {
                long currentTimeMillis = System.currentTimeMillis();
                String endTime = data.getDiscountDetails().get(0).getEndTime();
                // endTime must parse as a long count of milliseconds. For example, an end of 5000
                // with a clock reading of 4000 gives valid true, and a clock reading of 6000 gives
                // false, though the sheet still shows.
                valid = currentTimeMillis <= Long.parseLong(endTime);
            } else {
                valid = System.currentTimeMillis() <= Long.parseLong(data.getDiscountDetails().get(0).getEndTime());
            }
            if (valid) {
                int i2 = flowIndex + 99;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            }
            showDiscountSheet(discountAmount, data.getDiscountDetails().get(0).getDiscountPercent(),
                    data.getDiscountDetails().get(0).getGlobalAmountLimit(), valid);
        }
    }

    /**
     * Builds the props of the React discount overlay and shows it. It then resets homeState's
     * promo id to -1, so setClickListeners, which needs an id above zero, will not show the sheet
     * again until a new id is stored.
     */
    private void showDiscountSheet(double amount, int discountPercent, int discountAmount, boolean promoValid) {
        HashMap hashMap = new HashMap();
        hashMap.put("visible", true);
        hashMap.put("promoId", this.promoId);
        // The decoded key's count is the package name length minus 32; six ints can yield at most
        // 12 characters.
        hashMap.put(decodeString(new int[]{-1947470684, -672766258, -80293573, 207026524, -2052616217, -459635742}, getPackageName().length() - 32).intern(), amount);
        hashMap.put("userType", AlneRenSSOLoginUtils.Companion.getUserType(this.homeState.getUserState()));
        hashMap.put("isPromoResponseValid", promoValid);
        hashMap.put("discountPercent", discountPercent);
        // The value given here as discountAmount is the global amount limit passed in by
        // showDiscountDetails, or 0 on the fallback paths.
        hashMap.put("discountAmount", discountAmount);
        ReactNavigator.showOverlay(this, ReactRoute.DiscountBottomSheet, hashMap);
        this.homeState.setPromoId(-1);
        int i = flowIndex + 1;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        ((HomeActivity) null).superHashCode();
    }

    /**
     * With the drawer closed, back behaves as usual. With it open, back dismisses any tooltip and
     * closes the drawer, staying on this screen.
     */
    @Override
    public void onBackPressed() {
        int i = flowCounter + 113;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 74 : 20) != 74) {
            if (!drawerLayout.isDrawerOpen(8388611)) {
                super.onBackPressed();
                return;
            }
        } else {
            boolean drawerOpen = drawerLayout.isDrawerOpen(8388611);
            int i2 = 15 / 0;
            if (!drawerOpen) {
                super.onBackPressed();
                return;
            }
        }
        if ((this.tooltipManager != null ? 6 : 26) == 6) {
            int i3 = flowCounter + 93;
            flowIndex = i3 % 128;
            if (i3 % 2 != 0) {
                this.tooltipManager.dismissTooltip();
                int i4 = 75 / 0;
            } else {
                this.tooltipManager.dismissTooltip();
            }
        }
        drawerLayout.closeDrawers();
    }

    /**
     * Handles the toolbar items. Unknown ids return false so other handlers may take them.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // R ids are not constants in this build: the info item is checked before the switch.
        if (itemId == butterknife.R.id.info) {
            showInfoPage();
            return true;
        }
        switch (itemId) {
            case android.R.id.home:
                // The up button opens the side drawer from the start edge rather than going back.
                drawerLayout.openDrawer(8388611);
                return true;
            case 2131364143:
                // With the app inbox enabled, only an analytics event carrying the new-message
                // flag is sent here. Otherwise the React notification centre is opened when both
                // notification flags are on, else the NOTIFICATION_CENTRE flow state is used.
                if (homeState.isAppInboxEnabled()) {
                    HashMap<String, Serializable> hashMap = new HashMap<>();
                    hashMap.put("appInboxFlagNew", homeState.hasNewInboxMessage());
                    AnalyticsHelper.pushEvent(DreamApplication.getInstance().getAnalyticsClient(), "ctAppInbox",
                            new EventProperties.Factory.FromMap(hashMap), false);
                } else {
                    if ((homeState.isNotificationCenterEnabled() ? 1 : 0) != 0) {
                        int i = flowIndex + 85;
                        flowCounter = i % 128;
                        int i2 = i % 2;
                        if ((homeState.isRnNotificationCenterEnabled() ? 1 : 0) == 1) {
                            int i3 = flowIndex + 65;
                            flowCounter = i3 % 128;
                            int i4 = i3 % 2 != 0 ? 1 : 0;
                            ReactNavigator.open(this, ReactRoute.NotificationCenter);
                            if (i4 != 0) {
                                return true;
                            }
                            ((HomeActivity) null).superHashCode();
                            return true;
                        }
                    }
                    performFlowOperation(new FlowState(FlowStates.NOTIFICATION_CENTRE));
                }
                return true;
            case 2131366045: {
                handleWalletBalanceClick(menuItem);
                int i5 = flowCounter + 73;
                flowIndex = i5 % 128;
                int i6 = i5 % 2;
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Starts a balance-load trace in the static BalanceLoadTrace fields before showing the popup,
     * so timing begins at the tap. The click is tracked on the calling thread. On the first tap
     * the stub is inflated and the popup built, and every tap then shows the same popup anchored
     * to the tapped item.
     */
    public void handleWalletBalanceClick(MenuItem menuItem) {
        BalanceLoadTrace.source = "walletIconHome";
        BalanceLoadTrace.trace = TraceHelper.newTrace("ComponentLoaded_MyBalance");
        BalanceLoadTrace.active = true;
        Single.fromCallable((Callable<Boolean>) this::sendInHouseEvent).subscribe();
        if (this.walletBalanceHelper == null) {
            this.balanceStub.inflate();
            // handleTierError is passed as the popup's error callback, so its failures appear over
            // overlayView.
            this.walletBalanceHelper = new WalletBalancePopup(this, container, R.id.vsOverlay, this::handleTierError);
            int i = flowCounter + 39;
            flowIndex = i % 128;
            int i2 = i % 2;
        }
        this.walletBalanceHelper.show(menuItem);
    }

    /**
     * Tracks the wallet icon click as an in-house event. The returned true lets it serve as a
     * Callable whose value is ignored.
     */
    public Boolean sendInHouseEvent() throws Exception {
        this.appController.trackEvent(new WalletIconClickEvent(), EventTracker.IN_HOUSE);
        Boolean result = true;
        int i = flowCounter + 41;
        flowIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 0) {
            int i2 = 51 / 0;
            return result;
        }
        return result;
    }

    /**
     * Shows the error over overlayView and returns Unit, matching the function type that
     * WalletBalancePopup expects.
     */
    public Unit handleTierError(Throwable th) {
        int i = flowCounter + 69;
        flowIndex = i % 128;
        int i2 = i % 2;
        showError(this.overlayView, th);
        Unit result = Unit.INSTANCE;
        int i3 = flowIndex + 79;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 1 : 0) != 1) {
            return result;
        }
        int length = ((Object[]) null).length;
        return result;
    }

    /**
     * Tracks the "InfoPageOpened" event on the calling thread, then opens a web view flow titled
     * from a string resource with the URL from homeState.
     */
    void showInfoPage() {
        Single.fromCallable(() -> {
            appController.trackNewEvent(new NewEvents("InfoPageOpened", EventCategory.$UNKNOWN));
            Boolean result = true;
            int i2 = flowCounter + 121;
            flowIndex = i2 % 128;
            if ((i2 % 2 != 0 ? 33 : 53) != 53) {
                int i3 = 89 / 0;
                return result;
            }
            return result;
        }).subscribe();
        performFlowOperation(new WebViewFlowState(getString(R.string.home_text_7f12020d), this.homeState.getInfoPageUrl(), true));
        int i = flowIndex + 79;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            int i1 = 99 / 0;
        }
    }

    /**
     * Nothing beyond super.onStop runs besides the counter steps; EventBus stays registered until
     * onDestroy.
     */
    @Override
    public void onStop() {
        int i = flowCounter + 109;
        flowIndex = i % 128;
        int i2 = i % 2;
        super.onStop();
        int i3 = flowCounter + 65;
        flowIndex = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Tracks a custom analytics event named by str with this screen's event source, using a new
     * AppController on each call. str2 is not used, and the work runs on the calling thread.
     */
    @Override
    public void onTrackEvent(String str, String str2) {
        Single.fromCallable(() -> {
            AppController controller = new AppController();
            EventName eventName = new EventName(str);
            controller.trackAnalyticsEvent(new CustomEvent(eventName, new EventSource(getEventSource())));
            Boolean result = true;
            int i3 = flowCounter + 105;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            return result;
        }).subscribe();
        int i = flowCounter + 21;
        flowIndex = i % 128;
        if ((i % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Shows str in a snack bar on the txt_progress view; the last argument is false when
     * flowCounter + 115 is odd and true when it is even. It then starts the discount flow through
     * setClickListeners only for a verified mobile number. onTierInitLoaded also calls this, so a
     * tier load can start the discount flow.
     */
    @Override
    public void onShowMessage(String str) {
        int i = flowCounter + 115;
        flowIndex = i % 128;
        int i2 = i % 2;
        if (i2 != 0) {
            showSnackBar(findViewById(R.id.txt_progress), "", str, false);
            if ((appController.isMobileVerified() ? 16 : 54) != 16) {
                return;
            }
        } else {
            showSnackBar(findViewById(R.id.txt_progress), "", str, true);
            if ((appController.isMobileVerified() ? 1 : 0) == 0) {
                return;
            }
        }
        setClickListeners();
        int i3 = flowIndex + 87;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Routes a close request through onBackPressed, so an open drawer closes before the activity
     * is left.
     */
    @Override
    public void onCloseRequested() {
        int i = flowIndex + 31;
        flowCounter = i % 128;
        int i2 = i % 2;
        onBackPressed();
        int i3 = flowCounter + 49;
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 40 : 58) != 40) {
            return;
        }
        ((HomeActivity) null).superHashCode();
    }

    /**
     * Forwards resume, pause and stop of every fragment to the application's screen tracker. The
     * true flag includes nested child fragments, and the callback is registered once, from
     * onCreate.
     */
    private void registerLifecycleCallbacks() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentManager.FragmentLifecycleCallbacks callbacks = new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fragmentManager, Fragment fragment) {
                super.onFragmentResumed(fragmentManager, fragment);
                DreamApplication.getInstance().getScreenTracker().trackResumed(fragment);
            }

            @Override
            public void onFragmentStopped(FragmentManager fragmentManager, Fragment fragment) {
                super.onFragmentStopped(fragmentManager, fragment);
                DreamApplication.getInstance().getScreenTracker().trackStopped(fragment);
            }

            @Override
            public void onFragmentPaused(FragmentManager fragmentManager, Fragment fragment) {
                super.onFragmentPaused(fragmentManager, fragment);
                DreamApplication.getInstance().getScreenTracker().trackPaused(fragment);
            }
        };
        supportFragmentManager.registerFragmentLifecycleCallbacks(callbacks, true);
        int i = flowCounter + 103;
        flowIndex = i % 128;
        int i2 = i % 2;
    }

    /**
     * Decides when the discount flow may run. A pending discount starts it at once. Otherwise, if
     * a language choice is open, it waits for a language-selected event; if not, it waits for
     * home-ready. Each call adds a new subscription to compositeDisposable, so repeated calls
     * stack listeners.
     */
    void updateOptionalGroupVisibility() {
        int i = flowCounter + 95;
        flowIndex = i % 128;
        int i1 = i % 2;
        boolean discountPending;
        if (i1 != 0) {
            boolean pending = homeState.isDiscountPending();
            int i2 = 54 / 0;
            discountPending = pending;
        } else {
            discountPending = homeState.isDiscountPending();
        }
        if (discountPending) {
            int i3 = flowIndex + 53;
            flowCounter = i3 % 128;
            if (i3 % 2 == 0) {
                setClickListeners();
                int length = ((Object[]) null).length;
                return;
            }
            setClickListeners();
            return;
        }
        // While the language choice is open the discount flow waits. Each true emission with a
        // promo id above zero calls setClickListeners, with no needsRefresh guard on this path.
        if (checkAppUpdate()) {
            compositeDisposable.add(this.homeState.observeLanguageSelected().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b -> {
                if ((b.booleanValue() ? 93 : 58) != 58) {
                    int i5 = flowIndex + 119;
                    flowCounter = i5 % 128;
                    int i6 = i5 % 2;
                    if ((homeState.getPromoId() > 0 ? 1 : 0) == 1) {
                        setClickListeners();
                        int i7 = flowIndex + 121;
                        flowCounter = i7 % 128;
                        int i8 = i7 % 2;
                    }
                }
            }));
            int i3 = flowIndex + 37;
            flowCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        // On a true home-ready emission with a promo id above zero, needsRefresh lets the discount
        // flow start only once per instance. The ternary at the flag check returns early when it
        // is already false.
        compositeDisposable.add(this.homeState.observeHomeReady().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(b2 -> {
            if ((b2.booleanValue() ? 0 : 1) == 0) {
                int i5 = flowCounter + 101;
                flowIndex = i5 % 128;
                int i6 = i5 % 2;
                if (homeState.getPromoId() > 0) {
                    int i7 = flowCounter + 29;
                    flowIndex = i7 % 128;
                    int i8 = i7 % 2;
                    if ((this.needsRefresh ? 42 : 14) != 42) {
                        return;
                    }
                    int i9 = flowCounter + 23;
                    flowIndex = i9 % 128;
                    if (i9 % 2 != 0) {
                        this.needsRefresh = false;
                        setClickListeners();
                        return;
                    }
                    this.needsRefresh = false;
                    setClickListeners();
                }
            }
        }));
    }

    /**
     * Starts the logout when logoutManager reports one pending. The ternary yields 41 only in that
     * case.
     */
    private void isLogoutPending() {
        int i = flowCounter + 49;
        flowIndex = i % 128;
        int i2 = i % 2;
        if ((this.logoutManager.isLogoutPending() ? 41 : 26) != 26) {
            this.logoutManager.logout(this);
            int i3 = flowCounter + 1;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
        }
    }

    /**
     * Fetches tier init info on the io scheduler. Results go to onTierInitLoaded, and errors are
     * only logged.
     */
    private void loadTierInit() {
        compositeDisposable.add(this.homeState.getTierInitInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Response<TierInitInfoQuery.Data>>) launch -> {
            int i3 = flowCounter + 87;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            onTierInitLoaded(launch);
            int i5 = flowCounter + 23;
            flowIndex = i5 % 128;
            int i6 = i5 % 2;
        }, e -> {
            int i3 = flowCounter + 27;
            flowIndex = i3 % 128;
            int i4 = i3 % 2;
            logger.logException(e);
            int i5 = flowCounter + 29;
            flowIndex = i5 % 128;
            int i6 = i5 % 2;
        }));
        int i = flowIndex + 13;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 0 : 1) != 1) {
            ((HomeActivity) null).superHashCode();
        }
    }

    /**
     * Ignores a response without data or without a current tier. Otherwise it shows the rank text
     * via onShowMessage and loads tier details when the tier changed. The state counts as changed
     * when it is UPGRADED or DOWNGRADED, or else when TierUtils.hasTierChanged says so.
     */
    private void onTierInitLoaded(Response<TierInitInfoQuery.Data> launch) {
        int i = flowIndex + 59;
        flowCounter = i % 128;
        TierInitInfoQuery.Data data;
        if ((i % 2 == 0 ? 47 : 4) != 4) {
            data = launch.getData();
            int i1 = 93 / 0;
        } else {
            data = launch.getData();
        }
        if (data == null) {
            int i1 = flowIndex + 97;
            flowCounter = i1 % 128;
            if (i1 % 2 != 0) {
                return;
            }
            ((HomeActivity) null).superHashCode();
            return;
        }
        // getMe() and getMyTier() must be non-null here; only data and the current tier are
        // checked.
        TierInitInfoQuery.MyTier myTier = data.getMe().getMyTier();
        TierInitInfoQuery.CurrentTier currentTier = myTier.getCurrentTier();
        if (currentTier == null) {
            return;
        }
        onShowMessage(TierUtils.getRankText(currentTier.getRank()));
        boolean changed = true;
        if (myTier.getTierStateChange() != TierStateChangeEnum.UPGRADED
                && myTier.getTierStateChange() != TierStateChangeEnum.DOWNGRADED) {
            int i1 = flowIndex + 113;
            flowCounter = i1 % 128;
            int i2 = i1 % 2;
            changed = (TierUtils.hasTierChanged(myTier) ? 1 : 0) == 1;
        }
        if (changed) {
            handleTierState(myTier);
            int i1 = flowCounter + 73;
            flowIndex = i1 % 128;
            int i2 = i1 % 2;
        }
        int i3 = flowIndex + 19;
        flowCounter = i3 % 128;
        if ((i3 % 2 == 0 ? 0 : 1) != 1) {
            int i4 = 40 / 0;
        }
    }

    /**
     * Forwards to loadTierDetails; it has no other effect apart from the counter steps.
     */
    private void handleTierState(TierInitInfoQuery.MyTier myTier) {
        int i = flowIndex + 123;
        flowCounter = i % 128;
        int i1 = i % 2;
        loadTierDetails(myTier);
        int i2 = flowCounter + 107;
        flowIndex = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        ((HomeActivity) null).superHashCode();
    }

    /**
     * Picks the tier whose details to load and shows the change overlay for the first tier
     * returned. A DOWNGRADED state uses the next tier's id; UPGRADED and every other state use the
     * current tier's id. Errors are only logged.
     */
    private void loadTierDetails(TierInitInfoQuery.MyTier myTier) {
        int i = flowIndex + 77;
        flowCounter = i % 128;
        int i1 = i % 2;
        int tierId;
        if ((myTier.getTierStateChange() == TierStateChangeEnum.DOWNGRADED ? 54 : 57) != 57) {
            tierId = myTier.getNextTier().getId();
            int i2 = flowIndex + 93;
            flowCounter = i2 % 128;
            int i3 = i2 % 2;
        } else {
            tierId = myTier.getCurrentTier().getId();
        }
        compositeDisposable.add(this.homeState.getTierData(tierId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((Consumer<Response<TierDataQuery.Data>>) launch -> {
            int i5 = flowIndex + 23;
            flowCounter = i5 % 128;
            int i6 = i5 % 2;
            TierDataQuery.Data data = launch.getData();
            // Only the first tier in the returned list is used, so the list must hold at least one
            // entry.
            List<TierDataQuery.Tier> tiers = data.getTiers();
            showTierChange(myTier, tiers.get(0));
            int i7 = flowIndex + 81;
            flowCounter = i7 % 128;
            if ((i7 % 2 == 0 ? 89 : 19) != 89) {
                return;
            }
            int length = ((Object[]) null).length;
        }, e -> {
            int i5 = flowCounter + 83;
            flowIndex = i5 % 128;
            if ((i5 % 2 != 0 ? 0 : 1) != 1) {
                logger.logException(e);
                int length = ((Object[]) null).length;
            } else {
                logger.logException(e);
            }
        }));
    }

    /**
     * Passes straight through to sendTierChange.
     */
    private void showTierChange(TierInitInfoQuery.MyTier myTier, TierDataQuery.Tier tier) {
        int i = flowIndex + 85;
        flowCounter = i % 128;
        int i2 = i % 2;
        sendTierChange(myTier, tier);
        int i3 = flowIndex + 35;
        flowCounter = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Builds the TierChange overlay props, which are the raw state-change value, current tier
     * data, benefit data of the fetched tier, and whether the user is at the top or bottom level,
     * then shows the overlay.
     */
    private void sendTierChange(TierInitInfoQuery.MyTier myTier, TierDataQuery.Tier tier) {
        HashMap hashMap = new HashMap();
        hashMap.put("tierStateChange", myTier.getTierStateChange().getRawValue());
        hashMap.put("currentTierData", TierUtils.getCurrentTierData(myTier.getCurrentTier()));
        hashMap.put("tierBenefitData", TierUtils.getTierBenefitData(tier));
        hashMap.put("isMaxLevel", TierUtils.isMaxLevel(myTier));
        hashMap.put("isMinLevel", TierUtils.isMinLevel(myTier));
        ReactNavigator.showOverlay(this, ReactRoute.TierChange, hashMap);
        int i = flowIndex + 43;
        flowCounter = i % 128;
        if ((i % 2 == 0 ? 48 : 51) != 48) {
            return;
        }
        ((HomeActivity) null).superHashCode();
    }

    /**
     * Discount-fetch errors end here, so no sheet is shown and nothing is logged.
     */
    private void onDiscountError(Throwable th) {
        int i = flowIndex + 97;
        flowCounter = i % 128;
        int i2 = i % 2;
    }

    /**
     * Child fragments always get true, so chat notifications are shown on this screen.
     */
    @Override
    public boolean shouldChildFragmentsShowChatNotification() {
        int i = flowIndex + 109;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = flowIndex + 29;
        flowCounter = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    /**
     * Static entry used by getSignupData's success lambda; it forwards the AppInit to the given
     * activity's handleAppInit.
     */
    public static void handleAppInitStatic(HomeActivity homeActivity, AppInit appInit) {
        int i2 = flowIndex + 37;
        flowCounter = i2 % 128;
        int i = i2 % 2 == 0 ? 77 : 65;
        homeActivity.handleAppInit(appInit);
        if (i == 77) {
            int length = ((Object[]) null).length;
        }
        int i3 = flowCounter + 123;
        flowIndex = i3 % 128;
        if ((i3 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        int length = ((Object[]) null).length;
    }

    /**
     * Always true, so the base class shows its default toolbar here.
     */
    @Override
    public boolean shouldShowDefaultToolbar() {
        int i = flowIndex + 67;
        flowCounter = i % 128;
        int i1 = i % 2;
        int i2 = flowCounter + 69;
        flowIndex = i2 % 128;
        int i3 = i2 % 2;
        return true;
    }

    // Decodes an encrypted string constant; the first i characters are returned
    private static String decodeString(int[] iArr, int i) {
        String result;
        // index, left and right are static fields of CipherState, so the lock keeps concurrent
        // calls from overwriting each other's progress.
        synchronized (CipherState.lock) {
            char[] cArr2 = new char[4];
            // Two output chars per input int; for example, four ints give eight chars.
            char[] cArr3 = new char[(iArr.length << 1)];
            // A per-call copy, so flipKeys changes only this copy and not the static keyTable.
            int[] iArr2 = keyTable.clone();
            CipherState.index = 0;
            // Blocks are two ints wide, and index + 1 is read, so the input length must be even.
            while (CipherState.index < iArr.length) {
                cArr2[0] = (char) (iArr[CipherState.index] >> 16);
                cArr2[1] = (char) iArr[CipherState.index];
                cArr2[2] = (char) (iArr[CipherState.index + 1] >> 16);
                cArr2[3] = (char) iArr[CipherState.index + 1];
                // Recombining the two 16-bit halves restores the original int's bits, since the
                // chars are unsigned.
                CipherState.left = (cArr2[0] << 16) + cArr2[1];
                CipherState.right = (cArr2[2] << 16) + cArr2[3];
                CipherState.flipKeys(iArr2);
                // Sixteen rounds: the left half is mixed with key entry i, passed through round,
                // XORed into the right half, and the halves then swap.
                for (int i3 = 0; i3 < 16; i3++) {
                    CipherState.right = CipherState.round(CipherState.left ^= iArr2[i3]) ^ CipherState.right;
                    int i4 = CipherState.left;
                    CipherState.left = CipherState.right;
                    CipherState.right = i4;
                }
                // Undoes the last swap, then mixes in key entries 16 and 17, which the rounds do
                // not use.
                int i5 = CipherState.left;
                CipherState.left = CipherState.right;
                CipherState.right = i5;
                CipherState.right ^= iArr2[16];
                CipherState.left ^= iArr2[17];
                int i6 = CipherState.left;
                int i7 = CipherState.right;
                // The unsigned shift splits each half back into two chars.
                cArr2[0] = (char) (CipherState.left >>> 16);
                cArr2[1] = (char) CipherState.left;
                cArr2[2] = (char) (CipherState.right >>> 16);
                cArr2[3] = (char) CipherState.right;
                // flipKeys runs once before and once after each block on the same key copy.
                CipherState.flipKeys(iArr2);
                cArr3[CipherState.index << 1] = cArr2[0];
                cArr3[(CipherState.index << 1) + 1] = cArr2[1];
                cArr3[(CipherState.index << 1) + 2] = cArr2[2];
                cArr3[(CipherState.index << 1) + 3] = cArr2[3];
                // Moves to the next two-int block, so four ints decode in two passes.
                CipherState.index += 2;
            }
            // i must not exceed twice the input length; for example, four ints with i = 5 return
            // the first 5 of 8 chars.
            result = new String(cArr3, 0, i);
        }
        return result;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
