package shared

import java.text.NumberFormat

/** A count as the screens show it: grouped in thousands (1,250). */
fun Int.formatCount(): String = NumberFormat.getIntegerInstance().format(this)
