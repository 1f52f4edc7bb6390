/*
 * Hand-written bindings for the verification landing screens: a home list, its account row, and
 * the PAN and bank forms. The two form bindings share the helper pair follow and unfollowAll.
 * follow attaches a listener that copies an observable string into a text view and returns a
 * Runnable that detaches it. Each form gathers those Runnables in a list, so binding a different
 * model first detaches everything tied to the old one. The home and row bindings copy values once
 * and follow nothing.
 */
package com.garmeza.fantasy.cricket.football.kabaddi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;

import com.app.dream11.BR;
import com.garmeza.fantasy.cricket.football.kabaddi.R;

import o.BankVerificationPageVM;
import o.PanViewModel;
import shared.VerifyHomeModel;

import java.util.ArrayList;
import java.util.List;

/** Bindings of the verification landing screen's pages (home, its account row, PAN, bank). */
public final class VerificationLandingBindings {
    private VerificationLandingBindings() {
    }

    /** Shows the field's text in the view, hidden while empty, following its changes; returns what stops that. */
    static Runnable follow(TextView view, ObservableField<String> field) {
        return follow(view, field, true);
    }

    /** Shows the field's text in the view (hidden while empty, if asked), following its changes; returns what stops that. */
    static Runnable follow(TextView view, ObservableField<String> field, boolean hideWhenEmpty) {
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                String text = field.get();
                view.setText(text);
                if (hideWhenEmpty) {
                    // Null and "" both count as empty: with hideWhenEmpty, either leaves the view
                    // GONE and any other text makes it VISIBLE; without it the visibility is left
                    // as it is.
                    view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
                }
            }
        };
        field.addOnPropertyChangedCallback(callback);
        // Runs once right away so the view shows the field's current value, because the listener
        // only fires on later changes.
        callback.onPropertyChanged(field, 0);
        // The returned Runnable removes exactly this listener, so the caller must keep it to stop
        // the view following the field.
        return () -> field.removeOnPropertyChangedCallback(callback);
    }

    /** Runs the removers gathered for a model, then forgets them. */
    private static void unfollowAll(List<Runnable> unfollows) {
        for (Runnable unfollow : unfollows) {
            unfollow.run();
        }
        // Emptying the list keeps a later call from removing the same listeners again and lets the
        // list be refilled for the next model.
        unfollows.clear();
    }

    /** fragment_verify_home: the list of verifications, redrawn when the page model comes again. */
    public static class FragmentVerifyHomeBinding extends HandWrittenBinding {
        public static final int PAGE_VM = 263;
        public final RecyclerView rvVerifyAccount;

        public FragmentVerifyHomeBinding(DataBindingComponent component, View root) {
            super(component, root);
            rvVerifyAccount = root.findViewById(R.id.rvVerifyAccount);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != PAGE_VM) {
                return false;
            }
            // A null model is accepted but changes nothing; with a model, the list's adapter, when
            // one is set, is told to redraw every row.
            if (value != null && rvVerifyAccount.getAdapter() != null) {
                rvVerifyAccount.getAdapter().notifyDataSetChanged();
            }
            return true;
        }
    }

    /** item_verify_account: the account row above the list (the page's headline, how many verifications are done). */
    public static class ItemVerifyAccountBinding extends HandWrittenBinding {
        public final TextView tvVerifyHeader;
        public final TextView tvVerifiedCount;

        public ItemVerifyAccountBinding(DataBindingComponent component, View root) {
            super(component, root);
            tvVerifyHeader = root.findViewById(R.id.tvVerifyHeader);
            tvVerifiedCount = root.findViewById(R.id.tvVerifiedCount);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != BR.item) {
                return false;
            }
            VerifyHomeModel model = (VerifyHomeModel) value;
            // A null model leaves the previous texts in place.
            if (model != null) {
                tvVerifyHeader.setText(model.getHeader());
                // Fills the count string's two arguments with the verified count and the number of
                // items, e.g. 2 and 5 for two of five verifications done.
                tvVerifiedCount.setText(getRoot().getContext().getString(R.string.verification_home_count,
                        model.getVerifiedCount(), model.getItems().size()));
            }
            return true;
        }
    }

    /** fragment_pan_verification: the PAN's status, or its form with what is wrong with it. */
    public static class FragmentPanVerificationBinding extends HandWrittenBinding {
        public static final int VIEW_MODEL = 67;
        public final TextView tvPanStatus;
        public final TextView etPanNumber;
        public final TextView etPanName;
        public final TextView tvPanDob;
        public final TextView tvPanDocument;
        public final TextView tvPanError;
        public final View btnPanUpload;
        public final View btnPanSubmit;
        private PanViewModel bound;
        private final List<Runnable> unfollows = new ArrayList<>();

        public FragmentPanVerificationBinding(DataBindingComponent component, View root) {
            super(component, root);
            tvPanStatus = root.findViewById(R.id.tvPanStatus);
            etPanNumber = root.findViewById(R.id.etPanNumber);
            etPanName = root.findViewById(R.id.etPanName);
            tvPanDob = root.findViewById(R.id.tvPanDob);
            tvPanDocument = root.findViewById(R.id.tvPanDocument);
            tvPanError = root.findViewById(R.id.tvPanError);
            btnPanUpload = root.findViewById(R.id.btnPanUpload);
            btnPanSubmit = root.findViewById(R.id.btnPanSubmit);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != VIEW_MODEL) {
                return false;
            }
            PanViewModel vm = (PanViewModel) value;
            // A null model leaves whatever was bound before untouched.
            if (vm == null) {
                return true;
            }
            // These two run on every call, even for the same model, unlike the follows below.
            bindText(etPanNumber, vm.getPanNumber());
            bindText(etPanName, vm.getFullName());
            // Only a different model rewires the followers: the old model's listeners are removed
            // first, so rebinding the same model does not stack a second listener on each field.
            if (vm != bound) {
                unfollowAll(unfollows);
                bound = vm;
                unfollows.add(follow(tvPanStatus, vm.getStatus()));
                // The date of birth stays visible while empty, unlike the other three followed
                // views.
                unfollows.add(follow(tvPanDob, vm.getDateOfBirth(), false));
                unfollows.add(follow(tvPanDocument, vm.getDocumentName()));
                unfollows.add(follow(tvPanError, vm.getError()));
            }
            // Read once per call and not followed, so a later change of isEditable reaches the
            // views only when the model is set again.
            boolean editable = vm.isEditable().get();
            etPanNumber.setEnabled(editable);
            etPanName.setEnabled(editable);
            tvPanDob.setOnClickListener(editable ? v -> vm.onDateOfBirthClick() : null);
            btnPanUpload.setVisibility(editable ? View.VISIBLE : View.GONE);
            btnPanSubmit.setVisibility(editable ? View.VISIBLE : View.GONE);
            // These listeners are set even when the buttons are hidden above.
            btnPanUpload.setOnClickListener(v -> vm.onUploadClick());
            btnPanSubmit.setOnClickListener(v -> vm.onSubmitClick());
            return true;
        }
    }

    /** fragment_bank_verification: the account, the IFSC with its bank, the proof, and what is wrong. */
    public static class FragmentBankVerificationBinding extends HandWrittenBinding {
        public final TextView etAccountNumber;
        public final TextView etConfirmAccountNumber;
        public final TextView etIfsc;
        public final TextView tvBankDetails;
        public final TextView tvBankDocument;
        public final TextView tvBankError;
        public final View btnBankProof;
        public final View btnBankSubmit;
        private BankVerificationPageVM bound;
        private final List<Runnable> unfollows = new ArrayList<>();

        public FragmentBankVerificationBinding(DataBindingComponent component, View root) {
            super(component, root);
            etAccountNumber = root.findViewById(R.id.etAccountNumber);
            etConfirmAccountNumber = root.findViewById(R.id.etConfirmAccountNumber);
            etIfsc = root.findViewById(R.id.etIfsc);
            tvBankDetails = root.findViewById(R.id.tvBankDetails);
            tvBankDocument = root.findViewById(R.id.tvBankDocument);
            tvBankError = root.findViewById(R.id.tvBankError);
            btnBankProof = root.findViewById(R.id.btnBankProof);
            btnBankSubmit = root.findViewById(R.id.btnBankSubmit);
        }

        @Override
        public boolean setVariable(int variableId, Object value) {
            if (variableId != com.garmeza.fantasy.cricket.football.kabaddi.BR.pageVM) {
                return false;
            }
            BankVerificationPageVM vm = (BankVerificationPageVM) value;
            // A null model, or the one already bound, returns at once; unlike the PAN binding,
            // nothing here is redone for the same model.
            if (vm == null || vm == bound) {
                return true;
            }
            // Detaches every listener of the previous model before the new one is stored and
            // wired.
            unfollowAll(unfollows);
            bound = vm;
            bindText(etAccountNumber, vm.getAccountNumber());
            bindText(etConfirmAccountNumber, vm.getConfirmAccountNumber());
            bindText(etIfsc, vm.getIfsc());
            Observable.OnPropertyChangedCallback ifscCallback = new Observable.OnPropertyChangedCallback() {
                @Override
                public void onPropertyChanged(Observable sender, int propertyId) {
                    // Hands the IFSC's current text to onIfscChanged each time it changes; a null
                    // value arrives as the text "null" through String.valueOf.
                    vm.onIfscChanged(String.valueOf(vm.getIfsc().get()));
                }
            };
            // This listener is not run at once, so onIfscChanged sees only later changes; its
            // remover joins the others so a new model detaches it too.
            vm.getIfsc().addOnPropertyChangedCallback(ifscCallback);
            unfollows.add(() -> vm.getIfsc().removeOnPropertyChangedCallback(ifscCallback));
            unfollows.add(follow(tvBankDetails, vm.getBankDetails()));
            unfollows.add(follow(tvBankDocument, vm.getDocumentName()));
            unfollows.add(follow(tvBankError, vm.getError()));
            btnBankProof.setOnClickListener(v -> vm.onUploadProofClick());
            btnBankSubmit.setOnClickListener(v -> vm.onSubmitClick());
            return true;
        }
    }
}
