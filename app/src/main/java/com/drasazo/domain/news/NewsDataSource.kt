package com.drasazo.domain.news

import android.content.Context
import com.drasazo.AddCommentMutation
import com.drasazo.CommentReportMutation
import com.drasazo.DeleteCommentMutation
import com.drasazo.NewsCommentListQuery
import com.drasazo.NewsQuery
import com.drasazo.NewsSimpleDetailQuery
import com.drasazo.PraiseRecordQuery
import com.drasazo.ProgramsQuery
import com.drasazo.domain.R
import com.drasazo.domain.common.DataSource
import com.drasazo.graphql.BizDataInput
import com.drasazo.graphql.CommentInput
import com.drasazo.graphql.CommentType
import com.drasazo.graphql.IdInput
import com.drasazo.graphql.PraiseStatus
import com.drasazo.graphql.ProgramListInput
import com.drasazo.graphql.ProgramType
import com.drasazo.graphql.ReportInput
import com.drasazo.util.orFalse
import com.drasazo.util.orZero
import io.reactivex.Flowable

/**
 * Wraps the news GraphQL calls. Reads check the response code and unwrap nullable fields into
 * non-null defaults.
 */
class NewsDataSource(context: Context) : DataSource(context) {

    fun defaultPrograms(): List<Program> = NewsConstants.presetPrograms

    fun defaultReport(): List<NewsReportList> = NewsConstants.defaultReportReason

    fun loadPrograms(): Flowable<List<Program>> {
        return apolloGraphQL.makeQuery(ProgramsQuery.builder().build())
            .flatMap { response ->
                if (response.listMyProgram.code != 200) {
                    // A non-200 code becomes a stream error rather than an empty list. A null
                    // message becomes "".
                    Flowable.error(
                        NewsException(
                            response.listMyProgram.code,
                            response.listMyProgram.message ?: ""
                        )
                    )
                } else {
                    val list = response.listMyProgram.data?.map {
                        Program(it.id, it.name, ProgramType.NORMAL_PROGRAM.rawValue())
                    }
                    // Preset programs always come first, followed by the user's programs from the
                    // server, which are all tagged NORMAL_PROGRAM. A null data list yields only
                    // the presets.
                    Flowable.just(defaultPrograms() + (list ?: emptyList()))
                }
            }
    }

    fun loadNewsList(
        programId: String,
        programType: String,
        lastId: String,
        pageSize: Int = PAGE_COUNT
    ): Flowable<NewsList> {

        // Only normal programs send their id. Other types send an empty id and are selected by
        // programType alone. programType must equal a ProgramType constant name, or valueOf throws
        // IllegalArgumentException.
        val param = ProgramListInput.builder()
            .programId(if (programType == ProgramType.NORMAL_PROGRAM.rawValue()) programId else "")
            .programType(ProgramType.valueOf(programType))
            .lastId(lastId)
            .limit(pageSize)
            .build()

        return apolloGraphQL.makeQuery(NewsQuery.builder().param(param).build())
            .flatMap { response ->
                if (response.listNewsByProgramId.code != 200) {
                    Flowable.error(
                        NewsException(
                            response.listNewsByProgramId.code,
                            response.listNewsByProgramId.message ?: ""
                        )
                    )
                } else {
                    val list = response.listNewsByProgramId.data?.map {
                        NewsItem(
                            it.id,
                            it.title,
                            it.programId ?: "",
                            it.author ?: "",
                            it.detailUrl ?: "",
                            when (programType) {
                                // Recommend programs show when the item was recommended. Every
                                // other program shows its publish time.
                                ProgramType.RECOMMEND_PROGRAM.rawValue() -> it.recommendTime ?: ""
                                else -> it.publishTime ?: ""
                            },
                            getResourcesFor(it.resourceList, ResourceType.ALBUM),
                            it.isRead.orFalse,
                            it.isLike.orFalse,
                            it.praiseNum.orZero
                        )
                    } ?: emptyList()
                    // hasMore is true only when the page came back full. With pageSize 20, 20
                    // items means another page is requested and 19 ends paging. If the total is an
                    // exact multiple of 20, the last fetch returns an empty page.
                    Flowable.just(NewsList(list.size == pageSize, list))
                }
            }
    }

    private fun getResourcesFor(
        resList: List<NewsQuery.ResourceList>?,
        type: ResourceType
    ): List<NewsResource> {
        return resList?.filter { it.type == type.value }?.map {
            NewsResource(it.id, it.type, it.url ?: "", it.name ?: "")
        }
            ?: emptyList()
    }

