package common

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.app.dream11.model.FlowState
import com.app.dream11.model.GameConfig
import com.garmeza.fantasy.cricket.football.kabaddi.R
import o.UiHelpers

/** The screens' shared view helpers: a message bar, the game's rules, dialogs, fields and the camera's Uri. */
object ViewUtils {
    /** A page's loading wheel in the app's colour. */
    @JvmStatic
    fun configureProgress(progressBar: android.widget.ProgressBar, context: Context?) {
        context ?: return
        progressBar.indeterminateTintList = android.content.res.ColorStateList.valueOf(
            androidx.core.content.ContextCompat.getColor(context, R.color.d11_color_neutral__100))
    }

    /** A message bar under the view: a success or an error. */
    @JvmStatic
    fun showMessage(context: Context?, view: View?, title: String, message: String?, success: Boolean) {
        UiHelpers.showMessageBar(context, view, message, title, success)
    }

    /** The game's team rules in a dialog, under the title. */
    @JvmStatic
    fun showGameConfigInfo(activity: Activity, gameConfig: GameConfig?, title: String) {
        gameConfig ?: return
        val rules = activity.getString(
            R.string.game_config_rules, gameConfig.maxPlayers, gameConfig.maxPlayersPerSquad,
            CreateTeamController.formatCredits(gameConfig.totalCredits),
        )
        AlertDialog.Builder(activity).setTitle(title).setMessage(rules).setPositiveButton(R.string.got_it, null).show()
    }

    /** The match's deadline has passed while its team was being made: told, the screen closes. */
    @JvmStatic
    fun handleRoundLocked(state: FlowState?, activity: Activity) {
        if (activity.isFinishing) return
        AlertDialog.Builder(activity).setMessage(R.string.round_locked_message)
            .setPositiveButton(R.string.got_it) { _, _ -> activity.finish() }
            .setCancelable(false)
            .show()
    }

    /** Dismisses the dialog when it shows. */
    @JvmStatic
    fun dismissDialog(dialog: Dialog?) {
        if (dialog != null && dialog.isShowing) dialog.dismiss()
    }

    @JvmStatic
    fun dismissProgress(dialog: Dialog?) = dismissDialog(dialog)

    @JvmStatic
    fun fromHtml(html: String?): CharSequence = androidx.core.text.HtmlCompat.fromHtml(html.orEmpty(), androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY)

    /** Draws the eye to a field that was filled in: its text in the app's colour. */
    @JvmStatic
    fun highlightView(context: Context?, view: TextView) {
        context ?: return
        view.setTextColor(androidx.core.content.ContextCompat.getColor(context, R.color.d11_color_neutral__100))
    }

    /** The length of the field's text, without the spaces around it. */
    @JvmStatic
    fun getTextLength(view: TextView): Int = view.text.toString().trim().length

    @JvmStatic
    fun isNotEmpty(list: List<*>?): Boolean = !list.isNullOrEmpty()

    @JvmStatic
    fun showKeyboard(activity: Activity?, view: View?) = KeyboardUtils.showKeyboard(activity, view)

    @JvmStatic
    fun hideKeyboard(context: Context?) = KeyboardUtils.hideKeyboard(context)

    fun hideView(view: View?) {
        view?.visibility = View.GONE
    }

    /** The camera writes its picture to the Uri: the intent names it, and each camera app may write it. */
    @JvmStatic
    fun grantUriPermission(context: Context, intent: Intent, uri: Uri) {
        val flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri).addFlags(flags)
        context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
            .forEach { context.grantUriPermission(it.activityInfo.packageName, uri, flags) }
    }

    /** The camera's picture is in: the permissions given for its Uri are taken back. */
    @JvmStatic
    fun clearPendingUri(context: Context, uri: Uri?) {
        uri ?: return
        context.revokeUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
}
