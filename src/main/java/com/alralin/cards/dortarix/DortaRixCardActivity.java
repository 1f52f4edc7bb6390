/*
 * Runs a single card payment. Callers build the launch Intent with Companion.savedCardIntent or
 * newCardIntent, which store the request fields and a DortaRixCardFlow under fixed extra keys. On
 * creation the activity inflates its layout and reads card_flow to choose the saved-card or
 * new-card path. Each path reads the other extras through lazily evaluated getters and hands them
 * to the shared payment singleton, together with a listener that turns the outcome into the
 * activity's result. The keys written by the factory methods must match the keys the getters read.
 */
package com.alralin.cards.dortarix;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alralin.commons.ExtensionsKt;
import com.alralin.commons.Response;
import com.alralin.commons.ResponseListener;
import com.alralin.commons.cards.CardDetails;
import com.alralin.commons.cards.ConsentType;
import com.alralin.nonui.databinding.ActivityDortarixCardsBinding;

import java.io.Serializable;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;

import shared.JusPayCardPayments;
import kotlin.LazyKt;
import o.NullChecks;

/**
 * DortaRix card activity
 *
 */
public final class DortaRixCardActivity extends FragmentActivity {
    /**
     * Holder for the Intent factories; both methods are static, so callers use them without going
     * through FACTORY.
     */
    public static final class Companion {
        private Companion() {
        }

        /**
         * The byte argument is not read; this constructor only chains to the private no-argument
         * one.
         */
        public Companion(byte marker) {
            this();
        }

        /**
         * Builds the Intent for paying with a stored card. Besides the shared base_64, check_sum
         * and consent_type extras it adds cvv, card_token and isCvvLess, and sets card_flow to
         * PAY_SAVED_CARD so launchByFlow picks launchSavedCardFlow; no card_details extra is
         * written.
         */
        public static Intent savedCardIntent(
                Context context,
                String base64,
                String checkSum,
                String cvv,
                String cardToken,
                ConsentType consentType,
                boolean cvvLess
        ) {
            // Every reference argument goes through NullChecks.checkParameterNotNull before the
            // Intent is built; the primitive cvvLess needs no such step.
            NullChecks.checkParameterNotNull(context, "");
            NullChecks.checkParameterNotNull(base64, "");
            NullChecks.checkParameterNotNull(checkSum, "");
            NullChecks.checkParameterNotNull(cvv, "");
            NullChecks.checkParameterNotNull(cardToken, "");
            NullChecks.checkParameterNotNull(consentType, "");

            final Intent intent = new Intent(context, DortaRixCardActivity.class);
            intent.putExtra("base_64", base64);
            intent.putExtra("check_sum", checkSum);
            intent.putExtra("cvv", cvv);
            intent.putExtra("card_token", cardToken);
            // Stored as a Serializable so consentTypeLazy can read it back with getSerializable
            // and an instanceof test.
            intent.putExtra("consent_type", (Serializable) consentType);
            // The receiving side decides its flow from this key; a different key here would leave
            // cardFlowLazy with no value.
            intent.putExtra("card_flow", (Serializable) DortaRixCardFlow.PAY_SAVED_CARD);
            intent.putExtra("isCvvLess", cvvLess);

            return intent;
        }

        /**
         * Builds the Intent for paying with card details entered now, with card_flow set to
         * PAY_NEW_CARD. cvv, card_token and isCvvLess are not written, and launchNewCardFlow never
         * reads them.
         */
        public static Intent newCardIntent(
                Context context,
                String base64,
                String checkSum,
                CardDetails cardDetails,
                ConsentType consentType
        ) {
            NullChecks.checkParameterNotNull(context, "");
            NullChecks.checkParameterNotNull(base64, "");
            NullChecks.checkParameterNotNull(checkSum, "");
            NullChecks.checkParameterNotNull(cardDetails, "");
            NullChecks.checkParameterNotNull(consentType, "");

            final Intent intent = new Intent(context, DortaRixCardActivity.class);
            intent.putExtra("base_64", base64);
            intent.putExtra("check_sum", checkSum);
            // If what comes back is not a CardDetails, cardDetailsLazy yields null and
            // launchNewCardFlow checks it before paying.
            intent.putExtra("card_details", (Serializable) cardDetails);
            intent.putExtra("consent_type", (Serializable) consentType);
            intent.putExtra("card_flow", (Serializable) DortaRixCardFlow.PAY_NEW_CARD);

            return intent;
        }
    }

