/*
 * Handles the user's profile data, both on the server and in the local copy. Image upload, profile
 * update and profile query all pass straight to UserDataSource. A successful update also clears
 * the GraphQL client cache. savePersonInfo works apart from those calls: it rewrites the user JSON
 * kept in the local store under "key_user", changing only the fields given non-blank values.
 */
package com.drasazo.ui.personinfo

import android.content.Context
import com.google.gson.reflect.TypeToken
import com.drasazo.common.GsonHolder
import com.drasazo.common.handler
import com.drasazo.core.ILocalStore
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.user.UserInfo
import com.drasazo.domain.user.UploadImageResponse
import com.drasazo.domain.user.UserDataSource
import com.drasazo.graphql.Gender
import io.reactivex.Flowable
import javax.inject.Inject

class PersonInfoRepository @Inject constructor(private val context: Context) {

  class UserInfoTypeToken : TypeToken<UserInfo>()

  // 用户
  private val userDataSource by lazy { UserDataSource(context) }


  /**
   * This is looked up on first use and cast to ILocalStore, so a service of any other type would
   * throw ClassCastException at that point.
   */
  private val localData by lazy {
    ServiceManager.getService(context,
        ServiceKey.LOCAL_STORE.key) as ILocalStore
  }

  /**
   * 上传图片
   */
  fun mutationUpload(fileData: String, fileName: String, bucketName: String): Flowable<UploadImageResponse> {
    return userDataSource.mutationUpload(fileData, fileName, bucketName)
  }

  /**
   * 更新个人信息
   */
  fun mutationUpdateUserInfo(nickName: String?,
      gender: Gender?,
      headImgUrl: String?): Flowable<Boolean> {
    // The user info query may answer from the client's cache, so a changed user is read anew.
    return userDataSource.mutationUpdateUserInfo(nickName, gender, headImgUrl)
        .doOnNext { if (it) userDataSource.apolloGraphQL.clearCache() }
  }

  /**
   * 查询个人信息
   */
  fun queryUserInfo(): Flowable<UserInfo> {
    return userDataSource.getUserInfo()
  }

  /**
   * 保存用户信息
   */
  fun savePersonInfo(nickName: String, gender: String, headImgUrl: String) {
    var userInfo: UserInfo? = null

    val userInfoJson = localData.getString("key_user", true)

    if (!userInfoJson.isNullOrEmpty()) {
      try {
        // If the JSON cannot be parsed, the error goes to handler and userInfo stays null, so none
        // of the fields below are changed.
        userInfo = GsonHolder.gson.fromJson(userInfoJson, UserInfoTypeToken().type)
      } catch (e: Throwable) {
        handler(e)
      }
    }

    // A blank argument means the stored value is kept, e.g. savePersonInfo("Ann", "", "") changes
    // only the nickname.
    if (!nickName.isNullOrBlank()) {
      userInfo?.nickName = nickName
    }
    if (!gender.isNullOrBlank()) {
      userInfo?.gender = gender
    }
    if (!headImgUrl.isNullOrBlank()) {
      userInfo?.headImgUrl = headImgUrl
    }
    // When no user was read, userInfo?.toJson() is null, and that null is what gets written under
    // the key.
    localData.putString("key_user", userInfo?.toJson(), true)
  }
}
