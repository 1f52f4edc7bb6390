package common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

/** The base of the app's full dialogs: its layout is inflated as the content, then the dialog sets itself up. */
abstract class BaseDialog(private val activity: Activity, private val layoutId: Int) : Dialog(activity) {
    private var contentView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contentView = LayoutInflater.from(activity).inflate(layoutId, null)
        setContentView(contentView!!)
        onDialogCreated(savedInstanceState)
    }

    abstract fun onDialogCreated(savedInstanceState: Bundle?)

    fun getContentView(): View? = contentView

    /** The activity that shows the dialog. */
    fun getHostContext(): Context = activity

    /** The same, under the name the card dialog reads it. */
    fun getActivity(): Activity = activity
}
