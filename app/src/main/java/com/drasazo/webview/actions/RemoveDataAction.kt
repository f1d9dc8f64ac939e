package com.drasazo.webview.actions

import com.drasazo.common.fromJson
import com.drasazo.util.subscribeOnIO
import com.drasazo.webview.JsCacheData
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import io.reactivex.Flowable

class RemoveDataAction : BaseAction() {

    override fun getActionName(): String {
        return "removeFromNative"
    }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        val data = input?.fromJson<JsData<JsCacheData>>()
        val param = data?.run { param }
        if(param == null || param.cacheKey.isNullOrEmpty()){
            callJsMethod<Any>(JsResponse(getActionName(), error = webResponseError.errors["CU_0006"], callbackID = callbackID))
        }else{
            // Nothing is sent back to the page after a remove.
            Flowable.fromCallable<Unit> {
                val k = "${getSceneFlag()}_${param.cacheKey}"
                // Removing a key that is not stored does nothing.
                databaseManager.database.cacheDao().find(k)?.let{
                    databaseManager.database.cacheDao().delete(it)
                }
            }.subscribeOnIO().subscribe()
        }
    }
}
