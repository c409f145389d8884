/*
 * Compose pieces for mall product screens, plus an image pipeline that gets bytes from an
 * ImageRepository, a CacheOwner2 or app resources, decodes them at reduced size off the main
 * thread, and keeps the bitmaps in ResultCache. ShowProductImage ties these together. It shows any
 * bitmap ResultCache already holds, waits until its box has been positioned before calling
 * fetchAndCacheImage, and then fades the result in. A retry tap bumps a counter that restarts the
 * fetch. invalidateProductImages clears every size variant of a product image. fetchImageWithLock
 * registers itself in SubscriptionRegistry so an invalidation that arrives during a fetch makes it
 * throw instead of caching the result.
 */
@file:JvmName("MallComposeUiKt")

package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.imageResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.obvato.timelandapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.Pair
import unnamed.MallPalette
import unnamed.MallPalette as ColorTokens

// Compose UI for mall product features.

// ── Colour tokens ──

val surfaceColor   = ColorTokens.surface
val textColor      = ColorTokens.text
val subtleColor    = ColorTokens.subtle
val borderColor    = ColorTokens.border
val accentColor    = ColorTokens.accent
val dividerColor   = ColorTokens.divider

// ── Composable components ──

@Composable
internal fun ShowPrimaryTag(
    text: String,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Forwards to StyledButton with the PRIMARY style; modifier has no default, so every caller
    // must pass one.
    StyledButton(
        text,
        enabled,
        modifier,
        MallButtonStyle.PRIMARY,
        onClick,
    )
}

@Composable
internal fun ShowOutlineTag(
    text: String,
    enabled: Boolean,
    modifier: Modifier,
    onClick: () -> Unit,
) {
    // Identical to ShowPrimaryTag except for the OUTLINE style passed to StyledButton.
    StyledButton(
        text,
        enabled,
        modifier,
        MallButtonStyle.OUTLINE,
        onClick,
    )
}

@Composable
internal fun ShowLabeledBadge(
    label: String,
    selected: Boolean,
    enabled: Boolean = true,
    onClick: () -> Unit,
) {
    // The 48dp minimums make the touch target larger than the pill drawn by the inner Text; clip
    // comes before selectable, so the press ripple is bounded by the circle.
    val toggleModifier = Modifier
        .widthIn(min = 48.dp)
        .heightIn(min = 48.dp)
        .clip(CircleShape)

    // selectable with Role.Tab reports the selected state to accessibility services, while the
    // pill's look comes entirely from the Text's own background and border.
    Box(
        modifier = toggleModifier.selectable(
            selected = selected,
            enabled = enabled,
            role = Role.Tab,
            onClick = onClick,
        ),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = label,
            modifier = Modifier
                .background(if (selected) ColorTokens.accentBackground else ColorTokens.subtle, CircleShape)
                .border(1.dp, if (selected) ColorTokens.accent else ColorTokens.subtle, CircleShape)
                .padding(horizontal = 14.dp, vertical = 6.dp),
            color = when {
                // Selected is checked first, so a badge that is both selected and disabled still
                // uses the accent colour rather than disabledText.
                selected -> ColorTokens.accent
                enabled -> ColorTokens.text
                else -> ColorTokens.disabledText
            },
            fontSize = 14.sp,
            fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Medium,
            lineHeight = 20.sp,
            maxLines = 1,
        )
    }
}

