/*
 * Hosts a React Native component inside an AndroidX fragment and drives the shared React instance
 * manager from the host activity's lifecycle. onCreate builds a ReactRootView from the fragment
 * arguments, onCreateView returns it, and onDestroy unmounts it. onAttach adds observers to the
 * activity lifecycle that forward pause, resume and destroy, and onDetach removes them. Permission
 * requests keep one listener until a result arrives.
 */
package com.garmeza.react

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.garmeza.react.utils.UserLogLifecycleObserver
import com.facebook.react.ReactRootView
import com.facebook.react.devsupport.DoubleTapReloadRecognizer
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.facebook.react.modules.core.PermissionAwareActivity
import com.facebook.react.modules.core.PermissionListener
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost

import o.PermissionResultTask
import o.UserLogSink

open class D11ReactFragment : Fragment(), PermissionAwareActivity {
    /**
     * Set by requestPermissions and cleared after one result, so only the latest request's
     * listener is called.
     */
    private var permissionListener : PermissionListener? = null
    private var reactRootView : ReactRootView? = null
    /**
     * Application context as UserLogSink, or null when the application is not one.
     */
    private var reactApplication: UserLogSink? = null
    lateinit var userLogLifeCycleObsr : UserLogLifecycleObserver
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(null)
        // Component name and initial props come from the fragment arguments; with no arguments
        // both are null.
        val module = arguments?.getString("arg_component_name")
        val props = arguments?.getBundle("arg_initial_params")
        val doubleTapReloadRecognizer = DoubleTapReloadRecognizer()
        val reactRootView = ReactRootView(context)
        this.reactRootView = reactRootView
        // When the application is not a ReactApplication the host is null, so a null instance
        // manager is passed.
        reactRootView.startReactApplication(reactNativeHost()?.reactInstanceManager, module, props)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only once the host has created its instance manager.
        if (reactNativeHost()?.hasInstance() == true) {
            reactNativeHost()?.reactInstanceManager?.onActivityResult(activity, requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        destroyReactRootView()
        super.onDestroy()
    }

    fun destroyReactRootView() {
        reactRootView?.let {
            it.unmountReactApplication()
            reactRootView = null
        }
    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        reactApplication = (context.applicationContext as? UserLogSink)
        // Logs under the concrete subclass's simple name. The observers go on the activity's
        // lifecycle, not the fragment's, and context must be an AppCompatActivity or the casts
        // throw ClassCastException.
        userLogLifeCycleObsr = UserLogLifecycleObserver(javaClass.simpleName, reactApplication)
        (context as AppCompatActivity).lifecycle.addObserver(lifecycleListener)
        (context as AppCompatActivity).lifecycle.addObserver(userLogLifeCycleObsr)

    }

    override fun onDetach() {
        (context as AppCompatActivity).lifecycle.removeObserver(lifecycleListener)
        (context as AppCompatActivity).lifecycle.removeObserver(userLogLifeCycleObsr)
        super.onDetach()

    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Needs onCreate to have built the view; once destroyReactRootView has run, the non-null
        // assertion throws.
        return reactRootView!!
    }

    private val lifecycleListener = object: LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        fun onPauseView() {
            try {
                // A detached fragment has no activity to compare against, so pausing is skipped.
                if (activity == null ) return
                // Only pause when the React context is currently bound to this host activity
                if (reactNativeHost()?.hasInstance() == true && activity?.let {
                  reactNativeHost()?.reactInstanceManager?.currentReactContext?.currentActivity == it
                  } == true) {
                    // Example: if another activity is now the React context's current activity,
                    // the comparison is false and no pause is sent.
                    reactNativeHost()?.reactInstanceManager?.onHostPause(activity)
                }
            } catch (th: Throwable) {
                // Any error while pausing is printed and swallowed, so the activity's own pause
                // continues.
                th.printStackTrace()
            }
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResumeView() {
            if (reactNativeHost()?.hasInstance() == true) {
                // Resume needs the activity as back-button handler; any other host makes this
                // throw ClassCastException.
                if (activity !is DefaultHardwareBackBtnHandler) {
                    throw ClassCastException("Host Activity does not implement DefaultHardwareBackBtnHandler")
                }
                reactNativeHost()?.reactInstanceManager?.onHostResume(activity, activity as DefaultHardwareBackBtnHandler)
            }
        }
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onActivityDestroy() {
            if (reactNativeHost()?.hasInstance() == true) {
              reactNativeHost()?.reactInstanceManager?.onHostDestroy(activity)
            }
        }
    }

  fun onPermissionsResult(i: Int, strArr: Array<out String>, iArr: IntArray) {
    // Delivers the result to the stored listener once, then clears it so a repeated result is
    // dropped.
    permissionListener?.let {
      it.onRequestPermissionsResult(i, strArr, iArr)
      permissionListener = null
    }
  }

  override fun onRequestPermissionsResult(i: Int, strArr: Array<out String>, iArr: IntArray) {
    // The result is handed to PermissionResultTask together with this fragment instead of being
    // delivered here.
    PermissionResultTask(this, i, strArr, iArr)
  }

  override fun requestPermissions(strArr: Array<String>, i: Int, permissionListener: PermissionListener) {
    this.permissionListener = permissionListener
    requestPermissions(strArr, i)
  }

  protected fun reactNativeHost(): ReactNativeHost? {
      // Null while detached or when the application is not a ReactApplication; callers use safe
      // calls, so those cases do nothing.
      return (activity?.application as? ReactApplication)?.reactNativeHost
    }
}
