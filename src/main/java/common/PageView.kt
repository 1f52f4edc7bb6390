package common

/**
 * A page that shows a presenter's page model (PageVM): the team preview sheets. Its side of the contract (the page
 * model, errors and view events handed to it) comes through the sheet's base, BaseBottomSheetFragment.
 */
interface PageView
