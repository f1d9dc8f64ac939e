/*
 * Shows the activity prompt popup. onViewCreated wires the close button, attaches to the presenter
 * and passes the parsed arguments to presenter.create. showImage and showBackground both load into
 * one ImageView, but only showImage makes it clickable. Both the image click and the close button
 * finish with the host's onClose callback, which MainActivity uses to remove the fragment.
 */
package com.drasazo.ui.main.activityprompt.singleimage

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cmbchina.car.R
import com.drasazo.base.BaseFragment
import com.drasazo.common.ImageLoader
import com.drasazo.di.Injectable
import com.drasazo.domain.ads.SingleImageData
import javax.inject.Inject

/**
 * The activity prompt popup over the main screen: the image opens its target, close dismisses it.
 * Arguments: "key_type" (the target's AdActionType name, empty for none) and "key_single_image_data".
 */
class SingleImageFragment : BaseFragment(), Injectable, SingleImageContract.View {

    @Inject
    lateinit var presenter: SingleImageContract.Presenter

    @Inject
    lateinit var imageLoader: ImageLoader

    private lateinit var image: ImageView
    private var data: SingleImageData? = null
    /**
     * Stays null until setOnCloseCallback runs, and while it is null both close paths dismiss
     * nothing.
     */
    private var onClose: (() -> Unit)? = null

    fun setOnCloseCallback(callback: () -> Unit) {
        onClose = callback
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.single_image_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        image = view.findViewById(R.id.image)
        view.findViewById<View>(R.id.close).setOnClickListener {
            presenter.trackerCancelView(data)
            onClose?.invoke()
        }
        presenter.attachView(this)
        // With no arguments the view stays attached, but create() is never called and no image is
        // loaded.
        val args = arguments ?: return
        data = args.getSerializable(KEY_DATA) as? SingleImageData
        // An empty type, as MainActivity sends for a null action type, reaches create() as null. A
        // missing or wrong-typed payload skips create() entirely.
        data?.let { presenter.create(args.getString(KEY_TYPE)?.takeIf { it.isNotEmpty() }, it) }
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showImage(type: String, data: SingleImageData) {
        imageLoader.load(image, data.bgImg)
        // The listener is set only here, so the image does nothing when tapped before showImage
        // runs.
        image.setOnClickListener {
            presenter.trackerClickView(data)
            presenter.handleTarget(type, data.target ?: "")
            onClose?.invoke()
        }
    }

    override fun showBackground(url: String) {
        imageLoader.load(image, url)
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_DATA = "key_single_image_data"
    }
}
