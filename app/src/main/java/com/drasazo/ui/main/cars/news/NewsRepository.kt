/*
 * Gives the UI the news operations (programs, paged lists, likes, details, comments and reports)
 * by passing each call straight to one NewsDataSource, without caching or changing the results.
 */
package com.drasazo.ui.main.cars.news

import android.content.Context
import com.drasazo.domain.news.NewSimpleDetail
import com.drasazo.domain.news.NewsAddComment
import com.drasazo.domain.news.NewsCommentList
import com.drasazo.domain.news.NewsDataSource
import com.drasazo.domain.news.NewsList
import com.drasazo.domain.news.NewsReportList
import com.drasazo.domain.news.Program
import com.drasazo.graphql.CommentType
import com.drasazo.graphql.PraiseStatus
import io.reactivex.Flowable

class NewsRepository(val context: Context) {

    /**
     * Built on first use with the repository's context; Kotlin's default lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    private val dataSource by lazy {
        NewsDataSource(context)
    }

    /**
     * Returns a plain list instead of a Flowable, so the call completes on the caller's thread.
     */
    fun defaultPrograms(): List<Program> = dataSource.defaultPrograms()

    fun loadPrograms(): Flowable<List<Program>> {
        return dataSource.loadPrograms()
    }

    /**
     * lastId is the paging cursor: NewsListPresenter passes an empty string for the first page and
     * the id of the last received item for later pages.
     */
    fun loadNewsList(programId: String, programType: String, lastId: String): Flowable<NewsList> {
        return dataSource.loadNewsList(programId, programType, lastId)
    }

    fun changeLikeStatus(infoId: String, type: PraiseStatus): Flowable<PraiseStatus> {
        return dataSource.changeLikeStatus(infoId, type)
    }

    fun queryInformation(id: String): Flowable<NewSimpleDetail> {
        return dataSource.queryInformation(id)
    }

    /**
     * Like defaultPrograms, this returns a plain list at once rather than a Flowable.
     */
    fun queryReportReason(): List<NewsReportList> {
        return dataSource.defaultReport()
    }

    fun queryCommentList(infoId: String, lastId: String, type: CommentType): Flowable<NewsCommentList> {
        return dataSource.queryCommentList(infoId, lastId, type = type)
    }

    fun addComment(infoId: String, content: String, type: CommentType): Flowable<NewsAddComment> {
        return dataSource.addComment(infoId, content, type)
    }

    fun deleteComment(commentId: String): Flowable<NewsAddComment> {
        return dataSource.deleteComment(commentId)
    }

    fun commentReport(commentId: String, reason: String, description: String): Flowable<NewsAddComment> {
        return dataSource.commentReport(commentId, reason, description)
    }
}
