package com.drasazo.ui.map

import android.support.v4.view.PagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.common.ImageLoader
import com.drasazo.data.mapping.SceneType
import com.drasazo.databinding.MapFilterBinding
import com.drasazo.databinding.MapListPanelPageBinding
import com.drasazo.databinding.NearMapFilterItemBinding
import com.drasazo.ui.map.marker.MerchantModel
import com.drasazo.ui.map.merchant.MerchantListAdapter
import java.lang.ref.WeakReference

/**
 * The panel under the nearby map: the name of the centred place, one tab per scene and, when
 * expanded, a list page per scene. Picking a tab or swiping to its page changes the scene.
 */
class MapListPanelHelper(
        private val activity: NearMapActivity,
        private val panelList: MapFilterBinding,
        private val btnList: View,
        private val imageLoader: ImageLoader
) {

    private val scenes: List<SceneType?> = listOf(null, SceneType.Oil, SceneType.Wash, SceneType.Maintenance, SceneType.RESER_PARKING)

    private val sceneNames = listOf(R.string.map_filter_all, R.string.map_filter_oil, R.string.map_filter_wash,
            R.string.map_filter_maintenance, R.string.map_filter_reserve_parking)

    private val tabs: List<NearMapFilterItemBinding>

    private val pages: List<MapListPanelPageBinding>

    private val adapters: List<MerchantListAdapter>

    private var onMapGestureEnabled: ((Boolean) -> Unit)? = null

    private var onSceneChanged: ((SceneType?) -> Unit)? = null

    private var expanded = false

    /**
     * True while a tab is selected from code, so the page change it causes is not reported.
     */
    private var selectingFromCode = false

    init {
        val inflater = LayoutInflater.from(activity)
        tabs = sceneNames.mapIndexed { index, name ->
            NearMapFilterItemBinding.inflate(inflater, panelList.filterContainer, true).apply {
                filterName.setText(name)
                root.setOnClickListener { panelList.viewPager.currentItem = index }
            }
        }
        adapters = scenes.map { MerchantListAdapter(activity, imageLoader, WeakReference(activity)) }
        pages = adapters.map { adapter ->
            MapListPanelPageBinding.inflate(inflater, panelList.viewPager, false).apply {
                recyclerView.layoutManager = LinearLayoutManager(activity)
                recyclerView.adapter = adapter
            }
        }
        panelList.viewPager.adapter = object : PagerAdapter() {
            override fun getCount(): Int = pages.size

            override fun isViewFromObject(view: View, any: Any): Boolean = view == any

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    pages[position].root.also { container.addView(it) }

            override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
                container.removeView(any as View)
            }
        }
        panelList.viewPager.offscreenPageLimit = pages.size
        panelList.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                selectTab(position)
                if (!selectingFromCode) onSceneChanged?.invoke(scenes[position])
            }
        })
        selectTab(0)
        panelList.root.getChildAt(0).setOnClickListener { setExpanded(!expanded) }
        btnList.setOnClickListener { setExpanded(!expanded) }
    }

    fun setOnMapGestureEnabled(listener: (Boolean) -> Unit) {
        onMapGestureEnabled = listener
    }

    fun setOnSceneChanged(listener: (SceneType?) -> Unit) {
        onSceneChanged = listener
    }

    /**
     * Without a scene every merchant passes.
     */
    fun merchantFilter(type: SceneType?): (MerchantModel) -> Boolean = { type == null || it.sceneType == type }

    fun updateMerchants(merchants: List<MerchantModel>) {
        scenes.forEachIndexed { index, scene ->
            val items = merchants.filter(merchantFilter(scene))
            adapters[index].setItems(items)
            pages[index].emptyView.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
        val count = adapters[panelList.viewPager.currentItem].originItems.size
        panelList.merchantName.text = activity.getString(R.string.merchant_aggregate, count.toString())
    }

    fun setListButtonVisible(visible: Boolean) {
        btnList.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Merchants are listed only at the zoom levels that show them; further out the list closes.
     */
    fun setZoomLevel(zoomLevel: Float) {
        if (!getZoomLevelIsGeTwelve(zoomLevel)) setExpanded(false)
    }

    fun setPoiName(poiName: String) {
        panelList.merchantLabel.text = poiName
    }

    fun setPanelVisible(visible: Boolean) {
        panelList.root.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The map does not move while the list covers it.
     */
    fun setExpanded(expanded: Boolean) {
        this.expanded = expanded
        panelList.viewPager.visibility = if (expanded) View.VISIBLE else View.GONE
        panelList.arrowIcon.rotation = if (expanded) 180f else 0f
        onMapGestureEnabled?.invoke(!expanded)
    }

    fun resetFilter() {
        selectingFromCode = true
        panelList.viewPager.currentItem = 0
        selectingFromCode = false
        selectTab(0)
    }

    fun onQueryFailed() {
        adapters.forEach { it.setItems(emptyList()) }
        pages.forEach { it.emptyView.visibility = View.VISIBLE }
    }

    private fun selectTab(position: Int) {
        tabs.forEachIndexed { index, tab -> tab.root.isSelected = index == position }
    }
}
