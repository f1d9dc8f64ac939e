package com.drasazo.ui.main.home

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import com.cmbchina.car.R
import com.google.android.flexbox.FlexboxLayout
import com.drasazo.common.ImageLoader
import com.drasazo.common.TrackEvent
import com.drasazo.common.UserAnalysis
import com.drasazo.data.mapping.SceneType
import com.drasazo.data.mapping.getBaseUrl
import com.drasazo.databinding.HomePublicItemBinding
import com.drasazo.domain.services.ServiceItem
import com.drasazo.domain.services.ServiceUrlType
import com.drasazo.util.ViewUtils
import com.drasazo.webview.WebViewRouter

class PublicServiceViewHolder(
    private val binding: HomePublicItemBinding,
    private val imageLoader: ImageLoader
) {

    fun populate(
        data: ServiceItem,
        clicker: ((Boolean, Intent) -> Unit)?
    ) {
        binding.title.text = data.name
        imageLoader.load(
            binding.icon,
            data.imageUrl,
            R.mipmap.ic_placeholder_public_service
        )
        // Disabled items get no click handler here, so tapping them does nothing.
        if (data.enabled) {
            ViewUtils.setDebouncedClick(binding.root) {
                handleClick(data, binding.root.context, clicker)
            }
        }
    }

    companion object {
        fun create(
            container: ViewGroup,
            itemWidth: Int,
            imageLoader: ImageLoader
        ): PublicServiceViewHolder {
            val inflater: LayoutInflater = LayoutInflater.from(container.context)
            val binding: HomePublicItemBinding = HomePublicItemBinding.inflate(
                inflater, container, false
            )
            (binding.root.layoutParams as FlexboxLayout.LayoutParams).also {
                it.width = itemWidth
                container.addView(binding.root, it)
            }
            return PublicServiceViewHolder(binding, imageLoader)
        }
    }

}

/**
 * 处理点击
 */
fun handleClick(
    item: ServiceItem, context: Context,
    clicker: ((needLogin: Boolean, intent: Intent) -> Unit)?
) {
    // 先埋点
    item.analysisInfo.let {
        // A blank service value leaves the "service" key out of the extra map rather than sending
        // it empty.
        val extra: MutableMap<String, String?> = if (it.service.isNullOrBlank()) {
            mutableMapOf()
        } else {
            mutableMapOf("service" to (it.service ?: ""))
        }
        // The click is tracked before any navigation, so it is recorded even when no intent
        // follows.
        UserAnalysis.clickUnload(context, TrackEvent(it.widgetNo, it.actionType), extra)
    }
    // 再跳转
    when (item.urlType) {
        ServiceUrlType.WEB -> {
            clicker?.invoke(item.needLogin, WebViewRouter.getPathIntent(context, item.url))
        }

        ServiceUrlType.NATIVE -> {
            val sceneType: SceneType = SceneType.getType(item.url)
            // 未知场景不跳转
            if (sceneType != SceneType.Unknown) {
                clicker?.invoke(
                    item.needLogin,
                    WebViewRouter.getNormalIntent(context, sceneType.scene.getBaseUrl())
                )
            }
        }

        else -> {}
    }
}
