package common

import android.app.Activity
import com.google.android.material.bottomsheet.BottomSheetDialog

/** The base of the app's bottom-sheet dialogs (a material bottom sheet over the activity). */
open class BaseBottomSheetDialog(activity: Activity) : BottomSheetDialog(activity)
