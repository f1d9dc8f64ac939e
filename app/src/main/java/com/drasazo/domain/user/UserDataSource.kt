package com.drasazo.domain.user

import android.content.Context
import com.drasazo.BotChatUrlQuery
import com.drasazo.LoginMutation
import com.drasazo.LogoutMutation
import com.drasazo.RequestTpCodeQuery
import com.drasazo.SendSmsCodeMutation
import com.drasazo.UpdateUserInfoMutation
import com.drasazo.UploadMutation
import com.drasazo.UserInfoQuery
import com.drasazo.core.IDevice
import com.drasazo.core.ServiceKey
import com.drasazo.core.ServiceManager
import com.drasazo.core.user.UserInfo
import com.drasazo.domain.common.DataSource
import com.drasazo.graphql.FileUploadInput
import com.drasazo.graphql.Gender
import com.drasazo.graphql.LoginInput
import com.drasazo.graphql.PhoneInput
import com.drasazo.graphql.UserProfileInput
import com.drasazo.graphql.Visibility
import io.reactivex.Flowable
import io.reactivex.functions.Function

class UserDataSource(context: Context) : DataSource(context) {
  private val deviceManagerLazy: Lazy<IDevice> = lazy {
    // The service lookup runs on first use of deviceManager, which only login() does. A service
    // that is not an IDevice throws ClassCastException there.
    ServiceManager.getService(context, ServiceKey.DEVICE_MANAGER.key) as IDevice
  }
  private val deviceManager: IDevice get() = deviceManagerLazy.value

  fun getUserInfo(): Flowable<UserInfo> {
    val query = UserInfoQuery.builder().build()
    // useCache lets a cached response be emitted, so recent profile changes may not show.
    return apolloGraphQL.makeQuery(query, useCache = true)
      .map(UserInfoMapper)
  }

  private object UserInfoMapper: Function<UserInfoQuery.Data, UserInfo> {
    override fun apply(it: UserInfoQuery.Data): UserInfo {
      // A missing queryUserInfo() gives a UserInfo of empty strings. toUserInfo instead leaves
      // adTag and promotionCode null.
      return UserInfo(
        it.queryUserInfo()?.id() ?: "",
        it.queryUserInfo()?.username() ?: "",
        it.queryUserInfo()?.nickName() ?: "",
        it.queryUserInfo()?.adTag() ?: "",
        it.queryUserInfo()?.promotionCode() ?: "",
        it.queryUserInfo()?.gender()?.rawValue() ?: "",
        it.queryUserInfo()?.headImgUrl() ?: ""
      )
    }
  }

  private fun toUserInfo(
    user: LoginMutation.User?
  ): UserInfo {
    return if (user != null)
      UserInfo(
        user.id(),
        user.username(),
        user.nickName(),
        user.adTag(),
        user.promotionCode(),
        user.gender()?.rawValue() ?: "",
        user.headImgUrl()
      )
    else UserInfo("", "", "", null, null, "", "")
  }

  fun sendSmsCode(phoneNo: String): Flowable<Boolean> {
    val phoneInput = PhoneInput.builder().phoneNumber(phoneNo).build()
    val mutation = SendSmsCodeMutation.builder().smsCode(phoneInput).build()
    return apolloGraphQL.makeMutation(mutation).map(SmsCodeMapper)
  }

  private object SmsCodeMapper : Function<SendSmsCodeMutation.Data, Boolean> {
    override fun apply(it: SendSmsCodeMutation.Data): Boolean {
      return it.sendSmsCode()
    }
  }

