package shared

/** What the manage-cards page is to do (type) with what (data): see ManageDreamPayCardsPresenter. */
class ManageDreamPayCardsViewEvent(val type: Int, val data: Any? = null)
