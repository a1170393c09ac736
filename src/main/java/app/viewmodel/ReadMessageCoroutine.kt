/*
 * Asks the repository to mark one message read for a user; it publishes no state and ignores any
 * result.
 */
package app.viewmodel

/**
 * 读取消息
 */
class ReadMessageCoroutine constructor(
        private val viewModel: CommonViewModel,
        private val messageId: Int,
        private val userId: String
) {

    suspend fun run() {
        viewModel.repo.readMessage(messageId, userId)
    }
}
