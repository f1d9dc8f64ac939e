/*
 * Shows a block of subjects on the home page, headed by the first subject's title, and hides the
 * whole fragment when there is nothing to show or the query fails. The presenter is attached in
 * onCreateView, asked for data in onViewCreated and detached in onDestroyView. It is also handed
 * to the parent HomeFragment's presenter, so the parent can reach it.
 */
package com.drasazo.ui.main.home.part

import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cmbchina.car.R
import com.drasazo.base.BaseFragment
import com.drasazo.databinding.HomeSubjectFragmentBinding
import com.drasazo.di.Injectable
import com.drasazo.domain.subject.Subject
import com.drasazo.ui.main.home.HomeFragment
import com.drasazo.ui.main.home.part.view.SubjectsAdapter
import com.drasazo.util.applyTextStyle
import javax.inject.Inject

class HomeSubjectFragment : BaseFragment(), HomeSubjectContract.View, Injectable {

    companion object

    @Inject
    lateinit var presenter: HomeSubjectContract.Presenter

    lateinit var binding: HomeSubjectFragmentBinding

    val adapter = SubjectsAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter.attachView(this)

        binding = DataBindingUtil.inflate(inflater, R.layout.home_subject_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.name.applyTextStyle()
        binding.subjects.layoutManager = object : LinearLayoutManager(activity) {
            // Returning false stops the list from scrolling vertically on its own.
            override fun canScrollVertically(): Boolean {
                return false
            }
        }

        binding.subjects.adapter = adapter

        // The query starts only here, after the binding and adapter are set, because showData and
        // showError write to them.
        presenter.queryHomeSubjectModels()
        (parentFragment as? HomeFragment)?.presenter?.addSubjectPresenter(presenter)
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    override fun showData(data: List<Subject>) {
        // Only the first subject is checked: for example, a first subject with no items hides the
        // fragment even if the second has items.
        if (data.isEmpty() || data.first().items.isEmpty()) {
            binding.root.visibility = View.GONE
        } else {
            binding.root.visibility = View.VISIBLE
            binding.topic = data.first().title
            // The title comes from the first subject only, but the adapter receives the whole
            // list.
            adapter.setSubjects(data)
        }
    }

    override fun showError(message: String) {
        // The message is ignored; a failure just hides the fragment.
        binding.root.visibility = View.GONE
    }
}
