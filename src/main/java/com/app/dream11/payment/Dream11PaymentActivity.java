/*
 * Shows the add-cash and payment screens in one activity, turning each incoming FlowState into a
 * fragment managed by FragmentHelper. handleFlowState is the dispatcher: several states reuse a
 * fragment already found for that state by handing it the new FlowState, and the rest add a new
 * fragment tagged with the state's string. Fragments report back through the listener interfaces:
 * a chosen option becomes a new FlowState passed to performFlowOperation, and completion or
 * cancellation goes through finishWithResult. The amount from a PAYMENTOPTIONS state is kept in
 * txnAmount and sent with later option selections. DeleteFlowCommand events from AppEventBus
 * remove fragments by tag while the activity is registered, which is from onStart until onDestroy.
 */
package com.app.dream11.payment;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;

import com.app.dream11.R;

import com.app.dream11.account.ManagePaymentOptionsFragment;
import com.app.dream11.dream11.BaseActivity;
import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.DeleteFlowCommand;
import com.app.dream11.model.FlowState;
import com.app.dream11.model.FlowStateResult;
import com.app.dream11.payment.amountSelection.AmountSelectionFlowState;
import com.app.dream11.payment.amountSelection.AmountSelectionFragment;
import com.app.dream11.payment.amountSelection.PaymentTxnData;
import com.app.dream11.payment.deposit.alralin.NewAlraLinFragment;
import com.app.dream11.payment.deposit.listingpage.DepositListingPageFragment;
import com.app.dream11.payment.deposit.netbanking.NetBankingPageFragment;
import com.app.dream11.payment.deposit.walletspage.NewWalletsPageFragment;
import com.app.dream11.payment.managecards.ManageAlraLinCardsFragment;
import com.app.dream11.quickcheck.EligibilityCheckFragment;
import com.app.dream11.utils.FlowStates;
import com.facebook.react.bridge.WritableNativeMap;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import common.AppEventBus;
import common.DecoderState;
import common.FlowController;
import common.FragmentHelper;
import common.PaymentCompletionListener;
import common.PaymentExtras;
import common.PaymentFlowListener;
import common.PaymentFlowStates;
import common.PaymentInitializer;
import common.PaymentOptionSelectionListener;
import common.ReactEvent;
import common.ReactEventEmitter;
import common.Utils;
import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the host for payment fragments: it dispatches their flow states and receives their
 * completion, option-selection and cancellation callbacks.
 */
