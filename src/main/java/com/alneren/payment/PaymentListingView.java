/*
 * A ConstraintLayout that lists payment passes for one entity and lets the user order one. When
 * attached to a window it builds a recycler list over one CompositeAdapter, requests the passes
 * through the RestService, and on a non-empty answer fills the passes adapter and inserts one
 * expandable benefit section per pass. Callers must set the entity id, entity type, handler and
 * rest service, and usually the view types, before attachment, because onAttachedToWindow reads
 * them at once. Pass selection, link clicks, benefit header clicks and order clicks are reported
 * to PaymentAnalytics with the shared analyticsParams map, and the order button hands a
 * PurchaseItem and payment token to the handler.
 */
package com.alneren.payment;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.alneren.core.ui.androidhelpers.adapters.BaseAdapter;
import com.alneren.core.ui.baseui.FCLinearLayoutManager;
import com.alneren.core.ui.baseui.AlneRenRecylerView;
import com.alneren.payment.type.PaymentEntityType;
import com.alneren.payment.type.PaymentPassType;
import com.alneren.payment.type.PaymentSources;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import common.BR;
import common.BenefitChildAdapter;
import common.BenefitHeaderAdapter;
import common.CompositeAdapter;
import common.ExpandableSectionAdapter;
import common.ExpandableSectionGroup;
import common.LinkSectionAdapter;
import common.LoadingIndicator;
import common.NetworkUtils;
import common.PassBenefits;
import common.PassBenefitsMapper;
import common.PassMapper;
import common.PassOption;
import common.PaymentAnalytics;
import common.PaymentPassesAdapter;
import common.PaymentPassesRequest;
import common.PurchaseItem;
import common.PurchaseSectionViewModel;
import common.PurchaseType;
import common.RestService;
import common.SeparatorAdapter;
import common.SingleViewAdapter;
import common.ViewHolderFactories;
import common.ViewPaymentListingBinding;
import o.NullChecks;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/**
 * The context must be an Activity, because getActivity casts it, and the network callbacks use it
 * to return to the UI thread.
 */
public final class PaymentListingView extends ConstraintLayout {

    // Position of the pass benefits header in the root adapter; the pass sections follow it
    private static final int HEADER_VIEW_POSITION = 4;
    /**
     * Holds every benefit section inserted by addBenefitSections. It is created fresh in
     * setupAdapters, so it is null until the view is attached.
     */
    private ArrayList<ExpandableSectionAdapter> expandableAdapters;
    private BaseAdapter footerSectionAdapter;
    private LinkSectionAdapter linkSectionAdapter;
    /**
     * Read through getRestService, which reports the missing value under the name "restInstance"
     * rather than the field name.
     */
    private RestService restService;
    /**
     * Adapter order is fixed by setupAdapters: header 0, passes 1, separator 2, features 3, link
     * section 4, footer 5. HEADER_VIEW_POSITION depends on that order, so adding or reordering
     * adapters there moves where the benefit sections land.
     */
    private CompositeAdapter rootAdapter;
    private BaseAdapter productFeaturesAdapter;
    /**
     * Public but normally set through setHandler. Readers go through getActionHandler, which fails
     * loudly while it is unset.
     */
    public PaymentActionHandler handler;
    private BaseAdapter headerSectionAdapter;
    /**
     * Set only in showResponse, and only for a response that has at least one pass. Every
     * analytics path that reads it (link, benefit, selection and order clicks) first checks it
     * with throwUninitialized, so those clicks depend on the load having succeeded.
     */
    private GetPaymentPassesQuery.Data productListingResponse;
    private PaymentPassesAdapter paymentPassesAdapter;
    private PurchaseSectionViewModel purchaseSectionViewModel;
    private BaseAdapter productSectionSeparatorAdapter;
    private AlneRenRecylerView listView;
    /**
     * Created and shown only in loadPasses when the network is available. Both load callbacks hide
     * it, so it must not be replaced while a request is in flight.
     */
    private LoadingIndicator progressable;
    public PaymentEntityType entityType;
    public String entityId;
    public Map<Integer, View> viewsById = new LinkedHashMap<>();

    /**
     * All view types default to -1. passesViewType and passesHeaderViewType can only come from
     * setViewTypes, while the other five may also come from XML attributes in the constructor.
     */
    private int passesViewType = -1;

