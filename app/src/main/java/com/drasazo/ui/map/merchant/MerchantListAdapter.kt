package com.drasazo.ui.map.merchant

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseViewHolder
import com.drasazo.base.FooterViewHolder
import com.drasazo.common.ImageLoader
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.data.mapping.SceneType
import com.drasazo.databinding.MapMerchantsFooterViewBinding
import com.drasazo.ui.map.NearMapActivity
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.views.FooterAdapter
import java.lang.ref.WeakReference

class MerchantListAdapter constructor(
    context: Context,
    private val imageLoader: ImageLoader,
    private val activity: WeakReference<NearMapActivity>
) : FooterAdapter<MerchantModel>(context) {


    override fun getDataViewType(position: Int): Int {
        // Data view type is the scene ordinal plus the offset, e.g. ordinal 3 gives 3000 + ...
        // rather, 2003.
        return getItem(position).sceneType.ordinal + VIEW_TYPE_START
    }

    override fun createFooterViewHolder(parent: ViewGroup): FooterViewHolder<MerchantModel> {
        val binding = MapMerchantsFooterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Footer text is set once at creation and not rebound per position.
        binding.noData.text = context.getString(R.string.all_merchant_data)
        return MapMerchantsFooterHolder(binding)
    }

    override fun createDataViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MerchantModel> {
        // Subtracts the offset added in getDataViewType; scenes without a dedicated holder fall
        // back to an empty placeholder view.
        val viewHolder: MerchantViewHolder = when (SceneType.getType(viewType - VIEW_TYPE_START)) {
            SceneType.RESER_PARKING -> ReserveParkingViewHolder.create(layoutInflater, parent, imageLoader)
            SceneType.Parking -> ParkingViewHolder.create(layoutInflater, parent, imageLoader)
            SceneType.Maintenance -> MaintenanceViewHolder.create(layoutInflater, parent, imageLoader)
            SceneType.Oil -> OilViewHolder.create(layoutInflater, parent, imageLoader)
            SceneType.Wash -> WashViewHolder.create(layoutInflater, parent, imageLoader)
            else -> UnknownViewHolder(View(context), imageLoader)
        }
        // Null vendor fields are sent to analytics as empty strings so every key is always
        // present.
        viewHolder.setTrackItemClick {
            UserAnalysis.clickUnload(parent.context, TrackEvent("near004001", "viewVendorDetail"),mapOf("vendorName" to (it.merchantName ?: ""),
                "service" to it.sceneType.getDes(),"vendorUrl" to (it.detailUrl?:""),"vendorId" to (it.merchantId?:"")))
        }
        viewHolder.setTrackNavigationClick {
            UserAnalysis.clickUnload(parent.context, TrackEvent("near004002", "navigate"),mapOf("vendorName" to (it.merchantName ?: ""),"vendorId" to (it.merchantId?:"")))
        }
        // The activity stays behind a WeakReference, so holders never keep it alive after it is
        // destroyed.
        viewHolder.initClicker(activity)
        return viewHolder
    }

    inner class MapMerchantsFooterHolder(binding: MapMerchantsFooterViewBinding) : FooterViewHolder<MerchantModel>(binding.root)

    companion object {
        // Offset added to the scene ordinal to form data view types
        private const val VIEW_TYPE_START = 2000
    }
}