public class Dream11PaymentActivity extends BaseActivity implements PaymentCompletionListener, PaymentOptionSelectionListener, PaymentFlowListener {
    // Branch counters; their parity selects between otherwise equivalent code paths.
    private static int evenCounter;
    /**
     * Added to decodeString's length argument to get the number of characters to build.
     */
    private static int lengthOffset = 11;
    /**
     * Fallback table that decodeString reads only when encodedBytes is null.
     */
    private static short[] encodedShorts;
    private static int oddCounter = 1;
    /**
     * Added to decodeString's firstChar argument to form the first character.
     */
    private static int charOffset = -620310851;
    /**
     * Added to decodeString's offset argument to get positions in the table.
     */
    private static int indexOffset = 2066070290;
    /**
     * Table read by decodeString, from high index to low, one entry per character after the first.
     */
    private static byte[] encodedBytes = new byte[]{-9, 116, -5, -51, -64, -51, -55, -45, -5, -36, -58, -51, -40, -73, 2, 54, 57, 75, 37, 57, 76, 35, 71, 49, 56, 67, 34, -5, 44, 27, 39, 48, 38};
    /**
     * Created in onCreate and used by every fragment operation, so it must exist before any flow
     * state is handled.
     */
    FragmentHelper fragmentHelper;
    View rootLayoutView;
    FlowController flowController;
    /**
     * Amount read from the last PAYMENTOPTIONS state; it stays null until such a state has been
     * handled and is forwarded by onPaymentOptionSelected.
     */
    private Double txnAmount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.rootLayoutView = getLayoutInflater().inflate(2131559363, null);
        // The inflated root is handed to the base activity, which places this screen's content
        // inside its own frame.
        setChildsContent(this.rootLayoutView);
        showBackArrow();
        setBlacktoolbar();
        setTitle(getString(R.string.add_cash_title));
        this.flowController = new FlowController();
        // Bound to this activity's support FragmentManager; all fragment adds, finds, pops and
        // removals go through this helper.
        this.fragmentHelper = new FragmentHelper(getSupportFragmentManager(), 2131363045);
        int i = evenCounter + 121;
        oddCounter = i % 128;
        if (i % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    @Override
    public FragmentHelper getFragmentHelper() {
        int i = oddCounter + 7;
        evenCounter = i % 128;
        if (i % 2 != 0) {
            FragmentHelper helper = this.fragmentHelper;
            int length = ((Object[]) null).length;
            return helper;
        }
        return this.fragmentHelper;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        int i = evenCounter + 69;
        oddCounter = i % 128;
        if (i % 2 != 0) {
            super.onActivityResult(requestCode, resultCode, data);
            if (this.fragmentHelper.getCurrentFragment() == null) {
                int i1 = oddCounter + 95;
                evenCounter = i1 % 128;
                return;
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
            BaseFragment currentFragment = this.fragmentHelper.getCurrentFragment();
            int unused = 61 / 0;
            if (currentFragment == null) {
                int i1 = oddCounter + 95;
                evenCounter = i1 % 128;
                return;
            }
        }
        int i2 = evenCounter + 69;
        oddCounter = i2 % 128;
        // The current fragment is fetched again here rather than reused from a local, so whichever
        // fragment is current at this moment gets the result.
        this.fragmentHelper.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        if (i2 % 2 == 0) {
            int length = ((Object[]) null).length;
        }
        int i3 = evenCounter + 7;
        oddCounter = i3 % 128;
        int i4 = oddCounter + 95;
        evenCounter = i4 % 128;
    }

    @Override
    public boolean handleFlowState(FlowState flowState) {
        // Returns true for each state it shows and false from the default branch for any other
        // state, so the caller knows the state was not handled here.
        switch (flowState.getFlowState()) {
            case AMOUNT_SELECTION: {
                AmountSelectionFragment amountSelectionInfoFragment = new AmountSelectionFragment();
                amountSelectionInfoFragment.setFlowState(flowState);
                // Always adds a new fragment, tagged with the incoming state's own string.
                this.fragmentHelper.addFragment(amountSelectionInfoFragment, flowState.getFlowState().getString());
                break;
            }
            case NETBANKINGPAGE:
                openNetBankingPage(flowState);
                break;
            case PAYMENTWEB: {
                PaymentWebViewFragment paymentWebViewFragment = new PaymentWebViewFragment();
                Bundle frmxRequestData = new Bundle();
                // The extra must be a String or null; any other type makes this cast throw
                // ClassCastException.
                frmxRequestData.putString("type", (String) flowState.getExtra("type"));
                paymentWebViewFragment.setArguments(frmxRequestData);
                paymentWebViewFragment.setFlowState(flowState);
                this.fragmentHelper.addFragment(paymentWebViewFragment, FlowStates.PAYMENTWEB.getString());
                break;
            }
            case MANAGEDREAMPAYCARDS: {
                BaseFragment manageAlraLinCardsFragment = new ManageAlraLinCardsFragment();
                manageAlraLinCardsFragment.setFlowState(flowState);
                this.fragmentHelper.addFragment(manageAlraLinCardsFragment, FlowStates.MANAGEDREAMPAYCARDS.getString());
                break;
            }
            case NEWWALLETOPTIONS: {
                // A fragment found for this state is reused only when it is a BaseFragment; if
                // none is found, or it is another kind of fragment, a new wallets page is added
                // instead.
                Fragment existingFragment = this.fragmentHelper.findFragment(flowState);
                if (existingFragment != null) {
                    int i = evenCounter + 85;
                    oddCounter = i % 128;
                    if (i % 2 == 0) {
                        boolean isBaseFragment = existingFragment instanceof BaseFragment;
                        int length = ((Object[]) null).length;
                        if (isBaseFragment) {
                            ((BaseFragment) existingFragment).setFlowState(flowState);
                            break;
                        }
                    } else if (existingFragment instanceof BaseFragment) {
                        ((BaseFragment) existingFragment).setFlowState(flowState);
                        break;
                    }
                }
                BaseFragment walletsPageFragment = new NewWalletsPageFragment();
                walletsPageFragment.setFlowState(flowState);
                this.fragmentHelper.addFragment(walletsPageFragment, FlowStates.NEWWALLETOPTIONS.getString());
                break;
            }
            case PAYMENTOPTIONS: {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // Keeps the amount carried by this state, with 0.0 when the extra is absent,
                // before the listing opens, so an option picked on that listing can forward it.
                this.txnAmount = Double.valueOf(flowState.getDouble(decodeString(getApplicationInfo().targetSdkVersion - 2066070319, getApplicationInfo().targetSdkVersion - 43, 620310948 - ExpandableListView.getPackedPositionType(0L), (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)), (short) (getResources().getString(R.string.payment_text_7f120ad9).substring(55, 56).codePointAt(0) + 25)).intern(), 0.0d));
                openDepositListing(flowState);
                break;
            }
            case DEPOSIT_ELIGIBILITY_CHECK: {
                // When the controller asks for identity verification first, the eligibility screen
                // is skipped and a verification flow runs for a result instead.
                if (this.appController.shouldVerifyAadhaar()) {
                    performFlowOperationForResult(new FlowState(FlowStates.VERIFY_AADHAAR)).subscribe(result -> {
                        int i = oddCounter + 61;
                        evenCounter = i % 128;
                        // A failed verification closes the activity; the error is shown only when
                        // the result carries a message.
                        if (!result.getSuccess()) {
                            finish();
                            String message = result.getMessage();
                            if (message != null) {
                                int i1 = evenCounter + 71;
                                oddCounter = i1 % 128;
                                Utils.showErrorMessage(getRootView(), "", message);
                                if (i1 % 2 == 0) {
                                    int length = ((Object[]) null).length;
                                }
                            }
                        } else {
                            int i1 = oddCounter + 75;
                            evenCounter = i1 % 128;
                            Utils.showSuccessMessage(this, getRootView(), "", getString(R.string.aadhaar_verified_message), true);
                            // After a successful verification the flow moves on by dispatching the
                            // state built from this flow's amount and transaction data, the same
                            // state an eligibility success leads to.
                            handleFlowState(PaymentFlowStates.create(getTxnAmount(flowState), getPaymentTxnData(flowState), null, 0.0d, ""));
                        }
                        int i2 = oddCounter + 117;
                        evenCounter = i2 % 128;
                    });
                    break;
                }
                Bundle frmxRequestData = new Bundle();
                // All extras of the flow are copied into the fragment's arguments so the check
                // screen sees the same data.
                Utils.copyExtras(flowState.getExtras(), frmxRequestData);
                EligibilityCheckFragment eligibilityCheckFragment = new EligibilityCheckFragment();
                eligibilityCheckFragment.setPickerCallback(new EligibilityCheckFragment.PickerCallback() {
                    @Override
                    public void onSuccess() {
                        // The check screen is popped by its tag before the next state is
                        // dispatched, so it is not left in the stack under the payment screen.
                        Dream11PaymentActivity.this.fragmentHelper.popFragment(FlowStates.DEPOSIT_ELIGIBILITY_CHECK.getString());
                        Dream11PaymentActivity.this.handleFlowState(PaymentFlowStates.create(Dream11PaymentActivity.getTxnAmount(flowState), Dream11PaymentActivity.getPaymentTxnData(flowState), null, 0.0d, ""));
                    }

                    @Override
                    public void onFailure() {
                    }
                });
                eligibilityCheckFragment.setArguments(frmxRequestData);
                eligibilityCheckFragment.setFlowState(flowState);
                this.fragmentHelper.addFragment(eligibilityCheckFragment, FlowStates.DEPOSIT_ELIGIBILITY_CHECK.getString());
                break;
            }
            case MANAGE_WALLET: {
                // Reuses a matching BaseFragment by updating its flow state; otherwise a new
                // wallet screen is built.
                Fragment existingFragment = this.fragmentHelper.findFragment(flowState);
                if (existingFragment != null && existingFragment instanceof BaseFragment) {
                    ((BaseFragment) existingFragment).setFlowState(flowState);
                    break;
                }
                ManageWalletFragment manageWalletFragment = new ManageWalletFragment();
                Bundle frmxRequestData = new Bundle();
                // Copies one integer extra from the flow into the arguments; the extra must be
                // present as an Integer, because a missing one makes the unboxing in putInt throw
                // NullPointerException.
                frmxRequestData.putInt(decodeString((ViewConfiguration.getScrollBarFadeDuration() >> 16) - 2066070290, getResources().getString(R.string.payment_text_7f120121).substring(22, 23).length() - 13, (ViewConfiguration.getScrollBarSize() >> 8) + 620310956, (byte) (getPackageName().length() - 44), (short) (getApplicationInfo().targetSdkVersion - 152)).intern(), (Integer) flowState.getExtras().get(decodeString(getResources().getString(R.string.payment_text_7f120eaa).substring(25, 26).length() - 2066070291, getResources().getString(R.string.payment_text_7f120e88).substring(49, 50).length() - 13, getResources().getString(R.string.payment_text_7f1202ad).substring(0, 2).length() + 620310954, (byte) (getApplicationInfo().targetSdkVersion - 31), (short) (getApplicationInfo().targetSdkVersion - 152)).intern()));
                manageWalletFragment.setArguments(frmxRequestData);
                manageWalletFragment.setFlowState(flowState);
                this.fragmentHelper.addFragment(manageWalletFragment, FlowStates.MANAGE_WALLET.getString());
                break;
            }
            case MANAGE_PAYMENT_OPTIONS: {
                // Payment setup runs before the lookup, on the reuse path as well as when a new
                // fragment is added.
                prepareFragments();
                Fragment existingFragment = this.fragmentHelper.findFragment(flowState);
                if (existingFragment != null && existingFragment instanceof BaseFragment) {
                    ((BaseFragment) existingFragment).setFlowState(flowState);
                    break;
                }
                // Unlike the other cases, the new fragment here is added without a FlowState.
                this.fragmentHelper.addFragment(new ManagePaymentOptionsFragment(), FlowStates.MANAGE_PAYMENT_OPTIONS.getString());
                break;
            }
            case UPI: {
                // Same reuse rule as NEWWALLETOPTIONS: only a found BaseFragment is updated in
                // place, anything else leads to a new UPI fragment.
                Fragment existingFragment = this.fragmentHelper.findFragment(flowState);
                if (existingFragment != null) {
                    int i = evenCounter + 93;
                    oddCounter = i % 128;
                    if (i % 2 == 0) {
                        boolean isBaseFragment = existingFragment instanceof BaseFragment;
                        ((Object) null).hashCode();
                        if (isBaseFragment) {
                            ((BaseFragment) existingFragment).setFlowState(flowState);
                            break;
                        }
                    } else if (existingFragment instanceof BaseFragment) {
                        ((BaseFragment) existingFragment).setFlowState(flowState);
                        break;
                    }
                }
                BaseFragment uPIPaymentFragment = new UPIPaymentFragment();
                uPIPaymentFragment.setFlowState(flowState);
                this.fragmentHelper.addFragment(uPIPaymentFragment, FlowStates.UPI.getString());
                break;
            }
            case PAYMENT_DREAM_PAY_NEW:
                // Its reuse-or-add logic is in openNewAlraLin, which adds with different flags
                // from the other cases.
                openNewAlraLin(flowState);
                break;
            default: {
                int i = oddCounter + 109;
                evenCounter = i % 128;
                return false;
            }
        }
        return true;
    }

    /** Where the add-cash flow was started from: the flow's source, empty when it names none. */
    public static String getPaymentSource(FlowState flowState) {
        return flowState == null ? "" : flowState.getString(AmountSelectionFlowState.SOURCE, "");
    }

    /**
     * Reads the amount extra and returns 0.0 when it is absent; unlike getPaymentSource it expects
     * a non-null flowState.
     */
    public static double getTxnAmount(FlowState flowState) {
        int i = evenCounter + 41;
        oddCounter = i % 128;
        double extra = flowState.getDouble(PaymentExtras.AMOUNT, 0.0d);
        int i1 = oddCounter + 73;
        evenCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 94 / 0;
        }
        return extra;
    }