    private int passesHeaderViewType = -1;

    private int attributesViewType = -1;

    private int linkSectionViewType = -1;

    private int sectionSeparatorViewType = -1;

    private int footerViewType = -1;

    private int headerViewType = -1;

    /**
     * Starts as an optional empty list and is replaced in loadPasses with the three pass types
     * before the request is built.
     */
    private Input<List<PaymentPassType>> paymentPassTypesInput;
    private final ArrayList<PaymentPassType> paymentPassTypes;
    private View rootView;

    /**
     * May be null; bindViewModel checks it before each setVariable call.
     */
    private ViewPaymentListingBinding binding;

    /**
     * Starts as an empty HashMap. setAnalyticsContextParams swaps in the caller's map by
     * reference, and that same map object is passed to every analytics call.
     */
    private Map<String, String> analyticsParams;

    /**
     * Receives the events of this view. Implemented by the integrating class.
     */
    public interface PaymentActionHandler {

        /**
         * Invoked when the order button is clicked while a pass is selected
         *
         * @param paymentPassType paymentPassType
         * @param paymentToken    paymentToken
         */
        void onSelectPass(PurchaseItem paymentPassType, String paymentToken);

        /**
         * This method will be invoked if the Payment Passes for an entity could not be
         * fetched
         */
        void onPaymentPassesFetchFailed();
    }

    // Used by PaymentListingView$PassSelectionListener
    public static final PurchaseSectionViewModel purchaseSectionViewModelOf(PaymentListingView view) {
        return view.purchaseSectionViewModel;
    }

    // Used by PaymentListingView$PassSelectionListener
    public static final GetPaymentPassesQuery.Data productListingResponseOf(PaymentListingView view) {
        // Returns null until showResponse has stored a non-empty response.
        return view.productListingResponse;
    }

    // Used by PaymentListingView$PassSelectionListener
    public static final PaymentPassesAdapter paymentPassesAdapterOf(PaymentListingView view) {
        return view.paymentPassesAdapter;
    }

