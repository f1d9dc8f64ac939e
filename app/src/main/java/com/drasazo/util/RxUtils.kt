/*
 * Extensions pick RxJava schedulers for Flowables, and the two subscribe helpers also tag errors
 * with the call site that assembled the chain. transIOToUI and transIOToIO pair subscribeOnIO with
 * an observe helper, so their errors are tagged before delivery changes thread.
 */
package com.drasazo.util

import com.drasazo.exception.CustomException
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.internal.disposables.DisposableContainer
import io.reactivex.schedulers.Schedulers

/**
 * Returns the same disposable so the add can be chained after subscribe.
 */
fun Disposable.addToComposite(container: DisposableContainer): Disposable {
    container.add(this)
    return this
}

fun <T : Any?> Flowable<T>.transIOToUI(): Flowable<T> {
    return this.subscribeOnIO().observeOnMain()
}

fun <T : Any?> Flowable<T>.transIOToIO(): Flowable<T> {
    return this.subscribeOnIO().observeOnIO()
}

fun <T : Any?> Flowable<T>.observeOnIO(): Flowable<T> {
    return this.observeOn(Schedulers.io())
}

fun <T : Any?> Flowable<T>.observeOnMain(): Flowable<T> {
    return this.observeOn(AndroidSchedulers.mainThread())
}

/**
 * The breadcrumb is created once per call, at assembly, so every subscriber of the returned
 * Flowable shares its stack trace.
 */
fun <T : Any?> Flowable<T>.subscribeOnMain(): Flowable<T> {
    // Captures the subscribing call site so foreign errors can be traced back to it
    val breadcrumb = BreadcrumbException()
    // CustomException passes through unchanged, while any other error is wrapped with the
    // breadcrumb in a CompositeException, which downstream handlers must unwrap.
    return this
        .subscribeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext { throwable: Throwable ->
            if (throwable is CustomException) {
                Flowable.error<T>(throwable)
            } else {
                Flowable.error<T>(CompositeException(throwable, breadcrumb))
            }
        }
}

/**
 * Same error tagging as subscribeOnMain, but subscription runs on the io scheduler.
 */
fun <T : Any?> Flowable<T>.subscribeOnIO(): Flowable<T> {
    // Captures the subscribing call site so foreign errors can be traced back to it
    val breadcrumb = BreadcrumbException()
    return this
        .subscribeOn(Schedulers.io())
        .onErrorResumeNext { throwable: Throwable ->
            if (throwable is CustomException) {
                Flowable.error<T>(throwable)
            } else {
                Flowable.error<T>(CompositeException(throwable, breadcrumb))
            }
        }
}

/**
 * The scheduler helpers above as plain calls taking the Flowable.
 */
object RxUtils {
    fun <T : Any?> transIOToUI(flowable: Flowable<T>): Flowable<T> = flowable.transIOToUI()

    fun <T : Any?> subscribeOnMain(flowable: Flowable<T>): Flowable<T> = flowable.subscribeOnMain()
}