    /**
     * Returns the transaction data stored in the flow, or null when the flow is null, has no such
     * extra, or holds a value of another type.
     */
    public static PaymentTxnData getPaymentTxnData(FlowState flowState) {
        int i = evenCounter + 119;
        oddCounter = i % 128;
        if (i % 2 != 0) {
            if (flowState == null) {
                return null;
            }
        } else {
            int unused = 35 / 0;
            if (flowState == null) {
                return null;
            }
        }
        Serializable extra = flowState.getExtra(PaymentExtras.TXN_DATA);
        if (extra != null) {
            int i1 = evenCounter + 105;
            oddCounter = i1 % 128;
            // The type check keeps a wrong-typed extra from raising ClassCastException; such a
            // value is treated like a missing one.
            if (extra instanceof PaymentTxnData) {
                int i2 = evenCounter + 111;
                oddCounter = i2 % 128;
                return (PaymentTxnData) extra;
            }
        }
        int i3 = oddCounter + 53;
        evenCounter = i3 % 128;
        return null;
    }

    /**
     * Runs payment setup, then either gives an existing listing fragment the new state or adds a
     * listing tagged with the state's own string.
     */
    private void openDepositListing(FlowState flowState) {
        int i = oddCounter + 37;
        evenCounter = i % 128;
        prepareFragments();
        Fragment existingFragment = this.fragmentHelper.findFragment(flowState);
        if (existingFragment != null) {
            int i1 = oddCounter + 121;
            evenCounter = i1 % 128;
            if (existingFragment instanceof BaseFragment) {
                int i2 = oddCounter + 91;
                evenCounter = i2 % 128;
                ((BaseFragment) existingFragment).setFlowState(flowState);
                if (i2 % 2 != 0) {
                    ((Object) null).hashCode();
                }
                return;
            }
        }
        BaseFragment depositListingPageFragment = new DepositListingPageFragment();
        depositListingPageFragment.setFlowState(flowState);
        this.fragmentHelper.addFragment(depositListingPageFragment, flowState.getFlowState().getString());
    }

