/*
 * Inflates the UnknowModelLayout binding and overrides nothing, so only the inherited
 * MerchantViewHolder populate applies to whatever model it is given.
 */
package com.drasazo.ui.map.merchant

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.drasazo.common.ImageLoader
import com.drasazo.databinding.UnknowModelLayoutBinding

class UnknownViewHolder(view: View, imageLoader: ImageLoader)
    : MerchantViewHolder(view, imageLoader) {


    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup?,
                   imageLoader: ImageLoader): UnknownViewHolder {
            // Only the root is kept; the binding itself is not stored.
            return with(UnknowModelLayoutBinding.inflate(layoutInflater, parent, false)) {
                UnknownViewHolder(root, imageLoader)
            }
        }
    }
}
