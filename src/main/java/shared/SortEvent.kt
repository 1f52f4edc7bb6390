package shared

/** The special-player list is to be shown sorted: how, and the page model it shows. */
class SortEvent(val sortingProps: SortingProps?, val viewModel: Any?)