    /**
     * Reuses a found BaseFragment for net banking, else adds a new page tagged with the
     * NETBANKINGPAGE string.
     */
    private void openNetBankingPage(FlowState flowState) {
        Fragment fragment = this.fragmentHelper.findFragment(flowState);
        if (fragment != null && fragment instanceof BaseFragment) {
            int i = evenCounter + 125;
            oddCounter = i % 128;
            ((BaseFragment) fragment).setFlowState(flowState);
            return;
        }
        BaseFragment netBankingPageFragment = new NetBankingPageFragment();
        netBankingPageFragment.setFlowState(flowState);
        this.fragmentHelper.addFragment(netBankingPageFragment, FlowStates.NETBANKINGPAGE.getString());
        int i = evenCounter + 17;
        oddCounter = i % 128;
    }

    /**
     * Initialises payment support with the application object; the deposit listing and
     * manage-options cases call it before showing their fragments.
     */
    private void prepareFragments() {
        int i = evenCounter + 103;
        oddCounter = i % 128;
        PaymentInitializer.initialize(getApplication());
        if (i % 2 == 0) {
            int unused = 52 / 0;
        }
        int i1 = evenCounter + 33;
        oddCounter = i1 % 128;
    }

    /**
     * Reuses a found BaseFragment; otherwise adds a new fragment tagged with the state's string,
     * through addFragmentWithFlags rather than addFragment.
     */
    private void openNewAlraLin(FlowState flowState) {
        Fragment existingFragment = this.fragmentHelper.findFragment(flowState);
        if (existingFragment != null) {
            int i = evenCounter + 7;
            oddCounter = i % 128;
            if (existingFragment instanceof BaseFragment) {
                int i1 = oddCounter + 17;
                evenCounter = i1 % 128;
                ((BaseFragment) existingFragment).setFlowState(flowState);
                return;
            }
        }
        BaseFragment baseFragment = new NewAlraLinFragment();
        baseFragment.setFlowState(flowState);
        this.fragmentHelper.addFragmentWithFlags(baseFragment, flowState.getFlowState().getString(), false, true);
        int i = evenCounter + 59;
        oddCounter = i % 128;
    }

