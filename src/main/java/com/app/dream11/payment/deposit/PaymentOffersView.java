/*
 * A FrameLayout that shows a payment-offers panel through data binding. When the "paymentOffers"
 * attribute is bound, the static adapter hands off to the shared Binder instance. The Binder
 * clears the view, inflates a fresh panel, sets the panel's binding variable to the data and fills
 * its offerList with a horizontal list of offers sorted by the data's own comparator. One static
 * ItemBinding serves every instance, so an extra bound on it is seen by all lists that use it.
 */
package com.app.dream11.payment.deposit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.payment.deposit.paymentoffers.PaymentOffer;
import com.app.dream11.payment.deposit.paymentoffers.PaymentOffersData;
import com.app.dream11.ui.DreamRecyclerView;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import o.NullChecks;

public final class PaymentOffersView extends FrameLayout {
    /**
     * Built once in the static initializer and reused by every list. bindExtra in setupOfferList
     * changes this one object, so the item extra from the most recent bind is the one every
     * adapter holding it sees.
     */
    private static ItemBinding<PaymentOffer> offerItemBinding;
    public static final Binder binder = new Binder(null);
    /**
     * Each constructor starts it as a new, empty insertion-ordered map.
     */
    public Map<Integer, View> findViewCache;

    public static final ItemBinding getOfferItemBinding() {
        return PaymentOffersView.offerItemBinding;
    }

    public PaymentOffersView(final Context context) {
        super(context);
        this.findViewCache = (Map<Integer, View>) new LinkedHashMap();
        NullChecks.checkNotNullParameter(context, "context");
    }

    /**
     * Unlike the one-argument constructor, this one and the three-argument one fail the null check
     * when the attribute set is null.
     */
    public PaymentOffersView(final Context context, final AttributeSet attr) {
        super(context, attr);
        this.findViewCache = new LinkedHashMap();
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(attr, "attr");
    }

    public PaymentOffersView(final Context context, final AttributeSet attr, final int defStyleAttr) {
        super(context, attr, defStyleAttr);
        this.findViewCache = new LinkedHashMap();
        NullChecks.checkNotNullParameter(context, "context");
        NullChecks.checkNotNullParameter(attr, "attr");
    }

    /**
     * Data binding calls this static method for the "paymentOffers" attribute, and it forwards
     * straight to the shared Binder.
     */
    @BindingAdapter({"paymentOffers"})
    public static final void bindPaymentOffers(final PaymentOffersView paymentOffersView, final PaymentOffersData data) {
        PaymentOffersView.binder.bindOffers(paymentOffersView, data);
    }

    static {
        // Binds each PaymentOffer to variable id 67 of the item layout. The panel binding in
        // bindOffers uses the same id 67 for the whole data object.
        ItemBinding<PaymentOffer> binding = ItemBinding.of(67, 2131559209);
        NullChecks.checkNotNullExpressionValue(binding, "of<PaymentOffer>(BR.data, R.layout.layout_offer)");
        offerItemBinding = binding;
    }

    public static final class Binder
    {
        private Binder() {
        }

        @BindingAdapter({"paymentOffers"})
        public final void bindOffers(final PaymentOffersView paymentOffersView, final PaymentOffersData data) {
            NullChecks.checkNotNullParameter(paymentOffersView, "layout");
            // Null data leaves the view untouched, so any panel added by an earlier bind stays
            // visible.
            if (data != null) {
                final LayoutInflater inflater = LayoutInflater.from(paymentOffersView.getContext());
                // Clearing first keeps at most one panel child, so binding again replaces the
                // panel instead of stacking another.
                paymentOffersView.removeAllViews();
                // The root is not attached here. It is added at the end, after its list has been
                // set up.
                final ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, 2131559217, (ViewGroup)paymentOffersView, false);
                viewDataBinding.setVariable(67, data);
                final Binder offersBinder = PaymentOffersView.binder;
                final View root = viewDataBinding.getRoot();
                NullChecks.checkNotNullExpressionValue(root, "viewDataBinding.root");
                offersBinder.setupOfferList(root, data);
                paymentOffersView.addView(viewDataBinding.getRoot());
            }
        }
        
        private final void setupOfferList(final View view, final PaymentOffersData data) {
            final BindingRecyclerViewAdapter adapter = new BindingRecyclerViewAdapter<PaymentOffer>();
            final ItemBinding<PaymentOffer> offerItemBinding = PaymentOffersView.binder.getOfferItemBinding();
            // Extra id 213 gives every item the data's shared item extra alongside its own offer.
            offerItemBinding.bindExtra(213, data.getItemExtra());
            adapter.setItemBinding(offerItemBinding);
            // sortedWith returns a new, stably sorted list, so the data's own offer list keeps its
            // order.
            adapter.setItems(CollectionsKt.sortedWith((Iterable) data.getOffers(), data.getOfferOrder()));
            // Requires the inflated panel to contain an offerList view of type DreamRecyclerView.
            final DreamRecyclerView dreamRecyclerView = (DreamRecyclerView)view.findViewById(R.id.offerList);
            // Orientation 0 is horizontal, and the layout is not reversed.
            dreamRecyclerView.setLayoutManager((RecyclerView.LayoutManager)new LinearLayoutManager(dreamRecyclerView.getContext(), 0, false));
            dreamRecyclerView.setAdapter((RecyclerView.Adapter)adapter);
        }
        
        public final ItemBinding<PaymentOffer> getOfferItemBinding() {
            return PaymentOffersView.getOfferItemBinding();
        }

        /**
         * The only way to construct a Binder. The marker argument is ignored.
         */
        public Binder(DefaultConstructorMarker marker) {
            this();
        }
    }
}