@Composable
internal fun ShowProductImage(
    repository: ImageRepository,
    productId: String?,
    primaryUrl: String,
    imageSize: ImageSize,
    contentDescription: String,
    modifier: Modifier,
    onAction: ContentScale = ContentScale.Crop,
    modifier2: Float? = null,
    enabled: Boolean = false,
    axisSize: String? = null,
) {
    // All four states are keyed on productId and primaryUrl, so showing another product resets
    // retries, visibility and the missing flag; isLoading starts true for a non-blank id, so the
    // loading branch is taken before the first fetch instead of the retry control.
    val retryCount = remember(productId, primaryUrl) { mutableIntStateOf(0) }
    val isVisible = remember(productId, primaryUrl) { mutableStateOf(false) }
    val isLoading = remember(productId, primaryUrl) { mutableStateOf(!productId.isNullOrBlank()) }
    val imageMissing = remember(productId, primaryUrl) { mutableStateOf(false) }

    // This synchronous lookup runs during composition, so a bitmap already in ResultCache appears
    // on the first frame without waiting for the coroutine; a null or blank id skips the cache.
    val cachedImage = if (productId != null && !productId.isBlank()) {
        ResultCache.get(buildCacheKey(productId, primaryUrl, imageSize))
    } else {
        null
    }

    // produceState relaunches whenever any key changes; because retryCount.intValue and
    // isVisible.value are keys, a retry tap or the first layout pass starts a new fetch.
    val imageState = produceState(
        cachedImage,
        productId,
        primaryUrl,
        imageSize,
        axisSize,
        retryCount.intValue,
        isVisible.value,
    ) {
        // Resetting to the cached value on every relaunch keeps a bitmap from the previous key
        // from lingering while the new fetch runs.
        value = cachedImage
        // No fetch happens until onGloballyPositioned has flipped isVisible, and none ever happens
        // for a blank id.
        if (productId.isNullOrBlank() || !isVisible.value) return@produceState
        isLoading.value = true
        try {
            val loaded = fetchAndCacheImage(repository, productId, primaryUrl, imageSize, axisSize)
            // A null result means the bytes did not decode. The missing flag then hides both retry
            // controls and selects the placeholder text.
            imageMissing.value = loaded == null
            value = loaded
        } catch (e: CancellationException) {
            // Rethrown so that a key change or leaving composition cancels the producer normally
            // instead of being treated as a load failure.
            throw e
        } catch (e: Exception) {
            // Any other failure leaves imageMissing false, so the retry control stays available.
            imageMissing.value = false
        } finally {
            // Runs on success, failure and cancellation alike, so the spinner never stays on after
            // the producer ends.
            isLoading.value = false
        }
    }

    val showProgress = remember(productId, primaryUrl) { mutableStateOf(false) }
    // showProgress is updated from an effect keyed on both flags, so the spinner requires the box
    // to be positioned and a load in progress.
    LaunchedEffect(isLoading.value, isVisible.value) {
        showProgress.value = isLoading.value && isVisible.value
    }

    // Animates to 1 over 280 ms when a bitmap arrives and back to 0 when it becomes null; the
    // Image reads it in graphicsLayer.
    val fadeAlpha = animateFloatAsState(
        targetValue = if (imageState.value != null) 1.0f else 0.0f,
        animationSpec = tween(durationMillis = 280),
        label = "mall-image-fade",
    )

    // Prefer the loaded bitmap's own proportions once it is available.
    val aspectModifier = if (modifier2 == null) {
        Modifier
    } else {
        // Example: a 1200×800 bitmap gives ratio 1.5. A 10×1000 bitmap gives 0.01, which is raised
        // to 0.02. Until a bitmap loads, modifier2 is the ratio.
        val loaded = imageState.value
        val ratio = if (loaded != null) {
            val bitmap = loaded.asAndroidBitmap()
            (bitmap.width.toFloat() / bitmap.height).coerceAtLeast(0.02f)
        } else {
            modifier2
        }
        Modifier.aspectRatio(ratio)
    }

    // The caller's modifier comes first, then the aspect ratio and background.
    // onGloballyPositioned is what sets isVisible and so triggers the first fetch.
    Box(
        modifier = modifier
            .then(aspectModifier)
            .background(subtleColor, RectangleShape)
            .onGloballyPositioned { isVisible.value = true },
        contentAlignment = Alignment.Center,
    ) {
        // Branch order matters: a bitmap wins, then loading, then the enabled-style retry area,
        // then the icon retry, and finally the placeholder text.
        if (imageState.value != null) {
            Image(
                bitmap = requireNotNull(imageState.value),
                contentDescription = contentDescription,
                modifier = Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = fadeAlpha.value },
                contentScale = onAction,
            )
        } else if (isLoading.value) {
            // While loading but not yet positioned, only the box background shows.
            if (showProgress.value) {
                CircularProgressIndicator(
                    modifier = Modifier.size(20.dp).alpha(0.45f),
                    color = accentColor,
                    strokeWidth = 1.5.dp,
                )
            }
        } else if (enabled) {
            // With enabled set, the whole box becomes the retry target instead of an icon button,
            // offered only for a non-blank id whose image is not marked missing.
            if (productId != null && !productId.isBlank() && !imageMissing.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(role = Role.Button) { retryCount.intValue++ }
                        .semantics { },
                )
            }
        } else if (productId != null && !productId.isBlank() && !imageMissing.value) {
            // Incrementing retryCount changes a produceState key, which relaunches the fetch.
            TextButton(
                onClick = { retryCount.intValue++ },
                modifier = Modifier.widthIn(min = 48.dp),
            ) {
                Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
            }
        } else {
            // Reached for a blank id or a missing image; which of the two fixed texts appears
            // depends only on repository.showsProductImages().
            Text(
                text = if (repository.showsProductImages()) "\u5546\u54c1\u56fe\u7247\u5f85\u8865\u5145" else "\u56fe\u7247\u5f85\u66f4\u65b0",
                color = MallPalette.mutedText,
                style = MallTextStyles.Default.caption,
            )
        }
    }
}

