/*
 * Contract between SingleImageFragment and its presenter. The fragment passes its type and data to
 * create() and forwards image and close clicks to handleTarget and the two tracker calls.
 * showImage and showBackground load images into the view.
 */
package com.drasazo.ui.main.activityprompt.singleimage

import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.ads.SingleImageData

interface SingleImageContract {

    interface View : BaseMvpView {
        fun showImage(type: String, data: SingleImageData)
        fun showBackground(url: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun create(type: String?, data: SingleImageData)
        abstract fun handleTarget(type: String, url: String)
        abstract fun trackerClickView(data: SingleImageData?)
        abstract fun trackerCancelView(data: SingleImageData?)
    }
}
