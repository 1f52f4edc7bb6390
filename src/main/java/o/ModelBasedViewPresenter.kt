package o

import common.BasePresenter

/** A presenter of a sheet that is bound to its page model (BaseBottomSheetFragment): its view events go to the sheet's handler. */
abstract class ModelBasedViewPresenter<T> : BasePresenter<T>()
