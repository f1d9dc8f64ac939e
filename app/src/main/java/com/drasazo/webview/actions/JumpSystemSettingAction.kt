/*
 * Handles the page's request to open device settings. It parses the JSON input and answers with
 * error CU_0006 when no param is present. Otherwise it calls NotificationUtils.openSettings for
 * permissionKey "push" or openSystemSettings for any other key, then finishes the activity without
 * replying.
 */
package com.drasazo.webview.actions

import com.drasazo.common.NotificationUtils
import com.drasazo.common.fromJson
import com.drasazo.webview.JsData
import com.drasazo.webview.JsPermissionData
import com.drasazo.webview.JsResponse

internal class JumpSystemSettingAction : BaseAction() {

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // Null or empty input skips parsing and ends in the CU_0006 branch.
        val data = if (input.isNullOrEmpty()) {
            null
        } else {
            input.fromJson<JsData<JsPermissionData>>()
        }
        val param = data?.param
        if (param == null) {
            callJsMethod(
                JsResponse(
                    getActionName(),
                    null,
                    callbackID = callbackID,
                    error = webResponseError.errors["CU_0006"]
                )
            )
        } else {
            when (param.permissionKey) {
                "push" -> {
                    NotificationUtils.openSettings(activity)
                }
                else -> {
                    NotificationUtils.openSystemSettings(activity)
                }
            }
            activity.finish()
        }
    }

    override fun getActionName() = "jumpSetting"
}
