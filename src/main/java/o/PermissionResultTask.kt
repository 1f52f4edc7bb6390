package o

import com.garmeza.react.D11ReactFragment

/** Hands the answer to a permission request to the React screen that asked, as soon as it is made. */
class PermissionResultTask(fragment: D11ReactFragment, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    init {
        fragment.onPermissionsResult(requestCode, permissions, grantResults)
    }
}
