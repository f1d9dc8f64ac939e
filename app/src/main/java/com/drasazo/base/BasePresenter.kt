package com.drasazo.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

/**
 * Base class for presenters attached to a BaseMvpView.
 */
abstract class BasePresenter<T : BaseMvpView> {
    var mvpView: T? = null
        private set
    private lateinit  var compositeDisposable: CompositeDisposable

    /**
     * The attached view, null once detached.
     */
    val view: T?
        get() = mvpView

    /**
     * Subscribes the presenter with his mvpView.
     *
     * @param mvpView the mvpView that attaches to the presenter.
     */
    open fun attachView(mvpView: T) {
        // A new CompositeDisposable is made on each attach, because a disposed one also disposes
        // anything added to it later.
        this.compositeDisposable = CompositeDisposable()
        this.mvpView = mvpView
    }

    /**
     * Unsubscribes the presenter from the mvpView, allowing for garbage collection.
     */
    open fun detachView() {
        mvpView = null
        // Calling this before attachView throws, because compositeDisposable is lateinit.
        compositeDisposable.dispose()
    }

    /**
     * Disposables added here are disposed when the view detaches.
     */
    fun Disposable.addToComposite(): Disposable {
        compositeDisposable.add(this)
        return this
    }

    fun addDisposable(disposable: Disposable): Disposable = disposable.addToComposite()
}
