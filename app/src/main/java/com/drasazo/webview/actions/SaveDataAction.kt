package com.drasazo.webview.actions

import com.drasazo.common.fromJson
import com.drasazo.data.local.JsCacheEntity
import com.drasazo.util.subscribeOnIO
import com.drasazo.webview.JsCacheData
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import io.reactivex.Flowable

class SaveDataAction : BaseAction(){

    override fun getActionName(): String {
        return "saveDataToNative"
    }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        val data = input?.fromJson<JsData<JsCacheData>>()
        val param = data?.run { param }
        if(param == null || param.cacheKey.isNullOrEmpty()){
            callJsMethod<Any>(JsResponse(getActionName(), error = webResponseError.errors["CU_0006"], callbackID = callbackID))
        }else{
            Flowable.fromCallable<Unit> {
                // This uses the same sceneFlag prefix as the read and remove actions, so their
                // keys match.
                val k = "${getSceneFlag()}_${param.cacheKey}"
                val entity = JsCacheEntity(key= k, value = param.cacheValue)
                // If the key is absent, a new row is inserted. Otherwise only the existing row's
                // value is replaced. No response is sent to the page on success.
                val temp = databaseManager.database.cacheDao().find(k)
                if(temp == null){
                    databaseManager.database.cacheDao().insert(listOf(entity))
                }else{
                    temp.value = param.cacheValue
                    databaseManager.database.cacheDao().update(temp)
                }
            }.subscribeOnIO().subscribe()
        }
    }
}
