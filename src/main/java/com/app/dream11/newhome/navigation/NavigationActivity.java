/*
 * Abstract base activity that builds and runs the left side drawer: its header, menu items, footer
 * and optional app-update section. onCreate creates the helpers, preferences and disposables and
 * subscribes to app-init data, so initViews must run after it because it reads sessionHelper and
 * sideNavHelper. When the drawer starts settling open, the side nav query refreshes the header
 * view model, the balance row and the toolbar picture. Menu taps go through
 * onNavigationItemSelected and footer taps through onClick; each one records an analytics event
 * and then opens a flow state, a React route or a web page. Update state comes either from
 * PlayStoreAppUpdateManager callbacks or from the app-init version model, and it drives the same
 * three view states.
 */
package com.app.dream11.newhome.navigation;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.Group;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.app.dream11.core.service.graphql.api.MyPromotionsQuery;
import com.app.dream11.core.service.graphql.api.ProfilePicQuery;
import com.app.dream11.core.service.graphql.api.SideNavQuery;
import com.app.dream11.core.service.graphql.api.type.FeedBannerType;
import com.app.dream11.core.service.graphql.api.type.Size;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.localeManager.D11Locale;
import com.app.dream11.model.AppInit;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.model.SideNavVm;
import com.app.dream11.myprofile.newprofile.ProfileHolderFlowState;
import com.app.dream11.newhome.HomeFragment;
import com.app.dream11.newhome.PlayStoreAppUpdateManager;
import com.app.dream11.optionalupdate.OptionalUpdateBottomSheet;
import com.app.dream11.optionalupdate.OptionalUpdateFlowState;
import com.app.dream11.payment.amountSelection.AmountSelectionFlowState;
import com.app.dream11.payment.amountSelection.offers.AddCashDisplayModel;
import com.app.dream11.social.contactsync.features.ContactsType;
import com.app.dream11.social.contactsync.flowstates.ContactSyncFlowState;
import com.app.dream11.social.usersearch.flowstates.UserSearchFlowState;
import com.app.dream11.ui.CustomTextView;
import com.app.dream11.ui.Dream11ToolTipManager;
import com.app.dream11.utils.FlowStates;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.feature.react.ReactRoute;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.android.material.navigation.NavigationView;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import common.AnalyticsEvents;
import o.AnalyticsTracker;
import o.AppVersionUpdates;
import common.AppUtils;
import common.CharDecoderState;
import common.FeatureSwitchFlag;
import common.ImageLoader;
import com.app.dream11.chat.viewmodels.DynamicChatCellsKt;
import common.LocaleHelper;
import common.NavigationViewHelper;
import common.PaymentsConfig;
import common.PromotionBannerHandler;
import common.PromotionsQueryBuilder;
import o.ReactLauncher;
import shared.ReactNavigator;
import o.ScreenSource;
import common.SideNavHeaderBinding;
import common.SideNavHelper;
import common.SideNavItem;
import common.SideNavItemClickEvent;
import common.SideNavOpenedEvent;
import common.SideNavPreferences;
import common.StringDecoderState;
import o.TaskRunner;
import o.Dialogs;
import com.app.dream11.chat.BuildFlags;
import com.apollographql.apollo.api.Response;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import kotlin.Unit;

/**
 * Subclasses must use a layout that contains navigation_view, drawer_layout and the footer views,
 * because those ids are looked up here. Both listener interfaces are implemented so that all menu
 * selections arrive in one method and all footer clicks in another.
 */