    public static final Companion FACTORY = new Companion((byte) 0);

    /**
     * Assigned in onCreate before any flow starts; its root becomes the content view.
     */
    private ActivityDortarixCardsBinding binding;

    /**
     * Each extra is read through a Lazy, so getIntent() runs only on first access, after the
     * activity has its Intent, and later calls reuse that first value. A missing bundle or key
     * gives an empty string rather than null.
     */
    private final Lazy base64Lazy = LazyKt.lazy(() -> {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String value = bundle.getString("base_64");
            return value == null ? "" : value;
        }

        return "";
    });

    private final String getBase64() {
        return (String) base64Lazy.getValue();
    }

    private final Lazy checkSumLazy = LazyKt.lazy(() -> {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String value = bundle.getString("check_sum");
            return value == null ? "" : value;
        }

        return "";
    });

    private final String getCheckSum() {
        return (String) checkSumLazy.getValue();
    }

    /**
     * Yields null when the bundle or key is missing or the stored value is not a CardDetails;
     * there is no default object.
     */
    private final Lazy cardDetailsLazy = LazyKt.lazy(() -> {
        final Bundle bundle = getIntent().getExtras();
        final Object value;
        if (bundle != null) {
            value = bundle.getSerializable("card_details");
        } else {
            value = null;
        }

        return value instanceof CardDetails ? (CardDetails) value : null;
    });

    private final CardDetails getCardDetails() {
        return (CardDetails) cardDetailsLazy.getValue();
    }

    /**
     * Falls back to ConsentType.NONE when the extra is missing or of another type, so
     * getConsentType never returns null.
     */
    private final Lazy consentTypeLazy = LazyKt.lazy(() -> {
        final Bundle bundle = getIntent().getExtras();
        final Object value;
        if (bundle != null) {
            value = bundle.getSerializable("consent_type");
        } else {
            value = null;
        }

        final ConsentType consentType;
        if (value instanceof ConsentType) {
            consentType = (ConsentType) value;
        } else {
            consentType = null;
        }

        return consentType == null ? ConsentType.NONE : consentType;
    });

    private final ConsentType getConsentType() {
        return (ConsentType) consentTypeLazy.getValue();
    }

    private final Lazy cardTokenLazy = LazyKt.lazy(() -> {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String value = bundle.getString("card_token");
            return value == null ? "" : value;
        }

        return "";
    });

    private final String getCardToken() {
        return (String) cardTokenLazy.getValue();
    }

    /**
     * Unlike the other extras this one has no default: a missing card_flow goes to
     * NullChecks.checkNotNull, and the cast relies on the value being a DortaRixCardFlow, as both
     * factory methods write it.
     */
    private final Lazy cardFlowLazy = LazyKt.lazy(() -> {
        final Bundle bundle = getIntent().getExtras();
        final Object value;
        if (bundle != null) {
            value = bundle.getSerializable("card_flow");
        } else {
            value = null;
        }

        NullChecks.checkNotNull(value, "");
        return (DortaRixCardFlow) value;
    });

    private final DortaRixCardFlow getCardFlow() {
        return (DortaRixCardFlow) cardFlowLazy.getValue();
    }

    /**
     * Bundle.getBoolean returns false for an absent key, so an Intent from newCardIntent reads as
     * not CVV-less.
     */
    private final Lazy cvvLessLazy = LazyKt.lazy(() -> {
        final Bundle bundle = getIntent().getExtras();
        return bundle != null ? bundle.getBoolean("isCvvLess") : false;
    });

    private final boolean isCvvLess() {
        return (boolean) cvvLessLazy.getValue();
    }

    private final Lazy cvvLazy = LazyKt.lazy(() -> {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            final String value = bundle.getString("cvv");
            return value == null ? "" : value;
        }

        return "";
    });

    private final String getCvv() {
        return (String) cvvLazy.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must exist before setContentView takes its root; the null branch reports the
        // uninitialized property through NullChecks.
        binding = ActivityDortarixCardsBinding.inflate(getLayoutInflater());
        if (binding == null) {
            NullChecks.throwUninitializedProperty("");
        }
        setContentView(binding.getRoot());

        // The payment starts on every onCreate call, including ones where savedInstanceState is
        // not null.
        launchByFlow();
    }

    /**
     * Dispatches on the card_flow extra; the default branch covers any enum constant the switch
     * does not list.
     */
    private final void launchByFlow() {
        final DortaRixCardFlow flow = getCardFlow();
        switch (flow) {
            case PAY_NEW_CARD:
                launchNewCardFlow();
                break;

            case PAY_SAVED_CARD:
                launchSavedCardFlow();
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Passes the saved-card fields in the order payWithSavedCard takes them: base64, checksum,
     * card token, cvv, consent and the CVV-less flag. An extra that was missing arrives here as an
     * empty string.
     */
    private final void launchSavedCardFlow() {
        JusPayCardPayments.INSTANCE.payWithSavedCard(
                this,
                getBase64(),
                getCheckSum(),
                getCardToken(),
                getCvv(),
                getConsentType(),
                isCvvLess(),
                new ResponseListener() {
                    @Override
                    public void onEvent(Response response) {
                        NullChecks.checkParameterNotNull(response, "");

                        // Loading is ignored, so the activity stays open until a Complete or Error
                        // arrives. Complete passes its data and Error its throwable to the
                        // ExtensionsKt finish helpers, and any other Response subtype throws
                        // NoWhenBranchMatchedException.
                        if (response instanceof Response.Loading) {
                            // Loading needs no handling
                        } else if (response instanceof Response.Complete) {
                            ExtensionsKt.finishWithCompleteResult(
                                    DortaRixCardActivity.this,
                                    ((Response.Complete) response).getData()
                            );
                        } else if (response instanceof Response.Error) {
                            ExtensionsKt.finishWithErrorResult(
                                    DortaRixCardActivity.this,
                                    ((Response.Error) response).getThrowable()
                            );
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
        );
    }

    private final void launchNewCardFlow() {
        final CardDetails cardDetails = getCardDetails();
        // The card details are checked with NullChecks.checkNotNullValue before paying, since this
        // path sends the card object instead of a token and CVV.
        NullChecks.checkNotNullValue(cardDetails);
        JusPayCardPayments.INSTANCE.payWithNewCard(
                this,
                getBase64(),
                getCheckSum(),
                cardDetails,
                getConsentType(),
                new ResponseListener() {
                    @Override
                    public void onEvent(Response response) {
                        NullChecks.checkParameterNotNull(response, "");

                        // Same handling as the saved-card listener: Loading is ignored, and
                        // Complete and Error are handed to the finish helpers.
                        if (response instanceof Response.Loading) {
                            // Loading needs no handling
                        } else if (response instanceof Response.Complete) {
                            ExtensionsKt.finishWithCompleteResult(
                                    DortaRixCardActivity.this,
                                    ((Response.Complete) response).getData()
                            );
                        } else if (response instanceof Response.Error) {
                            ExtensionsKt.finishWithErrorResult(
                                    DortaRixCardActivity.this,
                                    ((Response.Error) response).getThrowable()
                            );
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
        );
    }
}
