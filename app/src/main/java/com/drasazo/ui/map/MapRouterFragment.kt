package com.drasazo.ui.map

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.support.v4.app.FragmentManager
import android.support.v7.app.AppCompatDialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.common.Logger
import com.drasazo.common.handler
import com.drasazo.core.ILocationManager
import com.drasazo.di.Injectable
import com.drasazo.location.IMapRouter
import com.drasazo.location.MapPoint
import com.drasazo.location.MapRouterManager
import com.drasazo.ui.views.DialogParam
import javax.inject.Inject

class MapRouterFragment : AppCompatDialogFragment(), Injectable {

    companion object {

        private const val KEY_START = "key_start"
        private const val KEY_TARGET = "key_target"
        private const val TAG = "MapRouterFragment"

        fun showMapRouter(
            fragmentManager: FragmentManager,
            start: MapPoint? = null,
            target: MapPoint
        ) {
            // Points go in the arguments bundle so they come back when the fragment is recreated.
            MapRouterFragment().also {
                val bundle = Bundle()
                bundle.putSerializable(KEY_START, start)
                bundle.putSerializable(KEY_TARGET, target)
                it.arguments = bundle
            }.apply {
                // show() can throw, for example after the host state is saved; the error goes to
                // handler instead of the caller.
                try {
                    show(fragmentManager, TAG)
                } catch (t: Throwable) {
                    t.handler()
                }
            }
        }

    }

    @Inject
    lateinit var locationManager: ILocationManager

    private var startPoint: MapPoint? = null

    private var targetPoint: MapPoint? = null

    @Inject
    lateinit var mapRouterManager: MapRouterManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or non-MapPoint value becomes null; a null start is allowed.
        startPoint = arguments?.getSerializable(KEY_START) as? MapPoint
        targetPoint = arguments?.getSerializable(KEY_TARGET) as? MapPoint
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no routers installed, an install prompt is shown instead of an empty sheet.
        val mapRouters = mapRouterManager.routers
        return if (mapRouters.isEmpty()) {
            createEmptyDialog()
        } else {
            createMapViewDialog(mapRouters)
        }
    }

    private fun createEmptyDialog(): Dialog {
        return DialogParam(context!!).setTitle(R.string.map_no_router_title)
            .setNegativeBtn(R.string.btn_cancel)
            .setPositiveBtn(R.string.map_install_router) {
                // A detached fragment has no activity, so nothing is installed.
                activity?.let {
                    mapRouterManager.installRouter(it)
                }
            }
            .build()
    }

    private fun createMapViewDialog(mapRouters: List<IMapRouter>): Dialog {
        return BottomSheetDialog(context!!).also {
            val mapRouterView = createMapRouterView(mapRouters)
            it.setContentView(mapRouterView)

            val parent = mapRouterView.parent
            // The bottom-sheet behaviour sits on the parent that setContentView wraps around the
            // view, so it is only reachable after that call. Expanding it shows every router
            // without dragging.
            val behavior = BottomSheetBehavior.from<View>(parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun createMapRouterView(mapRouters: List<IMapRouter>): View {
        val inflater = LayoutInflater.from(context)
        val view =
            inflater.inflate(R.layout.map_router_dialog_layout, null) as ViewGroup
        val viewContainer =
            view.findViewById<ViewGroup>(R.id.router_items_container)

        view.findViewById<View>(R.id.cancel_container)
            .setOnClickListener { dismiss() }

        mapRouters.forEachIndexed { index, mapRouter ->
            val item = inflater.inflate(R.layout.map_router_layout_item, null)
            item.findViewById<View>(R.id.item_divider).visibility =
                if (index == 0) View.GONE else View.VISIBLE
            item.findViewById<TextView>(R.id.tv_map_name).text = mapRouter.name
            item.setOnClickListener {
                // Routing runs before dismiss(), while the fragment is still attached and its
                // activity can be read.
                doRouter(mapRouter)
                dismiss()
            }
            viewContainer.addView(item)
        }

        return view
    }

    private fun doRouter(mapRouter: IMapRouter) {
        val activity = this.activity as? Activity
        val start = startPoint
        val target = targetPoint

        // The start point is optional; only the activity and target are required
        if (activity != null && target != null) {
            mapRouter.route(activity, start, target)
        } else {
            // Nothing is routed; the failure is only logged.
            Logger.e("MapRouterFragment doRouter something is null! activity:$activity, start:$start, target:$target")
        }
    }

}
