/*
 * Drives the car header view: attachView registers this presenter on the default EventBus, then
 * loadWeather and loadVehicles each start one Flowable query from MyCarHeaderRepository and send
 * the result to the view. Each query's Disposable is kept in a field that works as an in-flight
 * guard. doFinally clears that field, and detachView clears both fields while unregistering. A
 * city selection event disposes any pending weather query and starts a new one.
 */
package com.drasazo.ui.main.cars.factory

import android.content.Context
import com.google.gson.Gson
import com.drasazo.common.CitySelectedEvent
import com.drasazo.common.handler
import com.drasazo.core.ILocationManager
import com.drasazo.core.IUser
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.util.transIOToUI
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MyCarHeaderPresenter(private val context: Context) : MyCarHeaderContract.Presenter() {

    @Inject
    lateinit var repository: MyCarHeaderRepository
    /** 登陆管理类 */
    @Inject
    lateinit var loginManager: IUser

    @Inject
    lateinit var locationManager: ILocationManager

    @Inject
    lateinit var gson: Gson

    override fun attachView(mvpView: MyCarHeaderContract.View) {
        super.attachView(mvpView)

        EventBus.getDefault().register(this)
    }

    override fun detachView() {
        super.detachView()

        EventBus.getDefault().unregister(this)

        // Clearing both guards lets a later attach start fresh loads instead of returning early.
        fetchWeather = null
        loadVehicleTask = null
    }

    private var fetchWeather: Disposable? = null
    override fun loadWeather() {
        // A non-null handle means a weather query is in flight, so repeat calls are ignored.
        if (fetchWeather != null) {
            return
        }

        // A null city name becomes an empty string rather than stopping the query.
        val address = locationManager.getCurrentCity().cityName ?: ""
        val newWeather = repository.queryWeatherByCityName(address)
                .transIOToUI()
                .doFinally(Action { fetchWeather = null })
                .subscribe(Consumer {
                    // A blank temperature counts as no data: "" or " " hides the weather, just as
                    // an error does.
                    if (it.temperature.isNotBlank())
                        view?.showWeather(it.icon, it.temperature, it.washIndex)
                    else
                        view?.hideWeather()
                }, Consumer {
                    view?.hideWeather()
                })

        fetchWeather = addDisposable(newWeather)
    }

    private var loadVehicleTask: Disposable? = null
    override fun loadVehicles() {
        if (loadVehicleTask != null) {
            return
        }

        // Logged-out users get the add-vehicle prompt and no query is made.
        if (!loginManager.isLogin()) {
            view?.showAddVehicle()
            return
        }

        val task = repository.queryVehicles()
                .transIOToUI()
                .doFinally(Action { loadVehicleTask = null })
                .subscribe(Consumer {
                    if (it.isEmpty()) {
                        view?.showAddVehicle()
                    } else {
                        // Only the first vehicle is shown, so a list of three shows just the
                        // licenseNo at index 0.
                        val car = it[0]
                        view?.showVehicleInfo(car.licenseNo)
                    }
                }, Consumer {
                    it.handler()

                    // Only a GraphqlException with a non-empty message reaches showError, but
                    // every error ends in showSpaceState.
                    if (it is GraphqlException) {
                        val msg = it.displayMsg() ?: ""
                        if (msg.isNotEmpty()) {
                            view?.showError(msg)
                        }
                    }

                    view?.showSpaceState()
                })

        loadVehicleTask = addDisposable(task)
    }

    /**
     * A pending weather request is cancelled so the newly selected city is loaded.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectCityChanged(event: CitySelectedEvent) {
        fetchWeather?.dispose()
        fetchWeather = null
        // The field must be cleared first, because loadWeather returns early while it is non-null.
        loadWeather()
    }
}