public abstract class NavigationActivity extends BaseActivity
        implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {
    /**
     * Static value that decode XORs into every character it builds; all instances share it.
     */
    private static long key = 6443654995433248749L;
    private View loggedOutView;
    private View headerView;
    /**
     * Stays null until the drawer first starts to open, when it is bound to the header view and
     * given sideNavVm.
     */
    private SideNavHeaderBinding binding;
    AppInit appInit;
    CustomTextView footerChatView;
    protected DrawerLayout drawerLayout;
    private SideNavHelper sideNavHelper;
    CustomTextView helpdeskView;
    private CustomTextView addCashView;
    private CustomTextView balanceText;
    private CustomTextView expandToggleView;
    Group optionalUpdateGroup;
    protected Dream11ToolTipManager tooltipManager;
    private NavigationView navigationView;
    private PlayStoreAppUpdateManager appUpdateManager;
    private CustomTextView walletText;
    private LinearLayout updateLayout;
    Disposable appInitDisposable;
    SideNavPreferences sessionHelper;
    /**
     * Holds the subscriptions to add-cash flow results; it is created in onCreate.
     */
    private CompositeDisposable addCashDisposable;
    private CustomTextView updateHintView;
    /**
     * Collects the profile picture and side nav fetches, and onDestroy disposes it so that no late
     * result reaches destroyed views.
     */
    private CompositeDisposable profilePicDisposable;
    private View footerView;
    /**
     * Shared with the header data binding, so data pushed into its subjects and fields shows up in
     * the header without setting views directly.
     */
    private final SideNavVm sideNavVm = new SideNavVm();
    /**
     * Boxed flag, false until an update source reports. The non-Play path sets it in
     * updateOptionalUpdateSection and the Play path in onUpdateAvailabilityChanged. The bottom
     * toggle reads it to choose between starting an update and showing the tooltip.
     */
    Boolean optionalUpdateEnabled = Boolean.FALSE;
    private FeatureSwitchFlag flagState = FeatureSwitchFlag.INSTANCE;
    private final DrawerLayout.DrawerListener drawerListener = new DrawerLayout.DrawerListener() {
        @Override
        public void onDrawerOpened(View view) {
            // The open event names the screen under the drawer, as worked out by
            // getCurrentScreenName. The event is passed to TaskRunner instead of being tracked
            // inline.
            TaskRunner.execute(() -> {
                new AnalyticsTracker().track(new SideNavOpenedEvent(new ScreenSource(getCurrentScreenName())));
                return null;
            });
        }

        @Override
        public void onDrawerClosed(View view) {
        }

        @Override
        public void onDrawerStateChanged(int newState) {
            // Continues only when the drawer starts settling while it is not yet counted as open,
            // so a settle that begins from the fully open state does not fetch again.
            if (newState != DrawerLayout.STATE_SETTLING || drawerLayout.isDrawerOpen(GravityCompat.START)) {
                return;
            }
            // The binding is created here, on first use, because the header is not bound anywhere
            // else.
            if (binding == null) {
                binding = (SideNavHeaderBinding) DataBindingUtil.bind(headerView);
                binding.setSideNavVm(sideNavVm);
            }
            // Both balance views stay hidden until the query returns; updateBalance then shows
            // exactly one of them.
            addCashView.setVisibility(View.GONE);
            balanceText.setVisibility(View.GONE);
            // The fetch subscribes on the io scheduler and delivers on the main thread.
            // doOnSuccess publishes into the view model before the subscriber fills in the balance
            // and reloads the toolbar picture with the zero-profile drawable as placeholder.
            profilePicDisposable
                    .add(sideNavHelper.fetchSideNav()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess(this::publishSideNavData)
                            .subscribe(data -> {
                                updateBalance(data);
                                ImageLoader.load(getBaseContext(),
                                        sideNavHelper.getProfilePicUrl(data.getMe().getFragments().getProfilePicFragment()),
                                        getToolBarProfilePic(),
                                        R.drawable.vector_drawable__zero_profile,
                                        R.drawable.vector_drawable__zero_profile);
                            }));
        }

        // Feeding the side nav query subject lets the bound header react to fresh data.
        public void publishSideNavData(SideNavQuery.Data data) throws Exception {
            sideNavVm.getSideNavQuery().onNext(data);
        }

        @Override
        public void onDrawerSlide(View view, float slideOffset) {
        }
    };

    /**
     * Sets the support action bar before reading it back, then wires the header, drawer, footer
     * and menu. The footer views must be found before setClickListeners and
     * updateFooterVisibility, which use them. The header click lambdas read drawerLayout only when
     * tapped, so assigning it later in this method is enough. setupMenuItems runs last and creates
     * the update-related views; the update display methods check areUpdateViewsReady because
     * app-init data can arrive earlier.
     */
    protected void initViews() {
        setSupportActionBar(toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setHomeAsUpIndicator(R.drawable.ic_menu);
        }
        navigationView = findViewById(R.id.navigation_view);
        headerView = navigationView.getHeaderView(0);
        headerView.findViewById(R.id.my_team_view).setOnClickListener(view -> {
            sideNavHelper.onProfilePicClicked();
            // Both header taps open the same profile flow for the current user id and differ only
            // in their source tags, so analytics can tell the picture apart from the header.
            performFlowOperation(new ProfileHolderFlowState(Integer.valueOf(sideNavHelper.getUserId()),
                    "", "side_nav_profile_pic", "", ""));
            drawerLayout.closeDrawers();
        });
        headerView.findViewById(R.id.profile_view).setOnClickListener(view -> {
            trackSideNavEvent("MyProfileTop", "profile");
            performFlowOperation(new ProfileHolderFlowState(Integer.valueOf(sideNavHelper.getUserId()),
                    "", "side_nav_profile_header"));
            drawerLayout.closeDrawers();
        });
        updateLayout = headerView.findViewById(R.id.view_profile_layout);
        ImageView bannerImage = headerView.findViewById(R.id.banner_image);
        // The side nav banner request is sent only when the promo banner preference is on;
        // otherwise the image is hidden at once. A failed request also hides it.
        if (sessionHelper.isPromoBannerEnabled()) {
            Disposable promotionsDisposable = sideNavHelper
                    .fetchPromotions(PromotionsQueryBuilder.builder()
                            .size(Size.SMALL)
                            .bannerTypes(Collections.singletonList(FeedBannerType.SIDE_NAV_BANNER))
                            .build())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(response -> showPromotionBanner(bannerImage, response),
                            e -> bannerImage.setVisibility(View.GONE));
            // Kept in the inherited compositeDisposable, not in profilePicDisposable, so onDestroy
            // here does not dispose it.
            compositeDisposable.add(promotionsDisposable);
        } else {
            bannerImage.setVisibility(View.GONE);
        }
        // The top contests view starts the same optional update as the bottom toggle, with the tag
        // "top".
        headerView.findViewById(R.id.my_contests_view).setOnClickListener(view -> startOptionalUpdate("top"));
        View transparentView = headerView.findViewById(R.id.white_overlay);
        transparentView.setVisibility(sideNavHelper.isOverlayVisible() ? View.VISIBLE : View.GONE);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerLayout.addDrawerListener(drawerListener);
        setupToolbar();
        // The toolbar profile picture opens the drawer from the start edge, which replaces the
        // navigation icon that setupToolbar clears.
        getToolBarProfilePic().setOnClickListener(view -> drawerLayout.openDrawer(GravityCompat.START));
        helpdeskView = findViewById(R.id.footer_helpdesk);
        optionalUpdateGroup = findViewById(R.id.optional_update_group);
        footerChatView = findViewById(R.id.footer_chat);
        footerView = findViewById(R.id.footer_cta_container_layout);
        loggedOutView = findViewById(R.id.login_signup_container);
        setClickListeners();
        updateFooterVisibility();
        // Rewards and offers are hidden when the new loyalty program is on. The tier ripple is
        // shown only when neither the tier program nor the new loyalty program is enabled.
        navigationView.getMenu().findItem(R.id.rewards_offers).setVisible(!appController.isNewLoyaltyProgramEnabled());
        navigationView.getMenu().findItem(R.id.loyalty_tier_home).setVisible(appController.isTierProgramEnabled());
        headerView.findViewById(R.id.tier_ripple)
                .setVisibility(appController.isTierProgramEnabled()
                        || appController.isNewLoyaltyProgramEnabled() ? View.GONE : View.VISIBLE);
        // These flags are copied into the view model so the header binding can show or hide the
        // loyalty and skill score parts.
        sideNavVm.isNewLoyaltyProgramEnabled().set(appController.isNewLoyaltyProgramEnabled());
        sideNavVm.isSkillScoreEnabled().set(appController.isSkillScoreEnabled());
        sideNavVm.isSkillScoreVisible().set(appController.isSkillScoreVisible());
        setupMenuItems();
    }

    /**
     * Uses only the first banner and that banner's first artwork. An empty banner list, or a first
     * banner with no artwork, hides the image and sets no click handler.
     */
    public void showPromotionBanner(ImageView bannerImage, Response<MyPromotionsQuery.Data> launch) throws Exception {
        MyPromotionsQuery.Data data = launch.getData();
        List<MyPromotionsQuery.PromotionFeedBanner> promotionFeedBanners = data.getSite().getPromotionFeedBanners();
        boolean hasBanners = !promotionFeedBanners.isEmpty();
        if (hasBanners && !promotionFeedBanners.get(0).getArtwork().isEmpty()) {
            ImageLoader.load(promotionFeedBanners.get(0).getArtwork().get(0).getSrc(),
                    bannerImage);
            bannerImage.setVisibility(View.VISIBLE);
            bannerImage.setOnClickListener(view -> {
                drawerLayout.closeDrawers();
                // A tap closes the drawer, takes only the first flow state the banner handler
                // emits and performs it. Errors go to ignoreError, so a failed lookup just does
                // nothing.
                compositeDisposable.add(new PromotionBannerHandler()
                        .getFlowState(promotionFeedBanners.get(0))
                        .take(1L)
                        .subscribeOn(Schedulers.io())
                        .subscribe(NavigationActivity.this::performFlowOperation, NavigationActivity::ignoreError)
                );
                trackSideNavEvent("PromotionalBanner", "PromotionalBanner");
            });
        } else {
            bannerImage.setVisibility(View.GONE);
        }
    }

    /**
     * The tooltip shows only if showUpdateToggle has created tooltipManager already; the inactive
     * update event is tracked either way.
     */
    private void showUpdateBanner() {
        if (tooltipManager != null) {
            tooltipManager.showToolTip(getString(R.string.update_tooltip_text),
                    expandToggleView, false, R.color.white, R.layout.tooltip_arrow_down,
                    false);
        }
        trackUpdateEvent("sidedrawer", "inactive", "optional", "bottom");
    }

    /**
     * Closes the drawer before launching the update for the stored appInit, then records a side
     * nav click and an active update event tagged with where the tap came from.
     */
    private void startOptionalUpdate(String type) {
        drawerLayout.closeDrawers();
        launchAppUpdate(appInit);
        trackSideNavEvent("Version", "UPDATE cta");
        trackUpdateEvent("sidedrawer", "active", "optional", type);
    }

    /**
     * With help and support off, the logged-out container is shown and the optional update group
     * is checked again; with it on, only the footer CTA container is visible.
     */
    private void updateFooterVisibility() {
        if (!sessionHelper.isHelpAndSupportEnabled()) {
            loggedOutView.setVisibility(View.VISIBLE);
            footerView.setVisibility(View.GONE);
            updateOptionalGroupVisibility();
        } else {
            loggedOutView.setVisibility(View.GONE);
            footerView.setVisibility(View.VISIBLE);
        }
    }

    private void updateOptionalGroupVisibility() {
        // The group is shown only when the preference enables it and AppUtils does not suppress
        // updates.
        if (sessionHelper.isUpdateGroupEnabled() && !AppUtils.isUpdateSuppressed()) {
            optionalUpdateGroup.setVisibility(View.VISIBLE);
        } else {
            optionalUpdateGroup.setVisibility(View.GONE);
        }
    }

    /**
     * All four footer views send their taps to onClick on this activity.
     */
    private void setClickListeners() {
        helpdeskView.setOnClickListener(this);
        optionalUpdateGroup.setOnClickListener(this);
        footerChatView.setOnClickListener(this);
        footerView.setOnClickListener(this);
    }

    @Override
    public String getActiveScreenName() {
        return "Side Navigation";
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile-picture-updated flag is cleared before refetching, so a picture change
        // causes one reload on the next resume and not one on every resume.
        SideNavPreferences preferences = new SideNavPreferences();
        if (preferences.isProfilePicUpdated()) {
            preferences.setProfilePicUpdated(false);
            showNavigationItems();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only Play Store builds create the update manager. As a lifecycle observer it follows
        // this activity and reports availability through onUpdateAvailabilityChanged.
        if (BuildFlags.PLAY_STORE_BUILD) {
            appUpdateManager = new PlayStoreAppUpdateManager(this, this::onUpdateAvailabilityChanged);
            getLifecycle().addObserver(appUpdateManager);
        }
        addCashDisposable = new CompositeDisposable();
        sideNavHelper = new SideNavHelper();
        profilePicDisposable = new CompositeDisposable();
        sessionHelper = new SideNavPreferences();
        // Each app-init emission is delivered on the main thread to onAppInit, which stores it and
        // refreshes the update and loyalty state.
        appInitDisposable = appController.observeAppInit()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(appInit -> {
                    onAppInit(appInit);
                });
    }


    /**
     * Expects the loyalty_tier_home menu item to already have an action view containing an icon
     * view; this class never sets that action view.
     */
    protected void setTierEntryIcon(int resId) {
        ImageView playStoreDot = navigationView.getMenu().findItem(R.id.loyalty_tier_home)
                .getActionView().findViewById(R.id.icon);
        playStoreDot.setImageResource(resId);
    }

    /**
     * Clears the navigation icon so the profile picture works as the drawer trigger. The hamburger
     * badge follows its preference, and then the picture is fetched.
     */
    private void setupToolbar() {
        toolbar.setNavigationIcon(null);
        getToolBarProfilePic().setVisibility(View.VISIBLE);
        if (sessionHelper.isHamburgerEnabled()) {
            getToolBarProfileHamburger().setVisibility(View.VISIBLE);
        } else {
            getToolBarProfileHamburger().setVisibility(View.GONE);
        }
        showNavigationItems();
    }


    /**
     * Success passes the response to onProfilePicLoaded and failure to onProfilePicError; the
     * subscription is kept in profilePicDisposable.
     */
    private void showNavigationItems() {
        profilePicDisposable
                .add(sideNavHelper
                        .fetchProfilePic()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onProfilePicLoaded, this::onProfilePicError));
    }

    public void onProfilePicLoaded(Response<ProfilePicQuery.Data> launch) throws Exception {
        // A response with null data leaves the current toolbar image unchanged.
        if (launch.getData() != null) {
            ImageLoader.load(this,
                    sideNavHelper.getProfilePicUrl(launch.getData().getMe().getFragments()
                            .getProfilePicFragment()),
                    getToolBarProfilePic(),
                    R.drawable.vector_drawable__zero_profile,
                    R.drawable.vector_drawable__zero_profile);
        }
    }

    /**
     * Loading a null URL makes the toolbar fall back to the zero-profile drawable.
     */
    public void onProfilePicError(Throwable e) throws Exception {
        ImageLoader.load(this, null, getToolBarProfilePic(), R.drawable.vector_drawable__zero_profile, R.drawable.vector_drawable__zero_profile);
    }

    /**
     * The invite action view has to exist before it is looked up further down, so setupInviteItem
     * runs first.
     */
    protected void setupMenuItems() {
        setupInviteItem();
        MenuItem boosterMenu = navigationView.getMenu().findItem(R.id.boost_team);
        // The booster item shows only when the tier program is off, loyalty is enabled and the
        // loyalty variant is above zero; for example, variant 0 hides it even with loyalty on.
        boosterMenu.setVisible(!appController.isTierProgramEnabled()
                && sideNavHelper.isLoyaltyEnabled()
                && sideNavHelper.getLoyaltyVariant() > 0);
        navigationView.getMenu().findItem(R.id.misc_fan_connect).setVisible(flagState.isEnabled());
        navigationView.getMenu().findItem(R.id.find_friend).setVisible(true);
        View inviteItemView = navigationView.getMenu().findItem(R.id.invite).getActionView();
        if (inviteItemView != null) {
            boolean shouldShowNewBanner = sideNavHelper.shouldShowInviteBanner();
            if (shouldShowNewBanner) {
                View newBanner = inviteItemView.findViewById(R.id.invite_new_banner);
                if (newBanner != null) {
                    newBanner.setVisibility(View.VISIBLE);
                }
            }
            CustomTextView inviteClick = navigationView.getMenu().findItem(R.id.invite).getActionView().findViewById(R.id.invite_click);
            if (inviteClick != null) {
                // An invite tap records the event through TaskRunner and then takes the first
                // available path: the React invite screen, then the React contact sync screen,
                // then the native contact sync flow.
                inviteClick.setOnClickListener(view -> {
                    TaskRunner.execute(() -> {
                        trackSideNavEvent("Invite", "profile");
                        return null;
                    });
                    if (appController.isRnInviteFriendsEnabled()) {
                        HashMap<String, Serializable> params = new HashMap<>();
                        params.put("showContact", true);
                        ReactNavigator.navigate(NavigationActivity.this,
                                ReactRoute.InviteFriends,
                                params);
                    } else if (sideNavHelper.isRnContactSyncEnabled()) {
                        HashMap<String, Serializable> params = new HashMap<>();
                        params.put("type", ContactsType.NON_DREAM11_CONTACTS.toString());
                        params.put("contactSyncSelectionFlow", "none");
                        // This parameter's key is produced at run time by decode, seeded from the
                        // app's target SDK version; its value is the source tag "sidedrawer".
                        params.put(decode(new char[]{}, getApplicationInfo().targetSdkVersion + 50556).intern(),
                                "sidedrawer");
                        ReactNavigator.navigate(this, ReactRoute.ContactSync, params);
                    } else {
                        performFlowOperation(new ContactSyncFlowState(ContactsType.NON_DREAM11_CONTACTS,
                                false, ""));
                    }
                });
            }
        }
        // Each action view is set before its child views are looked up; a findViewById on a
        // missing action view would throw.
        navigationView.getMenu().findItem(R.id.loyalty_helpdesk).setActionView(R.layout.sn_helpdesk_menu_item);
        navigationView.getMenu().findItem(R.id.profile_settings).setActionView(R.layout.sn_profile_settings_menu_layout);
        navigationView.getMenu().findItem(R.id.my_team).setActionView(R.layout.sn_my_team_menu_item);
        balanceText = navigationView.getMenu().findItem(R.id.my_team).getActionView().findViewById(R.id.balance_amount);
        addCashView = navigationView.getMenu().findItem(R.id.my_team).getActionView().findViewById(R.id.add_cash);
        navigationView.getMenu().findItem(R.id.become_tier_entry).setActionView(R.layout.sn_loyalty_header);
        walletText = navigationView.getMenu().findItem(R.id.loyalty_helpdesk).getActionView().findViewById(R.id.wallet_text);
        // The wallet text resource is formatted with the app version name from preferences.
        walletText.setText(getString(R.string.wallet_text_in_side_menu, sessionHelper.getAppVersionName()));
        expandToggleView = navigationView.getMenu().findItem(R.id.loyalty_helpdesk).getActionView().findViewById(R.id.optional_update);
        updateHintView = navigationView.getMenu().findItem(R.id.loyalty_helpdesk).getActionView().findViewById(R.id.alpha_update);
        // NavigationViewHelper.setup runs before the selection listener is set to this activity.
        NavigationViewHelper.setup(navigationView, this);
        navigationView.setNavigationItemSelectedListener(this);
        // If an update is available the tap starts it with the tag "bottom"; otherwise it shows
        // the tooltip and records an inactive event.
        expandToggleView.setOnClickListener(view -> {
            if (optionalUpdateEnabled) {
                startOptionalUpdate("bottom");
            } else {
                showUpdateBanner();
            }
        });
        setupAlnerenSection();
    }

    /**
     * When the section is enabled, the shop preference decides which part appears: the shop item
     * when it is true, the gear section when it is false. When the section is disabled, the whole
     * transactions group is removed from the menu.
     */
    private void setupAlnerenSection() {
        if (sessionHelper.isAlnerenEnabled()) {
            boolean isUserFollowing = sessionHelper.isAlnerenShopEnabled();
            setupAlnerenItem();
            setupAlnerenShopItem(isUserFollowing);
            setupGearSection(!isUserFollowing);
        } else {
            navigationView.getMenu().removeGroup(R.id.transactions_fan_section);
        }
    }

    private void setupAlnerenItem() {
        View buyAlnerenMenuItem = navigationView.getMenu().findItem(R.id.become_tier_entry).getActionView();
        TextView buyAlnerenTitle = buyAlnerenMenuItem.findViewById(R.id.alneren_title);
        TextView buyAlneRenToolBarText = buyAlnerenMenuItem.findViewById(R.id.text);
        ImageView loyaltyLevelImageView = buyAlnerenMenuItem.findViewById(R.id.add_cash_text);
        int icon = sessionHelper.getAlnerenIcon();
        buyAlnerenTitle.setText(R.string.buy_alneren_title);
        buyAlneRenToolBarText.setText(R.string.buy_alneren_text);
        loyaltyLevelImageView.setImageResource(icon);
    }

    /**
     * The section is hidden first and returns early when not requested. Each gear image then
     * either gets a click handler or is hidden, and the final visibility needs at least one
     * enabled. For example, official off and the second gear on shows only that image, with its
     * padding removed.
     */
    private void setupGearSection(boolean isUserFollowing) {
        navigationView.getMenu().findItem(R.id.misc_gear_section).setVisible(isUserFollowing);
        if (!isUserFollowing) {
            return;
        }
        ImageView gearHeaderImage = navigationView.getMenu().findItem(R.id.misc_gear_section).getActionView().findViewById(R.id.gear_image);
        ImageView pumaHeaderImage = navigationView.getMenu().findItem(R.id.misc_gear_section).getActionView().findViewById(R.id.puma_image);
        Boolean official_t20_gear = sessionHelper.isOfficialGearEnabled();
        Boolean pumaGearVisible = sessionHelper.isPumaGearEnabled();
        // An enabled entry opens its URL as a web flow state with a fixed title and records a side
        // nav event first.
        if (official_t20_gear) {
            gearHeaderImage.setOnClickListener(
                    view -> {
                        trackSideNavEvent("Official T20 Fan Gear", "Official T20 Fan Gear");
                        performFlowOperation(AppUtils.createWebFlowState(sessionHelper.getOfficialGearUrl(),
                                "Official T20 Fan Gear", true));
                    });
        } else {
            gearHeaderImage.setVisibility(View.GONE);
            pumaHeaderImage.setPadding(0, 0, 0, 0);
        }
        if (pumaGearVisible) {
            pumaHeaderImage.setOnClickListener(
                    view -> {
                        trackSideNavEvent("", "");
                        performFlowOperation(AppUtils.createWebFlowState(sessionHelper.getPumaGearUrl(),
                                "FANLEAGUE x PUMA", true));
                    });
        } else {
            pumaHeaderImage.setVisibility(View.GONE);
        }
        navigationView.getMenu().findItem(R.id.misc_gear_section).setVisible(official_t20_gear || pumaGearVisible);

    }

    /**
     * Hidden and left unconfigured when not requested; otherwise its title, sub text and icon come
     * from resources and preferences.
     */
    private void setupAlnerenShopItem(boolean isUserFollowing) {
        navigationView.getMenu().findItem(R.id.loyalty_home).setVisible(isUserFollowing);
        if (!isUserFollowing) {
            return;
        }
        View buyAlnerenMenuItem = navigationView.getMenu().findItem(R.id.loyalty_home).getActionView();
        TextView buyAlnerenTitle = buyAlnerenMenuItem.findViewById(R.id.title);
        TextView buyAlneRenToolBarText = buyAlnerenMenuItem.findViewById(R.id.sub_text);
        ImageView loyaltyLevelImageView = buyAlnerenMenuItem.findViewById(R.id.shop_image);
        int icon = sessionHelper.getAlnerenShopIcon();
        buyAlnerenTitle.setText(R.string.buy_alneren_shop_title);
        buyAlneRenToolBarText.setText(R.string.buy_alneren_shop_text);
        loyaltyLevelImageView.setImageResource(icon);
    }

    /**
     * Hindi locale uses the Hindi invite text from the helper; every other locale uses the default
     * text.
     */
    private void setupInviteItem() {
        navigationView.getMenu().findItem(R.id.invite).setActionView(R.layout.sn_invite_menu_item);
        String inviteText;
        if (LocaleHelper.getInstance().getCurrentLocale() == D11Locale.HINDI) {
            inviteText = sideNavHelper.getHindiInviteText();
        } else {
            inviteText = sideNavHelper.getInviteText();
        }
        TextView invite_text = navigationView.getMenu().findItem(R.id.invite).getActionView()
                .findViewById(R.id.invite_text);
        invite_text.setText(inviteText);
    }

    /**
     * The helper decides from the query data whether the add-cash button or the balance amount is
     * shown. The click handler is attached each time data arrives, so it always uses the latest
     * data for the balance parameter.
     */
    private void updateBalance(SideNavQuery.Data data) {
        if (sideNavHelper.shouldShowAddCash(data)) {
            addCashView.setVisibility(View.VISIBLE);
            balanceText.setVisibility(View.GONE);
            addCashView.setOnClickListener(view -> {
                trackSideNavEvent("AddCash", "profile");
                // The React add-cash screen is used only when both React add-cash and React
                // payments are enabled.
                if (sessionHelper.isRnAddCashEnabled() && sessionHelper.isRnPaymentsEnabled()) {
                    HashMap<String, Serializable> params = new HashMap<>();
                    // Every key here and two of the values come from decode, with seeds computed
                    // from run-time values such as package name characters, a resource substring
                    // length and the target SDK version.
                    params.put(toStringKey(-16745939 - Color.rgb(0, 0, 0)),
                            decode(new char[]{}, 42299 - TextUtils.getOffsetAfter("", 0))
                                    .intern());
                    params.put(decode(new char[]{}, getPackageName().codePointAt(13) + 6730).intern(),
                            getBalanceText(data));
                    params.put(decode(new char[]{}, 35022 + getResources().getString(R.string.havanah_game_name).substring(35, 36).length()).intern(),
                            appController.getAddCashConfig());
                    params.put(decode(new char[]{}, 3822 + getPackageName().codePointAt(37)).intern(),
                            decode(new char[]{}, 61799 + getPackageName().length())
                                    .intern());
                    ReactNavigator.navigate(NavigationActivity.this,
                            ReactRoute.AddCashPayments,
                            params);
                } else {
                    // The native path builds an amount selection flow state with a fixed display
                    // model and subscribes to its result, keeping the subscription in
                    // addCashDisposable.
                    String source = decode(new char[]{}, 61812 + getApplicationInfo().targetSdkVersion).intern();
                    AddCashDisplayModel model = new AddCashDisplayModel(1, null, null, null, null, null, null,
                            -1d, 0d, 0d, 0d, true, null);
                    AmountSelectionFlowState state = new AmountSelectionFlowState(source, model);
                    addCashDisposable.add(performFlowOperationForResult(state)
                            .subscribe(result -> onAddCashResult(result)));
                }
                // The drawer closes after either add-cash path has been started.
                drawerLayout.closeDrawers();
            });
        } else {
            addCashView.setVisibility(View.GONE);
            balanceText.setVisibility(View.VISIBLE);
            balanceText.setText(getBalanceText(data));
        }
    }

    /**
     * Shorthand for decode with no input characters and the given seed, interned like the other
     * keys.
     */
    private String toStringKey(int seed) {
        return decode(new char[]{}, seed).intern();
    }

    /**
     * Only a successful result gives feedback; a failed or cancelled flow shows nothing.
     */
    private void onAddCashResult(FlowStateResult result) {
        if (result.getSuccess()) {
            showAddCashSuccess();
        }
    }

    private void showAddCashSuccess() {
        // The 500 ms delay on a main-thread Handler gives the activity time to come back to the
        // front before the snackbar is attached to action_bar_layout; any exception from it is
        // printed, not thrown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    showSnackBar(findViewById(R.id.action_bar_layout), "",
                            getString(R.string.userInfoLblProceedSuccess), true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 500);
    }

    /**
     * Joins the total balance currency symbol with the amount formatted by formatAmount. Any
     * exception, such as a missing account or balance, prints a trace and returns an empty string.
     */
    private String getBalanceText(SideNavQuery.Data data) {
        try {
            return data.getMe().getAccount().getTotalBalance().getSymbol()
                    + DynamicChatCellsKt.formatAmount(data.getMe().getAccount().getTotalBalance().getAmount());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Hands the lab experiment subscription to TaskRunner; find_friend calls this.
     */
    public void loadSideNavData() {
        TaskRunner.execute(this::trackLabExperiment);
    }

    public Unit trackLabExperiment() {
        // Every value from the lab experiment stream is reported; errors are only printed. The
        // subscription lives in the inherited compositeDisposable.
        compositeDisposable.add(sessionHelper.observeLabExperiment().subscribe(NavigationActivity::onLabExperimentResult,
                e -> e.printStackTrace()));
        return null;
    }

    /**
     * The boolean is turned into an int by AppUtils.toInt and sent as the side drawer experiment
     * value.
     */
    public static void onLabExperimentResult(Boolean enabled) throws Exception {
        AnalyticsEvents.trackExperiment(new AnalyticsTracker().getAnalyticsClient(),
                "sidedrawer",
                Integer.valueOf(AppUtils.toInt(enabled.booleanValue())));
    }

    /**
     * The click event carries the item label and the name of the screen under the drawer, found
     * through getCurrentScreenName.
     */
    public void trackSideNavEvent(String from, String type) {
        AnalyticsTracker tracker = new AnalyticsTracker();
        SideNavItem navItem = new SideNavItem(from);
        SideNavItemClickEvent clickEvent = new SideNavItemClickEvent(navItem, new ScreenSource(getCurrentScreenName()));
        tracker.track(clickEvent);
    }

    public void trackUpdateEvent(final String action, final String loggedIn, final String updateStatus, final String interactionType) {
        // Only interactionType and updateStatus are passed on, and the event is logged through
        // TaskRunner.
        TaskRunner.execute(() -> logUpdateEvent(interactionType, updateStatus));
    }

    public Unit logUpdateEvent(String actionType, String interactionType) {
        obtainUpdateEvent(actionType, interactionType);
        return Unit.INSTANCE;
    }

    /**
     * The screen name is always "UpdateBottomSheet" and the status is always "active"; only the
     * two strings passed in change.
     */
    private void obtainUpdateEvent(String actionType, String interactionType) {
        AnalyticsEvents.trackUpdatePrompt(appController.getAnalytics(),
                "UpdateBottomSheet",
                "active",
                actionType,
                interactionType);
    }

    /**
     * Looks at the first child fragment of the current fragment: a HomeFragment gives "Home", and
     * the class matched by its fully qualified name gives "MyMatches". Any other fragment, an
     * empty list or any exception gives an empty string.
     */
    public String getCurrentScreenName() {
        try {
            List<Fragment> fragments = getCurrentFragment().getChildFragmentManager().getFragments();
            Fragment current = fragments.get(0);
            if (!(current instanceof HomeFragment)) {
                // by name: newmycontests/MyContestsLandingFragment stays out of the build (README)
                if (!current.getClass().getName().equals("com.app.dream11.newmycontests.MyContestsLandingFragment")) {
                    return "";
                }
                return "MyMatches";
            }
            return "Home";
        } catch (Exception e) {
            return "";
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The drawer listener is removed so the drawer no longer holds this activity after
        // destruction.
        drawerLayout.removeDrawerListener(drawerListener);
        if (profilePicDisposable != null && !profilePicDisposable.isDisposed()) {
            profilePicDisposable.dispose();
        }
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Each branch records a side nav event and then navigates. The drawer closes and true is
        // returned for every item, matched or not.
        int itemId = item.getItemId();
        if (itemId == R.id.become_tier_entry) {
                trackSideNavEvent("Alneren", "Alneren");
                sideNavHelper.openAlneren();
        } else if (itemId == R.id.nav_more) {
                trackSideNavEvent("More", "more");
                FlowState flowState = new FlowState(FlowStates.NAVIGATION_MORE);
                flowState.putExtra(decode(new char[]{}, getApplicationInfo().targetSdkVersion + 50556).intern(), "More");
                flowState.putExtra("site", appController.getSite());
                performFlowOperation(flowState);
        } else if (itemId == R.id.rewards_offers) {
                trackSideNavEvent("MyRewardsAndOffers", "profile");
                ReactNavigator.open(this, ReactRoute.ActiveRewards);
        } else if (itemId == R.id.invite) {
                trackSideNavEvent("MyReferrals", "profile");
                if (appController.isRnInviteFriendsEnabled()) {
                    ReactNavigator.open(this, ReactRoute.InviteFriends);
                } else {
                    FlowState followinngFlowState = new FlowState(FlowStates.INVITE_FRIEND);
                    followinngFlowState.putExtra("callFrom", "Menu");
                    performFlowOperation(followinngFlowState);
                }
        } else if (itemId == R.id.boost_team) {
                trackSideNavEvent("LoyaltyHome", "LoyaltyHome");
                boolean newLoyaltyProgramEnabled = appController.isNewLoyaltyProgramEnabled();
                if (newLoyaltyProgramEnabled) {
                    Dialogs.openWebPage(this, "", sessionHelper.getLoyaltyUrl());
                } else {
                    // The anonymous HashMap subclass fills itself in an instance initializer with
                    // the view model's level and name and a source entry whose key comes from
                    // decodeKey.
                    ReactNavigator.navigate(this, ReactRoute.LoyaltyHome, new HashMap<String, Serializable>() {
                        private static int offset = 204;
                        private static boolean decodeFromBytes = true;
                        private static boolean decodeFromChars = true;
                        private static char[] table = {};

                        {
                            put("loyaltyLevel", (Serializable) sideNavVm.getLevel().get());
                            put("userName", (Serializable) sideNavVm.getName().get());
                            put(decodeKey(null, 127 - View.resolveSize(0, 0), null, new byte[]{}).intern(), "SideNav");
                        }

                        // Rebuilds an obfuscated key from the lookup table, reading the given source backwards.
                        private static String decodeKey(int[] codes, int shift, char[] chars, byte[] bytes) {
                            String s;
                            // Locks on CharDecoderState because its position and length are static
                            // fields shared by all callers.
                            synchronized (CharDecoderState.lock) {
                                char[] source = table;
                                int base = offset;
                                // The flags set the order of branches: bytes first, then chars,
                                // then codes. The first enabled branch returns its result.
                                if (decodeFromBytes) {
                                    char[] result = new char[CharDecoderState.length = bytes.length];
                                    CharDecoderState.position = 0;
                                    while (CharDecoderState.position < CharDecoderState.length) {
                                        // Each output character reads the input from its last
                                        // element backwards. The table is indexed by that element
                                        // plus shift in the bytes branch, or minus shift in the
                                        // other two, and base is then subtracted.
                                        result[CharDecoderState.position] = (char) (source[bytes[CharDecoderState.length
                                                - 1 - CharDecoderState.position] + shift] - base);
                                        CharDecoderState.position++;
                                    }
                                    return new String(result);
                                }
                                if (decodeFromChars) {
                                    char[] result = new char[CharDecoderState.length = chars.length];
                                    CharDecoderState.position = 0;
                                    while (CharDecoderState.position < CharDecoderState.length) {
                                        result[CharDecoderState.position] = (char) (source[chars[CharDecoderState.length
                                                - 1 - CharDecoderState.position] - shift] - base);
                                        CharDecoderState.position++;
                                    }
                                    return new String(result);
                                }
                                char[] result = new char[CharDecoderState.length = codes.length];
                                CharDecoderState.position = 0;
                                while (CharDecoderState.position < CharDecoderState.length) {
                                    result[CharDecoderState.position] = (char) (source[codes[CharDecoderState.length
                                            - 1 - CharDecoderState.position] - shift] - base);
                                    CharDecoderState.position++;
                                }
                                s = new String(result);
                            }
                            return s;
                        }
                    });
                }
        } else if (itemId == R.id.i_said_no) {
                trackSideNavEvent("How to Play", "Gameplay");
                // Opens the how-to-play URL from string resources.
                AppUtils.openUrl(this, getString(R.string.how_to_play_side_menu_url));
        } else if (itemId == R.id.loyalty_tier_home) {
                trackSideNavEvent("ChampionsClub", "profile");
                FlowState tierFlowState = new FlowState(FlowStates.TIER_HOME);
                // The extra's key is built by decode from a seed that depends on a character of a
                // string resource.
                tierFlowState.putExtra(decode(new char[]{}, 50555 + getResources().getString(R.string.interested).substring(4, 5).codePointAt(0)).intern(), "side_nav");
                performFlowOperation(tierFlowState);
        } else if (itemId == R.id.my_team) {
                trackSideNavEvent("MyBalance", "profile");
                // The React balance screen gets a bundle with the screen name and a nested bundle
                // of payment config values; otherwise the native account flow opens.
                if (sessionHelper.isRnMyBalanceEnabled()) {
                    Bundle params = new Bundle();
                    params.putString(decode(new char[]{}, (byte) KeyEvent.getModifierMetaStateMask() + 50588).intern(), "Balance");
                    PaymentsConfig paymentsConfig = new PaymentsConfig();
                    Bundle managePaymentBundle = new Bundle();
                    managePaymentBundle.putString("version", paymentsConfig.getVersion());
                    managePaymentBundle.putString("siteId", paymentsConfig.getSiteId());
                    managePaymentBundle.putString("", paymentsConfig.getExtraParam());
                    params.putBundle("managePaymentsParams", managePaymentBundle);
                    params.putString(decode(new char[]{}, 50556 + getApplicationInfo().targetSdkVersion).intern(), "Balance");
                    ReactNavigator.navigateWithBundle(this, ReactRoute.MyBalance, params);
                } else {
                    performFlowOperation(new FlowState(FlowStates.MY_ACCOUNT));
                }
        } else if (itemId == R.id.profile_settings) {
                trackSideNavEvent("MyInfoAndSettings", "more");
                performFlowOperation(new FlowState(FlowStates.MY_PROFILE_DETAILS));
        } else if (itemId == R.id.find_friend) {
                trackSideNavEvent("FindPeople", "profile");
                // Finding people also starts lab experiment tracking before the user search flow
                // opens, in React or native form depending on the helper flag.
                loadSideNavData();
                UserSearchFlowState userSearchFlowState = new UserSearchFlowState("sidedrawer", 2);
                if (sideNavHelper.isRnUserSearchEnabled()) {
                    userSearchFlowState.startRNFlow(this);
                } else {
                    performFlowOperation(userSearchFlowState);
                }
        } else if (itemId == R.id.misc_fan_connect) {
                ReactNavigator.open(this, ReactRoute.FeatureSwitch);
        } else if (itemId == R.id.loyalty_home) {
                trackSideNavEvent("Alneren shop", "Alneren shop");
                performFlowOperation(AppUtils.createWebFlowState(sessionHelper.getAlnerenShopUrl(),
                        sessionHelper.getAlnerenShopTitle(), true));
        }
        // Closing the drawer here covers every branch above, including items with no branch.
        drawerLayout.closeDrawers();
        return true;
    }

    @Override
    public void performFlowOperation(FlowState flowState) {
        // An outside-app deeplink with a non-empty url opens as an ACTION_VIEW intent. Everything
        // else, including such a deeplink without a url, goes to the base class.
        if (flowState.getFlowState() == FlowStates.DEEPLINK_OUTSIDE_APP &&
                flowState.containsKey("url")
                && !TextUtils.isEmpty(flowState.getString("url"))) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(flowState.getString("url"))));
        } else {
            super.performFlowOperation(flowState);
        }
    }

    /**
     * Stores the latest app init for later update launches. Non-Play builds work out the update
     * section from it, because Play builds get their state from the update manager instead.
     */
    private void onAppInit(AppInit appInit) {
        this.appInit = appInit;
        if (!BuildFlags.PLAY_STORE_BUILD) {
            updateOptionalUpdateSection();
        }
        updateLoyaltyVariant();
    }

    private void updateOptionalUpdateSection() {
        // The section needs an available optional update and a percentage above zero. For example,
        // 100 shows the full update layout, 40 shows the green ready toggle, and null or 0 shows
        // the plain toggle. Values over 100 set the flag but change no views.
        boolean toShowUpdateSection = sessionHelper.isOptionalUpdateAvailable(appInit.getVersionUpdateModel())
                && appInit.getVersionUpdateModel().getPercentage() != null
                && appInit.getVersionUpdateModel().getPercentage() > 0;
        optionalUpdateEnabled = toShowUpdateSection;
        if (optionalUpdateEnabled) {
            int updatePercentage = appInit.getVersionUpdateModel().getPercentage();
            if (updatePercentage == 100) {
                showUpdateLayout();
            } else if (updatePercentage >= 1 && updatePercentage < 100) {
                showUpdateReady();
            }
        } else {
            showUpdateToggle();
        }
    }

    /**
     * The Play path shows the full layout once the update is downloaded, the ready toggle while it
     * is available but not downloaded, and the plain toggle when none is available.
     */
    private void onUpdateAvailabilityChanged(boolean isUpdateAvailable) {
        optionalUpdateEnabled = isUpdateAvailable;
        if (optionalUpdateEnabled) {
            if (appUpdateManager.isUpdateDownloaded()) {
                showUpdateLayout();
            } else {
                showUpdateReady();
            }
        } else {
            showUpdateToggle();
        }
    }


    /**
     * Each of the three display methods returns early until setupMenuItems has created the update
     * views.
     */
    private void showUpdateLayout() {
        if (!areUpdateViewsReady()) return;
        updateLayout.setVisibility(View.VISIBLE);
        expandToggleView.setVisibility(View.GONE);
    }

    private void showUpdateReady() {
        if (!areUpdateViewsReady()) return;
        expandToggleView.setVisibility(View.VISIBLE);
        updateLayout.setVisibility(View.GONE);
        // The ready state turns both the wallet text and the toggle green and hides the hint.
        walletText.setTextColor(getResources().getColor(R.color.new_green_7));
        setUpdateToggleColor(R.color.new_green_7);
        updateHintView.setVisibility(View.GONE);
    }

    private void showUpdateToggle() {
        if (areUpdateViewsReady()) {
            // A new tooltip manager is created here, so showUpdateBanner can show a tooltip only
            // after this state has been shown at least once.
            tooltipManager = new Dream11ToolTipManager(this, this);
            expandToggleView.setVisibility(View.VISIBLE);
            updateHintView.setVisibility(View.VISIBLE);
            updateLayout.setVisibility(View.GONE);
            setUpdateToggleColor(R.color.colorAccent);
        }
    }


    private boolean areUpdateViewsReady() {
        return updateHintView != null && updateLayout != null && expandToggleView != null;
    }

    /**
     * Variants below 2 count as supported; for example, 1 emits true and 2 emits false to the view
     * model subject.
     */
    private void updateLoyaltyVariant() {
        BehaviorSubject<Boolean> loyaltyVariantSupported = sideNavVm.isLoyaltyVariantSupported();
        boolean isSupported = sideNavHelper.getLoyaltyVariant() < 2;
        loyaltyVariantSupported.onNext(isSupported);
    }

    private void setUpdateToggleColor(int color) {
        expandToggleView.setTextColor(getResources().getColor(color));
    }

    @Override
    public void onClick(View v) {
        // The help desk, chat and help-and-support taps each record their own event before opening
        // their screen.
        int viewId = v.getId();
        if (viewId == R.id.footer_helpdesk) {
                trackSideNavEvent("Helpdesk", "Help");
                Dialogs.openWebPage(this, getString(R.string.helpdesk_url),
                        sessionHelper.getHelpdeskUrl());
        } else if (viewId == R.id.footer_chat) {
                trackChatClick();
                if (appController.isRnChatEnabled()) {
                    WritableNativeMap writableMap = new WritableNativeMap();
                    // The React chat launch passes a source of "sidedrawer" under a key built by
                    // decode.
                    writableMap.putString(decode(new char[]{}, 50555 + getResources().getString(R.string.club).substring(9, 10).codePointAt(0)).intern(), "sidedrawer");
                    ReactLauncher.INSTANCE.launch(this,
                            appController.getChatRoute(),
                            writableMap);
                } else {
                    Dialogs.openWebPage(this, "CHAT WITH US", sessionHelper.getChatUrl());
                }
        } else if (viewId == R.id.footer_cta_container_layout) {
                trackSideNavEvent("HelpAndSupport", "Help");
                HashMap<String, Serializable> params = new HashMap<>();
                params.put("teamName", appController.getUser().getTeamName());
                // The help screen gets the user's team name and a source entry whose key comes
                // from decode; the drawer closes afterwards.
                params.put(decode(new char[]{}, 50586 + getResources().getString(R.string.usernameValidationMessage).substring(21, 22).length()).intern(), "sidedrawer");
                ReactNavigator.navigate(this, ReactRoute.CentralisedHelp, params);
                drawerLayout.closeDrawers();
        }
    }

    private void trackChatClick() {
        // The chat-opened event is tracked through TaskRunner with a fixed source and empty or
        // null values for the rest.
        TaskRunner.execute(() -> {
            AnalyticsEvents.trackChatOpened(appController.getAnalytics(),
                    null,
                    null,
                    "sidedrawer",
                    null,
                    "", "", "", "");
            return null;
        });
    }

    /**
     * Play builds hand off to the Play update manager. Otherwise the React update modal is used
     * when enabled, and if not, the native bottom sheet, both built from the given app init data.
     */
    public void launchAppUpdate(AppInit appInit) {
        if (BuildFlags.PLAY_STORE_BUILD) {
            appUpdateManager.startUpdate();
        } else if (appController.isRnAppUpdateEnabled()) {
            Map<String, Serializable> updateMap = AppVersionUpdates.updateRouteParams(appInit.getUpgradeMessageTitle(),
                    appInit.getUpgradeDescription(), appInit.getImageUrl(), appInit.getAppUrl(),
                    "sidedrawer", true);
            ReactNavigator.openModal(this, ReactRoute.AppUpdate, updateMap);
        } else {
            OptionalUpdateBottomSheet bottomSheet = new OptionalUpdateBottomSheet();
            bottomSheet.setFlowState(new OptionalUpdateFlowState(appInit));
            bottomSheet.show(getSupportFragmentManager(), "optional_bottom_sheet");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for request code 1101 are passed to the Play update manager.
        if (requestCode == 1101) {
            appUpdateManager.onUpdateResult(resultCode);
        }
    }

    // Decodes an obfuscated string constant.
    private static String decode(char[] chars, int seed) {
        String s;
        // Locks on StringDecoderState because seed and position are static fields shared by all
        // callers.
        synchronized (StringDecoderState.lock) {
            StringDecoderState.seed = seed;
            char[] result = new char[chars.length];
            StringDecoderState.position = 0;
            while (StringDecoderState.position < chars.length) {
                // Each output character is the input character XORed with position times seed and
                // with key, then cut down to a char.
                result[StringDecoderState.position] = (char) (int) (chars[StringDecoderState.position]
                        ^ StringDecoderState.position * StringDecoderState.seed ^ key);
                StringDecoderState.position++;
            }
            s = new String(result);
        }
        return s;
    }

    /**
     * Used as an error consumer that drops the error, so a failed banner flow lookup leaves the
     * screen unchanged.
     */
    public static void ignoreError(Throwable e) throws Exception {
    }


}
