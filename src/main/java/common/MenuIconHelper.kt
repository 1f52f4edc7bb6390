package common

import android.view.MenuItem
import android.widget.ImageView
import com.garmeza.fantasy.cricket.football.kabaddi.R

/** Sets a toolbar menu item's icon (on its action view's image where it has one). */
object MenuIconHelper {
    @JvmStatic
    fun setIcon(item: MenuItem?, drawableRes: Int) {
        if (item == null) return
        val image = item.actionView?.findViewById<ImageView>(R.id.iv_quick_join)
        if (image != null) image.setImageResource(drawableRes) else item.setIcon(drawableRes)
    }
}
