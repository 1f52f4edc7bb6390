package com.app.dream11.model.viewmodel

import androidx.databinding.BaseObservable

/** The page model of a screen: observable, with the title that the screen shows. */
abstract class BasePageVM : BaseObservable() {
    abstract val pageTitle: String
}
