/*
 * Runs the nickname-editing screen. checkNickName validates the typed name and passes only an
 * accepted name on to updateNickName. updateNickName sends the update with gender and avatar left
 * null. On success it writes the new name into the local JSON copy and into the user service's
 * copy, then tells the view; on failure it shows an error message.
 */
package com.drasazo.ui.personinfo

import android.content.Context
import com.cmbchina.car.R
import com.drasazo.common.handler
import com.drasazo.core.IUser
import com.drasazo.data.local.ILocalData
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.util.isNickNameValid
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SettingNickNamePresenter @Inject constructor(val context: Context) : SettingNickNameContract.Presenter() {

  @Inject
  lateinit var repository: PersonInfoRepository

  @Inject
  lateinit var localData: ILocalData

  @Inject
  lateinit var userManager: IUser

  private var updateNickNameTask: Disposable? = null

  override fun getNickName() = userManager.user?.nickName ?: ""

  /**
   * 更新昵称
   */
  override fun updateNickName(nickName: String) {

    // Disposing the earlier request means only the latest request's result reaches the view.
    updateNickNameTask?.dispose()
    // doFinally clears the field after success, error or disposal, so a finished task is never
    // disposed again.
    updateNickNameTask =
        addDisposable(repository.mutationUpdateUserInfo(nickName, null, null)
            .transIOToUI()
            .doFinally { updateNickNameTask = null }
            .subscribe({

              // 保存用户信息
              repository.savePersonInfo(nickName, "", "")
              // The user service's copy is what getNickName and the profile header read.
              userManager.user?.let {
                it.nickName = nickName
                userManager.saveUser(it)
              }

              view?.onNickNameUpdated()

            }, {
              // A GraphqlException supplies a display message; a null message is shown as an empty
              // string.
              if (it is GraphqlException) view?.showErrorMsg(it.displayMsg() ?: "")
              else view?.showErrorMsg(it.message ?: "")
              handler(it)
            }))
  }

  override fun checkNickName(nickName: String) {
    // The checks run in order, so blank input is reported first. A 21-character name with special
    // characters gets the "too long" tip, not the special-character one.
    when {
      nickName.isBlank() -> view?.showNickNameTip(
          context.getString(R.string.nickname_tip_empty))
      nickName.length > 20 -> view?.showNickNameTip(
          context.getString(R.string.nickname_tip_long))
      !nickName.isNickNameValid() -> view?.showNickNameTip(
          context.getString(R.string.nickname_tip_special))
      else -> updateNickName(nickName)
    }
  }
}