    //不处理业务层次的异常
    fun changeLikeStatus(infoId: String, type: PraiseStatus): Flowable<PraiseStatus> {
        return apolloGraphQL.makeQuery(PraiseRecordQuery.builder()
            .param(BizDataInput.builder().bizId(infoId).data(type).build()).build())
            .flatMap { Flowable.just(it.addPraiseRecord.praiseStatus) }
    }

    //获取资讯的简略信息：是否点赞、点赞数量、评论数量、资讯详情URL
    fun queryInformation(infoId: String): Flowable<NewSimpleDetail> = apolloGraphQL.makeQuery(
        NewsSimpleDetailQuery.builder().param(
            IdInput.builder().id(infoId).build()
        ).build()
    ).flatMap {
        if (it.response.code != 200) {
            Flowable.error(
                NewsException(
                    it.response.code,
                    it.response.message ?: ""
                )
            )
        } else {
            // A 200 response with null data emits a default NewSimpleDetail instead of an error.
            val data: NewSimpleDetail = it.response.data?.let {
                NewSimpleDetail(
                    it.id,
                    it.isLike ?: false,
                    it.praiseNum ?: 0,
                    it.detailUrl ?: "",
                    it.title,
                    it.remark ?: "",
                    it.commentNum ?: 0,
                    it.resourceList?.map { r -> NewsResource(r.id, r.type, r.url ?: "", r.name ?: "") }
                    ?: emptyList()
                )
            } ?: NewSimpleDetail()
            Flowable.just(data)
        }
    }

    fun queryCommentList(
        infoId: String,
        lastId: String,
        pageSize: Int = PAGE_COUNT,
        type: CommentType
    ): Flowable<NewsCommentList> = apolloGraphQL.makeQuery(
        NewsCommentListQuery.builder()
            .param(
                CommentInput.builder().id(infoId).commentType(type).lastId(lastId)
                    .limit(pageSize).build()
            ).build()
    ).flatMap {
        if (it.listCommentPerPage.code != 200) {
            Flowable.error(
                NewsException(
                    it.listCommentPerPage.code,
                    it.listCommentPerPage.message ?: ""
                )
            )
        } else {
            val list = it.listCommentPerPage.data?.map { commentItem ->
                NewsCommentItem(
                    commentItem.id ?: "",
                    commentItem.headImgUrl ?: "",
                    commentItem.content ?: "",
                    commentItem.crtTime ?: "",
                    commentItem.nickName ?: "",
                    commentItem.crtUserId ?: ""
                )
            } ?: emptyList()
            // Same full-page rule as the news list. A null data list counts as zero items, so
            // paging stops.
            Flowable.just(NewsCommentList(list.size == pageSize, list))
        }
    }

    fun addComment(infoId: String, content: String, type: CommentType): Flowable<NewsAddComment> {
        // Uses map, not flatMap, so a business failure arrives as NewsAddComment(false, message)
        // and never as a stream error. Only request failures error the stream.
        return apolloGraphQL.makeMutation(AddCommentMutation.builder().param(
            CommentInput.builder().id(infoId).content(content).commentType(type).build()
        ).build())
            .map {
                when (it.addComment.code) {
                    200 -> NewsAddComment(true)
                    // Code 40201 (sensitive words) shows the local string instead of the server
                    // message. Other failures pass the server message through, which may be empty.
                    40201 -> NewsAddComment(
                        false,
                        context.resources.getString(R.string.comment_sensitive)
                    ) //敏感词
                    else -> NewsAddComment(
                        false,
                        it.addComment.message ?: ""
                    )
                }
            }
    }

    /**
     * Like addComment, a failure is reported through NewsAddComment rather than as a stream error.
     */
    fun deleteComment(commentId: String): Flowable<NewsAddComment> =
        apolloGraphQL.makeMutation(DeleteCommentMutation.builder().param(commentId).build())
            .map {
                if (it.deleteCommentById.code != 200) {
                    NewsAddComment(false, it.deleteCommentById.message ?: "")
                } else {
                    NewsAddComment(true)
                }
            }

    fun commentReport(commentId: String, reason: String, description: String): Flowable<NewsAddComment> =
        apolloGraphQL.makeMutation(
            CommentReportMutation.builder().request(
                ReportInput.builder().rptTarget(commentId).reason(reason).description(description)
                    .build()
            ).build()
        ).map {
            if (it.addCommentReport.code != 200) {
                NewsAddComment(false, it.addCommentReport.message ?: "")
            } else {
                NewsAddComment(true)
            }
        }

    companion object {
        /**
         * Default page size, also the threshold that decides hasMore.
         */
        private const val PAGE_COUNT = 20
    }
}