    /**
     * Shared end of a payment flow: the FlowController is completed first, then the result depends
     * on the flag.
     */
    private void finishWithResult(boolean showThankYouPopus) {
        int i = oddCounter + 53;
        evenCounter = i % 128;
        this.flowController.complete();
        if (i % 2 != 0) {
            ((Object) null).hashCode();
        }
        if (showThankYouPopus) {
            // With the flag set, a successful result is set and the activity finishes, and a
            // CASH_ADDED_SUCCESSFULLY event with an empty map is sent to the React side.
            setResultAndFinish(new FlowStateResult(true));
            ReactEventEmitter.instance.emit(new ReactEvent("CASH_ADDED_SUCCESSFULLY"), new ReactEventEmitter.Params.MapParams(new WritableNativeMap()));
        } else {
            // Without the flag a failed result is set but the activity stays open.
            setResultWithoutFinishing(new FlowStateResult(false));
        }
        int i1 = oddCounter + 95;
        evenCounter = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 78 / 0;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int i = evenCounter + 91;
        oddCounter = i % 128;
        if (item.getItemId() != android.R.id.home) {
            int i1 = evenCounter + 121;
            oddCounter = i1 % 128;
        } else {
            onBackPressed();
        }
        return true;
    }

    @Override
    public void onStart() {
        int i = oddCounter + 39;
        evenCounter = i % 128;
        super.onStart();
        // onStart can run many times for one instance, so registering only when not yet registered
        // avoids a second registration; it lasts through stop and restart until onDestroy.
        if (!AppEventBus.getDefault().isRegistered(this)) {
            int i1 = evenCounter + 39;
            oddCounter = i1 % 128;
            AppEventBus.getDefault().register(this);
            if (i1 % 2 == 0) {
                ((Object) null).hashCode();
            }
        }
    }

