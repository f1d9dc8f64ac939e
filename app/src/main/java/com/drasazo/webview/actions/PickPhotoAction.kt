/*
 * Handles the page's pickPhotoFromAlbum call by checking read-storage permission, asking for it if
 * absent, and then opening the system image picker. The picked content URI is resolved to a file
 * path and sent back as base64 JPEG through callJsMethod under the caller's callbackID. A denied
 * permission, a cancelled picker, a missing URI or an unresolvable path each get an empty
 * JsPhotoData reply instead of the photo.
 */
package com.drasazo.webview.actions

import android.Manifest
import android.content.Intent
import android.net.Uri
import com.drasazo.common.Logger
import com.drasazo.common.getPathFromURI
import com.drasazo.common.hasPermissions
import com.drasazo.webview.JsPhotoData
import com.drasazo.webview.JsResponse

class PickPhotoAction : BaseAction(){

    /**
     * Empty photo data is the single reply used for every failure path, so the page can tell that
     * no image came back.
     */
    private fun cancelPickPhoto(callbackID: String?){
        callJsMethod(JsResponse(getActionName(), JsPhotoData(), callbackID))
    }

    private fun sendPhoto(uri: Uri, callbackID: String?){
        Logger.d("PickPhoto pick $uri")
        // This is null when the URI cannot be mapped to a file, and that case falls through to the
        // empty reply.
        val path = getPathFromURI(activity, uri)
        if(path != null){
            Logger.d("PickPhoto path $path")
            // The page receives the picked file as base64 JPEG, as from the camera, not the
            // picker's content URI.
            callJsMethod(JsResponse(getActionName(), JsPhotoData(TakePhotoAction.encodeAndSendPhoto(path), "image/jpeg"), callbackID))
        }else{
            cancelPickPhoto(callbackID)
        }
    }

    private fun doPickPhoto(callbackID: String?){
        // The picker is limited to one local image, so a success carries a single URI in
        // data.data.
        Intent(Intent.ACTION_PICK)
            .addCategory(Intent.CATEGORY_DEFAULT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            .putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            .let { intent->
                activity.requestForResult(intent){ result, data->
                    if(!result){
                        Logger.i("PickPhoto onActivityResult cancel")
                        cancelPickPhoto(callbackID)
                    }else{
                        Logger.i("PickPhoto onActivityResult success")
                        // A success result that has no URI is treated like a cancel.
                        data?.data?.let { sendPhoto(it, callbackID) }
                            ?: cancelPickPhoto(callbackID)
                    }
                }
            }
    }

    override fun getActionName(): String {
        return "pickPhotoFromAlbum"
    }

    override fun doAction(actionID: String?, callbackID: String?, input: String?) {
        // The prompt is shown only when access is missing, and a granted request leads into the
        // same picker flow.
        hasPermissions(activity, PERMISSIONS.toList()).also {
            Logger.i("PickPhoto onHandlerJsCall pick photo $it")
            if(it){
                doPickPhoto(callbackID)
            }else{
                activity.requestPermissions(PERMISSIONS){
                    if(it){
                        doPickPhoto(callbackID)
                    }else{
                        cancelPickPhoto(callbackID)
                    }
                }
            }
        }
    }

    companion object {
        private val PERMISSIONS = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
    }
}
