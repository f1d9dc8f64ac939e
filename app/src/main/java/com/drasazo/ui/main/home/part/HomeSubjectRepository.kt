/*
 * Thin pass-through that forwards the city code and cache flag unchanged to a SubjectDataSource,
 * which is built from the stored context only on the first query.
 */
package com.drasazo.ui.main.home.part

import android.content.Context
import com.drasazo.domain.subject.Subject
import com.drasazo.domain.subject.SubjectDataSource
import io.reactivex.Flowable

class HomeSubjectRepository(private val context: Context) {

    private val dataSource: SubjectDataSource by lazy {
        SubjectDataSource(context)
    }


    fun queryHomeSubjectModels(cityCode:String = "",cache: Boolean = false): Flowable<List<Subject>> {
        return dataSource.queryHomeSubjectModels(cityCode,cache)
    }


}
