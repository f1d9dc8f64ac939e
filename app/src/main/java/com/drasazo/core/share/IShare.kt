/*
 * Shares a picture or message to a chosen scene, emitting results as a Flowable.
 */
package com.drasazo.core.share

import io.reactivex.Flowable

interface IShare {

    fun sharePicture(message: JsPictureData, scene: ShareScene): Flowable<ShareResult>

    fun shareMessage(message: ShareMessage, scene: ShareScene): Flowable<ShareResult>
}