    @Override
    public void onDestroy() {
        int i = oddCounter + 1;
        evenCounter = i % 128;
        super.onDestroy();
        // Unregistering here ends DeleteFlowCommand delivery for this destroyed activity.
        AppEventBus.getDefault().unregister(this);
        int i1 = evenCounter + 99;
        oddCounter = i1 % 128;
    }

    @Subscribe
    public void onEvent(DeleteFlowCommand deleteFlowCommand) {
        if (deleteFlowCommand.getDeleteflowType() != null) {
            int i = evenCounter + 119;
            oddCounter = i % 128;
            if (i % 2 == 0) {
                List<FlowStates> flowStateList = deleteFlowCommand.getDeleteflowType().getFlowStates();
                ((Object) null).hashCode();
                if (flowStateList == null) {
                    return;
                }
            } else if (deleteFlowCommand.getDeleteflowType().getFlowStates() == null) {
                return;
            }
            Iterator<FlowStates> it = deleteFlowCommand.getDeleteflowType().getFlowStates().iterator();
            int i1 = evenCounter + 65;
            oddCounter = i1 % 128;
            while (it.hasNext()) {
                int i2 = oddCounter + 91;
                evenCounter = i2 % 128;
                FlowStates flowStates = it.next();
                this.fragmentHelper.removeFragment(flowStates.getString());
                if (i2 % 2 != 0) {
                    int length = ((Object[]) null).length;
                }
            }
        }
    }

    @Override
    public void onPaymentCompleted(boolean showThankYouPopus) {
        int i = oddCounter + 1;
        evenCounter = i % 128;
        finishWithResult(showThankYouPopus);
        if (i % 2 != 0) {
            int unused = 19 / 0;
        }
        int i1 = oddCounter + 101;
        evenCounter = i1 % 128;
    }

