package o

/** The state of a winnings row's component (WinningItemVM.observableState); the rows set none in this version. */
class WinningItemState
