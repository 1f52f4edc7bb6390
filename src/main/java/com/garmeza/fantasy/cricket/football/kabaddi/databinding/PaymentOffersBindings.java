/*
 * Hand-written bindings for the payment-offer screens. They cover the offers page, each offer row
 * of a BindingListAdapter list, the amount and details sheets, the expandable term rows, and the
 * offers view with its offers. Bindings that watch an Observable keep the bound model and a single
 * callback instance. On rebind they unregister that callback from the old model before registering
 * it with the new one, then run it once so the views show the current values. Expansion state is
 * read from the item's getExpanded field, so a recycled row shows the state of the item it is
 * given, not the state of the item it showed before.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.payment.deposit.paymentoffers.PaymentOffer;
import com.app.dream11.payment.paymentoffers.ExpandableTextViewLinearLayout;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import common.BindingListAdapter;
import common.ExpandableTextItem;
import common.OffersDetailsPageVM;
import shared.EnterAmountPageVM;
import shared.PaymentOfferItem;
import shared.PaymentOffersPageVM;

/** Bindings of the payment offers' layouts (what the data-binding compiler would generate; none runs here). */
public final class PaymentOffersBindings {
    private PaymentOffersBindings() {
    }

    /** fragment_payment_offers: the page model (variable 295): the wait while the offers load, the note when none. */
    public static class Page extends HandWrittenBinding {
        /**
         * Variable id of the page model.
         */
        public static final int PAGE_VM = 295;
        public final ProgressBar offersProgress;
        public final TextView tvNoOffers;
        private PaymentOffersPageVM pageVM;
        /**
         * One callback covers both flags and allows a null model, in which case it hides both
         * views.
         */
        private final Observable.OnPropertyChangedCallback stateCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The two views are independent. Example: loading true and empty false show the
                // spinner and hide the note, while both true show both.
                offersProgress.setVisibility(pageVM != null && pageVM.isLoading().get() ? View.VISIBLE : View.GONE);
                tvNoOffers.setVisibility(pageVM != null && pageVM.isEmpty().get() ? View.VISIBLE : View.GONE);
            }
        };

        public Page(DataBindingComponent component, View root) {
            super(component, root);
            offersProgress = root.findViewById(R.id.offersProgress);
            tvNoOffers = root.findViewById(R.id.tvNoOffers);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Detaches from the previous model first. The same callback instance is used, so
            // removal matches the earlier registration.
            if (pageVM != null) {
                pageVM.isLoading().removeOnPropertyChangedCallback(stateCallback);
                pageVM.isEmpty().removeOnPropertyChangedCallback(stateCallback);
            }
            pageVM = (PaymentOffersPageVM) value;
            if (pageVM != null) {
                pageVM.isLoading().addOnPropertyChangedCallback(stateCallback);
                pageVM.isEmpty().addOnPropertyChangedCallback(stateCallback);
            }
            // Runs even for a null model, so both views are hidden after unbinding.
            stateCallback.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** item_payment_offer: an offer row (BindingListAdapter's item and handler); a tap opens or closes its details. */
    public static class OfferItem extends HandWrittenBinding {
        public final TextView offerTitle;
        public final TextView offerShortText;
        public final TextView offerMinAmount;
        public final TextView offerDescription;
        /**
         * The offer item bound last and the handler that gets its taps; they are set by separate
         * setVariable calls, in either order.
         */
        private PaymentOfferItem item;
        private PaymentOffersPageVM.ItemHandler handler;
        private final Observable.OnPropertyChangedCallback expandCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // The description shows only while a bound item is expanded; with no item it stays
                // hidden.
                offerDescription.setVisibility(item != null && item.getExpanded().get() ? View.VISIBLE : View.GONE);
            }
        };

        public OfferItem(DataBindingComponent component, View root) {
            super(component, root);
            offerTitle = root.findViewById(R.id.offerTitle);
            offerShortText = root.findViewById(R.id.offerShortText);
            offerMinAmount = root.findViewById(R.id.offerMinAmount);
            offerDescription = root.findViewById(R.id.offerDescription);
            // The tap only reports the item to the handler. The description changes only when the
            // item's expanded flag changes, which the callback then applies.
            root.setOnClickListener(v -> {
                if (handler != null && item != null) {
                    handler.onOfferClicked(item);
                }
            });
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            // Both ids come from BindingListAdapter, so they match the ids the adapter sets on
            // each row.
            if (variableId == BindingListAdapter.HANDLER) {
                handler = (PaymentOffersPageVM.ItemHandler) value;
                return true;
            }
            if (variableId != BindingListAdapter.ITEM) {
                return false;
            }
            // Detaches from the previous item's expanded field, so a recycled row no longer
            // follows the old offer.
            if (item != null) {
                item.getExpanded().removeOnPropertyChangedCallback(expandCallback);
            }
            item = (PaymentOfferItem) value;
            item.getExpanded().addOnPropertyChangedCallback(expandCallback);
            offerTitle.setText(item.getOffer().getTitle());
            offerShortText.setText(item.getOffer().getShortText());
            offerMinAmount.setText(item.getMinAmountText());
            // When the minimum-amount text is null, the whole minimum line is hidden.
            offerMinAmount.setVisibility(item.getMinAmountText() == null ? View.GONE : View.VISIBLE);
            // Builds the description followed by one bullet line per term. Example: description
            // "Get cashback" and terms ["Min 100", "Once per user"] give the description, then "•
            // Min 100" and "• Once per user" on lines of their own.
            StringBuilder details = new StringBuilder(item.getOffer().getDescription() == null ? "" : item.getOffer().getDescription());
            if (item.getOffer().getTnc() != null) {
                for (String term : item.getOffer().getTnc()) {
                    details.append("\n\u2022 ").append(term);
                }
            }
            // trim drops the leading newline that is left when the description is null or empty,
            // and also any spaces at either end.
            offerDescription.setText(details.toString().trim());
            // Applies the current expanded state once, after the texts are set.
            expandCallback.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** bottom_sheet_enter_amount: the amount sheet's model (variable 263): the amount typed, the refusal, proceed. */
    public static class EnterAmount extends HandWrittenBinding {
        public static final int PAGE_VM = 263;
        public final TextView etOfferAmount;
        public final TextView tvOfferAmountError;
        public final View btnOfferAmountProceed;
        /**
         * The model bound last and the error callback that showText returned for it; the callback
         * is kept so that the next bind can remove it.
         */
        private EnterAmountPageVM pageVM;
        private Observable.OnPropertyChangedCallback errorCallback;

        public EnterAmount(DataBindingComponent component, View root) {
            super(component, root);
            etOfferAmount = root.findViewById(R.id.etOfferAmount);
            tvOfferAmountError = root.findViewById(R.id.tvOfferAmountError);
            btnOfferAmountProceed = root.findViewById(R.id.btnOfferAmountProceed);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // errorCallback is null on the first bind, so removal happens only once both exist.
            if (pageVM != null && errorCallback != null) {
                pageVM.getError().removeOnPropertyChangedCallback(errorCallback);
            }
            // The value must not be null, because its fields are read right away.
            pageVM = (EnterAmountPageVM) value;
            bindText(etOfferAmount, pageVM.getAmount());
            errorCallback = showText(tvOfferAmountError, pageVM.getError());
            // The lambda reads the pageVM field at tap time, so after a rebind a tap goes to the
            // newest model.
            btnOfferAmountProceed.setOnClickListener(v -> pageVM.onProceedClicked());
            return true;
        }
    }

    /** bottom_sheet_offers_details: the offer details sheet's model (variable 263): title, description, terms. */
    public static class OffersDetails extends HandWrittenBinding {
        public static final int PAGE_VM = 263;
        public final TextView tvOfferDetailsTitle;
        public final TextView tvOfferDetailsDescription;
        public final ExpandableTextViewLinearLayout offerDetailsTerms;

        public OffersDetails(DataBindingComponent component, View root) {
            super(component, root);
            tvOfferDetailsTitle = root.findViewById(R.id.tvOfferDetailsTitle);
            tvOfferDetailsDescription = root.findViewById(R.id.tvOfferDetailsDescription);
            offerDetailsTerms = root.findViewById(R.id.offerDetailsTerms);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // Values are copied once with no observers, so a change to the model shows only after
            // another bind.
            OffersDetailsPageVM pageVM = (OffersDetailsPageVM) value;
            tvOfferDetailsTitle.setText(pageVM.getTitle());
            tvOfferDetailsDescription.setText(pageVM.getDescription());
            // A static helper of the layout class fills the terms view from the model's terms.
            ExpandableTextViewLinearLayout.setExpandViewMore(offerDetailsTerms, pageVM.getTerms());
            return true;
        }
    }

    /** layout_upper_half_clearance_bar: a row of ExpandableTextViewLinearLayout (variable 263), one line until tapped. */
    public static class ExpandableRow extends HandWrittenBinding {
        public static final int ITEM = 263;
        private final TextView text;
        private ExpandableTextItem item;
        /**
         * A collapsed row shows one line; an expanded row gets Integer.MAX_VALUE, meaning no line
         * limit.
         */
        private final Observable.OnPropertyChangedCallback expandCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                text.setMaxLines(item != null && item.getExpanded().get() ? Integer.MAX_VALUE : 1);
            }
        };

        public ExpandableRow(DataBindingComponent component, View root) {
            super(component, root);
            // The root itself must be a TextView, or this cast throws.
            text = (TextView) root;
            root.setOnClickListener(v -> {
                if (item != null) {
                    // The tap only calls toggle; maxLines changes through the callback when the
                    // item's expanded flag changes.
                    item.toggle();
                }
            });
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != ITEM) {
                return false;
            }
            // Detaches from the previous item before switching, so its toggles no longer resize
            // this row.
            if (item != null) {
                item.getExpanded().removeOnPropertyChangedCallback(expandCallback);
            }
            item = (ExpandableTextItem) value;
            // The value must not be null, because its expanded field is used right away.
            item.getExpanded().addOnPropertyChangedCallback(expandCallback);
            text.setText(item.getText());
            // Applies the current expanded state once, so a recycled row starts at the right
            // height.
            expandCallback.onPropertyChanged(null, 0);
            return true;
        }
    }

    /** layout_7f0d0331: the payment offers view's list (variable 67, the offers' data, which PaymentOffersView lists). */
    public static class OffersView extends HandWrittenBinding {
        public static final int DATA = 67;

        public OffersView(DataBindingComponent component, View root) {
            super(component, root);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            return variableId == DATA;
        }
    }

    /** layout_offer: an offer of the payment offers view (variable 67): its title and line. */
    public static class Offer extends HandWrittenBinding {
        /**
         * Variable id of the offer shown by this row.
         */
        public static final int DATA = 67;
        public final TextView offerTitle;
        public final TextView offerShortText;

        public Offer(DataBindingComponent component, View root) {
            super(component, root);
            offerTitle = root.findViewById(R.id.offerTitle);
            offerShortText = root.findViewById(R.id.offerShortText);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != DATA) {
                return false;
            }
            // Only the title and the short text are shown, with no observers, so the row changes
            // only when it is bound again.
            PaymentOffer offer = (PaymentOffer) value;
            offerTitle.setText(offer.getTitle());
            offerShortText.setText(offer.getShortText());
            return true;
        }
    }
}