    @Override
    public void onPaymentOptionSelected(int amount, String pgMessage) {
        int i = oddCounter + 47;
        evenCounter = i % 128;
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        FlowState flowState;
        // A pgMessage equal to this built string opens the wallet options; any other value opens
        // the general payment options.
        if (pgMessage.equals(decodeString(getPackageName().length() - 2066070326, getResources().getString(R.string.payment_text_7f12001a).substring(27, 28).length() - 13, getResources().getString(R.string.payment_text_7f1200d3).substring(0, 6).codePointAt(1) + 620310933, (byte) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)), (short) (getResources().getString(com.conviva.playerinterface.R.string.exo_item_list).substring(0, 10).length() + 41)).intern())) {
            flowState = new FlowState(FlowStates.NEWWALLETOPTIONS);
        } else {
            flowState = new FlowState(FlowStates.PAYMENTOPTIONS);
        }
        // Both the selected integer amount and the stored txnAmount go into the new state, under
        // separate keys.
        flowState.putExtra(decodeString(getPackageName().codePointAt(16) - 2066070373, getApplicationInfo().targetSdkVersion - 43, getApplicationInfo().targetSdkVersion + 620310939, (byte) (ViewConfiguration.getJumpTapTimeout() >> 16), (short) (getResources().getString(R.string.payment_text_7f120748).substring(19, 20).length() - 57)).intern(), amount);
        flowState.putExtra(PaymentExtras.AMOUNT, this.txnAmount);
        flowState.putExtra(decodeString(TextUtils.lastIndexOf("", '0', 0, 0) - 2066070262, (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 12, 620310966 - Drawable.resolveOpacity(0, 0), (byte) (getPackageName().codePointAt(22) - 105), (short) (getResources().getString(R.string.payment_text_7f120ded).substring(0, 37).codePointAt(28) - 158)).intern(), pgMessage);
        // The state is handed to the flow machinery, which can come back into handleFlowState for
        // these two states.
        performFlowOperation(flowState);
        int i1 = evenCounter + 107;
        oddCounter = i1 % 128;
    }

    @Override
    public void onFlowCancelled() {
        int i = evenCounter + 117;
        oddCounter = i % 128;
        finishWithResult(true);
        int i1 = evenCounter + 57;
        oddCounter = i1 % 128;
        if (i1 % 2 == 0) {
            ((Object) null).hashCode();
        }
    }

    // Decodes an obfuscated string from the encoded table.
    private static String decodeString(int offset, int length, int firstChar, byte key, short shift) {
        String result;
        // DecoderState holds shared static scratch fields; the lock keeps two calls from mixing
        // their index, count and character values.
        synchronized (DecoderState.lock) {
            StringBuilder stringBuilder = new StringBuilder();
            // When this sum is -1, the count is read from the table entry at indexOffset + offset
            // instead, and reading starts one entry further on.
            int count = length + lengthOffset;
            int lengthFromTable;
            if (count == -1) {
                lengthFromTable = 1;
            } else {
                lengthFromTable = 0;
            }
            if (lengthFromTable != 0) {
                if (encodedBytes != null) {
                    count = (byte) (encodedBytes[indexOffset + offset] + lengthOffset);
                } else {
                    count = (short) (encodedShorts[indexOffset + offset] + lengthOffset);
                }
            }
            // A count of zero or less builds nothing, and the empty string is returned.
            if (count > 0) {
                // The first character does not come from the table, so count - 1 entries are read;
                // with count 3 and no table length, entries at offset + indexOffset + 1 and then
                // offset + indexOffset are read, in that order.
                DecoderState.index = offset + count - 2 + indexOffset + (lengthFromTable != 0 ? 1 : 0);
                DecoderState.current = (char) (firstChar + charOffset);
                stringBuilder.append(DecoderState.current);
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                while (DecoderState.count < count) {
                    if (encodedBytes != null) {
                        byte b2 = encodedBytes[DecoderState.index--];
                        // Each character is the previous one plus the entry, shifted and cut to a
                        // byte, XORed with key; for example, if that term works out to 1, a
                        // previous 'a' (97) gives 'b' (98), and the char cast wraps any sum past
                        // 65535.
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (b2 + shift) ^ key));
                    } else {
                        // Same step over the short table, with the shifted entry cut to a short
                        // instead of a byte.
                        short s2 = encodedShorts[DecoderState.index--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (s2 + shift) ^ key));
                    }
                    stringBuilder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            // The string is built inside the lock, so the returned value never reflects another
            // caller's scratch state.
            result = stringBuilder.toString();
        }
        return result;
    }
}
