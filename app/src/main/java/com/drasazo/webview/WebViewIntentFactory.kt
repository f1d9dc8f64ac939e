/*
 * Holds the bridge's action classes as a plain list. Adding an action means importing its class
 * and listing it here.
 */
package com.drasazo.webview

import com.drasazo.webview.actions.AlertToastAction
import com.drasazo.webview.actions.DownloadPictureAction
import com.drasazo.webview.actions.GetAccessCode
import com.drasazo.webview.actions.GetSceneUrlAction
import com.drasazo.webview.actions.JumpSystemSettingAction
import com.drasazo.webview.actions.LocationAction
import com.drasazo.webview.actions.LocationExAction
import com.drasazo.webview.actions.LoginAction
import com.drasazo.webview.actions.MapNavigationAction
import com.drasazo.webview.actions.PickPhotoAction
import com.drasazo.webview.actions.ReadDataAction
import com.drasazo.webview.actions.RemoveDataAction
import com.drasazo.webview.actions.SaveDataAction
import com.drasazo.webview.actions.ShowCouponsAction
import com.drasazo.webview.actions.TakePhotoAction
import com.drasazo.webview.actions.ToastAction
import com.drasazo.webview.actions.TokenExpiredAction
import com.drasazo.webview.actions.TpLoginAction
import com.drasazo.webview.actions.WeChatSessionAction
import com.drasazo.webview.actions.WeChatTimeLineAction
import com.drasazo.webview.actions.WxPayAction
import com.drasazo.webview.actions.WxSharePictureSessionAction
import com.drasazo.webview.actions.WxSharePictureTimelineAction
import com.drasazo.webview.actions.YwtPayAction

/**
 * The JS actions WebViewActivity offers; each is built by its no-argument constructor.
 */
object WebViewIntentFactory {

    /**
     * Each call builds a new list in the order written here, and nothing removes duplicates, so a
     * class listed twice appears twice. Since the element type is Class<*>, the compiler does not
     * check that an entry is an action or that it has a no-argument constructor.
     */
    fun getActionList(): List<Class<*>> = listOf(
        AlertToastAction::class.java,
        ToastAction::class.java,
        JumpSystemSettingAction::class.java,
        ShowCouponsAction::class.java,
        LoginAction::class.java,
        TpLoginAction::class.java,
        GetAccessCode::class.java,
        TokenExpiredAction::class.java,
        LocationAction::class.java,
        LocationExAction::class.java,
        GetSceneUrlAction::class.java,
        MapNavigationAction::class.java,
        SaveDataAction::class.java,
        ReadDataAction::class.java,
        RemoveDataAction::class.java,
        DownloadPictureAction::class.java,
        PickPhotoAction::class.java,
        TakePhotoAction::class.java,
        WeChatSessionAction::class.java,
        WeChatTimeLineAction::class.java,
        WxSharePictureSessionAction::class.java,
        WxSharePictureTimelineAction::class.java,
        WxPayAction::class.java,
        YwtPayAction::class.java
    )
}
