/*
 * Feeds preview input data to the player preview content: setDataForComponent stores the data and
 * binds it only when the delegate's presenter is a PreviewComponentPresenter; otherwise the data
 * is just kept.
 */
package com.app.dream11.playerpreview.previewcontent

import android.content.Context
import com.app.dream11.preview.BasePreviewContentComponent
import o.PreviewComponentPresenter
import o.PreviewInputData

class PlayerPreviewContentComponent<T>(context: Context) :
    BasePreviewContentComponent<PreviewInputData>(context) {
    private val componentDelegate = PlayerPreviewContentDelegate(this, context)
    private var inputData: PreviewInputData? = null

    override fun setDataForComponent(data: PreviewInputData) {
        this.inputData = data
        (componentDelegate.getPresenter() as? PreviewComponentPresenter)?.bindData(data)
    }

}
