/*
 * The person-info screen's contract. The view shows a PersonInfo or an error message. The
 * presenter declares calls for reading and updating the nickname, gender and head image URL, for
 * uploading an image file, and for the album, camera and crop activities.
 */
package com.drasazo.ui.personinfo

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.drasazo.base.BaseMvpView
import com.drasazo.base.BasePresenter
import com.drasazo.domain.personinfo.PersonInfo
import com.drasazo.graphql.Gender

interface PersonInfoContract {

    interface View : BaseMvpView {
        fun showPersonInfo(personInfo: PersonInfo)
        fun showError(errMessage: String)
    }

    abstract class Presenter : BasePresenter<View>() {
        abstract fun initUserInfo()
        abstract fun queryUserInfo()
        abstract fun updatePersonInfo(nickName: String?, gender: Gender?, headImgUrl: String?)
        abstract fun uploadHeadImage(fileData: String, fileName: String, bucketName: String)
        /**
         * Takes the Activity and the request and result codes of an activity result, whose intent
         * may be null.
         */
        abstract fun dealActivityResult(context: Activity, requestCode: Int, resultCode: Int, intent: Intent?)
        abstract fun jumpToPhoto(context: Activity, requestCode: Int)
        abstract fun jumpToCamera(context: Activity, requestCode: Int)
        abstract fun gotoClipActivity(context: Activity, uri: Uri?)
    }
}
