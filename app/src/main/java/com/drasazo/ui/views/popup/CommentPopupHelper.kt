/*
 * Builds three popups on PopupWindow. One is a comment action popup placed at a screen point; the
 * other two are bottom popups, one for choosing camera or photo and one for picking a sex. Each
 * inflates its layout, wires buttons that dismiss the popup before calling back, and shows it at
 * once. popup gives each one a focusable window whose height wraps its content.
 */
package com.drasazo.ui.views.popup

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.core.user.UserInfo
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.news.NewsCommentItem
import com.drasazo.ui.views.PickerView

/**
 * The bottom and comment popups of the news and person-info screens.
 */
object CommentPopupHelper {

    /**
     * Offers delete on the user's own comment and report on anyone else's, above the comment's
     * text at [location] on screen.
     */
    fun show(activity: Activity, item: NewsCommentItem, userInfo: UserInfo?, anchor: View,
             location: IntArray, listener: CommentPopupListener) {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_comment, null)
        val popup = popup(view, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Own means the signed-in user's id equals the comment's creator id; with no user, every
        // comment gets report.
        val own = userInfo != null && userInfo.id == item.crtUserId
        view.findViewById<TextView>(R.id.popup_action).apply {
            setText(if (own) R.string.comment_delete else R.string.comment_report)
            setOnClickListener {
                // The popup is dismissed before the callback, so it is gone whatever the listener
                // then does.
                popup.dismiss()
                if (own) listener.onDelete() else listener.onReport()
            }
        }
        view.findViewById<View>(R.id.popup_cancel).setOnClickListener {
            popup.dismiss()
            listener.onCancel()
        }
        // location[0] and location[1] are x and y; with NO_GRAVITY they place the popup's top-left
        // corner.
        popup.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1])
    }

    fun showCropImgPopup(activity: Activity, parent: View, callback: CropImgCallback) {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_crop_img, null)
        // Full width, shown at the bottom of the parent's window.
        val popup = popup(view, ViewGroup.LayoutParams.MATCH_PARENT)
        view.findViewById<View>(R.id.popup_camera).setOnClickListener {
            popup.dismiss()
            callback.selectCameraClick()
        }
        view.findViewById<View>(R.id.popup_photo).setOnClickListener {
            popup.dismiss()
            callback.selectPhotoClick()
        }
        // Cancel only dismisses; the callback hears nothing.
        view.findViewById<View>(R.id.popup_cancel).setOnClickListener { popup.dismiss() }
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    /**
     * A picker of the sexes that starts on the stored pick; each pick goes to setSex at once.
     */
    fun showSexPickPopup(activity: Activity, parent: View, localData: ILocalData, callback: SexPickCallback) {
        val view = LayoutInflater.from(activity).inflate(R.layout.popup_sex_pick, null)
        val popup = popup(view, ViewGroup.LayoutParams.MATCH_PARENT)
        view.findViewById<PickerView>(R.id.popup_picker).apply {
            setData(listOf(activity.getString(R.string.sex_man), activity.getString(R.string.sex_women)),
                localData.getSexPick())
            setOnSelectListener(object : PickerView.OnSelectListener {
                override fun onSelect(text: String) {
                    // Each pick reports its text at once, before confirm, so cancelling after a
                    // pick does not undo the setSex calls already made.
                    callback.setSex(text)
                }
            })
        }
        view.findViewById<View>(R.id.popup_confirm).setOnClickListener {
            popup.dismiss()
            // Confirm only signals the end; the chosen text has already gone through setSex.
            callback.selectConfirmClick()
        }
        view.findViewById<View>(R.id.popup_cancel).setOnClickListener { popup.dismiss() }
        popup.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
    }

    /**
     * The third PopupWindow argument makes the window focusable; the width is the caller's, and
     * the height always wraps the content.
     */
    private fun popup(view: View, width: Int) =
        PopupWindow(view, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            // Lets a touch outside the window dismiss the popup.
            isOutsideTouchable = true
        }
}
