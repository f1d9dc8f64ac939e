/*
 * Loads the program list through NewsRepository and passes it to the view, and it decides when
 * news needs an automatic refresh. initPrograms and refreshPrograms share one in-flight guard,
 * programTask. Their error paths differ: the first load falls back to the repository's default
 * programs, while a refresh tells the view that nothing was updated.
 */
package com.drasazo.ui.main.cars.news

import com.drasazo.common.handler
import com.drasazo.data.local.ILocalData
import com.drasazo.util.RxUtils
import io.reactivex.disposables.Disposable

class ProgramsPresenter: ProgramsContract.Presenter() {

    lateinit var repo: NewsRepository
    lateinit var localData: ILocalData

    private var programTask : Disposable? = null

    override fun initPrograms() {
        // The guard is shared, so calling refresh while the first load is running does nothing.
        if (programTask != null) return
        val task = RxUtils.transIOToUI(repo.loadPrograms())
                .doFinally { programTask?.dispose(); programTask = null}
                .subscribe({view?.setupPrograms(it)}, {
                    // Even on failure the view is still set up, using the default programs.
                    view?.setupPrograms(repo.defaultPrograms())
                    it.handler()
                })
        programTask = addDisposable(task)
    }

    override fun refreshPrograms() {
        if (programTask != null) return
        val task = RxUtils.transIOToUI(repo.loadPrograms())
                .doFinally { programTask?.dispose(); programTask = null}
                .subscribe({ view?.updatePrograms(it) }, { view?.programsNoUpdate(); it.handler() })
        programTask = addDisposable(task)
    }

    override fun checkNewsLoadTime(){
        val now = System.currentTimeMillis()
        val refreshTime = localData.getNewsRefreshTime()
        //超过6小时自动刷新
        if (now - refreshTime > 6 * 60 * 60 * 1000) view?.refreshNews(false, true)
    }

    override fun detachView() {
        programTask = null
        super.detachView()
    }
}
