package common

/**
 * What a page's presenter holder gives the page: a presenter of the page model T (the team preview sheets'
 * presenters are their own holders; the sheet's base takes the holder as its presenter).
 */
interface PresenterHolder<T>
