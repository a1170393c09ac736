/*
 * Loads one level of the textbook contents into itemsLiveData. It posts LOADING, fetches the
 * children of the clicked section (or the top level), and posts ERROR on failure. Otherwise it
 * builds one tree node per entry, one level below its parent, and posts SUCCESS.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status
import com.chad.library.adapter.base.entity.node.BaseNode
import com.daltedex.common.vo.CourseChildNode
import com.daltedex.common.vo.CourseRootNode
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 获取知识库 教材目录
 */
suspend fun courseNodeListJob(viewModel: KnowledgeViewModel, clickNodeInfo:CourseRootNode?, termId : Int){
    viewModel.itemsLiveData.postValue(Resource(Status.LOADING, null, null))

    //请求数据
    val result = if (clickNodeInfo == null) {
        // Section id 0 asks for the top level.
        viewModel.knowledgeRepo.getCourseNodeList(0,termId)
    } else{
        viewModel.knowledgeRepo.getCourseNodeList(clickNodeInfo.sectionId,termId)
    }
    // A load replaced by a newer one delivers nothing.
    currentCoroutineContext().ensureActive()
    if (result.status == Status.ERROR) {
        viewModel.itemsLiveData.postValue(Resource(Status.ERROR, null, result.throwable))
        return
    }
    val nodes = mutableListOf<BaseNode>()
    // Null data still posts SUCCESS, with an empty list.
    result.data?.forEach {
        // A clicked node at level 1 gives children at level 2. The clicked node's level must be
        // set, or !! throws.
        val level = if (clickNodeInfo == null) 0 else clickNodeInfo.level!!.toInt() + 1
        // Entries with children become expandable root nodes that can be loaded again; the others
        // become leaves.
        nodes.add(if (it.hasSon) CourseRootNode().apply {
            this.level = level
            sectionId = it.sectionId
            title = it.title
        } else CourseChildNode().apply {
            this.level = level
            sectionId = it.sectionId
            title = it.title
        })
    }
    //通知结果
    viewModel.itemsLiveData.postValue(Resource(Status.SUCCESS, nodes, null))
}
