/*
 * Holds two untyped slots, value and extra, whose meaning is set by the kind code each constructor
 * chooses, and implements several unrelated callback, converter and zoom interfaces that read
 * those slots by casting. Most methods only work on an instance built by the matching constructor;
 * on any other kind their first cast throws ClassCastException. Related methods share state
 * through the slots: the conversation methods keep an owner key in value and a timestamped deque
 * in extra, the encrypted history methods pair a Context with a keystore key, and the row methods
 * pair bounds with an entry array. The companion holds stateless helpers for keys, digests, point
 * geometry and instantiation checks.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.Spannable
import android.text.SpannableString
import android.util.AtomicFile
import android.util.Log
import android.view.View
import android.view.autofill.AutofillId
import android.view.contentcapture.ContentCaptureSession
import android.widget.EditText
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.time.LocalDateTime
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Collections
import java.util.EnumMap
import java.util.EnumSet
import java.util.Formatter
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec

/**
 * One class serves many roles, told apart only by kind, so a maintainer must check which
 * constructor produced an instance before calling a method on it.
 */
class ExtensionRequest : ResponseConverter, ResponseCallAdapter, RequestCallback, ZoomRatioSource,
    EmojiSpanCallback, SurfaceFutureCallback {
    /**
     * Fixed at construction and never changed; toString also reads it, giving special output for
     * kinds 1, 7 and 25.
     */
    @JvmField
    val kind: Int

    /**
     * First slot; its type depends on kind, and prune, handleEmoji, applyCommands and reset
     * replace it after construction.
     */
    @JvmField
    var value: Any? = null

    /**
     * Second slot; append may swap it for a larger array, and other methods change the object it
     * refers to rather than the field.
     */
    @JvmField
    var extra: Any? = null

    constructor(kind: Int) {
        this.kind = kind
        // Kind 14 leaves both slots null, kind 10 gets two flag holders set to true, and kind 12
        // gets an empty list with a float array. Every other kind falls to the deque branch, which
        // record, collectRecent, prune and reset rely on.
        when (kind) {
            14 -> {}
            10 -> {
                this.value = FlagHolder(true)
                this.extra = FlagHolder(true)
            }
            12 -> {
                this.value = ArrayList<Any?>()
                // Five slots give append room for five items before it has to grow the array.
                this.extra = FloatArray(5) { Float.NaN }
            }
            else -> {
                this.extra = ItemDeque<Any?>()
            }
        }
    }

    /**
     * Arguments are crossed on purpose: the first lands in extra and the second in value, and z is
     * not stored.
     */
    constructor(value: Any?, extra: Any?, z: Boolean, kind: Int) {
        this.kind = kind
        this.extra = value
        this.value = extra
    }

    constructor(kind: Int, value: Any?, extra: Any?) {
        this.kind = kind
        this.value = value
        this.extra = extra
    }

    /**
     * Kind 11 keeps the source and its options as given.
     */
    constructor(source: SourceModel, options: SourceOptions) {
        this.kind = 11
        this.value = source
        this.extra = options
    }

    /**
     * Kind 21 keeps only the containing type and the info; neither default argument is stored.
     */
    constructor(
        containingType: ProtoMessage?,
        defaultValue: ProtoMessage?,
        messageDefault: ProtoMessage?,
        info: ExtensionInfo?
    ) {
        this.kind = 21
        // A null containing type is reported through failRequirement, and the NullPointerException
        // after it ensures construction cannot finish with a null value slot.
        if (containingType == null) {
            Preconditions2.failRequirement("Null containingTypeDefaultInstance")
            throw NullPointerException()
        }
        val fieldKind = FieldKind.GROUP
        this.value = containingType
        this.extra = info
    }

    constructor(source: SettingsSource, snapshot: SettingsSnapshot) {
        this.kind = 29
        this.value = source
        // The snapshot is wrapped with LazyValues.of, and settings() later casts the wrapper to
        // MutableLiveValue to read it back.
        this.extra = LazyValues.of(snapshot)
    }

    /**
     * Kind 7 indexes entries by row relative to the lower bound, used by columnIndex, nearbyEntry
     * and toString.
     */
    constructor(bounds: RowBounds) {
        this.kind = 7
        // A copy of the bounds is kept, so later changes to the caller's object do not move the
        // index base.
        this.value = RowBounds(bounds)
        // One slot per row, both bounds included: minRow 10 and maxRow 14 give 5 slots.
        this.extra = arrayOfNulls<ColumnEntry>(bounds.maxRow - bounds.minRow + 1)
    }

    constructor(model: ValueModel, values: DoubleArray?) {
        this.kind = 18
        this.value = model
        // The array is copied so the caller cannot change the stored values afterwards; a null
        // array stays null.
        this.extra = if (values != null) Arrays.copyOf(values, values.size) else null
    }

    @Throws(DetectionException::class)
    constructor(grid: BitGrid) {
        // Kind 8 pairs the grid with a scanner over it; isInBounds and countTransitions read the
        // grid from value.
        this.kind = 8
        this.value = grid
        this.extra = RegionScanner(grid)
    }

    /**
     * Kind 20 starts with an empty copy-on-write listener list and keeps the manager whose parent
     * the dispatch methods notify.
     */
    constructor(manager: ScreenManager) {
        this.kind = 20
        this.value = CopyOnWriteArrayList<Any?>()
        this.extra = manager
    }

    /**
     * Kind 17 holds the Context used by historyFile for its no-backup directory.
     */
    constructor(context: Context) {
        this.kind = 17
        this.value = context
        this.extra = Any()
    }

    /**
     * Kind 3 reads the sensor's active array rectangle once; the non-null assertion makes
     * construction throw if the camera does not report it. applyZoom builds its crop from this
     * rectangle.
     */
    constructor(camera: CameraHandle) {
        this.kind = 3
        this.value = camera
        this.extra = (camera.properties as CameraProperties).get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE)!!
    }

    /**
     * Kind 19 holds only a name, which serviceKey places between a fixed prefix and suffix.
     */
    constructor(name: String) {
        this.kind = 19
        this.extra = null
        this.value = name
    }

    /**
     * Kind 22 stores parallel int and float arrays sized by values; stops must have at least as
     * many entries or the copy loop throws IndexOutOfBoundsException.
     */
    constructor(values: ArrayList<Int>, stops: ArrayList<Float>) {
        this.kind = 22
        val size = values.size
        this.value = IntArray(size)
        this.extra = FloatArray(size)
        // Each boxed Int is unboxed into the int array at the same index as its stop.
        for (i in 0 until size) {
            (this.value as IntArray)[i] = values[i]
            (this.extra as FloatArray)[i] = stops[i]
        }
    }

    /**
     * Two values get stops at 0 and 1, the two ends of the range.
     */
    constructor(first: Int, second: Int) {
        this.kind = 22
        this.value = intArrayOf(first, second)
        this.extra = floatArrayOf(0.0f, 1.0f)
    }

    /**
     * Kind 15 attaches a text watcher to the field and installs a factory shared by every field
     * built this way.
     */
    constructor(editText: EditText) {
        this.kind = 15
        this.value = editText
        val watcher = AlertDialogBuilder(editText)
        this.extra = watcher
        editText.addTextChangedListener(watcher)
        // The unlocked check skips the lock once the factory exists; the second check inside the
        // lock stops two threads from each creating one.
        if (WatcherEditableFactory.instance == null) {
            synchronized(WatcherEditableFactory.LOCK) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        // The class is looked up without being initialised, using the factory's
                        // own class loader.
                        WatcherEditableFactory.watcherClass = Class.forName(
                            "android.text.DynamicLayout\$ChangeWatcher",
                            false,
                            WatcherEditableFactory::class.java.classLoader
                        )
                    } catch (e: Throwable) {
                        // The watcher class stays unset when it cannot be loaded
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Every field built through this constructor gets the same factory instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
    }

    constructor(first: Int, second: Int, third: Int) {
        this.kind = 22
        this.value = intArrayOf(first, second, third)
        this.extra = floatArrayOf(0.0f, 0.5f, 1.0f)
    }

    /**
     * Kind 28 uses the same client for both sides: the reader in value serves fetchEntry and the
     * writer in extra serves storeEntry.
     */
    constructor(client: DataClient) {
        this.kind = 28
        val reader = EntryReader(client, null, 4)
        val writer = EntryWriter(client, null)
        this.value = reader
        this.extra = writer
    }

    /**
     * The parent manager's dispatcher is notified first, always with true whatever the argument,
     * so ancestors hear the event before this manager's own list is looked at.
     */
    fun dispatchSaveInstanceState(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchSaveInstanceState(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * Follows the same order as the other dispatch methods: the parent's dispatcher first, then
     * this manager's listener list.
     */
    fun dispatchViewDestroyed(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchViewDestroyed(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * The parent, if any, receives the destroyed event before the local listener list is read.
     */
    fun dispatchDestroyed(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchDestroyed(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * Forwards detach to the parent's dispatcher ahead of the local listeners, passing true
     * regardless of recursive.
     */
    fun dispatchDetached(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchDetached(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    // The file name is the hex SHA-256 of the owner and scope
    @Throws(IOException::class, NoSuchAlgorithmException::class)
    fun historyFile(instanceId: String, scopeId: String): AtomicFile {
        // The no-backup directory keeps the file out of the platform's automatic backup.
        val noBackupFilesDir: File = (this.value as Context).noBackupFilesDir
        val messageDigest = MessageDigest.getInstance("SHA-256")
        // Digest input is the instance id, a bar and the upper-cased scope, so scope ids that
        // differ only in letter case map to the same file.
        val digest = messageDigest.digest(buildDigestInput(instanceId, scopeId))
        val builder = StringBuilder("")
        // Each byte is written as two lowercase hex digits, negative bytes included, so the name
        // part is always 64 characters.
        for (b in digest) {
            builder.append(String.format("%02x", b))
        }
        // AtomicFile supplies the readFully and backup-file handling that readHistory depends on.
        return AtomicFile(File(noBackupFilesDir, "watch-clock-" + builder.toString() + ".enc"))
    }

    /**
     * Finds a way to create instances of a type, trying in order the enum containers, a
     * no-argument constructor, a default collection or map, and finally reflective allocation when
     * allowUnsafe is set.
     */
    fun constructorFor(key: TypeKey, allowUnsafe: Boolean): ValueSupplier? {
        val type: Type = key.type
        val rawType: Class<*> = key.rawType
        // value maps a Type or a raw class to a registered creator; both keys are checked.
        val creators = this.value as Map<*, *>
        val creator = creators[type]
        var collectionSupplier: Preconditions2? = null
        if (creator == null) {
            if (creators[rawType] == null) {
                // Any EnumSet type gets variant 0, and exactly EnumMap gets variant 1, both built
                // from the full generic type so the enum class can be found.
                val enumSupplier: EnumContainerSupplier? = if (EnumSet::class.java.isAssignableFrom(rawType)) {
                    EnumContainerSupplier(0, type)
                } else if (rawType == EnumMap::class.java) {
                    EnumContainerSupplier(1, type)
                } else {
                    null
                }
                if (enumSupplier != null) {
                    return enumSupplier
                }
                // The access filter list in extra is checked before any reflective access is
                // attempted.
                AccessFilters.verify(this.extra as List<*>)
                // Abstract types and types without a no-argument constructor give null here so the
                // later fallbacks run.
                val defaultSupplier: ValueSupplier? = run {
                    if (Modifier.isAbstract(rawType.modifiers)) {
                        return@run null
                    }
                    val declaredConstructor: Constructor<*> = try {
                        rawType.getDeclaredConstructor()
                    } catch (e: NoSuchMethodException) {
                        return@run null
                    }
                    val accessor = ReflectionSupport.accessor
                    var message: String?
                    try {
                        // If the constructor cannot be made accessible, the explanation is carried
                        // in a failing supplier instead of being thrown here.
                        declaredConstructor.isAccessible = true
                        message = null
                    } catch (e: Exception) {
                        message = "Failed making constructor '" + ReflectionSupport.describe(declaredConstructor) +
                            "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " +
                            e.message + ReflectionSupport.accessHint(e)
                    }
                    if (message != null) {
                        FailingSupplier(message, 0)
                    } else {
                        ReflectiveSupplier(8, declaredConstructor)
                    }
                }
                if (defaultSupplier != null) {
                    return defaultSupplier
                }
                // Only types that got no supplier yet reach this point, mostly interfaces and
                // abstract collections. The first concrete default the type accepts is used: List
                // or Collection gets ArrayList, Set gets LinkedHashSet, SortedSet gets TreeSet,
                // and Queue gets ArrayDeque.
                if (Collection::class.java.isAssignableFrom(rawType)) {
                    if (rawType.isAssignableFrom(ArrayList::class.java)) {
                        collectionSupplier = Preconditions2(26)
                    } else if (rawType.isAssignableFrom(LinkedHashSet::class.java)) {
                        collectionSupplier = Preconditions2(27)
                    } else if (rawType.isAssignableFrom(TreeSet::class.java)) {
                        collectionSupplier = Preconditions2(28)
                    } else if (rawType.isAssignableFrom(ArrayDeque::class.java)) {
                        collectionSupplier = Preconditions2(29)
                    }
                } else if (Map::class.java.isAssignableFrom(rawType)) {
                    // The string-keyed map is only used when the key type is String or unknown
                    var stringKeyed = false
                    if (rawType.isAssignableFrom(JsonMap::class.java)) {
                        stringKeyed = true
                        // A raw Map keeps the string-keyed choice, while a Map with Int keys falls
                        // through to LinkedHashMap; a ConcurrentMap reaches ConcurrentHashMap, and
                        // a ConcurrentNavigableMap reaches ConcurrentSkipListMap.
                        if (type is ParameterizedType) {
                            val actualTypeArguments = type.actualTypeArguments
                            if (actualTypeArguments.isEmpty() || TypeUtil.rawType(actualTypeArguments[0]) != String::class.java) {
                                stringKeyed = false
                            }
                        }
                    }
                    if (stringKeyed) {
                        collectionSupplier = Preconditions2(21)
                    } else if (rawType.isAssignableFrom(LinkedHashMap::class.java)) {
                        collectionSupplier = Preconditions2(22)
                    } else if (rawType.isAssignableFrom(TreeMap::class.java)) {
                        collectionSupplier = Preconditions2(23)
                    } else if (rawType.isAssignableFrom(ConcurrentHashMap::class.java)) {
                        collectionSupplier = Preconditions2(24)
                    } else if (rawType.isAssignableFrom(ConcurrentSkipListMap::class.java)) {
                        collectionSupplier = Preconditions2(25)
                    }
                }
                if (collectionSupplier != null) {
                    return collectionSupplier
                }
                // Interfaces and abstract classes that matched nothing get a failing supplier
                // naming the reason.
                val problem = instantiationProblem(rawType)
                if (problem != null) {
                    return FailingSupplier(problem, 1)
                }
                // Concrete classes without a usable constructor stop here unless unsafe allocation
                // is allowed.
                if (!allowUnsafe) {
                    val message = "Unable to create instance of " + rawType +
                        "; Register an InstanceCreator or a TypeAdapter for this type."
                    return FailingSupplier(message, 2)
                }
                // Last resort: variant 9 built from the raw class, reached only when allowUnsafe
                // is true.
                return ReflectiveSupplier(9, rawType)
            }
            Fail.raise()
            return null
        }
        Fail.raise()
        return null
    }

    /**
     * Returns the row's own entry, or the nearest non-null entry within four slots, checking the
     * lower index before the higher at each distance. If the row's index is 6 and empty, it tries
     * 5, 7, 4, 8, 3, 9, 2 and then 10.
     */
    fun nearbyEntry(row: Int): ColumnEntry? {
        val entries = this.extra as Array<ColumnEntry?>
        // A row outside the bounds gives an index outside the array and throws; only the neighbour
        // search guards its indices.
        val entry = entries[columnIndex(row)]
        if (entry != null) {
            return entry
        }
        var distance = 1
        while (distance < 5) {
            // Negative neighbour indices are treated as empty instead of being read.
            val before = (columnIndex(row) - distance).let { if (it >= 0) entries[it] else null }
            if (before != null) {
                return before
            }
            val after = if (columnIndex(row) + distance < entries.size) entries[columnIndex(row) + distance] else null
            if (after != null) {
                return after
            }
            distance++
        }
        return null
    }

    /**
     * Reads the name from a kind 19 instance; any other kind fails the String cast.
     */
    fun serviceKey(): String {
        return "HealthData#" + (this.value as String) + "#androidx.health.ACTION_BIND_HEALTH_DATA_SERVICE"
    }

    /**
     * The cast to SettingsSnapshot fails if the wrapper's current value is of another type.
     */
    fun settings(): SettingsSnapshot {
        return (this.extra as MutableLiveValue<*>).value as SettingsSnapshot
    }

    /**
     * Maps a row to its array slot: row 12 with minRow 10 gives index 2; there is no bounds check.
     */
    fun columnIndex(row: Int): Int {
        return row - (this.value as RowBounds).minRow
    }

    /**
     * x may be anywhere from 0 to width minus 1 inclusive, while y must be above 0 and at most
     * height minus 1, so points on row 0 are rejected. With height 21, y of 0 gives false and y of
     * 20 gives true.
     */
    fun isInBounds(point: FloatPoint): Boolean {
        val x = point.x
        if (x >= 0.0f) {
            val grid = this.value as BitGrid
            if (x <= grid.width - 1) {
                val y = point.y
                // Rows between 0 and 1 exclusive count as inside, so the lower limit on y is
                // strict and different from the one on x.
                return y > 0.0f && y <= grid.height - 1
            }
        }
        return false
    }

    /**
     * Decrypts the history file for an owner and scope and parses it into zone entries. A missing
     * file with no backup gives an empty list; any failed size or content check goes through
     * failRequirement.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun readHistory(instanceId: String, scopeId: String): List<*>? {
        val file = historyFile(instanceId, scopeId)
        // AtomicFile can recover from the .bak file, so only the absence of both counts as no
        // history.
        if (!file.baseFile.exists()) {
            if (!File(HashUtil.join(file.baseFile.path, ".bak")).exists()) {
                return EmptyEntries.INSTANCE
            }
        }
        val readFully = file.readFully()
        val length = readFully.size
        // At least 29 bytes means a 12-byte IV, a 16-byte tag and at least one byte of data; the
        // upper limit is 65536 bytes.
        if (29 <= length && length < 65537) {
            val instance = Cipher.getInstance("AES/GCM/NoPadding")
            // The same keystore key encrypts and decrypts, and historyKey creates it on first use.
            val key = historyKey()
            // The first 12 bytes hold the GCM IV
            instance.init(
                2,
                key,
                GCMParameterSpec(128, ByteArrays.copyRange(0, 12, readFully))
            )
            // Owner and scope are bound as additional authenticated data, so a file moved to
            // another owner or scope fails tag verification in doFinal.
            instance.updateAAD(buildDigestInput(instanceId, scopeId))
            // Everything after the IV is ciphertext followed by the tag; GCM checks the tag before
            // returning plaintext.
            val doFinal = instance.doFinal(readFully, 12, readFully.size - 12)
            val jsonArray = JsonParser2.parse(String(doFinal, DefaultCharsets.DEFAULT)).asArray()
            val elements = jsonArray.elements
            // At most 64 entries are accepted.
            if (elements.size <= 64) {
                val arrayList = ArrayList<ZoneEntry>(CollectionUtil.sizeHint(jsonArray))
                for (element in elements) {
                    val record = (element as JsonElement).asObject()
                    val zone = record.get("zone").asText()
                    // Each zone name must be 1 to 64 characters long.
                    if (1 > zone.length || zone.length >= 65) {
                        Preconditions2.failRequirement("Failed requirement.")
                        return null
                    }
                    val at = record.get("at").asNumber().longValueExact()
                    val offset = record.get("offset").asNumber().intValueExact()
                    // Entries keep file order, and the constructor takes the offset first, then
                    // the zone, then the time.
                    arrayList.add(ZoneEntry(offset, zone, at))
                }
                return arrayList
            }
            Preconditions2.failRequirement("Failed requirement.")
            return null
        } else {
            Preconditions2.failRequirement("Failed requirement.")
            return null
        }
    }

    /**
     * Content capture sessions exist from API 29 on, so older devices get null.
     */
    fun newAutofillId(id: Long): AutofillId? {
        // The new id is built as a child of the view's own autofill id within the session held in
        // value.
        if (Build.VERSION.SDK_INT >= 29) {
            return CaptureSessions.newAutofillId(this.value as ContentCaptureSession, (this.extra as View).autofillId, id)
        }
        return null
    }

    /**
     * Reads one record through the reader and turns it into a calendar entry; a null response
     * gives null. Records with a calendarEntry field are fully validated, and records without one
     * are read as a frozen request.
     */
    suspend fun fetchEntry(instanceId: String, scopeId: String, recordName: String): Any? {
        val parser = CalendarRequestParser.INSTANCE
        val response = (this.value as EntryReader).fetch(instanceId, scopeId, recordName) as String?
        if (response != null) {
            val root = JsonParser2.parse(response).asObject()
            if (root.members.containsKey("calendarEntry")) {
                val entryJson = IdGenerator.stringField(root, "calendarEntry")
                val bytes = entryJson.toByteArray(DefaultCharsets.DEFAULT)
                // The entry text may be at most 262144 bytes once encoded.
                if (bytes.size <= 262144) {
                    val entry = JsonParser2.parse(entryJson).asObject()
                    // Only version 1 is accepted.
                    if (entry.get("version").asNumber().intValueExact() == 1) {
                        val entryKind = entry.get("kind").asText()
                        val result: CalendarEntry
                        // Two kinds are known, FROZEN and APPLIED_HEART; anything else fails
                        // through failState.
                        if (entryKind != "FROZEN") {
                            if (entryKind != "APPLIED_HEART") {
                                Preconditions2.failState("Unknown calendar history entry")
                                return null
                            }
                            val operationId = IdGenerator.stringField(entry, "operationId")
                            val scopeEpoch = entry.get("scopeEpoch").asNumber().longValueExact()
                            val sourceRevision = entry.get("sourceRevision").asNumber().longValueExact()
                            val instance = IdGenerator.stringField(entry, "instance")
                            val recordRevision = entry.get("recordRevision").asNumber().longValueExact()
                            val operation = AppliedOperation(operationId, scopeEpoch, sourceRevision, instance, recordRevision)
                            val sampleKey = entry.get("sampleKey").asText()
                            // Only the first record revision is accepted for this kind.
                            if (recordRevision != 1L) {
                                Preconditions2.failRequirement("Failed requirement.")
                                return null
                            }
                            // The prefix is 11 characters, so a total of 30 leaves exactly 19 for
                            // the timestamp, the length of a local date-time given to the second.
                            if (!sampleKey.startsWith("HEART_RATE|") || sampleKey.length != 30) {
                                Preconditions2.failRequirement("Failed requirement.")
                                return null
                            }
                            val separator = sampleKey.indexOf('|')
                            // The parsed time is discarded; the call is only a check, and parse
                            // throws if the text is not a valid local date-time. The prefix check
                            // already guarantees the separator exists.
                            LocalDateTime.parse(if (separator == -1) sampleKey else sampleKey.substring(separator + 1, sampleKey.length))
                            val digest = entry.get("digest").asText()
                            // The digest must be exactly 64 lowercase hex characters.
                            if (!IdGenerator.matches("[0-9a-f]{64}", digest)) {
                                Preconditions2.failRequirement("Failed requirement.")
                                return null
                            }
                            result = CalendarEntry(null, operation, sampleKey, digest)
                        } else {
                            val request = IdGenerator.stringField(entry, "request")
                            if (request.length > 65536) {
                                Preconditions2.failRequirement("Failed requirement.")
                                return null
                            }
                            result = CalendarEntries.frozen(parser.parse(JsonParser2.parse(request).asObject()))
                        }
                        // The rebuilt entry must serialize to exactly the stored text, so extra
                        // fields, other field order or other spacing are rejected.
                        if (result.serialize() == entryJson) {
                            return result
                        }
                        Preconditions2.failRequirement("Failed requirement.")
                        return null
                    }
                    Preconditions2.failRequirement("Failed requirement.")
                    return null
                }
                Preconditions2.failRequirement("Failed requirement.")
                return null
            }
            // Without a calendarEntry field, the request text, up to 65536 characters, becomes a
            // frozen entry with no round-trip check.
            val request = IdGenerator.stringField(root, "request")
            if (request.length <= 65536) {
                return CalendarEntries.frozen(parser.parse(JsonParser2.parse(request).asObject()))
            }
            Preconditions2.failRequirement("Failed requirement.")
        }
        return null
    }

    /**
     * Adds a message after pruning by owner and age, then drops the oldest items until at most 6
     * remain and their text totals at most 4000 code points. Synchronized with collectRecent,
     * reset and the other deque users.
     */
    @Synchronized
    fun record(conversation: ConversationKey, now: Long, text: String, source: MessageSource?, meta: MessageMeta?) {
        prune(conversation, now)
        val item = MessageItem(text, source, meta)
        // A single message longer than 4000 code points clears the whole history and the owner
        // instead of being stored.
        if (text.codePointCount(0, text.length) > 4000) {
            reset()
        } else {
            (this.extra as ItemDeque<Any?>).addLast(TimedItem(item, now))
            // Count is trimmed first and length second, looping until both limits hold; seven
            // items lose the oldest, and if the six left total 4500 code points the oldest is
            // removed again and the rest recounted.
            while (true) {
                val deque = this.extra as ItemDeque<Any?>
                if (deque.count > 6) {
                    deque.removeFirst()
                } else {
                    // Code points are counted, so a character stored as a surrogate pair counts
                    // once.
                    var total = 0
                    val iterator = deque.iterator()
                    while (iterator.hasNext()) {
                        val itemText = (iterator.next() as TimedItem).item.text
                        total += itemText.codePointCount(0, itemText.length)
                    }
                    if (total <= 4000) {
                        return
                    }
                    (this.extra as ItemDeque<Any?>).removeFirst()
                }
            }
        }
    }

    /**
     * Picks the newest messages, at most 5, that fit together with the new text within 4000 code
     * points. The walk goes from newest to oldest and stops at the first message that does not
     * fit, even if an older, shorter one would.
     */
    @Synchronized
    fun collectRecent(conversation: ConversationKey, now: Long, text: String): RecentMessages {
        prune(conversation, now)
        // If the new text is 3900 code points, the budget is 100: a newest message of 60 is taken,
        // leaving 40, and a next one of 50 ends the walk.
        var budget = 4000 - text.codePointCount(0, text.length)
        val collected = ItemDeque<Any?>()
        for (timed in CollectionOps.reversedList(this.extra as ItemDeque<Any?>) as List<TimedItem>) {
            if (collected.count >= 5) {
                break
            }
            val itemText = timed.item.text
            if (itemText.codePointCount(0, itemText.length) > budget) {
                break
            }
            // Adding at the front turns the newest-first walk back into oldest-first order.
            collected.addFirst(timed.item)
            val addedText = timed.item.text
            budget -= addedText.codePointCount(0, addedText.length)
        }
        return RecentMessages(CollectionOps.copyToList(collected))
    }

    // Counts black/white changes along the line between the two points
    fun countTransitions(from: FloatPoint, to: FloatPoint): Int {
        // Steps along the line with integer Bresenham steps and counts how often the sampled cell
        // changes value.
        var fromX = from.x.toInt()
        var fromY = from.y.toInt()
        var toX = to.x.toInt()
        val grid = this.value as BitGrid
        var step = 1
        // Only the end row is clamped to the grid; the other coordinates are used as given.
        var toY = Math.min(grid.height - 1, to.y.toInt())
        // When the line is taller than it is wide, x and y are swapped so the loop steps one unit
        // along the longer axis; each grid read swaps them back.
        val steep = if (Math.abs(toY - fromY) > Math.abs(toX - fromX)) 1 else 0
        var transitions = 0
        if (steep != 0) {
            val swapX = fromX
            fromX = fromY
            fromY = swapX
            val swapTo = toX
            toX = toY
            toY = swapTo
        }
        val dx = Math.abs(toX - fromX)
        val dy = Math.abs(toY - fromY)
        // The error term starts at minus half of dx, so y steps near the middle of each run.
        var error = -dx / 2
        val yStep = if (fromY < toY) 1 else -1
        // Lines running toward smaller x step backwards.
        if (fromX >= toX) {
            step = -1
        }
        // The first sample sets the starting value, so a change at the start point itself is not
        // counted.
        var color = grid.get(if (steep != 0) fromY else fromX, if (steep != 0) fromX else fromY)
        while (fromX != toX) {
            val current = grid.get(if (steep != 0) fromY else fromX, if (steep != 0) fromX else fromY)
            if (current != color) {
                transitions++
                color = current
            }
            error += dy
            if (error > 0) {
                // If y would move past the end row, counting stops early.
                if (fromY == toY) {
                    return transitions
                }
                fromY += yStep
                error -= dx
            }
            // The loop ends when x reaches the end, so the end cell is never sampled: from (0,0)
            // to (3,0) reads x of 0, 1 and 2.
            fromX += step
        }
        return transitions
    }

    /**
     * Writes the entry as a JSON record under the given owner, scope and record name.
     */
    suspend fun storeEntry(instanceId: String, scopeId: String, recordName: String, entry: CalendarEntry) {
        val writer = this.extra as EntryWriter
        val record = JsonRecord()
        val bytes = recordName.toByteArray(DefaultCharsets.DEFAULT)
        // A name-based UUID of the record name, so the same name always yields the same record id.
        record.putString("recordId", UUID.nameUUIDFromBytes(bytes).toString())
        val revision: Long = entry.operation.sourceRevision
        // The record revision is taken from the entry operation's source revision.
        record.putNumber("revision", revision)
        record.putString("calendarEntry", entry.serialize())
        writer.store(instanceId, scopeId, recordName, record.toString())
    }

    /**
     * Reads the maximum digital zoom, using 1.0 when the camera reports none.
     */
    override fun maxZoomRatio(): Float {
        val properties = (this.value as CameraHandle).properties
        val key = CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM
        val fallback: Any = 1.0f
        val raw: Any? = (properties as CameraProperties).get(key)
        val ratio = (raw ?: fallback) as Float
        val floatValue = ratio
        // Only zero, or a value within two ulps of it, passes this test: 0.0 logs a warning and
        // returns 1.0, while 4.0 is returned unchanged.
        if (Math.abs(floatValue) < Math.ulp(Math.abs(floatValue)) * 2.0) {
            // Level 5 matches Log.WARN.
            if (AppLog.isLoggable(5, "CXCP")) {
                Log.w("CXCP", "Invalid max zoom ratio of $ratio detected, defaulting to 1.0f")
            }
            return 1.0f
        }
        return ratio
    }

    /**
     * Zoom never goes below 1.0.
     */
    override fun minZoomRatio(): Float {
        return 1.0f
    }

    /**
     * The failure is delivered to the wrapped callback on the executor's thread, not on the
     * caller's.
     */
    override fun onFailure(call: HttpCall, e: Throwable) {
        val executor = (this.extra as ExecutorProvider).executor
        val callback = this.value as RequestCallback
        executor.execute(CallbackTask(this, callback, e))
    }

    /**
     * Reads one JSON value from a response body with the adapter in extra, and requires the
     * document to end after that value.
     */
    override fun convert(o: Any?): Any? {
        val body = o as HttpBody
        val engine = this.value as JsonEngine
        // A reader cached on the body is reused, so the charset is worked out only once per body.
        var reader = body.cachedReader
        if (reader == null) {
            val source = body.source()
            val contentType = body.contentType()
            var charset: Charset? = null
            if (contentType != null) {
                charset = contentType.charset(DefaultCharsets.DEFAULT)
            }
            if (charset == null) {
                charset = DefaultCharsets.DEFAULT
            }
            // Falls back to the default charset when the content type is missing or names no
            // charset.
            reader = SourceReader(source, charset)
            body.cachedReader = reader
        }
        val jsonReader = JsonReader2(reader)
        val strictness = engine.strictness
        // A strictness of 0 is replaced by mode 2; any other value is passed through unchanged.
        jsonReader.setMode(if (strictness == 0) 2 else strictness)
        try {
            val read = (this.extra as ValueAdapter).read(jsonReader)
            // Any token other than 10 after the value means trailing content, which is rejected.
            if (jsonReader.peekToken() != 10) {
                throw JsonIoException("JSON document was not fully consumed.")
            }
            return read
        } finally {
            // The body is closed whether reading succeeds or throws.
            body.close()
        }
    }

    /**
     * Emoji whose metadata has flag bit 4 set get no span, but processing still continues.
     */
    override fun handleEmoji(charSequence: CharSequence, start: Int, end: Int, metadata: EmojiMetadata): Boolean {
        if ((metadata.flags and 4) > 0) {
            return true
        }
        // The spannable is created on the first emoji only: it wraps the text directly when it is
        // already Spannable and wraps a copy otherwise.
        if ((this.value as EmojiSpannable?) == null) {
            this.value = EmojiSpannable(if (charSequence is Spannable) charSequence else SpannableString(charSequence))
        }
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is not covered by
        // the span.
        val span = EmojiGlyphSpan(metadata)
        (this.value as EmojiSpannable).setSpan(span, start, end, 33)
        return true
    }

    /**
     * Removes the crop region so the request falls back to no digital zoom.
     */
    override fun clearZoom(control: RequestControl): PendingUpdate {
        return control.removeParameters(CollectionUtil.singletonSetOf(CaptureRequest.SCALER_CROP_REGION))
    }

    /**
     * Builds the crop rectangle from the active array stored at construction.
     */
    override fun applyZoom(control: RequestControl): PendingUpdate {
        val cropRegion = this.extra as Rect
        // The ratio is fixed at 1.0f, so this warning never fires
        if (Math.abs(1.0f) < Math.ulp(Math.abs(1.0f)) * 2.0 && AppLog.isLoggable(5, "CXCP")) {
            Log.w("CXCP", "ZoomCompat: Invalid zoom ratio of 0.0f passed in, defaulting to 1.0f")
        }
        // With a ratio of 1, width and height equal the full array, and left and top come out as
        // 0.
        val width = cropRegion.width() / 1.0f
        val height = cropRegion.height() / 1.0f
        val left = (cropRegion.width() - width) / 2.0f
        val top = (cropRegion.height() - height) / 2.0f
        // The rectangle starts at 0,0 rather than at the active array's own left and top; a 4000
        // by 3000 array gives Rect(0, 0, 4000, 3000).
        val rect = Rect(left.toInt(), top.toInt(), (left + width).toInt(), (top + height).toInt())
        val map = Collections.singletonMap(CaptureRequest.SCALER_CROP_REGION, rect)
        return control.setParameters(map, RequestPriority.DEFAULT)
    }

    /**
     * Null until handleEmoji has added at least one span.
     */
    override fun getResult(): Any? {
        return this.value as EmojiSpannable?
    }

    /**
     * Like onFailure, the response is handed to the wrapped callback on the executor, using
     * variant 8.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val executor = (this.extra as ExecutorProvider).executor
        val callback = this.value as RequestCallback
        executor.execute(CallbackTask(this, callback, response, 8))
    }

    /**
     * Switching to another conversation clears the history and records the new owner. Items are
     * then dropped from the front while their age falls outside 0 up to 300000000000.
     */
    fun prune(conversation: ConversationKey, now: Long) {
        val deque = this.extra as ItemDeque<Any?>
        if ((this.value as ConversationKey?) != conversation) {
            deque.clear()
            this.value = conversation
        }
        // The scan stops at the first item still in range, which relies on record appending items
        // in timestamp order.
        while (!deque.isEmpty()) {
            val age = now - (deque.first() as TimedItem).timestamp
            // A negative age, meaning a timestamp after now, also causes the item to be dropped.
            if (age >= 0 && age < 300000000000L) {
                break
            }
            deque.removeFirst()
        }
    }

    /**
     * Applies each edit command to the buffer in order, then builds and stores a new editor value
     * from the buffer's text, selection and composition.
     */
    fun applyCommands(list: List<*>): EditorValue {
        var selection: TextSelection? = null
        var command: EditOperation? = null
        try {
            val size = list.size
            command = null
            for (i in 0 until size) {
                // The failing command is the last one assigned here; commands before it have
                // already changed the buffer.
                command = list[i] as EditOperation
                command.applyTo(this.extra as EditBuffer)
            }
        } catch (e: Exception) {
            // On failure the message records the buffer's length, composition and selection, plus
            // the batch with the failing command marked, and the original exception is kept as the
            // cause.
            val builder = StringBuilder()
            val length = (this.extra as EditBuffer).text.length()
            val composition = (this.extra as EditBuffer).composition()
            val buffer = this.extra as EditBuffer
            val selectionText = TextSelection.describe(RangePacking.pack(buffer.selectionStart, buffer.selectionEnd))
            builder.append(
                "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition +
                    ", selection=" + selectionText + "):"
            )
            builder.append('\n')
            CollectionOps.joinTo(list, builder, CommandDescriber(command, this), 60)
            throw RuntimeException(builder.toString(), e)
        }
        val text = (this.extra as EditBuffer).text.toString()
        val annotatedText = AnnotatedText(text)
        val buffer = this.extra as EditBuffer
        val packed = RangePacking.pack(buffer.selectionStart, buffer.selectionEnd)
        val newSelection = TextSelection(packed)
        // If the previous selection was not reversed, the buffer's selection is used as is.
        if (!TextSelection.isReversed((this.value as EditorValue).selection)) {
            selection = newSelection
        }
        // Otherwise start and end are swapped so the reversed direction survives: a buffer
        // selection of 2 to 5 becomes 5 to 2.
        val finalSelection = if (selection != null) selection.packed else RangePacking.pack(TextSelection.endOf(packed), TextSelection.startOf(packed))
        val editorValue = EditorValue(annotatedText, finalSelection, (this.extra as EditBuffer).composition())
        // Stored so the next batch compares its direction against this value.
        this.value = editorValue
        return editorValue
    }

    /**
     * Adds an item and stores its float at the same index.
     */
    fun append(f: Float, item: Any?) {
        val items = this.value as ArrayList<Any?>
        items.add(item)
        val values = this.extra as FloatArray
        // The array grows only when full, to the item count plus 2: a kind 12 instance starts with
        // 5 slots and grows to 8 on the sixth append.
        if (values.size < items.size) {
            this.extra = Arrays.copyOf(values, items.size + 2)
        }
        (this.extra as FloatArray)[items.size - 1] = f
    }

    /**
     * Clears the history and the owner, so the next prune takes any conversation as a new owner.
     */
    @Synchronized
    fun reset() {
        (this.extra as ItemDeque<Any?>).clear()
        this.value = null
    }

    /**
     * Clears the pending request, issues a new token and wipes the tracker's state, then resets
     * the connection only if it is resettable.
     */
    fun resetConnection() {
        val state = (this.value as SessionHolder).target as SessionState
        var connection: ResettableConnection? = null
        state.pendingRequest = null
        state.token = IdGenerator.create()
        val tracker = state.tracker
        // The generation is raised before the tracker's fields are cleared.
        tracker.generation += 1L
        tracker.current = null
        tracker.previous = null
        tracker.pending = null
        tracker.lastTime = 0L
        tracker.entries.clear()
        tracker.listeners.clear()
        tracker.active = false
        val current = state.connection
        // Connections of other types are left untouched.
        if (current is ResettableConnection) {
            connection = current
        }
        connection?.reset()
    }

    /**
     * Returns the Type stored in value without checking it.
     */
    override fun responseType(): Type {
        return this.value as Type
    }

    /**
     * Forwards each processed surface to the node's output.
     */
    override fun onSuccess(o: Any?) {
        val surface = o as ProcessedSurface
        ((this.extra as NodeState).output as SurfaceOutput).accept(surface)
    }

    /**
     * With no executor the call is returned as it is; otherwise it is wrapped so callbacks run on
     * that executor.
     */
    override fun adapt(call: CallSource): Any? {
        val executor = this.extra as Executor?
        if (executor == null) {
            return call
        }
        return ExecutorProvider(executor, call)
    }

    /**
     * The parent hears the pre-created event first, then the local listener list is read.
     */
    fun dispatchPreCreated(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchPreCreated(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * Follows the same parent-first order as the other dispatch methods.
     */
    fun dispatchPreAttached(recursive: Boolean) {
        val manager = this.extra as ScreenManager
        val activity = manager.host.activity
        val parent = manager.parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchPreAttached(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * The parent's dispatcher receives the created event before this manager's listeners.
     */
    fun dispatchCreated(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchCreated(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * Forwards the view-created event to the parent, passing true, before reading the local list.
     */
    fun dispatchViewCreated(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchViewCreated(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * Kind 1 prints the creator map, kind 7 prints a row table, kind 25 prints a fixed redacted
     * text, and every other kind uses the default form.
     */
    public override fun toString(): String {
        val i = kind
        if (i != 1) {
            return if (i != 7) {
                if (i != 25) super.toString() else "HryFineSettingRequest[redacted]"
            } else {
                // Formatter is closeable, and use closes it after the text is taken.
                Formatter().use { formatter ->
                    val entries = this.extra as Array<ColumnEntry?>
                    var index = 0
                    var position = 0
                    while (position < entries.size) {
                        val entry = entries[position]
                        if (entry == null) {
                            // Empty slots print only their index; index always equals position, so
                            // the numbers are slot numbers, not rows.
                            formatter.format("%3d:    |   %n", index)
                            index++
                        } else {
                            // A filled slot prints its index, row and value in 3-character
                            // columns, for example "  0:  12|  3".
                            formatter.format("%3d: %3d|%3d%n", index, entry.row, entry.value)
                            index++
                        }
                        position++
                    }
                    formatter.toString()
                }
            }
        } else {
            return (this.value as Map<*, *>).toString()
        }
    }

    /**
     * The parent is told the started event first, then the local list is read.
     */
    fun dispatchStarted(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchStarted(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * Same parent-first order as the other dispatch methods, here for the resumed event.
     */
    fun dispatchResumed(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchResumed(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * Forwards attach to the parent's dispatcher before reading this manager's listeners.
     */
    fun dispatchAttached(recursive: Boolean) {
        val manager = this.extra as ScreenManager
        val activity = manager.host.activity
        val parent = manager.parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchAttached(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * The paused event reaches the parent's dispatcher, with true, ahead of the local listeners.
     */
    fun dispatchPaused(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchPaused(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * The stopped event is passed to the parent first, then the local list is read.
     */
    fun dispatchStopped(recursive: Boolean) {
        val parent = (this.extra as ScreenManager).parent
        if (parent != null) {
            parent.manager().lifecycleDispatcher.dispatchStopped(true)
        }
        val iterator = (this.value as CopyOnWriteArrayList<*>).iterator()
        if (iterator.hasNext()) {
            if (iterator.next() == null) {
                if (recursive) {
                    throw NullPointerException()
                }
                throw NullPointerException()
            }
            Fail.raise()
        }
    }

    /**
     * A cancellation for target 2 is logged at debug level and treated as expected; every other
     * failure is logged as an error naming the target.
     */
    override fun onFailure(e: Throwable) {
        val target = (this.value as SurfaceRequestInfo).target
        if (target == 2 && e is CancellationException) {
            AppLog.debug("DualSurfaceProcessorNode", "Downstream VideoCapture failed to provide Surface.")
            return
        }
        AppLog.error("DualSurfaceProcessorNode", "Downstream node failed to provide Surface. Target: " + TargetNames.describe(target), e)
    }

    companion object {
        /**
         * Returns the AES key stored in the Android keystore under a fixed alias, creating a GCM,
         * no-padding, encrypt and decrypt key on first use. The key material stays inside the
         * keystore.
         */
        @JvmStatic
        @Throws(
            IOException::class,
            InvalidAlgorithmParameterException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class,
            UnrecoverableKeyException::class,
            CertificateException::class
        )
        fun historyKey(): SecretKey {
            val instance = KeyStore.getInstance("AndroidKeyStore")
            // The Android keystore must be loaded, with a null parameter, before any entry can be
            // read.
            instance.load(null)
            val key = instance.getKey("obvato.watch.clock.v1", null)
            // An entry under the alias that is not a secret key is treated as missing, and a new
            // key is generated.
            var secretKey: SecretKey?
            if (key is SecretKey) {
                secretKey = key
            } else {
                secretKey = null
            }
            if (secretKey == null) {
                val instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore")
                instance2.init(
                    KeyGenParameterSpec.Builder(
                        "obvato.watch.clock.v1",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .build()
                )
                // The generated key is returned straight away; the next call finds it through
                // getKey.
                return instance2.generateKey()
            }
            return secretKey
        }

        /**
         * Moves a point one unit away from the centre on each axis; a coordinate equal to the
         * centre moves in the positive direction. (5,5) with centre (10,3) becomes (4,6).
         */
        @JvmStatic
        fun pushOut(point: FloatPoint, centerX: Float, centerY: Float): FloatPoint {
            val x = point.x
            val y = point.y
            return FloatPoint(
                when {
                    x < centerX -> x - 1.0f
                    else -> x + 1.0f
                },
                when {
                    y < centerY -> y - 1.0f
                    else -> y + 1.0f
                }
            )
        }

        /**
         * Returns the single point one part in steps plus 1 of the way from one point to the
         * other, not a list of points. From (0,0) to (10,20) with steps 4 gives (2,4); steps of -1
         * divides by zero.
         */
        @JvmStatic
        fun interpolate(from: FloatPoint, to: FloatPoint, steps: Int): FloatPoint {
            val toX = to.x
            val fromX = from.x
            return FloatPoint(
                fromX + (toX - fromX) / (steps + 1).toFloat(),
                from.y + (to.y - from.y) / (steps + 1).toFloat()
            )
        }

        /**
         * Used both for the history file name and as GCM additional data, so any change here cuts
         * off existing files.
         */
        @JvmStatic
        fun buildDigestInput(instanceId: String, scopeId: String): ByteArray {
            // Upper-casing uses the root locale so the bytes do not depend on the device language:
            // "abc" with "Zone-a" gives "abc|ZONE-A".
            val scopeUpper = scopeId.uppercase(Locale.ROOT)
            return "$instanceId|$scopeUpper".toByteArray(DefaultCharsets.DEFAULT)
        }

        /**
         * Returns a reason the class cannot be instantiated, or null for a concrete class.
         */
        @JvmStatic
        fun instantiationProblem(type: Class<*>): String? {
            val modifiers = type.modifiers
            // Interfaces are checked first because they also carry the abstract modifier and would
            // otherwise get the abstract-class message.
            if (Modifier.isInterface(modifiers)) {
                return "Interfaces can't be instantiated! Register an InstanceCreator or a " +
                    "TypeAdapter for this type. Interface name: ${type.name}"
            }
            if (Modifier.isAbstract(modifiers)) {
                return "Abstract classes can't be instantiated! Adjust the R8 configuration or " +
                    "register an InstanceCreator or a TypeAdapter for this type. Class name: " +
                    "${type.name}\n" +
                    "See https://github.com/google/gson/blob/main/Troubleshooting.md#r8-abstract-class"
            }
            // Concrete classes pass; constructorFor then decides between failing and reflective
            // allocation.
            return null
        }
    }
}
