/*
 * Shows a non-cancelable bottom sheet that asks the user to resolve geo-blocking before going on,
 * and reports the outcome through GeoBlockerCallback. The static show() either skips the sheet and
 * confirms at once, or creates the sheet and starts its presenter with the title. The presenter
 * then pushes page models to onPageVMUpdate and typed events to onViewEvent, and those events
 * close the sheet, open location settings or hand an error to ErrorHelper. onDestroy drops the
 * callback and unsubscribes the presenter.
 */
package com.app.dream11.geoblocker.presentation

import android.content.Intent
import android.provider.Settings
import androidx.fragment.app.FragmentManager
import com.app.dream11.R
import com.app.dream11.core.ui.NewBottomSheetFragment
import com.app.dream11.dream11.BaseActivity
import com.app.dream11.model.ErrorModel
import common.ErrorHelper
import common.GeoBlockerPageVM
import common.GeoBlockerPresenter
import common.GeoBlockerViewEvent
import common.PresenterFactory
import o.GeoBlockingSettings

class GeoBlockerBottomSheet() :
    NewBottomSheetFragment<GeoBlockerPageVM>() {
    
  /**
   * Created on first use; show() starts this same instance, and getPresenter() returns it.
   */
  private val geoBlockerPresenter: GeoBlockerPresenter by lazy { PresenterFactory.getInstance().createGeoBlockerPresenter() }
  
  private var callback: GeoBlockerCallback? = null
  
  /**
   * The public no-arg constructor leaves callback null, so only setCallback can attach one
   * afterwards.
   */
  private constructor(callback: GeoBlockerCallback?) : this() {
    this.callback = callback
  }
  
  companion object {
    // True when geo blocking is on but the sheet would be skipped
    fun canShow(): Boolean {
      val config = GeoBlockingSettings.INSTANCE.settings().config()
      return config.isGeoBlockingEnabled && !config.initSettings
    }
    
    fun show(
      fragmentManager: FragmentManager,
      title: String,
      callback: GeoBlockerCallback?
    ): GeoBlockerBottomSheet? {
      val config = GeoBlockingSettings.INSTANCE.settings().config()
      // In this case no sheet is created, onConfirmed fires immediately and callers get null.
      if (config.isGeoBlockingEnabled && !config.initSettings) {
        callback?.onConfirmed()
        return null
      }
      val bottomSheet = GeoBlockerBottomSheet(callback)
      bottomSheet.show(fragmentManager, "GeoBlockerBottomSheet")
      // Called right after show(), whose fragment transaction is committed rather than run at
      // once.
      bottomSheet.geoBlockerPresenter.start(title)
      return bottomSheet
    }
  }
  
  override fun getFragmentLayout(): Int = R.layout.f_geo_fence_restricted_states
  
  override fun getPresenter(): GeoBlockerPresenter = geoBlockerPresenter
  
  override fun onPageVMUpdate(pageVM: GeoBlockerPageVM) {
    binding?.setVariable(67, pageVM)
    // Back presses and outside taps then do nothing, so only events 3 and 4 close the sheet.
    isCancelable = false
    setCancelableProgressBar(false)
  }
  
  override fun onResume() {
    super.onResume()
    // Runs again on each return, such as coming back from location settings.
    geoBlockerPresenter.resume()
  }
  
  override fun onViewEvent(viewEvent: Any?) {
    super.onViewEvent(viewEvent)
    if (viewEvent is GeoBlockerViewEvent) {
      when (viewEvent.type) {
        // Cancelled
        3 -> {
          showHideProgressBar(false)
          dismiss()
          callback?.onCancelled()
        }
        
        // Enabled
        4 -> {
          showHideProgressBar(false)
          dismiss()
          callback?.onConfirmed()
        }
        
        // Help with the carried error
        5 -> {
          val baseAct = activity as? BaseActivity
          if (baseAct != null) {
            // The event's data must be an ErrorModel, and the event is ignored when the host is
            // not a BaseActivity.
            ErrorHelper.handleError(baseAct, viewEvent.data as ErrorModel)
          }
        }
        
        // Open location settings
        2 -> {
          startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
      }
    }
  }
  
  override fun onDestroy() {
    super.onDestroy()
    // Releases the caller's callback and ends the presenter subscription when the fragment goes
    // away.
    callback = null
    geoBlockerPresenter.unsubscribe()
  }
  
  fun setCallback(callback: GeoBlockerCallback) {
    this.callback = callback
  }
  
  interface GeoBlockerCallback {
    fun onConfirmed()
    
    fun onCancelled()
  }
  
}
