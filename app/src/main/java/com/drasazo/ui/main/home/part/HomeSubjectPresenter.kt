package com.drasazo.ui.main.home.part

import android.content.Context
import com.drasazo.common.handler
import com.drasazo.core.ILocationManager
import com.drasazo.domain.common.exception.GraphqlException
import com.drasazo.domain.common.exception.displayMsg
import com.drasazo.util.transIOToUI
import javax.inject.Inject

class HomeSubjectPresenter(val context: Context) : HomeSubjectContract.Presenter() {

    @Inject
    lateinit var repository: HomeSubjectRepository

    @Inject
    lateinit var locationManager: ILocationManager


    /**
     * Queries with the selected city's adCode, or an empty code when no city is selected, and with
     * cache off.
     */
    override fun queryHomeSubjectModels() {
        val disposable = repository
                .queryHomeSubjectModels(
                        locationManager
                                .getSelectCity()
                                ?.adCode
                                ?: "",
                        false)
                .transIOToUI()
                .subscribe({
                    view?.showData(it)
                }, {
                    // GraphQL errors show their display message, other errors their raw message,
                    // and a null text becomes empty.
                    if (it is GraphqlException) {
                        view?.showError(it.displayMsg() ?: "")
                    } else {
                        view?.showError(it.message ?: "")
                    }
                    it.handler()
                })

        addToComposite(disposable)
    }
}
