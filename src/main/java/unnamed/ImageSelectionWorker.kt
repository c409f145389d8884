/*
 * Runs one of two suspendable jobs that walk a list and await one item at a time. Variant 0
 * decodes up to nine picked image Uris for a CommunityViewModel and delivers them to
 * pendingUploads, holding a MutableState true while it works. Variant 1 loads the shop config, the
 * catalog for a store id and each listed product, then returns a copied ShopUiState. Before each
 * suspending call, the loop's locals go into the slot fields with the next label. On resume they
 * are read back and the awaited value is added before the loop advances.
 */
package unnamed

import android.content.Context
import android.net.Uri
import java.io.Serializable
import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ImageSelectionWorker : SuspendLambda, by2 {
    // Coroutine state kept across suspension points.
    var destinationSlot: MutableCollection<Any?>? = null
    var iteratorSlot: Iterator<*>? = null
    /**
     * destinationSlot and targetSlot are always given the same list. Because results and
     * destination are restored from these two slots, adding to destination also grows results.
     */
    var targetSlot: MutableCollection<Any?>? = null
    var intSlot0: Int = 0
    var intSlot1: Int = 0
    /**
     * Variant 0 uses labels 0 and 1. Variant 1 uses 0 to 5, one for each suspending call. Any
     * other value returns null after cu.k.
     */
    var label: Int = 0
    /**
     * In variant 0, slot0, slot1 and slot2 save the pair, the view model and the context. In
     * variant 1, slot0 saves the config, slot1 the catalog and slot2 the ShopTaskScope.
     */
    var slot0: Any? = null
    var slot1: Any? = null
    var slot2: Any? = null

    // Selects which of the two coroutine bodies this instance runs.
    val variant: Int
    /**
     * Variant 0 reads the selected Uris from here. Variant 1 keeps it null while products are
     * fetched and stores the finished product list here across its last checkpoint.
     */
    var items: List<*>? = null
    /**
     * In variant 0 this is the Pair2 whose first is compared with currentEpoch and whose second is
     * the upload key. In variant 1 it holds the store id across suspensions.
     */
    var captured: Serializable? = null
    /**
     * The CommunityViewModel in variant 0. In variant 1 it holds the ShopViewModel used for
     * product fetches, saved while a fetch is pending.
     */
    var viewModel: bv9? = null
    /**
     * argument is the loading MutableState in variant 0, and in variant 1 the catalog key passed
     * to fetchCatalog and copied into catalogKey. target is the Context in variant 0 and the
     * ShopViewModel in variant 1.
     */
    val argument: Any?
    val target: Any?

    constructor(
        list: List<*>?,
        pair: Pair2?,
        owner: CommunityViewModel?,
        loading: MutableState?,
        context: Context?,
        completion: vl1?
    ) : super(2, completion) {
        // Variant 0 captures everything through this constructor, so create gives it no start
        // value.
        variant = 0
        items = list
        captured = pair
        viewModel = owner
        argument = loading
        target = context
    }

    /**
     * Casts the receiver for the variant: qn1 for 0, ShopTaskScope for 1. It then builds a fresh
     * instance through create and runs it from label 0 with a unit result.
     */
    override fun n(receiver: Any?, completion: Any?): Any? {
        val variant = this.variant
        val unit = Unit
        when (variant) {
            0 -> {
                val scope = receiver as qn1
                return (create(completion as vl1, scope) as ImageSelectionWorker).invokeSuspend(unit)
            }
            else -> {
                val scope = receiver as ShopTaskScope
                return (create(completion as vl1, scope) as ImageSelectionWorker).invokeSuspend(unit)
            }
        }
    }

    /**
     * Variant 0 copies the captured fields and ignores value. Variant 1 copies the view model and
     * key, then stores value, the ShopTaskScope, in slot2 for invokeSuspend.
     */
    override fun create(completion: vl1, value: Any?): vl1 {
        val variant = this.variant
        val argument = this.argument
        val target = this.target
        when (variant) {
            0 -> return ImageSelectionWorker(
                items,
                captured as Pair2?,
                viewModel as CommunityViewModel?,
                argument as MutableState?,
                target as Context?,
                completion
            )
            else -> {
                val worker = ImageSelectionWorker(target as ShopViewModel?, argument as String?, completion)
                worker.slot2 = value
                return worker
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        val suspended: Any = COROUTINE_SUSPENDED
        val target = this.target
        val unit: Any = Unit
        val argument = this.argument
        when (variant) {
            0 -> {
                var pair = this.captured as Pair2
                // first is the epoch of this selection and second is the upload key. Both are
                // checked again before anything is delivered at the end or an error is shown.
                val second = pair.second
                val first = pair.first
                val loading = argument as MutableState
                val owner = this.viewModel as CommunityViewModel
                val uploads = owner.pendingUploads
                val label = this.label
                lateinit var results: MutableCollection<Any?>
                lateinit var destination: MutableCollection<Any?>
                lateinit var iterator: Iterator<*>
                lateinit var context: Context
                lateinit var model: CommunityViewModel
                var savedInt0 = 0
                var savedInt1 = 0
                var decoded: Any? = null
                var resumed = false
                // On resume at label 1, the saved locals come back from the slots. On the first
                // pass, the loading state is set to true instead.
                if (label != 0) {
                    if (label != 1) {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    savedInt1 = intSlot1
                    savedInt0 = intSlot0
                    destination = targetSlot as MutableCollection<Any?>
                    iterator = iteratorSlot as Iterator<*>
                    results = destinationSlot as MutableCollection<Any?>
                    context = slot2 as Context
                    model = slot1 as CommunityViewModel
                    pair = slot0 as Pair2
                } else {
                    cec.f(result)
                    loading.value = true
                }
                try {
                    // At label 1 the awaited result is the decoded item, and resumed makes the
                    // loop add it before the next Uri is taken.
                    if (label == 1) {
                        cec.f(result)
                        decoded = result
                        resumed = true
                    } else {
                        // At most 9 of the selected images are decoded.
                        val iterable = items.take(9)
                        context = target as Context
                        // With 12 Uris selected, take(9) keeps the first 9, so at most 9 decoded
                        // items are added to results.
                        results = ArrayList(ListUtils.h(iterable))
                        iterator = iterable.iterator()
                        model = owner
                    }
                    while (true) {
                        if (resumed) {
                            destination.add(decoded as PhotoItem2)
                            resumed = false
                        }
                        if (!iterator.hasNext()) {
                            // Results are delivered only if the selection's epoch still equals
                            // currentEpoch and canDeliver is true. Otherwise the decoded items are
                            // dropped and the job still ends normally.
                            if ((first as Number).toLong() == owner.currentEpoch() && owner.canDeliver()) {
                                uploads.deliver(second as String, results as List<*>)
                            }
                            break
                        }
                        val uri = iterator.next() as Uri
                        // Stop as soon as this selection is no longer the current one.
                        if ((pair.first as Number).toLong() != model.currentEpoch()) {
                            break
                        }
                        // Also stop once the upload keyed by pair.second is no longer active. An early
                        // break delivers nothing, and images decoded so far are dropped.
                        if (!model.pendingUploads.isActive(pair.second as String)) {
                            break
                        }
                        // Everything needed after a resume is saved, and label is set to 1, before
                        // decodeImageUri is called. A suspended call comes back through invokeSuspend with
                        // only these fields.
                        slot0 = pair
                        slot1 = model
                        slot2 = context
                        destinationSlot = results
                        iteratorSlot = iterator
                        targetSlot = results
                        intSlot0 = savedInt0
                        intSlot1 = savedInt1
                        this.label = 1
                        // If decodeImageUri returns without suspending, the item is added at the
                        // top of the next pass, just as it is on resume.
                        decoded = decodeImageUri(context, uri, this)
                        if (decoded === suspended) {
                            return suspended
                        }
                        destination = results
                        resumed = true
                    }
                } catch (e: CancellationException) {
                    loading.value = false
                    throw e
                } catch (e: Exception) {
                    try {
                        if ((first as Number).toLong() == owner.currentEpoch() && uploads.isActive(second as String)) {
                            owner.showError("\u56fe\u7247\u8fc7\u5927\u6216\u65e0\u6cd5\u8bfb\u53d6\uff0c\u8bf7\u9009\u62e9\u666e\u901a\u753b\u8d28\u7684 JPG\u3001PNG \u6216 WebP \u7167\u7247\uff0c\u6bcf\u5f20\u4e0d\u8d85\u8fc7 10MB")
                        }
                    } catch (t: Throwable) {
                        loading.value = false
                        throw t
                    }
                } catch (t: Throwable) {
                    loading.value = false
                    throw t
                }
                // Reached after a normal finish, an early break or a handled exception. Each of
                // these leaves the loading state false.
                loading.value = false
                return unit
            }
            else -> {
                val shopViewModel = target as ShopViewModel
                val repository = shopViewModel.repository
                val uiState = shopViewModel.uiState
                // create sets slot2, and it is saved again before every suspension except the last
                // checkpoint. At label 5 this local is therefore null, but it is no longer used.
                val scope = this.slot2 as ShopTaskScope?
                val label = this.label
                lateinit var config: ShopConfig
                lateinit var storeId: String
                lateinit var catalog: ShopCatalog
                lateinit var results: MutableCollection<Any?>
                lateinit var destination: MutableCollection<Any?>
                lateinit var iterator: Iterator<*>
                lateinit var owner: ShopViewModel
                var products: List<*>? = null
                var savedInt0 = 0
                var savedInt1 = 0
                var loaded: Any? = null
                var resumed = false
                // Stage at which the body continues after the label has been handled.
                var stage: Int
                // Label 1 resumes after fetchConfig, 2 after the first checkpoint, 3 after
                // fetchCatalog, 4 after a fetchProduct and 5 after the last checkpoint. stage then
                // picks the block to continue from.
                when (label) {
                    0 -> {
                        cec.f(result)
                        // A config already in the UI state is reused. It is fetched only when
                        // null, and label 1 is set first.
                        val cached = (uiState.a.value as ShopUiState).config
                        if (cached == null) {
                            slot2 = scope
                            this.label = 1
                            val fetched = repository.fetchConfig(this)
                            if (fetched === suspended) {
                                return suspended
                            }
                            config = fetched as ShopConfig
                        } else {
                            config = cached
                        }
                        stage = 0
                    }
                    1 -> {
                        cec.f(result)
                        config = result as ShopConfig
                        stage = 0
                    }
                    2 -> {
                        config = slot0 as ShopConfig
                        cec.f(result)
                        stage = 1
                    }
                    3 -> {
                        storeId = captured as String
                        config = slot0 as ShopConfig
                        cec.f(result)
                        loaded = result
                        stage = 2
                    }
                    4 -> {
                        savedInt1 = intSlot1
                        savedInt0 = intSlot0
                        destination = targetSlot as MutableCollection<Any?>
                        iterator = iteratorSlot as Iterator<*>
                        results = destinationSlot as MutableCollection<Any?>
                        owner = viewModel as ShopViewModel
                        catalog = slot1 as ShopCatalog
                        storeId = captured as String
                        config = slot0 as ShopConfig
                        cec.f(result)
                        loaded = result
                        resumed = true
                        stage = 3
                    }
                    5 -> {
                        products = items
                        catalog = slot1 as ShopCatalog
                        config = slot0 as ShopConfig
                        cec.f(result)
                        stage = 4
                    }
                    else -> {
                        cu.k("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A checkpoint runs after the config is known and before the store lookup, with
                // config saved in slot0 for the label 2 resume.
                if (stage == 0) {
                    slot2 = scope
                    slot0 = config
                    this.label = 2
                    if (scope!!.checkpoint(this) === suspended) {
                        return suspended
                    }
                    stage = 1
                }
                if (stage == 1) {
                    val id = config.storeId()
                    // Without a store id, the job passes a fixed message to cu.h and returns null,
                    // so no catalog or product is fetched.
                    if (id == null) {
                        cu.h("\u5546\u57ce\u6682\u672a\u5f00\u653e")
                        return null
                    }
                    storeId = id
                    slot2 = scope
                    slot0 = config
                    // The store id goes into captured because the catalog and product steps need
                    // it after resuming.
                    captured = storeId
                    this.label = 3
                    loaded = repository.fetchCatalog(storeId, argument as String?, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    stage = 2
                }
                if (stage == 2) {
                    catalog = loaded as ShopCatalog
                    val sections = catalog.sections()
                    // One product id is taken from each section, so 3 sections give 3 ids before
                    // the CollectionUtils calls build the list that is fetched.
                    val productIds = ArrayList<Any?>(ListUtils.h(sections))
                    for (section in sections) {
                        productIds.add(section.productId())
                    }
                    val ids = CollectionUtils.A0(CollectionUtils.E0(productIds))
                    results = ArrayList(ListUtils.h(ids))
                    iterator = ids.iterator()
                    savedInt1 = 0
                    owner = shopViewModel
                    savedInt0 = 0
                    stage = 3
                }
                if (stage == 3) {
                    // Fetch the details of each product listed in the catalog.
                    while (true) {
                        // A product returned directly or resumed at label 4 is added here, and the
                        // loop goes back to check the iterator.
                        if (resumed) {
                            destination.add(loaded as ShopProduct)
                            resumed = false
                            continue
                        }
                        // Once every id is fetched, the product list moves to items and the
                        // per-item slots are cleared. The label 5 resume reads only items, slot0
                        // and slot1.
                        if (!iterator.hasNext()) {
                            products = results as List<*>
                            slot2 = null
                            slot0 = config
                            captured = null
                            slot1 = catalog
                            items = products
                            viewModel = null
                            destinationSlot = null
                            iteratorSlot = null
                            targetSlot = null
                            this.label = 5
                            if (scope!!.checkpoint(this) === suspended) {
                                return suspended
                            }
                            break
                        }
                        // Each product is fetched by store id through the repository of the saved
                        // view model. All loop state is saved and label 4 is set before the call.
                        val productId = iterator.next() as String
                        val productRepository = owner.repository
                        slot2 = scope
                        slot0 = config
                        captured = storeId
                        slot1 = catalog
                        items = null
                        viewModel = owner
                        destinationSlot = results
                        iteratorSlot = iterator
                        targetSlot = results
                        intSlot0 = savedInt0
                        intSlot1 = savedInt1
                        this.label = 4
                        loaded = productRepository.fetchProduct(storeId, productId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        destination = results
                        resumed = true
                    }
                }
                // The copy starts from the UI state current at this point and replaces config,
                // catalog, catalogKey and products. After a label 5 resume, products comes from
                // items.
                return (uiState.a.value as ShopUiState).copy(
                    config = config,
                    catalog = catalog,
                    catalogKey = argument as String?,
                    products = products
                )
            }
        }
    }

    /**
     * Variant 1 takes only the view model and the catalog key. create then sets slot2 to the start
     * scope.
     */
    constructor(owner: ShopViewModel?, key: String?, completion: vl1?) : super(2, completion) {
        variant = 1
        target = owner
        argument = key
    }
}
