/*
 * Share stub. Both methods ignore their content and scene and return a Flowable that fails with
 * NoServiceException.
 */
package com.drasazo.core

import io.reactivex.Flowable
import com.drasazo.core.share.IShare
import com.drasazo.core.share.JsPictureData
import com.drasazo.core.share.ShareScene
import com.drasazo.core.share.ShareMessage
import com.drasazo.core.share.ShareResult
import com.drasazo.exception.NoServiceException

internal class FakeSharer : IShare {
    override fun shareMessage(message: ShareMessage, scene: ShareScene): Flowable<ShareResult> = Flowable.error(NoServiceException("No support"))

    /**
     * It uses the same message text as shareMessage, so the two failures look identical.
     */
    override fun sharePicture(message: JsPictureData, scene: ShareScene): Flowable<ShareResult> = Flowable.error(NoServiceException("No support"))
}
