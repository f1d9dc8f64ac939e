/*
 * Saves the cropped bitmap from the attached view to a fixed file in the app cache directory and
 * returns that file's URI to the calling activity. Every confirm overwrites the same file name.
 */
package com.drasazo.ui.clip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.drasazo.common.saveImage
import java.io.File
import javax.inject.Inject

class ClipImagePresenter @Inject constructor(context: Context) : ClipImageContract.Presenter() {
    val context: Context = context

    companion object {
        const val TEMP_IMG_NAME = "cropped_temp.jpg"
    }

    override fun generateUriAndReturn(activity: Activity) {
        // If no view is attached or the view yields no bitmap, nothing is saved and no result is
        // set.
        val bitmap = view?.getClip() ?: return
        // 裁剪后的图片保存到缓存目录
        val mSaveUri = Uri.fromFile(File(context.cacheDir, TEMP_IMG_NAME))
        saveImage(context, bitmap, mSaveUri)
        // 当用户裁剪完图片的时候利用Intent携带裁剪完的图片返回
        val intent = Intent()
        val bundle = Bundle()
        bundle.putParcelable("uri", mSaveUri)
        bundle.putString("tempName", TEMP_IMG_NAME)
        // The caller finds the URI under key "uri" and the file name under "tempName", both inside
        // the bundle stored as the "data" extra.
        intent.putExtra("data", bundle)
        activity.setResult(Activity.RESULT_OK, intent)
        activity.finish()
    }
}
