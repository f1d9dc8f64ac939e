/*
 * Drives the single-image popup view. create chooses a clickable image or a plain background,
 * handleTarget passes the action to the prompt handler, and the tracker methods report click and
 * back events with campaign fields.
 */
package com.drasazo.ui.main.activityprompt.singleimage

import android.content.Context
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.domain.ads.AdActionType
import com.drasazo.domain.ads.SingleImageData
import com.drasazo.ui.main.activityprompt.ActivityPromptHandler

class SingleImagePresenter(private val handler:ActivityPromptHandler,private val context: Context) : SingleImageContract.Presenter() {



    override fun create(type: String?,data :SingleImageData) {
        // Type and target must both be non-null to show the image; type "H5" with a null target
        // shows only bgImg.
        if(type!=null && data.target!=null){
            view?.showImage(type,data)
        }else{
            view?.showBackground(data.bgImg)
        }
    }

    override fun handleTarget(type:String,url: String) {

       // valueOf throws if type names no AdActionType constant; types other than H5 and NATIVE are
       // ignored.
       when(AdActionType.valueOf(type)) {
            AdActionType.H5 -> {
                handler.handleH5(url);

            }
           AdActionType.NATIVE->{
               handler.handleNative(url)
           }
           else -> {}
       }

    }

    override fun trackerClickView(data: SingleImageData?) {
        if (data != null) {
            // The event name is the action's name, or empty when action is null; null data sends
            // nothing.
            UserAnalysis.clickUnload(context, TrackEvent("popup001001", data.action?.name ?: ""), trackMap(data))
        }
    }

    override fun trackerCancelView(data: SingleImageData?) {
        if (data != null) {
            UserAnalysis.clickUnload(context, TrackEvent("popup001001", "back"), trackMap(data))
        }
    }

    /**
     * Null fields become empty strings, so all three keys always carry a value.
     */
    private fun trackMap(data: SingleImageData): MutableMap<String, Any> = mutableMapOf(
        "campaignUrl" to (data.target ?: ""),
        "campaignTitle" to (data.description ?: ""),
        "campaignId" to (data.activityId ?: "")
    )

}
