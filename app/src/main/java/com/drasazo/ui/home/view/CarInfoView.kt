/*
 * Switches a home-screen card between an add-car prompt and a car-info panel, and fills its
 * weather line and three CardChildView counters from query results. The listeners set once by
 * setAddCarClick read the addCarInfo and editCarInfo flags at tap time. Which container responds
 * to a tap therefore depends on whether showAddcar, showCarInfo or setCarInitialState ran last.
 */
package com.drasazo.ui.home.view

import android.content.Context
import android.databinding.DataBindingUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.cmbchina.car.R
import com.drasazo.VehicleInsuranceQuery
import com.drasazo.VehiclesQuery
import com.drasazo.VehicleViolationQuery
import com.drasazo.WeatherByCityNameQuery
import com.drasazo.databinding.HomeCarinfoLayoutBinding
import com.drasazo.ui.views.RatioView

class CarInfoView(context: Context, attrs: AttributeSet?) : RatioView(context, attrs) {

    /**
     * The weather bindings start as empty strings, so the weather text stays blank until
     * setWeatherData runs.
     */
    private val binding: HomeCarinfoLayoutBinding = DataBindingUtil.inflate<HomeCarinfoLayoutBinding>(LayoutInflater.from(context), R.layout.home_carinfo_layout, this, true).also {
        it.setWeatherInfo("")
        it.setWeatherState("")
    }
    private var addCarInfo = false
    private var editCarInfo = false

    private val plus = context.getString(R.string.plus_flag)

    private val minus = context.getString(R.string.minus_flag)

    /**
     * A tap reaches clicker only while the matching flag is set: the add container reports true
     * and the info container reports false. After showCarInfo, neither container reports a tap.
     */
    fun setAddCarClick(clicker: (flag: Boolean) -> Unit) {
        binding.addCarContainer.setOnClickListener {
            if (addCarInfo) {
                clicker.invoke(true)
            }
        }
        binding.carInfoContainer.setOnClickListener {
            if (editCarInfo) {
                clicker.invoke(false)
            }
        }
    }

    fun showAddcar() {
        binding.apply {
            carInfoContainer.visibility = View.GONE
            addCarContainer.visibility = View.VISIBLE

            setCardState(true, false)
        }
    }

    fun showCarInfo(vehicle: List<VehiclesQuery.GetVehicle>) {
        binding.apply {
            addCarContainer.visibility = View.GONE
            carInfoContainer.visibility = View.VISIBLE
            tvTip.visibility = View.GONE

            setCardState(false, false)
            setCardCircleTipVisible(true)

            // Only the first vehicle is shown, and an empty list throws IndexOutOfBoundsException
            // here.
            plateNumber.text = vehicle[0]?.plateNumber()
        }
    }

    fun setWeatherData(weather: WeatherByCityNameQuery.GetWeatherByCityName?) {
        val carWashAdvice = weather?.carWashAdvice() ?: ""
        val weatherLocation = weather?.location() ?: ""
        val weatherState = weather?.weatherState() ?: ""
        // Missing fields become empty strings, so a null weather yields a single space.
        binding.setWeatherInfo("$weatherLocation $carWashAdvice")
        binding.setWeatherState(weatherState)
    }

    fun setCarInitialState() {
        binding.apply {
            placeholderCard.setTextContet(plus)
            insuranceCard.setTextContet(plus)
            violationCard.setTextContet(plus)

            // Only editCarInfo is set, so tapping the info container calls the clicker with false.
            setCardState(false, true)
            tvTip.visibility = View.VISIBLE
            setCardCircleTipVisible(false)
        }
    }

    fun setVehicleViolationInfo(vehicleCarInfo: VehicleViolationQuery.GetVehicleViolation?) {
        // A null info object or count shows the minus string, and a count is shown through
        // toString.
        val violation = vehicleCarInfo?.violationCount() ?: minus
        binding.violationCard.setTextContet(violation.toString())
    }

    fun setVehicleInsurance(vehicleInsurance: VehicleInsuranceQuery.VehicleInsurance?) {

        val compulsoryEnd = remainingDays(vehicleInsurance?.compulsoryEnd().toString())
        val auxiliaryEnd = remainingDays(vehicleInsurance?.auxiliaryEnd().toString())
        val isArrear = vehicleInsurance?.isArrear() ?: false
        // Unless the insurance is in arrears, the card shows minus. Otherwise it shows whichever
        // remaining-day value is not minus, or the smaller of the two when both are set. For
        // example, compulsory 30 and auxiliary 12 gives 12, and a tie gives the auxiliary value.
        // Non-minus values must parse as Int, or toInt throws.
        val money = when {

            !isArrear -> minus
            compulsoryEnd == minus && auxiliaryEnd != minus -> auxiliaryEnd
            compulsoryEnd != minus && auxiliaryEnd == minus -> compulsoryEnd
            compulsoryEnd != minus && auxiliaryEnd != minus ->
                if (compulsoryEnd.toInt() >= auxiliaryEnd.toInt()) auxiliaryEnd else compulsoryEnd

            else -> minus
        }

        binding.insuranceCard.setTextContet(money)

    }

    private fun setCardCircleTipVisible(flag: Boolean) {
        binding.apply {
            violationCard.setCarTipContentVisible(flag)
            insuranceCard.setCarTipContentVisible(flag)
            placeholderCard.setCarTipContentVisible(flag)
        }
    }

    private fun setCardState(flagAdd: Boolean, flagEdit: Boolean) {
        addCarInfo = flagAdd
        editCarInfo = flagEdit
    }
}
