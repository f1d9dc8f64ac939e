/*
 * Receiver of two picks, camera or photo, each with its own call.
 */
package com.drasazo.ui.views.popup

interface CropImgCallback {
    fun selectCameraClick()

    fun selectPhotoClick()
}
