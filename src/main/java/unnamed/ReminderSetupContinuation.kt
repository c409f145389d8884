/*
 * Three suspend helpers drive Compose state holders that their callers own, writing outcomes into
 * those holders instead of returning values. The image helper publishes a cached image first and
 * then refreshes it. The reminder helper schedules a reminder and may then ask for notification
 * permission. The meal helper loads an entry in another coroutine context and stores the result
 * with its inputs. The first two rethrow cancellation so it still reaches the coroutine.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.runtime.MutableState
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.withContext

private suspend fun loadProductImageState(
    client:    AppSettings,
    imageName: String?,
    perspective: ImageSize,
    loadingMessage: String,
    cacheTag: String,
    loadEnabled: MutableState<Boolean>,
    unavailableValue: MutableState<Boolean>,
    loadingValue: MutableState<Boolean>,
    imageState:   MutableState<Any?>
) {
    // A null or blank name gives no key, so imageState is cleared and the function returns at the
    // next check.
    val cacheKey = imageName?.takeIf { !it.isBlank() }?.let {
        buildCacheKey(it, loadingMessage, perspective)
    }
    imageState.value = cacheKey?.let { ImageRepository.toResult(it) }

    val fileName = imageName?.takeIf { !it.isBlank() } ?: return
    // When loading is disabled, the cached image (possibly null) is still published before
    // returning.
    if (!loadEnabled.value) return

    unavailableValue.value = false
    var result = imageState.value
    // With no cached result, the image is fetched once; the spinner shows only if that fetch also
    // produced nothing.
    if (result == null) {
        result = fetchAndCacheImage(client, fileName, loadingMessage, perspective)
        imageState.value = result
    }
    loadingValue.value = imageState.value == null

    // A second fetch using cacheTag replaces the image; only the unavailable exception clears it.
    try {
        imageState.value = fetchCachedImage(client, fileName, loadingMessage, perspective, cacheTag)
    } catch (error: CancellationException) {
        throw error
    } catch (ignored: MallImageUnavailableException) {
        unavailableValue.value = true
        imageState.value = null
    } catch (error: Exception) {
        // Other failures keep the image that is already shown.
    } finally {
        // Loading always ends here, whichever branch ran.
        loadingValue.value = false
    }
}

private suspend fun scheduleReminderState(
    captureStore: CaptureStore,
    context: Context,
    requestedAt: Instant,
    fileLabel:   String,
    permissionRequester: PermissionRequester,
    permissionGrantedState: MutableState<Boolean>,
    settingSaving:         MutableState<Boolean>,
    savedDateTime:         MutableState<Instant?>,
    reminderError:         MutableState<String>
) {
    // The side comes from the first capture only; an empty map gives UNKNOWN.
    val model = ReportParser.readCaptureMap(captureStore).values.firstOrNull()
    val bodySide = model?.captureMode ?: BodySide.UNKNOWN

    try {
        val scheduled = ReminderScheduler.scheduleReminderAndWait(
            context = context,
            requestedAt = requestedAt,
            bodySide = bodySide,
            source = fileLabel
        )
        savedDateTime.value = scheduled
        settingSaving.value = false
        // Notification permission is requested only after scheduling succeeded, on Android 13 or
        // later, and only if not yet granted.
        if (
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !permissionGrantedState.value
        ) {
            permissionRequester.request(Manifest.permission.POST_NOTIFICATIONS)
        }
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        // On failure the saved time keeps its previous value and a fixed retry message is shown.
        settingSaving.value = false
        reminderError.value = "提醒没有设置成功，请再试一次。"
    }
}

private suspend fun fetchMealEntryState(
    currentRequestId: MutableState<Any?>,
    client: MealEntryClient,
    reportSubject: MediaOptions,
    imageId: String?,
    loadingFoodEntry: FoodEntryStatus,
    loadedFoodEntry: FoodEntryCache,
    foodEntryError: FoodEntryErrors,
    eatenAtInput: String,
    mealTypeInput: MealTypeOptions
) {
    // The id is read before switching context, so the stored packet carries the value from the
    // start of the load.
    val requestId = client.downloadSource
    val result = withContext(z42.a) {
        MealEntryLoader.load(
            loadedFoodEntry,
            mealTypeInput,
            client,
            loadingFoodEntry,
            reportSubject,
            imageId,
            requestId,
            foodEntryError,
            eatenAtInput
        )
    }
    currentRequestId.value =
        WatchPacket(
            reportSubject,
            imageId,
            requestId,
            result,
            loadingFoodEntry,
            loadedFoodEntry,
            foodEntryError,
            eatenAtInput
        )
}
