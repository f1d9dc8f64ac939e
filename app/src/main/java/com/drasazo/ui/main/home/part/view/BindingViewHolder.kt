/*
 * Builds a view holder on a data binding's root view.
 */
package com.drasazo.ui.main.home.part.view

import android.databinding.ViewDataBinding
import com.drasazo.base.BaseViewHolder

abstract class BindingViewHolder<T>(binding: ViewDataBinding) : BaseViewHolder<T>(binding.root)
