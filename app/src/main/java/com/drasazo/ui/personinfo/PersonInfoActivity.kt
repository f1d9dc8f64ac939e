/*
 * Shows the signed-in user's profile and lets them change the avatar and sex, with a presenter
 * doing the loading and updating. On create the layout is bound, a helper is built to fill its
 * views, and the presenter is attached and asked to initialise. On every resume it is asked to
 * query again, and it reports back through showPersonInfo or showError. Avatar changes first
 * request a permission, then the presenter launches the camera or picker, and each activity result
 * is passed back to it. Sex changes are held in sexValue until the popup's confirm sends them.
 */
package com.drasazo.ui.personinfo

import android.Manifest
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v4.app.ActivityCompat
import com.drasazo.databinding.ActivityUserInfoBinding
import com.drasazo.base.BaseActivity
import com.drasazo.common.DialogHelper
import com.drasazo.common.NotificationUtils
import com.drasazo.di.Injectable
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.personinfo.PersonInfo
import com.drasazo.ui.personinfo.view.PersonInfoHelper
import com.drasazo.ui.personinfo.view.PersonInfoUtil
import com.drasazo.ui.views.popup.CommentPopupHelper
import com.drasazo.ui.views.popup.CropImgCallback
import com.drasazo.ui.views.popup.SexPickCallback
import com.drasazo.graphql.Gender
import com.cmbchina.car.R
import javax.inject.Inject

class PersonInfoActivity : BaseActivity(), Injectable, PersonInfoContract.View {
    @Inject
    lateinit var presenter: PersonInfoContract.Presenter
    @Inject
    lateinit var localData: ILocalData

    private lateinit var binding: ActivityUserInfoBinding
    private lateinit var personInfoHelper: PersonInfoHelper
    /**
     * Last string passed to setSex, blank until a choice is made; it is not cleared after
     * confirming.
     */
    private var sexValue = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarTheme(true)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_info)
        personInfoHelper = PersonInfoHelper(this, binding)
        // Attached before initUserInfo and before onResume's query, so their results have a view
        // to reach.
        presenter.attachView(this)
        presenter.initUserInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including returns from the camera, gallery or settings, so the
        // shown info is refreshed.
        presenter.queryUserInfo()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, so the presenter stops holding this view.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showError(errMessage: String) {
        showToast(errMessage)
    }

    fun showAvatarPopup() {
        CommentPopupHelper.showCropImgPopup(this, binding.root, CropImgClickListener())
    }


    fun showSexPickPopup() {
        CommentPopupHelper.showSexPickPopup(this, binding.root, localData, SexPickClickListener())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Every result goes to the presenter, which uses requestCode to tell REQUEST_CAPTURE from
        // REQUEST_PICK.
        presenter.dealActivityResult(this, requestCode, resultCode, intent)
    }

    override fun showPersonInfo(personInfo: PersonInfo) {
        // The gender value is turned into a display string here, and the helper only receives that
        // string.
        val sex = PersonInfoUtil.genderValueToString(this, personInfo.gender)
        personInfoHelper.setHeadViewImage(personInfo.avatar)
        personInfoHelper.setNickName(personInfo.nickName)
        personInfoHelper.setPersonSex(sex)
        personInfoHelper.setPhoneNumber(personInfo.phoneNumber)
    }


    inner class CropImgClickListener : CropImgCallback {
        override fun selectCameraClick() {
            // The callback's flag is true when the permission was granted.
            requestPermissions(arrayOf(Manifest.permission.CAMERA)) {
                if (it) {
                    presenter.jumpToCamera(this@PersonInfoActivity, PersonInfoPresenter.REQUEST_CAPTURE)
                } else {
                    // After a denial, a false result here leads to a dialog that points to the app
                    // settings. When it is true, nothing is shown and tapping again asks again.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this@PersonInfoActivity, Manifest.permission.CAMERA)) {
                        DialogHelper.createDialog(this@PersonInfoActivity, getString(R.string.request_permissions_camera), getString(R.string.request_permissions_setting),
                                getString(R.string.request_permissions_cancel), {
                            NotificationUtils.openAppSettings(this@PersonInfoActivity)
                        }).show()
                    }
                }
            }
        }

        override fun selectPhotoClick() {
            // Same flow as the camera option, but for storage access before opening the picker.
            requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                if (it) {
                    presenter.jumpToPhoto(this@PersonInfoActivity, PersonInfoPresenter.REQUEST_PICK)
                } else {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(this@PersonInfoActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DialogHelper.createDialog(this@PersonInfoActivity, getString(R.string.request_permissions_storage), getString(R.string.request_permissions_setting),
                                getString(R.string.request_permissions_cancel), {
                            NotificationUtils.openAppSettings(this@PersonInfoActivity)
                        }).show()
                    }
                }
            }
        }
    }


    inner class SexPickClickListener : SexPickCallback {
        override fun selectConfirmClick() {
            // With no stored pick and no choice made, confirming sends the man option the picker
            // starts on.
            if (sexValue.isBlank() && localData.getSexPick().isBlank()) {
                sexValue = getString(R.string.sex_man)
            }
            // With a stored pick and no setSex call, nothing changed, so nothing is sent.
            if (sexValue.isBlank()) return
            // The stored pick is converted back to a Gender, which may be null, and only that
            // argument of the update is filled.
            val sex: Gender? = PersonInfoUtil.stringToGender(this@PersonInfoActivity, sexValue)
            presenter.updatePersonInfo(null, sex, null)
        }

        override fun setSex(sexStr: String) {
            // Only records the choice, and nothing is sent until selectConfirmClick.
            sexValue = sexStr
        }

    }
}