@Composable
internal fun ShowCaptionText(
    text: String,
    modifier: Modifier = Modifier,
) {
    // Background is applied before padding, so the rounded tint also covers the 8dp and 2dp
    // padding around the text.
    val backdrop = modifier.background(
        color = ColorTokens.subtle,
        shape = RoundedCornerShape(4.dp),
    )
    val padded = backdrop.padding(
        horizontal = 8.dp,
        vertical = 2.dp,
    )
    Text(
        text = text,
        modifier = padded,
        color = ColorTokens.border,
        fontSize = 13.sp,
        lineHeight = 18.sp,
    )
}

@Composable
internal fun ShowTextField(
    value: String,
    enabled: Boolean = true,
    onChange: () -> Unit,
) {
    // ShowTextField adds nothing of its own; it passes value and onChange to ActionText with
    // MallTextStyles.Default and the enabled flag.
    ActionText(
        value,
        onChange,
        MallTextStyles.Default,
        enabled = enabled,
    )
}

@Composable
internal fun ShowTitledImageCard(
    title: String,
    description: String,
    action: String?,
    onAction: () -> Unit,
    icon: NoticeKind = NoticeKind.EMPTY,
) {
    // A NoticeAction is built only when an action label is given, so without one Section gets null
    // and the onAction callback is never used.
    Section(
        icon,
        title,
        description,
        Modifier.padding(
            horizontal = 24.dp,
            vertical = 40.dp,
        ),
        if (action != null) NoticeAction(action, onAction) else null,
    )
}

@Composable
internal fun ShowIcon(
    modifier: Modifier,
) {
    // The bitmap is drawn at the canvas origin at its own pixel size; the Canvas gets its size
    // only from the caller's modifier.
    val icons = ImageBitmap.imageResource(R.drawable.mall_ui_icons)
    Canvas(modifier = modifier) {
        drawImage(icons)
    }
}

@Composable
internal fun ShowCaption(
    label: String,
    caption: String?,
) {
    // A null or blank caption returns before anything is composed, so the label is not shown alone
    // either.
    if (caption.isNullOrBlank()) return

    BoxWithConstraints(
        modifier = Modifier.fillMaxWidth(),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = label)
            ShowCaptionText(text = caption)
        }
    }
}

// ── Image loading and caching ──

internal suspend fun invalidateProductImages(
    repository: ImageRepository,
    pairs: Collection<Pair<String, String>>,
) {
    // Each pair drops the ResultCache entry for every ImageSize, then asks the repository to
    // invalidate; a repeated pair just repeats harmless removals.
    for ((productId, imageUrl) in pairs) {
        for (size in ImageSize.entries) {
            ResultCache.cache.remove(buildCacheKey(productId, imageUrl, size))
        }
        repository.invalidateImage(productId, imageUrl)
    }
}

/**
 * Resource images use their own ResourceImageKey. Bytes are read on the IO dispatcher and decoded
 * on Default.
 */
internal suspend fun loadResourceImage(context: Context, resId: Int): ImageBitmap? {
    val key = ResourceImageKey(resId)
    val cached = ResultCache.get(key)
    if (cached != null) return cached

    val bytes = withContext(Dispatchers.IO) {
        context.resources.openRawResource(resId).use { it.readBytes() }
    }
    val image = withContext(Dispatchers.Default) { decodeSampledBitmap(bytes) }
    // A failed decode is not cached, so the next call reads and decodes the resource again.
    if (image != null) {
        ResultCache.put(key, bytes, image)
        return image
    }
    return null
}

/**
 * Reads only the in-memory cache and never suspends; a null key returns null without a lookup.
 */
internal fun loadCachedImage(
    repository: CacheOwner2,
    imageKey: String?,
): ImageBitmap? {
    if (imageKey != null) {
        return ResultCache.get(CacheKey(repository, imageKey))
    }
    return null
}

/**
 * Reads only the repository's stored bytes and returns null if none exist. ResultCache.lookup gets
 * the key and the bytes, and a hit skips decoding.
 */
internal suspend fun fetchCachedImage(
    repository: ImageRepository,
    productId: String,
    primaryUrl: String,
    imageSize: ImageSize,
): ImageBitmap? {
    val cacheKey = buildCacheKey(productId, primaryUrl, imageSize)
    val bytes = repository.readCachedImage(productId, primaryUrl, imageSize) ?: return null
    val cached = ResultCache.lookup(cacheKey, bytes)
    if (cached != null) return cached
    val image = withContext(Dispatchers.Default) { decodeSampledBitmap(bytes) }
    if (image != null) {
        ResultCache.put(cacheKey, bytes, image)
        return image
    }
    return null
}

