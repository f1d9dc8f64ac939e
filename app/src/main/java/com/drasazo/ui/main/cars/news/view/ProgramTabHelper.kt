package com.drasazo.ui.main.cars.news.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cmbchina.car.R
import com.drasazo.databinding.CarNewsTabBinding
import com.drasazo.domain.news.Program
import com.drasazo.ui.views.CheckableTabView
import com.drasazo.util.ResourceUtils

class ProgramTabHelper(binding: CarNewsTabBinding) {
    private val context = binding.root.context

    private val scrollView = binding.myCarProgramsContainer
    private val parentView = binding.myCarProgram

    init {
        scrollView.isSmoothScrollingEnabled = true
    }

    /**
     * All tabs are rebuilt on each call. Returns the index of the last tab whose id matches. If
     * none match, or the list is empty, it returns 0.
     */
    fun setupProgramsTab(programs: List<Program>, selectedProgramId: String, checkListener: ((Int) -> Unit)? = null): Int {
        var selectedTabIndex = 0
        parentView.removeAllViews()
        programs.forEachIndexed { index, circle ->
            addProgramView(circle, index, checkListener)
            if (circle.id == selectedProgramId) {
                selectedTabIndex = index
            }
        }
        return selectedTabIndex
    }

    private fun addProgramView(program: Program, index: Int, checkListener: ((Int) -> Unit)?) {
        val view = LayoutInflater.from(context).inflate(R.layout.checkable_text_program, parentView, false) as CheckableTabView
        view.setLabel(program.name)
        // The tab's index is kept in its tag and reported back when it gets checked
        view.tag = index
        // This value is the tab's height; the width wraps the content.
        val width = ResourceUtils.dimenToPx(context, R.dimen.dimen_40)
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, width)
        // The first tab gets no leading margin, so the 32 spacing falls only between tabs.
        lp.marginStart = if (index > 0) ResourceUtils.dimenToPx(context, R.dimen.dimen_32) else 0
        view.setCheckChangedListener { tabView, checked ->
            if (checked) {
                checkListener?.invoke(tabView.tag as? Int ?: 0)
            }
        }
        parentView.addView(view, lp)
    }

    fun checkProgram(tabIndex: Int) {
        val count = parentView.childCount
        var scrollTo = 0
        for (i in 0 until count) {
            (parentView.getChildAt(i) as CheckableTabView).apply {
                isChecked = tabIndex == i
                if (tabIndex == i) {
                    // Puts the tab's left edge half its width from the start, clamped at 0. For
                    // example, left 300 and width 120 gives 240. Before layout, both are 0.
                    scrollTo = Math.max(0, left - width / 2)
                }
            }
        }
        scrollView.smoothScrollTo(scrollTo, 0)
    }
}
