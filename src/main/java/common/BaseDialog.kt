package common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

/** The base of the app's full dialogs: its layout is inflated as the content, then the dialog sets itself up. */
abstract class BaseDialog(private val activity: Activity, private val layoutId: Int) : Dialog(activity) {
    private var contentView: View? = LayoutInflater.from(activity).inflate(layoutId, null)

    init {
        setContentView(contentView!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onDialogCreated(savedInstanceState)
    }

    /** Sets the dialog up once its content is in (a dialog that sets itself up in onCreate leaves it empty). */
    open fun onDialogCreated(savedInstanceState: Bundle?) {}

    /** The error under the view, in the app's error bar. */
    fun showError(view: View?, errorModel: com.app.dream11.model.ErrorModel) = ErrorHandler.getInstance().showError(view, errorModel)

    /** A message under the view. */
    fun showMessage(view: View?, title: String, message: String?) = ViewUtils.showMessage(activity, view, title, message, false)

    fun getContentView(): View? = contentView

    /** The activity that shows the dialog. */
    fun getHostContext(): Context = activity

    /** The same, under the name the card dialog reads it. */
    fun getActivity(): Activity = activity
}
