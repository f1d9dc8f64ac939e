/*
 * Drives a user-profile screen: it shows the cached user, refreshes it from the server, and
 * changes the nickname, gender or avatar. An avatar change runs as a chain of screens. jumpToPhoto
 * or jumpToCamera opens a picker. dealActivityResult then sends the image to ClipImageActivity.
 * The cropped file is Base64-encoded and uploaded. The returned URL is passed to updatePersonInfo,
 * and queryUserInfo then redraws the view and stores the fresh user. Each request kind keeps its
 * Disposable in a field, so starting it again cancels the one still running.
 */
package com.drasazo.ui.personinfo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.v4.content.FileProvider
import com.drasazo.common.bitMapToString
import com.drasazo.common.checkDirPath
import com.drasazo.common.getPathFromURI
import com.drasazo.common.handler
import com.drasazo.core.IUser
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.domain.personinfo.PersonInfo
import com.drasazo.graphql.Gender
import com.drasazo.ui.clip.ClipImageActivity
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import java.io.File
import javax.inject.Inject

class PersonInfoPresenter(val context: Context) : PersonInfoContract.Presenter() {


    /**
     * Set by jumpToCamera and read when REQUEST_CAPTURE returns, so the camera result must come
     * back to the same presenter instance.
     */
    private var tempFile: File? = null

    /**
     * The injected fields are lateinit, so injection must happen before any method runs, or Kotlin
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: PersonInfoRepository

    @Inject
    lateinit var userManager: IUser

    @Inject
    lateinit var localData: ILocalData

    private var upLoadTask: Disposable? = null

    private var upDateGenderTask: Disposable? = null

    private var queryUserInfoTask: Disposable? = null

    /**
     * Shows the locally stored user without a network call, turning null fields into empty
     * strings; if there is no user, the view is left unchanged.
     */
    override fun initUserInfo() {
        userManager.user?.run {
            view?.showPersonInfo(
                PersonInfo(
                    headImgUrl ?: "",
                    nickName ?: "",
                    gender ?: "",
                    userName ?: ""
                )
            )
        }
    }

    override fun queryUserInfo() {
        if (queryUserInfoTask != null) {
            queryUserInfoTask!!.dispose()
        }

        // doFinally clears the field on success, error or dispose, so a later call only disposes a
        // request that is still live.
        queryUserInfoTask = repository.queryUserInfo().transIOToUI()
            .doFinally { queryUserInfoTask = null }
            .subscribe({
                view?.showPersonInfo(
                    PersonInfo(
                        it.headImgUrl ?: "",
                        it.nickName ?: "",
                        it.gender ?: "",
                        it.userName ?: ""
                    )
                )
                // Saving the user here lets a later initUserInfo show the refreshed data, and the
                // gender is also stored as the sex pick.
                userManager.saveUser(it)
                localData.saveSexPick(it.gender ?: "")
            }, {
                // GraphqlException errors show their displayMsg text, and other errors show their
                // message; both fall back to an empty string.
                if (it is GraphqlException) {
                    view?.showError(it.displayMsg() ?: "")
                } else {
                    view?.showError(it.message ?: "")
                }
                it.handler()
            }).addToComposite()
    }

    override fun updatePersonInfo(nickName: String?, gender: Gender?, headImgUrl: String?) {
        if (upDateGenderTask != null) {
            upDateGenderTask!!.dispose()
        }

        upDateGenderTask =
                repository.mutationUpdateUserInfo(nickName, gender, headImgUrl).transIOToUI().doFinally {
                    upDateGenderTask = null
                }.subscribe({
                    // On success the user is fetched again rather than built from the mutation
                    // reply, so the view and the stored user both match the server.
                    queryUserInfo()
                }, {
                    if (it is GraphqlException) {
                        view?.showError(it.displayMsg() ?: "")
                    } else {
                        view?.showError(it.message ?: "")
                    }
                    it.handler()
                }).addToComposite()

    }

    override fun uploadHeadImage(fileData: String, fileName: String, bucketName: String) {
        if (upLoadTask != null) {
            upLoadTask!!.dispose()
        }
        upLoadTask = repository.mutationUpload(fileData, fileName, bucketName).transIOToUI().doFinally {
            upLoadTask = null
        }.subscribe({
            // Only the new avatar URL is passed to the update; nickname and gender are passed as
            // null.
            updatePersonInfo(null, null, it.url)
        }, {
            if (it is GraphqlException) {
                view?.showError(it.displayMsg() ?: "")
            } else {
                view?.showError(it.message ?: "")
            }
            it.handler()
        }).addToComposite()
    }

    override fun dealActivityResult(context: Activity, requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            REQUEST_PICK -> {
                if (resultCode == Activity.RESULT_OK) {
                    gotoClipActivity(context, intent!!.data)
                }
            }
            REQUEST_CAPTURE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // The camera writes to the EXTRA_OUTPUT location set in jumpToCamera, so the
                    // image is read from tempFile rather than from the result intent.
                    gotoClipActivity(context, Uri.fromFile(tempFile))
                }
            }
            REQUEST_CROP_PHOTO -> {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // The crop screen returns a "data" bundle holding "tempName", which becomes
                    // the upload file name, and "uri", which points to the cropped image.
                    val fileName = intent.getBundleExtra("data").get("tempName") as String
                    val uri = intent.getBundleExtra("data")?.get("uri") as Uri
                    //将Uri转换成绝对路径
                    val bitMap = BitmapFactory.decodeFile(getPathFromURI(context.applicationContext, uri))
                    //将bitmap转换成string字符串
                    val base64String = bitMapToString(bitMap)
                    // After a successful upload, the chain continues into updatePersonInfo and
                    // then queryUserInfo.
                    uploadHeadImage(base64String, fileName, "/platform/user/avatar")
                }
            }
        }
    }

    override fun jumpToPhoto(context: Activity, requestCode: Int) {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // requestCode is passed on as is, so it must be one that dealActivityResult handles.
        context.startActivityForResult(Intent.createChooser(intent, "请选择图片"), requestCode)
    }

    override fun jumpToCamera(context: Activity, requestCode: Int) {
        //创建一个文件夹
        val appDir = checkDirPath(context.getExternalCacheDir().getPath() + "/image")
        //设置图片名称
        val fileName = System.currentTimeMillis().toString() + ".jpeg"
        tempFile = File(appDir, fileName)
        //前往相机拍照
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            val contentUri = FileProvider.getUriForFile(
                context,
                "com.cmbchina.car.fileprovider", tempFile!!
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, contentUri)
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile))
        }
        context.startActivityForResult(intent, requestCode)
    }

    override fun gotoClipActivity(context: Activity, uri: Uri?) {
        if (uri == null) {
            return
        }
        val intent = Intent()
        intent.setClass(context, ClipImageActivity::class.java)
        intent.data = uri
        // The cropped result comes back under REQUEST_CROP_PHOTO and is handled by the third
        // branch of dealActivityResult.
        context.startActivityForResult(intent, REQUEST_CROP_PHOTO)
    }

    override fun detachView() {
        upLoadTask = null
        super.detachView()
    }

    companion object {
        /**
         * The three codes must differ so dealActivityResult can tell which screen returned.
         */
        const val REQUEST_CAPTURE = 100
        const val REQUEST_PICK = 101
        const val REQUEST_CROP_PHOTO = 102
    }

}
