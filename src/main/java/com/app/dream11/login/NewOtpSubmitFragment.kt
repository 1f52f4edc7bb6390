/*
 * OTP submission screen built on the base OTP fragment. Once its view exists, it tells the
 * presenter the view is ready. Each page-model update binds the model and sets up the OTP input
 * with the model's handler and title. Data events whose payload is a String and whose type is 101
 * or 102 open an info dialog. The dialog shows the payload as its message and has an OK button
 * that does nothing. Any other event goes only to super.
 */
package com.app.dream11.login

import android.os.Bundle
import android.view.View

import com.app.dream11.core.ui.BaseOtpFragment
import com.app.dream11.model.viewmodel.OtpSubmitPageVM
import com.garmeza.fantasy.cricket.football.kabaddi.R

import common.DataViewEvent
import common.InfoDialog
import common.OtpSubmitPresenter
import common.PresenterFactory

class NewOtpSubmitFragment : BaseOtpFragment<OtpSubmitPageVM>() {
  private val otpSubmitPresenter: OtpSubmitPresenter by lazy { PresenterFactory.getInstance().otpSubmitPresenter }

  override fun onPageVMUpdate(`object`: OtpSubmitPageVM?) {
    // A null update fails this non-null cast.
    setViewModel(`object` as OtpSubmitPageVM)
  }

  public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // This call runs after the base setup in super.onViewCreated, and it creates the lazy
    // presenter if nothing has read it yet.
    otpSubmitPresenter.onViewReady()
  }

  fun setViewModel(otpSubmitPageVM: OtpSubmitPageVM) {
    rootBinding.setVariable(281, otpSubmitPageVM)
    setupOtpInput(otpSubmitPageVM.handler, otpSubmitPageVM.pageTitle)
  }

  override fun onDataViewEvent(`object`: Any?) {
    super.onDataViewEvent(`object`)
    if (`object` is DataViewEvent) {
      // Because the payload is a String here, toString() below returns the message text itself.
      if ((`object`.data is String)) {
        if ((`object`.type
                == 101)) {
          // In the 101 path, any exception from building or showing the dialog is printed and
          // swallowed. The matching 102 path below has no such guard, so its exceptions reach the
          // caller.
          try {
            InfoDialog(baseActivity,
                object : InfoDialog.OnButtonClickListener {
                  override fun onButtonClick() {

                  }
                }, baseActivity.getString(R.string.alert_nativeCall),
                `object`.data.toString(),
                baseActivity.getString(R.string.common_ok),
                R.drawable.ic_vector_spot_illustrations).show()
          } catch (e: Exception) {
            e.printStackTrace()
          }

        } else if ((`object`.type == 102)) {
          InfoDialog(baseActivity,
              object : InfoDialog.OnButtonClickListener {
                override fun onButtonClick() {

                }
              }, baseActivity.getString(R.string.alert_nativeCall),
              `object`.data.toString(),
              baseActivity.getString(R.string.common_ok),
              R.drawable.ic_vector_spot_illustrations).show()
        }
      }
    }
  }

  public override fun getPresenter(): OtpSubmitPresenter {
    return otpSubmitPresenter
  }

  public override fun getFragmentLayout(): Int {
    return R.layout.fragment_new_otp
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }
}
