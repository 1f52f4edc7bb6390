/*
 * Inflates the email-done layout, keeps its root and the address text view, and sets the address
 * text on demand. The constructor is private, so inflate is the only way to build one.
 */
package common;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garmeza.fantasy.cricket.football.kabaddi.R;

/** Binding of fragment_txn_stmt_email_done (what data binding would generate; none runs here): the address shown. */
public class FragmentTxnStmtEmailDoneBinding {
    private final View root;
    private final TextView emailText;

    private FragmentTxnStmtEmailDoneBinding(View root) {
        this.root = root;
        this.emailText = root.findViewById(R.id.txn_stmt_email);
    }

    /**
     * With attachToParent true, LayoutInflater returns the parent instead of the layout's root.
     * The text lookup then searches the parent, and getRoot returns the parent.
     */
    public static FragmentTxnStmtEmailDoneBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new FragmentTxnStmtEmailDoneBinding(inflater.inflate(R.layout.fragment_txn_stmt_email_done, parent, attachToParent));
    }

    public void setEmailId(String emailId) {
        emailText.setText(emailId);
    }

    public View getRoot() {
        return root;
    }
}