  fun login(
    param: SmsLoginParam,
    agreed: Boolean,
    promoCode: String?
  ): Flowable<LoginResult> {
    val loginInput = LoginInput.builder()
      .loginMode(LoginMode.SMS.rawValue())
      .phoneNo(param.phoneNo)
      .smsCode(param.smsCode)
      .agreed(agreed)
      .deviceId(deviceManager.deviceId)
      .promotionCode(promoCode)
      .build()
    val mutation = LoginMutation.builder().info(loginInput).build()
    // A missing login() gives an empty id and an empty UserInfo, not an error.
    return apolloGraphQL.makeMutation(mutation).map { it ->
      LoginResult(it.login()?.id() ?: "", toUserInfo(it.login()?.user())) }
  }

  fun logout(token: String): Flowable<Boolean> {
    val mutation = LogoutMutation.builder().token(token).build()
    return apolloGraphQL.makeMutation(mutation).map(LogoutMapper)
  }

  private object LogoutMapper : Function<LogoutMutation.Data, Boolean> {
    /**
     * A null logout() result likewise ends the Flowable with an error rather than emitting false.
     */
    override fun apply(it: LogoutMutation.Data): Boolean? {
      return it.logout()
    }
  }

  fun tpLogin(token: String): Flowable<String> {
    val query = RequestTpCodeQuery.builder().token(token).build()
    return apolloGraphQL.makeQuery(query).map(TpCodeMapper)
  }

  private object TpCodeMapper : Function<RequestTpCodeQuery.Data, String> {
    override fun apply(it: RequestTpCodeQuery.Data): String {
      // Only code() is null-checked here, and a null code becomes an empty string.
      return it.thirdPartyCode2().code() ?: ""
    }
  }

  fun queryCustomServiceUrl(): Flowable<ServiceResult> {
    val query = BotChatUrlQuery.builder().build()
    return apolloGraphQL.makeQuery(query).map(ServiceUrlMapper)
  }

  private object ServiceUrlMapper : Function<BotChatUrlQuery.BotChatUrlData, ServiceResult> {
    /**
     * A null botChatUrl returns null from map. RxJava 2 does not allow null values, so the
     * Flowable ends with a NullPointerException instead of emitting.
     */
    override fun apply(it: BotChatUrlQuery.BotChatUrlData): ServiceResult? {
      val botChatUrl = it.botChatUrl()
      return if (botChatUrl != null) {
        ServiceResult(
          botChatUrl.botChatToggle(),
          botChatUrl.url() ?: ""
        )
      } else null
    }
  }

  fun mutationUpload(
    fileData: String,
    fileName: String,
    bucketName: String
  ): Flowable<UploadImageResponse> {
    val fileInput = FileUploadInput.builder()
      .fileData(fileData)
      .fileName(fileName)
      .fileSuffix("image/jpg")
      .build()
    val mutation = UploadMutation.builder()
      .file(fileInput)
      .bucketName(bucketName)
      .visibility(Visibility.PUBLIC)
      .build()
    return apolloGraphQL.makeMutation(mutation).map(UploadMapper)
  }

  private object UploadMapper : Function<UploadMutation.Data, UploadImageResponse> {
    override fun apply(it: UploadMutation.Data): UploadImageResponse {
      return UploadImageResponse(it.upload()?.url() ?: "", it.upload()?.s3KeyName() ?: "")
    }
  }

  fun mutationUpdateUserInfo(nickName: String?, gender: Gender?, headImgUrl: String?): Flowable<Boolean> {
    // Null arguments are passed to the builder unchanged.
    val userProfileInput = UserProfileInput.builder().nickName(nickName).gender(gender).headImgUrl(headImgUrl).build()
    val mutation = UpdateUserInfoMutation.builder().info(userProfileInput).build()
    return apolloGraphQL.makeMutation(mutation).map(UpdateUserInfoMapper)
  }

  private object UpdateUserInfoMapper : Function<UpdateUserInfoMutation.Data, Boolean> {
    /**
     * A null updateUserInfo() result ends the Flowable with an error, as in LogoutMapper.
     */
    override fun apply(it: UpdateUserInfoMutation.Data): Boolean? {
      return it.updateUserInfo()
    }
  }

  companion object
}