    /**
     * Inflates the layout and adds it as the only child, then lets XML attributes override five of
     * the view type defaults.
     */
    public PaymentListingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        NullChecks.checkNotNullParameter(context, "context");
        // An empty optional input keeps the field non-null until loadPasses replaces it.
        List<PaymentPassType> noPassTypes = CollectionsKt.emptyList();
        paymentPassTypesInput = Input.Companion.optional(noPassTypes);
        // The request always asks for these three pass types; loadPasses wraps this list in
        // paymentPassTypesInput.
        paymentPassTypes = CollectionsKt.arrayListOf(new PaymentPassType[]{PaymentPassType.ONE_TIME,
                PaymentPassType.SUBSCRIPTION, PaymentPassType.SUBSCRIPTION_PRODUCT});
        // Inflated with attachToRoot false so the returned View is the layout root itself. That
        // root is kept in rootView for the findViewById lookups below and added explicitly just
        // after binding.
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.view_payment_listing, this, false);

        NullChecks.checkNotNullExpressionValue(view, "from(context).inflate(R.\u2026ent_listing, this, false)");
        this.rootView = view;
        // The binding is kept only for bindViewModel, which sets the purchase state and view model
        // variables on it.
        this.binding = (ViewPaymentListingBinding) DataBindingUtil.bind(this.rootView);
        analyticsParams = new HashMap<>();
        addView(this.rootView);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.PaymentListingView);
        NullChecks.checkNotNullExpressionValue(array, "context.obtainStyledAttr\u2026eable.PaymentListingView)");

        // Each getResourceId call passes the current field as its fallback, so a missing attribute
        // keeps -1. A view type set here is overwritten if setViewTypes is called later.
        attributesViewType = array.getResourceId(
                R.styleable.PaymentListingView_attributesViewType, attributesViewType);
        linkSectionViewType = array.getResourceId(
                R.styleable.PaymentListingView_linkSectionViewType, linkSectionViewType);
        sectionSeparatorViewType = array.getResourceId(
                R.styleable.PaymentListingView_sectionSeparatorViewType,
                sectionSeparatorViewType);
        footerViewType = array.getResourceId(
                R.styleable.PaymentListingView_footerViewType,
                footerViewType);
        headerViewType = array.getResourceId(
                R.styleable.PaymentListingView_headerViewType,
                headerViewType);
        // The TypedArray is recycled only after all five reads, since it cannot be used once
        // returned.
        array.recycle();
    }

    public PaymentListingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Returns the id set through setEntityId. The unset case is handed to
     * NullChecks.throwUninitialized, and loadPasses calls this on every attach when the network is
     * available.
     */
    public final String getEntityId() {
        String entityId = this.entityId;
        if (entityId != null) {
            return entityId;
        }
        NullChecks.throwUninitialized("entityId");
        return null;
    }

    public final void setEntityId(String entityId) {
        NullChecks.checkNotNullParameter(entityId, "<set-?>");
        this.entityId = entityId;
    }

    public final void setEntityType(PaymentEntityType entityType) {
        NullChecks.checkNotNullParameter(entityType, "<set-?>");
        this.entityType = entityType;
    }

    /**
     * Like getEntityId; it is read by loadPasses for the request and by onOrderClick for
     * analytics.
     */
    public final PaymentEntityType getEntityType() {
        PaymentEntityType entityType = this.entityType;
        if (entityType != null) {
            return entityType;
        }
        NullChecks.throwUninitialized("entityType");
        return null;
    }

    public final void setHandler(PaymentActionHandler paymentActionHandler) {
        NullChecks.checkNotNullParameter(paymentActionHandler, "<set-?>");
        this.handler = paymentActionHandler;
    }

    /**
     * Every failure path (offline, request failure, empty response) and the order click go through
     * this getter, so the handler must be set before attachment.
     */
    public final PaymentActionHandler getActionHandler() {
        PaymentActionHandler paymentActionHandler = this.handler;
        if (paymentActionHandler != null) {
            return paymentActionHandler;
        }
        NullChecks.throwUninitialized("handler");
        return null;
    }

    public final Map<String, String> getAnalyticsParams() {
        return analyticsParams;
    }

    /**
     * The map is stored by reference, not copied, so later changes the caller makes to it show up
     * in subsequent analytics events.
     */
    public final void setAnalyticsContextParams(Map<String, String> map) {
        NullChecks.checkNotNullParameter(map, "<set-?>");
        this.analyticsParams = map;
    }

    /**
     * This is a mandatory call to be done before rendering this view
     *
     * @param service the service used to load the payment passes
     */
    public void setRestService(RestService service) {
        NullChecks.checkNotNullParameter(service, "service");
        // loadPasses reads this field through getRestService during onAttachedToWindow, so setting
        // it after attachment has no effect on the first load.
        this.restService = service;
    }

    /**
     * This method sets the view types represented by layoutIds for the individual sections
     */
    public final void setViewTypes(int passesViewType, int passesHeaderViewType, int attributesViewType,
                                   int linkSectionViewType, int sectionSeparatorViewType,
                                   int footerViewType, int headerViewType) {
        // These values are read only in setupAdapters, which runs on attach. Calling this
        // afterwards does not change the adapters already built.
        this.passesViewType = passesViewType;
        this.passesHeaderViewType = passesHeaderViewType;
        this.attributesViewType = attributesViewType;
        this.linkSectionViewType = linkSectionViewType;
        this.sectionSeparatorViewType = sectionSeparatorViewType;
        this.footerViewType = footerViewType;
        this.headerViewType = headerViewType;
    }

    /**
     * Requires setupAdapters to have created linkSectionAdapter first; onAttachedToWindow calls it
     * after that.
     */
    private final void setupLinkSectionListener() {
        LinkSectionAdapter adapter = this.linkSectionAdapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("linkSectionAdapter");
            adapter = null;
        }
        adapter.setListener(new LinkSectionAdapter.Listener() {
            @Override
            public void onPrimaryLinkClick() {
                PaymentAnalytics analytics = PaymentAnalytics.INSTANCE;
                // Both link handlers read productListingResponse at click time, not when the
                // listener is set, so they see the response stored by a later load.
                GetPaymentPassesQuery.Data response = productListingResponse;
                if (response == null) {
                    NullChecks.throwUninitialized("productListingResponse");
                    response = null;
                }
                analytics.trackPrimaryLinkClick(response, getAnalyticsParams());
            }

            @Override
            public void onSecondaryLinkClick() {
                PaymentAnalytics analytics = PaymentAnalytics.INSTANCE;
                GetPaymentPassesQuery.Data response = productListingResponse;
                if (response == null) {
                    NullChecks.throwUninitialized("productListingResponse");
                    response = null;
                }
                analytics.trackSecondaryLinkClick(response, getAnalyticsParams());
            }
        });
    }

    // Forwards the selection of a pass in the passes adapter
    private final void setupPassesListener() {
        // Relies on setupAdapters having created the passes adapter. Each attach creates a new
        // adapter, so the listener has to be set again every time.
        PaymentPassesAdapter adapter = this.paymentPassesAdapter;
        if (adapter == null) {
            NullChecks.throwUninitialized("paymentPassesAdapter");
            adapter = null;
        }
        // The listener calls purchaseSectionViewModel.selectPass and then tracks the selection.
        // That view model is created later in onAttachedToWindow, by setupPurchaseSection, which
        // is fine because selection only happens after the user interacts.
        adapter.setListener(new PaymentListingView$PassSelectionListener(this));
    }

    private final void setupPurchaseSection() {
        // A new view model replaces any earlier one on each attach, and bindViewModel later binds
        // this new instance.
        this.purchaseSectionViewModel = new PurchaseSectionViewModel();
        Button payButton = this.rootView.findViewById(R.id.order_button);
        // The order button is wired to the static onOrderClick with this view, independently of
        // the view model listener below.
        payButton.setOnClickListener(view -> onOrderClick(this, view));
        PurchaseSectionViewModel viewModel = this.purchaseSectionViewModel;
        if (viewModel == null) {
            NullChecks.throwUninitialized("purchaseSectionViewModel");
            viewModel = null;
        }
        // The listener reads the field again when clicked, so it forwards to whichever view model
        // is current at that moment.
        viewModel.setListener(new PurchaseSectionViewModel.Listener() {
            @Override
            public void onClick() {
                PurchaseSectionViewModel current = purchaseSectionViewModel;
                if (current == null) {
                    NullChecks.throwUninitialized("purchaseSectionViewModel");
                    current = null;
                }
                current.handleClick();
            }
        });
    }

    /**
     * Does nothing when no pass is selected. Otherwise the handler receives the purchase item and
     * token first, and the order click is tracked afterwards with the entity id, entity type and
     * analytics map.
     */
    private static final void onOrderClick(PaymentListingView listingView, View view) {
        NullChecks.checkNotNullParameter(listingView, "");
        PaymentPassesAdapter adapter = listingView.paymentPassesAdapter;
        PaymentPassesAdapter passesAdapter = null;
        if (adapter == null) {
            NullChecks.throwUninitialized("paymentPassesAdapter");
            adapter = null;
        }
        PassOption selectedPass = adapter.getSelectedPass();
        if (selectedPass != null) {
            // The purchase item combines the pass id and name with a PurchaseType mapped from the
            // pass kind; the token is built separately from the price and currency.
            PurchaseType purchaseType = PassMapper.Companion.toPurchaseType(selectedPass.getKind());
            String passId = selectedPass.getId();
            String passName = selectedPass.getName();
            PurchaseItem purchaseItem = new PurchaseItem(passId, passName, purchaseType);
            String paymentToken = PassMapper.Companion.buildPaymentToken(selectedPass.getPrice(),
                    selectedPass.getCurrency());
            listingView.getActionHandler().onSelectPass(purchaseItem, paymentToken);
            PaymentAnalytics analytics = PaymentAnalytics.INSTANCE;
            GetPaymentPassesQuery.Data response = listingView.productListingResponse;
            if (response == null) {
                NullChecks.throwUninitialized("productListingResponse");
                response = null;
            }
            // Reads the adapter and its selection a second time for analytics. Unless the
            // selection changed inside the handler call, it is the same pass that was just
            // ordered.
            PaymentPassesAdapter currentAdapter = listingView.paymentPassesAdapter;
            if (currentAdapter == null) {
                NullChecks.throwUninitialized("paymentPassesAdapter");
            } else {
                passesAdapter = currentAdapter;
            }
            analytics.trackOrderClick(response, passesAdapter.getSelectedPass(), listingView.getEntityId(),
                    listingView.getEntityType(), listingView.analyticsParams);
        }
    }

    /**
     * Sets two binding variables, the purchase state and the view model itself, and skips each
     * step when the binding is null. It needs setupPurchaseSection to have run first.
     */
    private final void bindViewModel() {
        ViewPaymentListingBinding binding = this.binding;
        PurchaseSectionViewModel viewModel = null;
        if (binding != null) {
            int variableId = BR.purchaseState;
            PurchaseSectionViewModel current = purchaseSectionViewModel;
            if (current == null) {
                NullChecks.throwUninitialized("purchaseSectionViewModel");
                current = null;
            }
            binding.setVariable(variableId, current.getPurchaseState());
        }
        ViewPaymentListingBinding secondBinding = this.binding;
        if (secondBinding != null) {
            int variableId = BR.viewModel;
            PurchaseSectionViewModel current = purchaseSectionViewModel;
            if (current == null) {
                NullChecks.throwUninitialized("purchaseSectionViewModel");
            } else {
                viewModel = current;
            }
            secondBinding.setVariable(variableId, viewModel);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Call order matters: rootAdapter and listView must exist before setupListView; the
        // adapters before loadPasses and the listeners; and the view model before bindViewModel.
        // populatePasses also reads purchaseSectionViewModel, which is created after loadPasses,
        // so response handling relies on the callback running after this method returns. Every
        // re-attach rebuilds all adapters and fetches again.
        this.rootAdapter = new CompositeAdapter();
        View viewById = this.rootView.findViewById(R.id.listView);
        NullChecks.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.listView)");
        this.listView = (AlneRenRecylerView) viewById;
        setupListView();
        setupAdapters();
        loadPasses();
        setupPassesListener();
        setupLinkSectionListener();
        setupPurchaseSection();
        bindViewModel();
    }

    /**
     * Sets the holder factory, attaches the empty rootAdapter and installs a linear layout
     * manager. Sections added later by setupAdapters and addBenefitSections appear through the
     * composite adapter.
     */
    private final void setupListView() {
        AlneRenRecylerView alneRenRecylerView = this.listView;
        AlneRenRecylerView recyclerView = null;
        if (alneRenRecylerView == null) {
            NullChecks.throwUninitialized("listView");
            alneRenRecylerView = null;
        }
        alneRenRecylerView.setViewHolderFactory(ViewHolderFactories.INSTANCE.getDefault());
        AlneRenRecylerView alneRenRecylerView2 = this.listView;
        if (alneRenRecylerView2 == null) {
            NullChecks.throwUninitialized("listView");
            alneRenRecylerView2 = null;
        }
        CompositeAdapter compositeAdapter = this.rootAdapter;
        if (compositeAdapter == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter = null;
        }
        alneRenRecylerView2.setAdapter(compositeAdapter);
        AlneRenRecylerView alneRenRecylerView3 = this.listView;
        if (alneRenRecylerView3 == null) {
            NullChecks.throwUninitialized("listView");
        } else {
            recyclerView = alneRenRecylerView3;
        }
        recyclerView.setLayoutManager(new FCLinearLayoutManager(getContext()));
    }

    /**
     * Creates every section adapter from the current view type fields and appends six of them to
     * rootAdapter. That append order sets the positions HEADER_VIEW_POSITION relies on.
     */
    private final void setupAdapters() {
        paymentPassesAdapter = new PaymentPassesAdapter(passesViewType, passesHeaderViewType);
        expandableAdapters = new ArrayList<>();
        productFeaturesAdapter = new SingleViewAdapter(attributesViewType);
        Context context = getContext();
        NullChecks.checkNotNullExpressionValue(context, "this.context");
        linkSectionAdapter = new LinkSectionAdapter(context, linkSectionViewType);
        headerSectionAdapter = new SingleViewAdapter(headerViewType);
        productSectionSeparatorAdapter = new SeparatorAdapter(sectionSeparatorViewType, 16);
        footerSectionAdapter = new SingleViewAdapter(footerViewType);
        CompositeAdapter compositeAdapter = this.rootAdapter;
        BaseAdapter footerAdapter = null;
        if (compositeAdapter == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter = null;
        }
        BaseAdapter baseAdapter = headerSectionAdapter;
        if (baseAdapter == null) {
            NullChecks.throwUninitialized("headerSectionAdapter");
            baseAdapter = null;
        }
        compositeAdapter.addAdapter(baseAdapter);
        CompositeAdapter compositeAdapter2 = this.rootAdapter;
        if (compositeAdapter2 == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter2 = null;
        }
        PaymentPassesAdapter passesAdapter = this.paymentPassesAdapter;
        if (passesAdapter == null) {
            NullChecks.throwUninitialized("paymentPassesAdapter");
            passesAdapter = null;
        }
        compositeAdapter2.addAdapter(passesAdapter);
        CompositeAdapter compositeAdapter3 = this.rootAdapter;
        if (compositeAdapter3 == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter3 = null;
        }
        BaseAdapter separatorAdapter = this.productSectionSeparatorAdapter;
        if (separatorAdapter == null) {
            NullChecks.throwUninitialized("productSectionSeparatorAdapter");
            separatorAdapter = null;
        }
        compositeAdapter3.addAdapter(separatorAdapter);
        CompositeAdapter compositeAdapter4 = this.rootAdapter;
        if (compositeAdapter4 == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter4 = null;
        }
        BaseAdapter featuresAdapter = this.productFeaturesAdapter;
        if (featuresAdapter == null) {
            NullChecks.throwUninitialized("productFeaturesAdapter");
            featuresAdapter = null;
        }
        compositeAdapter4.addAdapter(featuresAdapter);
        CompositeAdapter compositeAdapter5 = this.rootAdapter;
        if (compositeAdapter5 == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter5 = null;
        }
        LinkSectionAdapter linkAdapter = linkSectionAdapter;
        if (linkAdapter == null) {
            NullChecks.throwUninitialized("linkSectionAdapter");
            linkAdapter = null;
        }
        compositeAdapter5.addAdapter(linkAdapter);
        CompositeAdapter compositeAdapter6 = this.rootAdapter;
        if (compositeAdapter6 == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter6 = null;
        }
        BaseAdapter currentFooterAdapter = footerSectionAdapter;
        if (currentFooterAdapter == null) {
            NullChecks.throwUninitialized("footerSectionAdapter");
        } else {
            footerAdapter = currentFooterAdapter;
        }
        compositeAdapter6.addAdapter(footerAdapter);
    }

    /**
     * A plain cast: it yields null for a null context and throws ClassCastException for a context
     * that is not an Activity.
     */
    private final Activity getActivity() {
        return (Activity) getContext();
    }

    /**
     * Copies the response passes into a new list for the adapter, then tracks the load using
     * whatever pass the adapter treats as selected. If one is selected, the selection is copied
     * into the purchase view model so the purchase section matches the list. A response without
     * data changes nothing.
     */
    private final void populatePasses(Response<GetPaymentPassesQuery.Data> passesResponse) {
        GetPaymentPassesQuery.Data data = passesResponse.getData();
        if (data == null) {
            return;
        }
        ArrayList<GetPaymentPassesQuery.Pass> passes = new ArrayList<>();
        passes.addAll(data.getPaymentPasses().getPasses());
        PaymentPassesAdapter passesAdapter = paymentPassesAdapter;
        PurchaseSectionViewModel viewModel = null;
        if (passesAdapter == null) {
            NullChecks.throwUninitialized("paymentPassesAdapter");
            passesAdapter = null;
        }
        passesAdapter.setPasses(passes);
        PaymentAnalytics analytics = PaymentAnalytics.INSTANCE;
        PaymentPassesAdapter passesAdapter2 = paymentPassesAdapter;
        if (passesAdapter2 == null) {
            NullChecks.throwUninitialized("paymentPassesAdapter");
            passesAdapter2 = null;
        }
        analytics.trackPassesLoaded(data, passesAdapter2.getSelectedPass(), analyticsParams);
        PaymentPassesAdapter passesAdapter3 = paymentPassesAdapter;
        if (passesAdapter3 == null) {
            NullChecks.throwUninitialized("paymentPassesAdapter");
            passesAdapter3 = null;
        }
        PassOption selectedPass = passesAdapter3.getSelectedPass();
        if (selectedPass != null) {
            PurchaseSectionViewModel current = purchaseSectionViewModel;
            if (current == null) {
                NullChecks.throwUninitialized("purchaseSectionViewModel");
            } else {
                viewModel = current;
            }
            viewModel.selectPass(selectedPass.getId(), selectedPass.getKind(), selectedPass.getLabel());
        }
    }

    /**
     * Builds one expandable section: a header adapter and a child adapter, both given the same
     * position index. Header clicks track a benefits click for the currently selected pass, not
     * necessarily the pass this section shows.
     */
    private final ExpandableSectionAdapter createPassSection(PassBenefits passBenefits, int position) {
        ExpandableSectionAdapter sectionAdapter = new ExpandableSectionAdapter();
        BenefitHeaderAdapter headerAdapter = new BenefitHeaderAdapter(R.layout.view_pass_benefits_parent);
        BenefitChildAdapter childAdapter = new BenefitChildAdapter(R.layout.view_pass_benefits_child);
        headerAdapter.setListener(new BenefitHeaderAdapter.Listener() {
            @Override
            public void onHeaderClick(int index) {
                PaymentAnalytics analytics = PaymentAnalytics.INSTANCE;
                GetPaymentPassesQuery.Data response = productListingResponse;
                PaymentPassesAdapter passesAdapter = null;
                if (response == null) {
                    NullChecks.throwUninitialized("productListingResponse");
                    response = null;
                }
                PaymentPassesAdapter currentAdapter = paymentPassesAdapter;
                if (currentAdapter == null) {
                    NullChecks.throwUninitialized("paymentPassesAdapter");
                } else {
                    passesAdapter = currentAdapter;
                }
                analytics.trackBenefitsClick(response, passesAdapter.getSelectedPass(), getAnalyticsParams());
            }
        });
        sectionAdapter.setHeaderAdapter(headerAdapter);
        sectionAdapter.setChildAdapter(childAdapter);
        // The position is the pass index from addBenefitSections (0, 1, 2, ...), and it is passed
        // to both adapters so they refer to the same pass.
        headerAdapter.setData(passBenefits.getHeader(), position);
        childAdapter.setData(passBenefits.getBenefits(), position);
        return sectionAdapter;
    }

    /**
     * Inserting at index 4 places the benefits header after the features adapter and before the
     * link section.
     */
    private final void addPassesHeader() {
        SingleViewAdapter itemViewTypeHeader = new SingleViewAdapter(R.layout.view_pass_benefits_header);
        CompositeAdapter compositeAdapter = rootAdapter;
        if (compositeAdapter == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter = null;
        }
        compositeAdapter.insertAdapter(itemViewTypeHeader, HEADER_VIEW_POSITION);
    }

    /**
     * With n sections the footer goes to 4 + n + 1. For n = 2 the header is at 4, the sections at
     * 5 and 6 and the footer at 7, which pushes the link section to 8 and the main footer to 9.
     */
    private final void addPassesFooter(int index) {
        SingleViewAdapter itemViewTypeFooter = new SingleViewAdapter(R.layout.view_pass_benefits_footer);
        CompositeAdapter compositeAdapter = rootAdapter;
        if (compositeAdapter == null) {
            NullChecks.throwUninitialized("rootAdapter");
            compositeAdapter = null;
        }
        compositeAdapter.insertAdapter(itemViewTypeFooter, HEADER_VIEW_POSITION + index + 1);
    }

    /**
     * Maps the passes to PassBenefits, inserts the header, then one section per entry, then the
     * benefits footer. All sections are registered in one ExpandableSectionGroup and also recorded
     * in expandableAdapters. Calling this twice without rebuilding rootAdapter would insert a
     * second set.
     */
    private final void addBenefitSections(List<GetPaymentPassesQuery.Pass> passes) {
        addPassesHeader();
        ExpandableSectionGroup sectionGroup = new ExpandableSectionGroup();
        ArrayList<PassBenefits> passesBenefits = PassBenefitsMapper.Companion.fromPasses(passes);
        int size = passesBenefits.size();
        for (int i = 0; i < size; i++) {
            PassBenefits passBenefits = passesBenefits.get(i);
            NullChecks.checkNotNullExpressionValue(passBenefits, "passesBenefits[i]");
            ExpandableSectionAdapter passSection = createPassSection(passBenefits, i);
            CompositeAdapter compositeAdapter = rootAdapter;
            ArrayList<ExpandableSectionAdapter> adapters = null;
            if (compositeAdapter == null) {
                NullChecks.throwUninitialized("rootAdapter");
                compositeAdapter = null;
            }
            // Pass i goes to 4 + i + 1, right after the header or the previous section; for i = 0
            // that is position 5.
            compositeAdapter.insertAdapter(passSection, HEADER_VIEW_POSITION + i + 1);
            ArrayList<ExpandableSectionAdapter> currentAdapters = expandableAdapters;
            if (currentAdapters == null) {
                NullChecks.throwUninitialized("expandableAdapters");
            } else {
                adapters = currentAdapters;
            }
            adapters.add(passSection);
            sectionGroup.addSection(passSection);
        }
        addPassesFooter(passesBenefits.size());
    }

    /**
     * Used only by loadPasses. The unset case is reported as "restInstance".
     */
    private final RestService getRestService() {
        RestService service = this.restService;
        if (service == null) {
            NullChecks.throwUninitialized("restInstance");
            service = null;
        }
        return service;
    }

    /**
     * Both callbacks post their work to the UI thread through the Activity. If getActivity returns
     * null, the result is dropped and the loading indicator is never hidden.
     */
    private final ApolloCall.Callback<GetPaymentPassesQuery.Data> createLoadCallback() {
        return new ApolloCall.Callback<GetPaymentPassesQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                NullChecks.checkNotNullParameter(e, "");
                String message = e.getMessage();
                Log.e("ERROR", message == null ? "" : message);
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> {
                        // On failure the handler is notified before the indicator is hidden. Both
                        // run on the UI thread.
                        getActionHandler().onPaymentPassesFetchFailed();
                        LoadingIndicator indicator = progressable;
                        if (indicator == null) {
                            NullChecks.throwUninitialized("progressable");
                            indicator = null;
                        }
                        indicator.hide();
                    });
                }
            }

            @Override
            public void onResponse(Response<GetPaymentPassesQuery.Data> response) {
                NullChecks.checkNotNullParameter(response, "response");
                Activity activity = getActivity();
                if (activity != null) {
                    activity.runOnUiThread(() -> showResponse(response));
                }
            }

            private void showResponse(Response<GetPaymentPassesQuery.Data> response) {
                LoadingIndicator indicator = progressable;
                if (indicator == null) {
                    NullChecks.throwUninitialized("progressable");
                    indicator = null;
                }
                indicator.hide();
                GetPaymentPassesQuery.Data data = response.getData();
                // Success requires data with at least one pass; a null or empty result is reported
                // to the handler as a fetch failure, just like a network error.
                if (data != null && !data.getPaymentPasses().getPasses().isEmpty()) {
                    // Stored before populatePasses, so the analytics and listeners that run next
                    // can read it.
                    productListingResponse = data;
                    populatePasses(response);
                    addBenefitSections(data.getPaymentPasses().getPasses());
                } else {
                    getActionHandler().onPaymentPassesFetchFailed();
                }
            }
        };
    }

    /**
     * Replaces the pass type input with the fixed three types. When online it enqueues one request
     * for the current entity and shows a new loading indicator; when offline it reports failure to
     * the handler straight away, with no request and no indicator.
     */
    private final void loadPasses() {
        boolean networkConnected = NetworkUtils.Companion.isNetworkAvailable(getActivity());
        this.paymentPassTypesInput = Input.Companion.optional(paymentPassTypes);
        if (networkConnected) {
            RestService service = getRestService();
            String entityId = getEntityId();
            PaymentEntityType entityType = getEntityType();
            PaymentSources source = PaymentSources.D11;
            Input<List<PaymentPassType>> passTypesInput = this.paymentPassTypesInput;
            // The request combines the entity id and type, the D11 source and the three pass
            // types; its result is handled by a new callback from createLoadCallback.
            service.enqueue(new PaymentPassesRequest(entityId, entityType, source, passTypesInput),
                    createLoadCallback());
            (progressable = new LoadingIndicator(getContext())).show();
        } else {
            getActionHandler().onPaymentPassesFetchFailed();
        }
    }
}
