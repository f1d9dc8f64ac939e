/*
 * Shows a row of selectable tabs, one per label, and keeps exactly one index as selected. Labels
 * come from the first styled attribute or from setTabs(), and each label inflates a
 * CheckableTabView that stores its position in its tag. A tab becoming checked routes through
 * setSelectIndex, which rechecks every tab and notifies the page listener. Summary text can be
 * shown or hidden per tab by index.
 */
package com.drasazo.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.cmbchina.car.R
import com.drasazo.AppResources

/**
 *    desc  :选项卡
 */
class TabBar(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private val tabList: LinearLayout
    private var selectIndex: Int = 0
    private var selectListener:((Int)->Unit)?=null

    init {
        // Reads the label array from attribute index 0 of the TabBar styleable.
        val a = context.obtainStyledAttributes(attributeSet, AppResources.Styleable.TabBar)
        val labels = a.getTextArray(0)
        a.recycle()
        LayoutInflater.from(context).inflate(R.layout.order_list_tabbar, this)
        tabList = findViewById(R.id.tab_list)
        initTabViews(labels)
    }


    private fun initTabViews(labels: Array<CharSequence>?) {
        // Null labels leave the existing tabs untouched.
        if (labels == null) return
        tabList.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (index in labels.indices) {
            val itemRoot = inflater.inflate(R.layout.checkable_text_view, tabList, false)
            tabList.addView(itemRoot)
            val item = itemRoot.findViewById<CheckableTabView>(R.id.tab_label_container)
            item.setLabel(labels[index].toString())
            item.tag = index
            // selectIndex is not reset when tabs are replaced. If the new list is shorter than
            // selectIndex + 1, no tab starts checked.
            item.isChecked = selectIndex == index
            item.setCheckChangedListener { view, checked ->
                if (checked) {
                    // Only check events are handled, and unchecking is ignored.
                    setSelectIndex(view.tag as Int)
                }
            }
        }
    }

    fun setTabs(tabs: List<CharSequence>?) {
        initTabViews(tabs?.toTypedArray())
    }


    fun setSelectIndex(index: Int) {
        // selectIndex is assigned before the loop updates the checked states. Any check callback
        // that loops back into this method with the same index therefore returns here, so the
        // listener fires only once.
        if (selectIndex == index) return
        selectIndex = index
        for (i in 0 until tabList.childCount) {
            val item = tabList.getChildAt(i).findViewById<View>(R.id.tab_label_container) as CheckableTabView
            item.isChecked = i == selectIndex
        }
        selectListener?.invoke(index)
    }

    fun showTabSummary(summary:Map<Int, String>){
        for (i in 0 until tabList.childCount){
            val view = tabList.getChildAt(i).findViewById<View>(R.id.tab_summary) as TextView
            view.text = summary[i] ?: ""
            // INVISIBLE keeps the layout space. For example, with {1:"3"} only tab 1 shows "3",
            // and a value of "0", a blank value or a missing key hides the summary.
            view.visibility = if(summary[i]== null || summary[i]!!.isBlank() || summary[i] == "0") View.INVISIBLE else View.VISIBLE
        }
    }

    fun setPageSelectedListener(listener:((Int)->Unit)?){
        selectListener = listener
    }
}
