/*
 * Loads the subject list for a course and grade into chapterLiveData: it posts LOADING, then the
 * repository's Resource unchanged, errors included.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

/**
 * 获取知识库 学科目录
 */
internal suspend fun knowledgeListJob(viewModel: KnowledgeViewModel,courseId : Int,gradeId : Int){
    viewModel.chapterLiveData.postValue(Resource(Status.LOADING, null, null))

    //请求数据
    val list = viewModel.knowledgeRepo.getKnowledgeList(courseId ,gradeId )

    //通知结果
    viewModel.chapterLiveData.postValue(list)
}
