/*
 * Hosts a React chat-list screen in a fragment. The factory stores the component name and any
 * initial params as arguments. onCreateView builds the controller and enables the options menu
 * before the base class creates the view. Each onResume tells a listening parent fragment, sizes
 * the view to its FrameLayout parent after layout, and clears chat notifications. The info menu
 * item is visible only when the controller reports DM as enabled.
 */
package com.app.dream11.chat.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import butterknife.R
import com.app.dream11.chat.ChatNotificationHelper
import com.garmeza.react.D11ReactFragment
import shared.ChildFragmentHost as ChildFragmentListener
import o.ReactChatListController as HomeController

class ReactChatListFragment : D11ReactFragment() {
  /**
   * Stays null until onCreateView runs.
   */
  private var homeController: HomeController? = null

  companion object {
    @JvmStatic
    @JvmOverloads
    fun createReactChatListFragment(
      moduleName: String,
      bundle: Bundle? = null
    ): ReactChatListFragment {
      val fragment = ReactChatListFragment()
      val args = Bundle()
      args.putString("arg_component_name", moduleName)
      // A null bundle leaves the initial-params key out of the arguments entirely.
      if (bundle != null) {
        args.putBundle("arg_initial_params", bundle)
      }
      fragment.arguments = args
      return fragment
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    initControllers()
    // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu are not called.
    setHasOptionsMenu(true)
    updateToolbar()

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  fun initControllers() {
    homeController = HomeController()
  }

  fun updateToolbar() {
    requireActivity().setTitle("")
  }

  override fun onResume() {
    super.onResume()

    val parentFragment = parentFragment
    if (parentFragment is ChildFragmentListener) {
      (parentFragment as ChildFragmentListener).onChildFragmentResumed(this)
    }

    val rootView = view
    if (rootView != null) {
      val parentView = rootView.parent
      val parentFrameLayout = parentView as? FrameLayout
      if (parentFrameLayout != null) {
        // Once laid out, stretch this view to the parent's height if it differs
        parentFrameLayout.post(Runnable {
          val viewLocal: View? = getView()
          val layoutParam = if (viewLocal != null) viewLocal.getLayoutParams() else null
          // A missing view or params counts as a mismatch, but view?.layoutParams then does
          // nothing. Example: a parent 1200 px tall and a view 800 px tall gets MATCH_PARENT width
          // with a height of 1200.
          if (viewLocal == null || layoutParam == null || layoutParam.height != parentFrameLayout.height) {
            val layoutParams = FrameLayout.LayoutParams(
              FrameLayout.LayoutParams.MATCH_PARENT,
              FrameLayout.LayoutParams.MATCH_PARENT
            )
            layoutParams.height = parentFrameLayout.height
            view?.layoutParams = layoutParams
          }
        })
      }
    }

    val activity = requireActivity()
    // Runs on every resume.
    ChatNotificationHelper.clearNotifications(activity)
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    inflater.inflate(2131623957, menu)
    super.onCreateOptionsMenu(menu, inflater)
  }

  override fun onPrepareOptionsMenu(menu: Menu) {
    val infoMenuItem = menu.findItem(R.id.info)
    if (infoMenuItem != null) {
      // The == true check hides the item while homeController is null or reports false.
      infoMenuItem.isVisible = homeController?.isDMFeatureEnabled() == true
    }
    super.onPrepareOptionsMenu(menu)
  }
}
