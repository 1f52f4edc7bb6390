package common

/** A row of the career-stats page: a match the user played (its name and date) and the user's result in it. */
class CareerStatsItem(val title: String, val subtitle: String, val value: String)
