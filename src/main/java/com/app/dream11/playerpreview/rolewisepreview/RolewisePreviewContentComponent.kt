/*
 * Passes preview input data to the role-wise preview content through its delegate.
 * setComponentInputData only stores the data. setDataForComponent stores it and also binds it
 * through the delegate's presenter, but only when that presenter is a
 * RolewisePreviewComponentPresenter.
 */
package com.app.dream11.playerpreview.rolewisepreview

import android.content.Context
import com.app.dream11.preview.BasePreviewContentComponent
import o.PreviewInputData
import o.PreviewPageDelegate
import o.RolewisePageVM
import o.RolewisePreviewComponentPresenter

class RolewisePreviewContentComponent<T>(context: Context) :
    BasePreviewContentComponent<PreviewInputData>(context) {
    private val delegate: PreviewPageDelegate<RolewisePageVM> = RolewisePreviewContentDelegate(this, context)
    private var inputData: PreviewInputData? = null

    fun setComponentInputData(inputData: PreviewInputData?) {
        this.inputData = inputData
    }

    override fun setDataForComponent(data: PreviewInputData) {
        this.inputData = data
        (delegate.getPresenter() as? RolewisePreviewComponentPresenter)?.bindData(data)
    }
}
