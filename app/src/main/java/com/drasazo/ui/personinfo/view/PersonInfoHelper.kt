/*
 * Wires up the rows of the user-info screen. The constructor attaches click handlers to the
 * nickname, gender and avatar rows, and the setters write profile values into the row views. Each
 * click first records a tracking event. It then either opens the nickname editor with the current
 * name or asks the hosting PersonInfoActivity to show a picker popup. The phone row has no click
 * handler and is only written through its setter.
 */
package com.drasazo.ui.personinfo.view

import android.app.Activity
import android.content.Intent
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.databinding.ActivityUserInfoBinding
import com.drasazo.databinding.HeadInfoViewBinding
import com.drasazo.databinding.NickNameViewBinding
import com.drasazo.databinding.PhoneInfoViewBinding
import com.drasazo.databinding.SexInfoViewBinding
import com.drasazo.ui.personinfo.PersonInfoActivity
import com.drasazo.ui.personinfo.SettingNickNameActivity
import com.drasazo.util.throttleClick

class PersonInfoHelper(private val activity: Activity, private val binding: ActivityUserInfoBinding) {
    private val headInfoViewBinding: HeadInfoViewBinding = binding.headContainer
    private val nickNameBinding: NickNameViewBinding = binding.nickNameContainer
    private val sexInfoViewBinding: SexInfoViewBinding = binding.sexInfoContainer
    private val phoneInfoViewBinding: PhoneInfoViewBinding = binding.phoneNumberContainer

    init {
        nickNameBinding.nickNameParent.throttleClick {
            UserAnalysis.clickUnload(activity, TrackEvent("profile001002", "updateNickName"))

            val intent = Intent(activity, SettingNickNameActivity::class.java)
            // Passes the nickname currently shown on screen, so the editor starts from what the
            // user sees.
            intent.putExtra("NICK_NAME", nickNameBinding.nickName.text)
            activity.startActivity(intent)
        }

        // The host must be a PersonInfoActivity: with any other Activity, the casts in this
        // handler and the avatar handler throw when the row is clicked.
        sexInfoViewBinding.sexParent.throttleClick {
            UserAnalysis.clickUnload(activity, TrackEvent("profile001003", "updateGender"))

            (activity as PersonInfoActivity).showSexPickPopup()
        }

        headInfoViewBinding.headParent.throttleClick {
            UserAnalysis.clickUnload(activity, TrackEvent("profile001001", "updateAvatar"))

            (activity as PersonInfoActivity).showAvatarPopup()
        }
    }

    fun setHeadViewImage(imageUrl: String) {
        // Passes the icon's current drawable as the third argument and uses the default user image
        // only when the icon has no drawable yet.
        ImageLoader(activity).load(
            headInfoViewBinding.headIcon,
            imageUrl,
            headInfoViewBinding.headIcon.drawable
                ?: activity.getDrawable(R.mipmap.default_user_image)
        )
    }

    fun setPhoneNumber(phoneNumber: String) {
        phoneInfoViewBinding.phoneNumber.text = phoneNumber
    }

    fun setPersonSex(sex: String) {
        sexInfoViewBinding.sex.text = sex
    }

    fun setNickName(nickName: String) {
        nickNameBinding.nickName.text = nickName
    }
}
