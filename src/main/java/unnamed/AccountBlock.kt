/*
 * Invoking with a token runs the owner's support operation for the bound id: the primary one for
 * index 0, the secondary one for any other index.
 */
package unnamed

class AccountBlock(val owner: ServiceHolder, val operationId: String, val handlerIndex: Int) {

    suspend operator fun invoke(token: String): ApiResult<OperationResult> {
        return when (this.handlerIndex) {
            0 -> this.owner.support.runOperation(token, this.operationId)
            else -> this.owner.support.runSecondaryOperation(token, this.operationId)
        }
    }
}
