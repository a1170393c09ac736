/*
 * Loads one level of the knowledge-point tree into sectionsLiveData. It posts LOADING, then
 * fetches the children of the clicked node (or the top level) for the course. It posts ERROR on
 * failure; otherwise it wraps each entry as a tree node one level below its parent and posts
 * SUCCESS.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status
import com.chad.library.adapter.base.entity.node.BaseNode
import com.daltedex.common.vo.KnowledgeChildNode
import com.daltedex.common.vo.KnowledgeRootNode
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

/**
 * 获取查找知识库节点信息
 */
suspend fun knowledgePointNodeListJob(viewModel: KnowledgeViewModel, clickNodeInfo:KnowledgeRootNode?, courseId : Int?){
    viewModel.sectionsLiveData.postValue(Resource(Status.LOADING, null, null))

    //请求数据
    val result = if (clickNodeInfo == null) {
        // Section id 0 asks for the top level; a null courseId is passed on as is.
        viewModel.knowledgeRepo.getKnowledgePointNodeList(0,courseId)
    } else{
        viewModel.knowledgeRepo.getKnowledgePointNodeList(clickNodeInfo.sectionId,courseId)
    }
    // A load replaced by a newer one delivers nothing.
    currentCoroutineContext().ensureActive()
    if (result.status == Status.ERROR) {
        viewModel.sectionsLiveData.postValue(Resource(Status.ERROR, null, result.throwable))
        return
    }
    val nodes = mutableListOf<BaseNode>()
    // Null data gives an empty SUCCESS list.
    result.data?.forEach {
        // Top-level entries get level 0, and children of a level-2 node get 3. The clicked node's
        // level must be non-null.
        val level = if (clickNodeInfo == null) 0 else clickNodeInfo.level!!.toInt() + 1
        // Entries with children become expandable root nodes; the rest become leaves.
        nodes.add(if (it.hasSon) KnowledgeRootNode().apply {
            this.level = level
            sectionId = it.sectionId
            title = it.title
        } else KnowledgeChildNode().apply {
            this.level = level
            sectionId = it.sectionId
            title = it.title
        })
    }
    //通知结果
    viewModel.sectionsLiveData.postValue(Resource(Status.SUCCESS, nodes, null))
}
