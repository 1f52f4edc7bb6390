package common

/**
 * The contest home's row of tabs (the page model of ContestHomeHolderFragment): the contests, joined contests and
 * teams tabs, each with its title and count (TabLayoutWithCount shows them, bound as the holder's tab).
 */
class ContestTab(val tabs: List<TabViewModel>)