/**
 * Like fetchCachedImage, but it calls repository.fetchImage with fallbackUrl. On
 * ImageInvalidatedException, the cached bitmap for this key is dropped before the exception
 * propagates.
 */
internal suspend fun fetchAndCacheImage(
    repository: ImageRepository,
    productId: String,
    primaryUrl: String,
    imageSize: ImageSize,
    fallbackUrl: String?,
): ImageBitmap? {
    val cacheKey = buildCacheKey(productId, primaryUrl, imageSize)
    val bytes = try {
        repository.fetchImage(productId, primaryUrl, imageSize, fallbackUrl)
    } catch (e: ImageInvalidatedException) {
        ResultCache.cache.remove(cacheKey)
        throw e
    }
    val cached = ResultCache.lookup(cacheKey, bytes)
    if (cached != null) return cached
    val image = withContext(Dispatchers.Default) { decodeSampledBitmap(bytes) }
    if (image != null) {
        ResultCache.put(cacheKey, bytes, image)
        return image
    }
    return null
}

/**
 * Newlines separate the parts; productId "42" with imageUrl "a.jpg" gives "42\na.jpg\n" followed
 * by the size name.
 */
internal fun buildCacheKey(
    productId: String,
    imageUrl: String,
    imageSize: ImageSize,
): String = "$productId\n$imageUrl\n${imageSize.name}"

/**
 * Fetches bytes, checks for invalidation under the registry lock, decodes outside the lock, then
 * checks again before storing. Only the first check also consults the cache.
 */
internal suspend fun fetchImageWithLock(
    cache: CacheOwner2,
    cacheKey: String?,
    mutex: BitmapDecoder,
): ImageBitmap? {
    val key = CacheKey(cache, cacheKey)

    // Register the fetch under the query-less URL so it can be invalidated while in flight.
    val pending: Subscription
    synchronized(SubscriptionRegistry.INSTANCE) {
        // Example: key "img.png?w=200" registers under "img.png", so invalidating the base image
        // reaches every query variant; a null key stays null.
        val baseKey = CacheKey(cache, cacheKey?.substringBefore('?'))
        pending = Subscription(baseKey)
        SubscriptionRegistry.subscribers.getOrPut(baseKey) { LinkedHashSet() }.add(pending)
    }

    try {
        val bytes = try {
            cache.fetchBytes(cacheKey)
        } catch (e: ImageInvalidatedException) {
            // The registry is told to invalidate through this pending subscription before the
            // exception propagates.
            SubscriptionRegistry.INSTANCE.invalidateAll(pending)
            throw e
        }

        // Checking the flag and looking up the cache inside one lock means an invalidation cannot
        // land between the two.
        val cached = synchronized(SubscriptionRegistry.INSTANCE) {
            if (pending.invalidated) {
                throw ImageInvalidatedException()
            }
            ResultCache.lookup(key, bytes)
        }
        if (cached != null) return cached

        // Decoding runs on the Default dispatcher without holding the lock, so other registrations
        // and invalidations are not blocked meanwhile.
        val decoded = withContext(Dispatchers.Default) { mutex.decode(bytes) }
        var result: ImageBitmap? = null
        // Checked again because an invalidation may arrive during decoding; the bitmap is stored
        // only if the subscription is still valid.
        synchronized(SubscriptionRegistry.INSTANCE) {
            if (pending.invalidated) {
                throw ImageInvalidatedException()
            }
            if (decoded != null) {
                ResultCache.put(key, bytes, decoded)
                result = decoded
            }
        }
        return result
    } finally {
        // Unregistering in finally covers normal return, a decode failure and every thrown
        // exception.
        SubscriptionRegistry.INSTANCE.unregister(pending)
    }
}

/**
 * The first pass reads only the bounds. Undecodable bytes leave non-positive dimensions, and
 * those, like images above 64 million pixels, fail the require with IllegalArgumentException.
 */
internal fun decodeSampledBitmap(bytes: ByteArray): ImageBitmap? {
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    val width = options.outWidth
    val height = options.outHeight
    require(width > 0 && height > 0 && width.toLong() * height <= 64_000_000L)

    // Halve the resolution until the decoded bitmap fits the size and pixel limits.
    var sampleSize = 1
    while (true) {
        val sampledWidth = options.outWidth / sampleSize
        if (sampledWidth <= 1600) {
            val sampledHeight = options.outHeight / sampleSize
            if (sampledHeight <= 8192 && sampledWidth.toLong() * sampledHeight <= 10_000_000L) {
                val decodeOptions = BitmapFactory.Options().apply {
                    inSampleSize = sampleSize
                }
                // The full decode can still return null, which is passed on as null.
                val decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.size, decodeOptions) ?: return null
                return decoded.asImageBitmap()
            }
        }
        sampleSize *= 2
    }
}

val DefaultFlags = 0
