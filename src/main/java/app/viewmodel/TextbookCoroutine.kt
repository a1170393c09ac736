/*
 * Requests textbooks for the given subject id and stage from the knowledge repository. It first
 * posts a loading state, then the returned Resource, to the LiveData obtained from
 * getTextbooksLiveData.
 */
package app.viewmodel

import app.resource.Resource
import app.resource.Status

class TextbookCoroutine(private val knowledgeViewModel: KnowledgeViewModel,
                        private val subjectId: Int,
                        private val stage: Int) : IBind {

    override suspend fun run() {
        knowledgeViewModel.getTextbooksLiveData().postValue(Resource(Status.LOADING, null, null))
        knowledgeViewModel.getTextbooksLiveData().postValue(knowledgeViewModel.knowledgeRepo.getTextbook(subjectId, stage))
    }

}
