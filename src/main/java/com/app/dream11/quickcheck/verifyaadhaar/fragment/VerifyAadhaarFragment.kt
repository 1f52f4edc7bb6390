/*
 * Displays the verify-Aadhaar page. The presenter pushes page models, which are bound into the
 * root layout. A view event with action 100 opens a confirmation dialog that closes the hosting
 * activity when confirmed.
 */
package com.app.dream11.quickcheck.verifyaadhaar.fragment

import com.app.dream11.R
import com.app.dream11.dream11.BaseFragmentMVP
import common.ConfirmationDialog
import common.BasePresenter
import common.VerifyAadhaarPageVM
import common.VerifyAadhaarPresenter
import common.ViewActionEvent

class VerifyAadhaarFragment:BaseFragmentMVP<VerifyAadhaarPageVM>(){
  /**
   * Obtained lazily from the factory when the base class first asks for the presenter.
   */
  private val verifyAadhaarPresenter:VerifyAadhaarPresenter by lazy(VerifyAadhaarPresenterProvider)

  override fun onPageVMUpdate(pageVM: VerifyAadhaarPageVM) {
    setPageVM(pageVM)
  }

  override fun getPresenter(): BasePresenter<VerifyAadhaarPageVM>? {
    return verifyAadhaarPresenter
  }

  override fun getFragmentLayout(): Int {
    return R.layout.fragment_verify_aadhaar
  }
  override fun onDestroyView() {
    super.onDestroyView()
  }

  fun setPageVM(pageVM: VerifyAadhaarPageVM) {
    // 67: binding variable id of the page view model
    getRootBinding().setVariable(67, pageVM)
  }

  override fun onDataViewEvent(viewEvent: Any?) {
    super.onDataViewEvent(viewEvent)
    // Events of any other type are ignored after the base handling.
    val state:ViewActionEvent = viewEvent as? ViewActionEvent ?: return
    when(state.getAction()){
      // Any action other than 100 is left to the base class.
      100 -> ConfirmationDialog(requireContext(),object:ConfirmationDialog.Listener{
          override fun onConfirm() {
            requireActivity().finish()
          }
        })
            .show()
    }
  }
}
