package com.drasazo.ui.clip

import android.app.Activity
import android.graphics.Bitmap
import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter

interface ClipImageContract {
    interface View : BaseMvpView {
        /**
         * The crop frame's content scaled to the output size, or null when there is none.
         */
        fun getClip(): Bitmap?
    }

    abstract class Presenter : BasePresenter<View>() {
        /**
         * Saves the clip and finishes the activity with the saved image's Uri as its result.
         */
        abstract fun generateUriAndReturn(activity: Activity)
    }
}
