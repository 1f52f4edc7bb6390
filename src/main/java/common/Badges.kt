package common

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.dream11.R

/** A badge that the user won (an award): its picture and label. */
class BadgeInfo(val imageUrl: String?, val label: String)

/** A badge slot that holds no won badge. */
enum class BadgeType {
    PLACEHOLDER
}

/** A won badge's view (item_badge). */
class BadgeView private constructor(private val root: View) {
    fun bind(badge: BadgeInfo) {
        ImageLoader.load(badge.imageUrl, root.findViewById<ImageView>(R.id.badgeImage))
        root.findViewById<TextView>(R.id.badgeLabel).text = badge.label
    }

    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): BadgeView = BadgeView(inflater.inflate(R.layout.item_badge, null, false))
    }
}

/** An empty badge slot's view (item_badge_placeholder). */
class BadgeTypeView private constructor(private val root: View) {
    fun bind(type: BadgeType) {
        root.tag = type
    }

    fun getRoot(): View = root

    companion object {
        @JvmStatic
        fun create(inflater: LayoutInflater): BadgeTypeView =
            BadgeTypeView(inflater.inflate(R.layout.item_badge_placeholder, null, false))
    }
}

/** The width a row's equal share starts from (its weight shares the rest). */
object ViewSizes {
    @JvmStatic
    fun itemWidth(width: Int): Int = width
}
