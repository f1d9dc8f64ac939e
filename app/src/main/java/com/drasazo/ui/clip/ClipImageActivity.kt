/*
 * Shows the image at the launching intent's data URI in a crop layout with cancel and confirm
 * buttons. On confirm the presenter calls back getClip to pull the cropped bitmap, then saves it
 * and finishes this activity with a result. The presenter is attached only after the views and
 * listeners are ready and is detached in onDestroy before the superclass teardown.
 */
package com.drasazo.ui.clip

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.di.Injectable
import com.drasazo.ui.clip.views.ClipViewLayout
import javax.inject.Inject

/**
 * 裁剪图片的Activity
 */
class ClipImageActivity : BaseActivity(), View.OnClickListener, Injectable, ClipImageContract.View {
    @Inject
    lateinit var presenter: ClipImageContract.Presenter

    private val clipViewLayout by lazy { findViewById<ClipViewLayout>(R.id.clipViewLayout) }
    private val btn_cancel by lazy { findViewById<View>(R.id.btn_cancel) }
    private val btn_ok by lazy { findViewById<View>(R.id.btn_ok) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_clip_image)
        setStatusBarTheme(true)
        val image = clipViewLayout
        // The launching intent must carry a data URI, or this non-null assertion throws and
        // onCreate fails.
        image.setImageSrc(intent.data!!)
        btn_cancel.setOnClickListener(this)
        btn_ok.setOnClickListener(this)
        presenter.attachView(this)
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_cancel -> finish()
            R.id.btn_ok -> presenter.generateUriAndReturn(this)
        }
    }

    /**
     * A null result makes the presenter return without saving, so the screen stays open.
     */
    override fun getClip(): Bitmap? {
        return clipViewLayout.clip()
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
