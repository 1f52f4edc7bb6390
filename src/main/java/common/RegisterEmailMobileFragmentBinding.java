/*
 * Binds the register page's views to a RegisterPageVM and keeps the two in step. The constructor
 * looks up the views once. setViewModel then detaches from any earlier model and hangs one
 * callback on the model and its two observable fields, so any change re-renders the whole page. It
 * also wires typing, focus and clicks back to the model. Typed text reaches the model through the
 * watchers, and the model's values come back through render. setVariable is the data-binding entry
 * point.
 */
package common;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.Observable;

import com.app.dream11.model.viewmodel.RegisterPageVM;
import com.garmeza.fantasy.cricket.football.kabaddi.R;
import com.garmeza.fantasy.cricket.football.kabaddi.databinding.HandWrittenBinding;

/**
 * Binding of the register page (register_email_mobile_fragment): the mobile number, e-mail, password (the
 * prefixed field) and invite code follow what is typed, each with its error; the age confirmation; Register,
 * enabled while the page's details are filled.
 */
public class RegisterEmailMobileFragmentBinding extends HandWrittenBinding {
    public final EditText mobileInput;
    public final TextView mobileError;
    public final EditText emailInput;
    public final TextView emailError;
    public final EditText prefixEditText;
    public final TextView passwordError;
    public final EditText inviteCodeInput;
    public final TextView inviteCodeError;
    public final View ageRow;
    public final ImageView ageCheckbox;
    public final Button registerButton;

    private RegisterPageVM viewModel;
    private Observable.OnPropertyChangedCallback callback;

    public RegisterEmailMobileFragmentBinding(DataBindingComponent component, View root) {
        super(component, root);
        mobileInput = root.findViewById(R.id.mobileInput);
        mobileError = root.findViewById(R.id.mobileError);
        emailInput = root.findViewById(R.id.emailInput);
        emailError = root.findViewById(R.id.emailError);
        prefixEditText = root.findViewById(R.id.prefixEditText);
        passwordError = root.findViewById(R.id.passwordError);
        inviteCodeInput = root.findViewById(R.id.inviteCodeInput);
        inviteCodeError = root.findViewById(R.id.inviteCodeError);
        ageRow = root.findViewById(R.id.ageRow);
        ageCheckbox = root.findViewById(R.id.ageCheckbox);
        registerButton = root.findViewById(R.id.registerButton);
    }

    public RegisterPageVM getViewModel() {
        return viewModel;
    }

    public void setViewModel(RegisterPageVM vm) {
        // The callback leaves the old model and both of its fields before the swap, so the earlier
        // model stops re-rendering this page.
        if (viewModel != null && callback != null) {
            viewModel.removeOnPropertyChangedCallback(callback);
            viewModel.isAgeCheckboxSelected().removeOnPropertyChangedCallback(callback);
            viewModel.getCheckBoxDrawable().removeOnPropertyChangedCallback(callback);
        }
        viewModel = vm;
        // A null model stops here: nothing is rendered, and the views keep the text and listeners
        // they already had.
        if (vm == null) {
            return;
        }
        // One callback serves all three observables and ignores the property id, so every change
        // redraws every view.
        callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                render(vm);
            }
        };
        vm.addOnPropertyChangedCallback(callback);
        // The age flag and the checkbox drawable are observables of their own, so their changes
        // are heard only through them.
        vm.isAgeCheckboxSelected().addOnPropertyChangedCallback(callback);
        vm.getCheckBoxDrawable().addOnPropertyChangedCallback(callback);
        // follow first drops the field's earlier watcher, so calling setViewModel again doesn't
        // stack watchers that still feed an old model.
        follow(mobileInput, vm::setMobileNumber);
        follow(emailInput, vm::setEmail);
        follow(prefixEditText, vm::setPassword);
        follow(inviteCodeInput, vm::setInviteCode);
        // Only gaining focus counts, and only when the model has a listener.
        mobileInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && vm.getListener() != null) {
                vm.getListener().onMobileInputFocused();
            }
        });
        ageCheckbox.setOnClickListener(v -> vm.getHandler().onAgeCheckboxClick());
        registerButton.setOnClickListener(v -> vm.getHandler().onRegisterClick());
        // The first render shows the model's current state right away, without waiting for a
        // change.
        render(vm);
    }

    private void render(RegisterPageVM vm) {
        setText(mobileInput, vm.getMobileNumber());
        setText(emailInput, vm.getEmail());
        setText(prefixEditText, vm.getPassword());
        setText(inviteCodeInput, vm.getInviteCode());
        showError(mobileError, vm.getMobileError());
        showError(emailError, vm.getEmailError());
        showError(passwordError, vm.getPasswordError());
        showError(inviteCodeError, vm.getInviteCodeError());
        // The e-mail and password fields share one flag, so they are shown or hidden together.
        int emailPwd = vm.isEmailPwdVisibility() ? View.VISIBLE : View.GONE;
        emailInput.setVisibility(emailPwd);
        prefixEditText.setVisibility(emailPwd);
        inviteCodeInput.setVisibility(vm.isEnterCodeVisibilty() ? View.VISIBLE : View.GONE);
        ageRow.setVisibility(vm.isAgeVisible().get() ? View.VISIBLE : View.GONE);
        Integer drawable = vm.getCheckBoxDrawable().get();
        // A null drawable becomes resource 0, which shows no image.
        ageCheckbox.setImageResource(drawable == null ? 0 : drawable);
        registerButton.setEnabled(vm.isRegisterEnabled());
    }

    private static void setText(TextView view, String text) {
        // A null value shows as empty. A field whose text already matches is left alone, so text
        // the field just sent isn't written back, which would fire its watcher again and reset the
        // cursor.
        String value = text == null ? "" : text;
        if (!value.equals(view.getText().toString())) {
            view.setText(value);
        }
    }

    private static void showError(TextView view, String text) {
        view.setText(text);
        // The text is always set, but the error stays hidden while it is null or empty.
        view.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /** The page model hears what is typed in the field. */
    private static void follow(TextView view, Setter setter) {
        // The watcher is kept as the view's tag, keyed by the view's own id, so a later call can
        // find and remove it.
        Object old = view.getTag(view.getId());
        if (old instanceof TextWatcher) {
            view.removeTextChangedListener((TextWatcher) old);
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit hands the model the field's whole current text, not the changed part.
                setter.set(s.toString());
            }
        };
        view.addTextChangedListener(watcher);
        view.setTag(view.getId(), watcher);
    }

    private interface Setter {
        void set(String value);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Anything that isn't a RegisterPageVM, including null, is refused with false, so this
        // path never clears the model.
        if (!(value instanceof RegisterPageVM)) {
            return false;
        }
        setViewModel((RegisterPageVM) value);
        return true;
    }
}
