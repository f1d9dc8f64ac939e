package com.drasazo.ui.main.cars.factory

import android.support.annotation.DrawableRes
import android.view.View
import com.cmbchina.car.R
import com.drasazo.base.BaseActivity
import com.drasazo.core.IUser
import com.drasazo.databinding.MyCarHeaderBinding
import com.drasazo.webview.WebViewRouter

/**
 * Renders the my-car header (my_car_header): the user's vehicle or the add-vehicle prompt, and
 * the weather of the selected city.
 */
class CarHeaderHelper(
    private val activity: BaseActivity,
    private val binding: MyCarHeaderBinding,
    private val loginManager: IUser
) {

    fun init() {
        // As on the main screen's add-car banner: log in first, then the vehicle page.
        binding.addVehicle.setOnClickListener {
            if (!loginManager.isLogin()) {
                activity.requestLogin()
            } else {
                WebViewRouter.openUrl(activity, activity.getString(R.string.url_vehicle))
            }
        }
        showSpaceState()
        hideWeather()
    }

    fun hideWeather() {
        binding.weatherContainer.visibility = View.GONE
    }

    fun showWeather(@DrawableRes icon: Int, temperature: String, washIndex: String) {
        binding.weatherIcon.setImageResource(icon)
        binding.weatherTemperature.text = temperature
        binding.weatherWashIndex.text = washIndex
        binding.weatherContainer.visibility = View.VISIBLE
    }

    fun showAddVehicle() {
        binding.licenseNo.visibility = View.GONE
        binding.addVehicle.visibility = View.VISIBLE
    }

    /**
     * Neither vehicle nor prompt, e.g. while loading failed.
     */
    fun showSpaceState() {
        binding.licenseNo.visibility = View.GONE
        binding.addVehicle.visibility = View.GONE
    }

    fun showVehicleInfo(licenseNo: String) {
        binding.addVehicle.visibility = View.GONE
        binding.licenseNo.text = licenseNo
        binding.licenseNo.visibility = View.VISIBLE
    }
}
