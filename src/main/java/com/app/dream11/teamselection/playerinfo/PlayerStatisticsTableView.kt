/*
 * Lays out label/value pairs two per row in a table. Setting items rebuilds every row from
 * scratch, inflating one row binding per pair of entries. It also adjusts vertical margins for
 * rows after the first, for the last row and for a lone trailing cell.
 */
package com.app.dream11.teamselection.playerinfo

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.databinding.DataBindingUtil
import common.StatsTableRowBinding

class PlayerStatisticsTableView : TableLayout {
  constructor(context: Context) : super(context)

  constructor(context: Context, attr: AttributeSet) : super(context, attr)

  var items: List<Pair<String?, String?>> = ArrayList()
    set(value) {
      field = value
      // Clears the old rows so that assigning items again replaces the table instead of appending
      // to it.
      removeAllViews()
      val inflater = LayoutInflater.from(context)
      var i = 0
      // Each row holds two consecutive items; the second cell is emptied when there is none
      while (i < items.size) {
          val rowBinding = DataBindingUtil.inflate<StatsTableRowBinding>(inflater, 2131559120, this, false)

          // i advances once per item consumed. For example, 5 items give rows (0,1), (2,3) and
          // (4,null).
          rowBinding.setFirstStat(items[i++])
          rowBinding.setSecondStat(
              (if (i < items.size) items[i++] else null)
          )
          // An odd last item leaves the second cell empty. Its children are removed and it gets
          // both margins.
          if (rowBinding.secondStat == null) {
              rowBinding.secondStatLayout.layoutParams = (rowBinding.secondStatLayout.layoutParams as LinearLayout.LayoutParams).apply {
                  topMargin = context.resources.getDimension(2131165987).toInt()
                  bottomMargin = context.resources.getDimension(2131165987).toInt()
              }
            rowBinding.secondStatLayout.removeAllViews()
          }
          // After the first row i is 1 or 2, so only later rows get a top margin. With 5 items,
          // rows two (i=4) and three (i=5) qualify.
          if (i > 2) {
              rowBinding.firstStatLayout.layoutParams = (rowBinding.firstStatLayout.layoutParams as LinearLayout.LayoutParams).apply {
                  topMargin = context.resources.getDimension(2131165987).toInt()
              }
              rowBinding.secondStatLayout.layoutParams = (rowBinding.secondStatLayout.layoutParams as LinearLayout.LayoutParams).apply {
                  topMargin = context.resources.getDimension(2131165987).toInt()
              }
          }
          // True only for the row that consumed the final item, which gets the bottom margin.
          if (i >= items.size) {
              rowBinding.firstStatLayout.layoutParams = (rowBinding.firstStatLayout.layoutParams as LinearLayout.LayoutParams).apply {
                  bottomMargin = context.resources.getDimension(2131165987).toInt()
              }
              rowBinding.secondStatLayout.layoutParams = (rowBinding.secondStatLayout.layoutParams as LinearLayout.LayoutParams).apply {
                  bottomMargin = context.resources.getDimension(2131165987).toInt()
              }
          }
        addView(rowBinding.root)
        // Applies the stat values immediately instead of waiting for the next frame.
        rowBinding.executePendingBindings()
      }
    }
}
