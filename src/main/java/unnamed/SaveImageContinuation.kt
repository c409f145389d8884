/*
 * Runs one save or share action for a list of image URIs and maps the result onto state holders
 * and callbacks. The type picks the path: SUCCESS publishes the group, FAILURE saves to a Uri and
 * reports a count, and any other type exports through PhotoShareRenderer and branches on the
 * returned ShareStatus. Failures other than cancellation clear the shared-file state and then
 * either raise the content-changed dialog or show a generic message. The loading flag is reset
 * whatever happens.
 */
package unnamed

import android.content.Context
import android.net.Uri

import java.util.concurrent.CancellationException

private suspend fun saveImages(
    type: LoadResultType,
    `$context`: Context,
    `$imageStorage`: ImageStorage,
    `$uris`: List<String>,
    `$uri`: Uri,
    `$onSuccess`: () -> Unit,
    `$onShareChanged`: () -> Unit,
    `$error$delegate`: MutableState,
    `$busy$delegate`: MutableState,
    `$imageUris$delegate`: MutableState,
    `$isLoading$delegate`: MutableState,
    `$showDialog$delegate`: MutableState,
    `$loading$delegate`: MutableState,
) {
    try {
        try {
            // FAILURE here is the save-to-Uri path, not an error path.
            if (type == LoadResultType.SUCCESS) {
                PhotoShareRenderer.publishGroup(`$context`, `$imageStorage`, `$uris`)
                `$busy$delegate`.value = true
                `$onSuccess`()
            } else if (type == LoadResultType.FAILURE) {
                val count = PhotoShareRenderer.shareToUri(`$context`, `$imageStorage`, `$uris`, `$uri`)
                // Only a count of 1 gets the single-image text; any other count, including 0, uses
                // the "all N" text, e.g. 3 yields it with 3.
                val message = if (count == 1) {
                    "图片已保存。"
                } else {
                    "已保存全部 $count 张图片。"
                }
                `$error$delegate`.value = message
            } else {
                val outcome = PhotoShareRenderer.exportFiles(
                    `$context`,
                    `$imageStorage`,
                    `$uris`,
                    type,
                    BooleanStateAction(25, `$busy$delegate`),
                )
                when (outcome) {
                    ShareStatus.APP_OPENED -> {
                        `$busy$delegate`.value = true
                        `$onSuccess`()
                    }

                    ShareStatus.APP_NOT_INSTALLED -> {
                        `$error$delegate`.value = "当前无法打开微信，可保存图片或选择更多方式。"
                    }

                    // Unlike APP_OPENED, this sets busy but does not call onSuccess.
                    ShareStatus.USER_CANCELED -> {
                        `$busy$delegate`.value = true
                        `$error$delegate`.value = "未能确认微信操作，请先在微信查看。"
                    }
                }
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            ReportShareSection.clearSharedFiles(`$busy$delegate`, `$imageUris$delegate`, `$isLoading$delegate`)
            // The content-changed case is recognised only by this exact message text.
            if (error.message == "REPORT_SHARE_CONTENT_CHANGED") {
                ReportShareSection.writeFlag(`$showDialog$delegate`, true)
                `$onShareChanged`()
            } else {
                `$error$delegate`.value = "未能完成这次操作。请检查报告是否仍可查看；如已保存过，请先检查相册。"
            }
        }
    } finally {
        // Runs after success, error and cancellation alike.
        ReportShareSection.resetFlag(`$loading$delegate`)
    }
}
