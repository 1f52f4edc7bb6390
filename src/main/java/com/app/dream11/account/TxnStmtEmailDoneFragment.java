/*
 * A confirmation screen that shows the email address passed through the flow state. Its cross
 * button either finishes the host activity or moves to the MY_ACCOUNT flow state, depending on the
 * session config.
 */
package com.app.dream11.account;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.dream11.dream11.BaseFragment;
import com.app.dream11.model.FlowState;
import com.app.dream11.utils.FlowStates;
import com.alralin.commons.R;

import common.FragmentTxnStmtEmailDoneBinding;
import o.SessionManager;

public class TxnStmtEmailDoneFragment extends BaseFragment {

  private String emailAddress;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // emailAddress stays null when the flow state or its "email" extra is missing, and the binding
    // then receives null.
    if (getFlowState() != null && getFlowState().getExtra("email") != null) {
      emailAddress = (String) getFlowState().getExtra("email");
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    FragmentTxnStmtEmailDoneBinding binding = FragmentTxnStmtEmailDoneBinding
        .inflate(inflater, container, false);
    // The email was read in onCreate, which runs before onCreateView.
    binding.setEmailId(emailAddress);

    View root = binding.getRoot();
    root.findViewById(R.id.btnCross).setOnClickListener(view -> {
      if (SessionManager.getInstance().getConfig().shouldFinishOnClose()) {
        // The activity may be gone if the fragment is detached, so finish is skipped in that case.
        if (getBaseActivity() != null) {
          getBaseActivity().finish();
        }
      } else {
        performFlowOperation(new FlowState(FlowStates.MY_ACCOUNT));
      }
    });
    return root;
  }
}
