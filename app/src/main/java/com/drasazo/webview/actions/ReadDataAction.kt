package com.drasazo.webview.actions

import com.drasazo.common.fromJson
import com.drasazo.data.local.JsCacheEntity
import com.drasazo.util.subscribeOnIO
import com.drasazo.webview.JsCacheData
import com.drasazo.webview.JsData
import com.drasazo.webview.JsResponse
import io.reactivex.Flowable

class ReadDataAction : BaseAction(){

    override fun getActionName(): String {
        return "readDataFromNative"
    }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        val data = input?.fromJson<JsData<JsCacheData>>()
        val param = data?.run { param }
        // A missing param or an empty cache key is answered with error CU_0006, and the database
        // is never queried.
        if(param == null || param.cacheKey.isNullOrEmpty()){
            callJsMethod<Any>(JsResponse(getActionName(), error = webResponseError.errors["CU_0006"], callbackID = callbackID))
        }else{
            Flowable.fromCallable {
                // cache keys are stored prefixed with the scene flag
                val key = "${getSceneFlag()}_${param.cacheKey}"
                val entity = databaseManager.database.cacheDao().find(key)
                callJsMethod(createJsData(callbackID, entity))
            }.subscribeOnIO().subscribe()
        }
    }

    companion object {
        /**
         * This strips everything up to the first underscore, so "home_a_b" becomes "a_b". A
         * missing entity yields a null key and null value.
         */
        fun createJsData(callbackID: String?, jsCacheData: JsCacheEntity?): JsResponse<JsCacheData> {
            return JsResponse("readDataFromNative", data = JsCacheData(jsCacheData?.key?.let {
                it.substring(it.indexOf("_") + 1, it.length)
            }, jsCacheData?.value), callbackID = callbackID
            )
        }
    }
}
