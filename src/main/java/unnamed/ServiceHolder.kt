/*
 * Wraps a single delegate object, chosen by the constructor and tagged with a numeric kind, and
 * implements many unrelated callback and provider interfaces by casting that delegate to the type
 * each method needs. A caller must only invoke the methods that match the delegate its constructor
 * set up, because any other call fails on the cast. The larger parts are a QR code decoder, where
 * decode calls decodeParsed with a Reed–Solomon delegate, and a record journal that stores JSON
 * under "RAW|"-prefixed keys and reads it back through parseRecord. There is also an
 * AtomicFile-based writer for encrypted journal files that checks and rolls back what it writes.
 * The smaller members forward menu, HTTP, logging, easing, completer and prefetch callbacks to
 * their delegate, and setDelegate fills in the provider that kind 16 leaves empty.
 */
package unnamed

import android.content.Context
import android.util.AtomicFile
import android.view.MenuItem
import android.view.Window
import android.widget.EditText
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.camera.camera2.compat.quirk.SmallDisplaySizeQuirk
import com.brirolor.blelib.listener.OnMeasureExitListener
import com.obvato.android.auth.CaptchaConfig
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Type
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger

/**
 * kind records which constructor built the holder, and get() branches on it. delegate holds the
 * object that every other member casts to its own expected type.
 */
class ServiceHolder(
    @JvmField val kind: Int,
    @JvmField var delegate: Any?,
) : MenuCallback, MenuPresenterCallback, FloatMapping, PairEvaluator, DependencyProvider, ValueProvider,
    CompleterResolver, OnMeasureExitListener, ResponseCallback {

    /**
     * Builds the set of host names for a captcha configuration and stores it as the delegate under
     * kind 8. A region other than "cn" or "sgp" fails the first require with
     * IllegalArgumentException.
     */
    constructor(captchaConfig: CaptchaConfig) : this(8, null) {
        require(captchaConfig.region in listOf("cn", "sgp"))
        val prefix = captchaConfig.prefix
        // The prefix must be a valid DNS label
        require(Regex("[A-Za-z0-9](?:[A-Za-z0-9-]{0,61}[A-Za-z0-9])?").matches(prefix))
        // Both regions share the three hosts added first, and the set drops any duplicates. The
        // "cn" branch yields 13 names in all and the other branch yields 18.
        delegate = buildSet {
            addAll(listOf("g.alicdn.com", "o.alicdn.com", "x.alicdn.com"))
            if (captchaConfig.region == "cn") {
                addAll(
                    listOf(
                        "static-captcha.aliyuncs.com",
                        "cloudauth-device.aliyuncs.com",
                        "cn-shanghai.device.saf.aliyuncs.com",
                        "cloudauth-device-dualstack.cn-shanghai.aliyuncs.com"
                    )
                )

                val openHosts = listOf("captcha-open", "captcha-open-b", "captcha-open-dual", "captcha-open-dual-b")

                // Each name starts with the configured label. For prefix "abc", the first entry
                // becomes abc.captcha-open followed by the shared domain suffix.
                openHosts.forEach { s ->
                    add("${captchaConfig.prefix}.$s.aliyuncs.com")
                }
                add("upload.captcha-open.aliyuncs.com")
                add("upload.captcha-open-b.aliyuncs.com")
            } else {
                addAll(
                    listOf(
                        "static-captcha-sgp.aliyuncs.com",
                        "cloudauth-device.ap-southeast-1.aliyuncs.com",
                        "ap-southeast-1.device.saf.aliyuncs.com",
                        "ap-southeast-1-ga.device.saf.aliyuncs.com",
                        "cloudauth-device-dualstack.ap-southeast-1.aliyuncs.com",
                    )
                )

                val openHosts = listOf("captcha-open-southeast", "captcha-open-southeast-b", "captcha-open-southeast-dual", "captcha-open-southeast-dual-b", "captcha-open-ga-web", "captcha-open-ga-web-b")

                openHosts.forEach { s ->
                    add("${captchaConfig.prefix}.$s.aliyuncs.com")
                }

                // Upload hosts use the fixed label "upload" instead of the prefix. They cover only
                // four of the six open hosts and leave out the dual ones.
                val uploadHosts = listOf("captcha-open-southeast", "captcha-open-southeast-b", "captcha-open-ga-web", "captcha-open-ga-web-b")

                uploadHosts.forEach { s ->
                    add("upload.$s.aliyuncs.com")
                }
            }
        }
    }

    constructor(context: Context) : this(19, NamedStorage(context, "journal"))

    /**
     * Links the output back to this holder, so schema.writeTo in writeGroup and writeMessage
     * writes nested fields through the same holder.
     */
    constructor(output: CodedOutput) : this(10, output) {
        output.writer = this
    }

    constructor(keepAlive: Long, unit: TimeUnit) : this(12, KeepAlivePool(TaskQueueRunner.SHARED, keepAlive, unit))

    /**
     * Kind 16 leaves the delegate null so that setDelegate can fill it later. Every kind not
     * listed gets an empty RequestVector with 16 slots, which is the form that cancelAll and
     * resumeAll use.
     */
    constructor(kind: Int) : this(kind, null) {
        when (kind) {
            13 -> delegate = DefaultState()
            15 -> delegate = ReedSolomonDecoder(GaloisField.QR_CODE_FIELD)
            16 -> {}
            17 -> delegate = DeviceQuirkRegistry.all().get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            29 -> delegate = ConcurrentHashMap<Any, Any>()
            else -> delegate = RequestVector(0, arrayOfNulls<PendingRequest>(16))
        }
    }

    constructor(text: EditText) : this(18, EditTextHelper(text))

    constructor(store: RecordStore) : this(24, store)

    /**
     * Sends through the host's router and picks the primary or the secondary path by the flag.
     * Both observer functions are passed on unchanged, and either may be null.
     */
    suspend fun dispatch(route: RouteKey, target: RouteTarget, primary: Boolean, first: ObserverFunction?, second: ObserverFunction?): Any? {
        val host = delegate as RouterHost
        if (primary) {
            return host.router().sendPrimary(route, target, first, second)
        }
        return host.router().sendSecondary(route, target, first, second)
    }

    @Throws(JSONException::class)
    suspend fun storeRecords(scope: String, section: String, records: LinkedHashMap<String, JournalRecord>) {
        val store = delegate as RecordStore
        val payload = records.entries.associate { entry ->
            val value = entry.value
            val json = JSONObject().put("recordId", value.recordId).put("revision", value.revision)
                .put("operationId", value.operationId).put("digest", value.digest)
            val request = value.request
            "RAW|${entry.key}" to json.put("request", if (request != null) request.json else JSONObject.NULL)
        }
        store.putAll(scope, section, payload)
    }

    @Throws(EncodeSpaceException::class)
    fun writeGroup(fieldNumber: Int, value: Any, schema: MessageSchema) {
        val output = delegate as CodedOutput
        val message = value as MessageLite
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.writer)
        output.writeTag(fieldNumber, 4)
    }

    @Throws(EncodeSpaceException::class)
    fun writeMessage(fieldNumber: Int, value: Any, schema: MessageSchema) {
        val output = delegate as CodedOutput
        val message = value as MessageLite
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(message.serializedSize(schema))
        schema.writeTo(message, output.writer)
    }

    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        (delegate as ActionBarDelegate).closeActionMenu(menu)
    }

    /**
     * The selection counts as handled when toolbar.G's handlesSelection returns true, or else when
     * the window callback reached through toolbar.I accepts it. A missing listener or item
     * listener yields false.
     */
    override fun onMenuItemSelected(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (delegate as ActionMenuView).A
        if (listener != null) {
            val toolbar = (listener as ToolbarMenuListener).toolbar as Toolbar
            val handled: Boolean
            if (toolbar.G.handlesSelection()) {
                handled = true
            } else {
                val itemListener = toolbar.I
                handled = if (itemListener != null) {
                    ((itemListener as ActionBarItemListener).actionBar as ToolbarActionBarModel).windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (handled) {
                return true
            }
        }
        return false
    }

    override fun onMenuModeChange(menu: MenuModel) {
        val callback = (delegate as ActionMenuView).v
        callback?.onMenuModeChange(menu)
    }

    /**
     * Returns the shared NO_OP when the logger would drop messages at this level, so callers can
     * skip building them. Otherwise it returns a LevelLogApi bound to this holder and level.
     */
    fun atLevel(level: Level): LogApi {
        val logger = (delegate as LoggerHolder).logger as Logger
        val loggable = logger.isLoggable(level)
        logger.name
        if (!loggable) {
            return NO_OP
        }
        return LevelLogApi(this, level)
    }

    override fun evaluate(first: Float, second: Float): Float {
        return 0.0f
    }

    /**
     * Completes the waiting continuation only while it is still incomplete. If the continuation
     * has already finished, nothing else takes the response, so it is closed here.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val continuation = delegate as CallContinuation
        if (continuation.state() is Incomplete) {
            continuation.complete(response)
            return
        }
        response.close()
    }

    /**
     * Cancels every pending request with the same cause. If the vector is not empty after the
     * loop, StateErrors.fail reports it.
     */
    fun cancelAll(cause: CancellationException) {
        val requests = delegate as RequestVector
        val count = requests.size
        // Copy first so cancellation callbacks may modify the vector safely
        val continuations = Array(count) { (requests.content[it] as PendingRequest).continuation }
        for (i in 0 until count) {
            continuations[i].cancel(cause)
        }
        if (requests.size == 0) {
            return
        }
        StateErrors.fail("uncancelled requests present")
    }

    /**
     * Kind 16 forwards to the provider installed by setDelegate and fails through
     * Failures.illegalState when none is set. Every other kind reads the package name of the
     * Context its delegate provides, and fails through Failures.nullPointer if that name is null.
     */
    override fun get(): Any? {
        var result: Any? = null
        when (kind) {
            16 -> {
                val provider = delegate as DependencyProvider?
                if (provider != null) {
                    result = provider.get()
                } else {
                    Failures.illegalState()
                }
                return result
            }
            else -> {
                val packageName = ((delegate as ValueProvider).get() as Context).packageName
                if (packageName != null) {
                    result = packageName
                } else {
                    Failures.nullPointer("Cannot return null from a non-@Nullable @Provides method")
                }
                return result
            }
        }
    }

    /**
     * Tries a normal read first and, on a format or checksum failure, retries once with the symbol
     * treated as mirrored. If both attempts fail, the first attempt's error is thrown, with a
     * format error taking precedence, and the retry's own exception is discarded.
     */
    fun decode(bits: BitMatrix, hints: Map<*, *>?): DecoderResult? {
        val parser = BitMatrixParser(bits, 1)
        var formatError: FormatException? = null
        var checksumError: ChecksumException? = null
        try {
            return decodeParsed(parser, hints)
        } catch (e: FormatException) {
            formatError = e
        } catch (e: ChecksumException) {
            checksumError = e
        }
        // Retry with the symbol read as mirrored
        try {
            // Clears the cached version and format information so both are read again with
            // mirroring on.
            parser.remask()
            parser.parsedVersion = null
            parser.parsedFormatInfo = null
            parser.mirrored = true
            parser.readVersion()
            parser.readFormatInformation()
            val matrix = parser.bitMatrix as BitMatrix
            // Transposes the matrix in place. For each pair above the diagonal whose cells differ,
            // flipping both cells swaps them, and pairs that match need no change.
            for (x in 0 until matrix.width) {
                for (y in x + 1 until matrix.height) {
                    if (matrix.get(x, y) != matrix.get(y, x)) {
                        matrix.flip(y, x)
                        matrix.flip(x, y)
                    }
                }
            }
            // Marks the result so callers can tell the symbol was decoded mirrored.
            val result = decodeParsed(parser, hints)!!
            result.other = MirrorMetadata()
            return result
        } catch (e: FormatException) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        } catch (e: ChecksumException) {
            if (formatError != null) {
                throw formatError
            }
            throw checksumError!!
        }
    }

    override fun transform(fraction: Float): Float {
        return (delegate as EasingFunction).transform(fraction)
    }

    /**
     * Turns the parsed bit matrix into a DecoderResult in four stages. It unmasks the data, reads
     * codewords in zig-zag order, de-interleaves and error-corrects the blocks, and then parses
     * the bit stream into text. The unmasking step modifies the parser's matrix in place.
     */
    fun decodeParsed(parser: BitMatrixParser, hints: Map<*, *>?): DecoderResult? {
        val version = parser.readVersion()
        val ecLevel = parser.readFormatInformation().errorCorrectionLevel
        val formatInfo = parser.readFormatInformation()
        val layoutVersion = parser.readVersion()
        // The data mask index from the format information selects one of eight mask patterns, and
        // each cell the pattern covers is flipped back.
        val mask = DataMaskTable.ordinals(8)[formatInfo.dataMask]
        val matrix = parser.bitMatrix as BitMatrix
        val size = matrix.height
        for (i in 0 until size) {
            for (j in 0 until size) {
                if (MaskUtils.isMasked(mask, i, j)) {
                    matrix.flip(j, i)
                }
            }
        }

        // Mark the function patterns, which carry no data
        val versionBase = layoutVersion.versionNumber * 4
        // A symbol of version v is 4v + 17 modules wide. Version 1 gives versionBase 4, dimension
        // 21 and farEdge 13, so the top-right finder region spans columns 13 to 20.
        val dimension = versionBase + 17
        val totalCodewords = layoutVersion.totalCodewords
        val functionPattern = BitMatrix(dimension, dimension)
        functionPattern.setRegion(0, 0, 9, 9)
        val farEdge = versionBase + 9
        functionPattern.setRegion(farEdge, 0, 8, 9)
        functionPattern.setRegion(0, farEdge, 9, 8)
        val centers = layoutVersion.alignmentPatternCenters
        val max = centers.size
        // Alignment patterns sit at every pair of centers except the three corners taken by finder
        // patterns: top-left, top-right and bottom-left. Each one is a 5 by 5 block that starts
        // two modules before its center.
        for (x in 0 until max) {
            val top = centers[x] - 2
            for (y in 0 until max) {
                if ((x != 0 || y != 0 && y != max - 1) && (x != max - 1 || y != 0)) {
                    functionPattern.setRegion(centers[y] - 2, top, 5, 5)
                }
            }
        }
        // The timing patterns lie on row 6 and column 6 between the finders. For version 1, each
        // covers four modules, from position 9 to 12.
        functionPattern.setRegion(6, 9, 1, versionBase)
        functionPattern.setRegion(9, 6, versionBase, 1)
        // Only versions 7 and up carry the two 3 by 6 version information blocks, placed beside
        // the top-right and bottom-left finders.
        if (layoutVersion.versionNumber > 6) {
            val versionInfoEdge = versionBase + 6
            functionPattern.setRegion(versionInfoEdge, 0, 3, 6)
            functionPattern.setRegion(0, versionInfoEdge, 6, 3)
        }

        // Read the codewords in zig-zag column pairs from the bottom right
        val codewords = ByteArray(totalCodewords)
        val lastIndex = size - 1
        var column = lastIndex
        var readingUp = true
        var resultOffset = 0
        var bitsRead = 0
        var currentByte = 0
        // Columns are read in pairs, starting from the right edge. Column 6 holds the vertical
        // timing pattern, so a pair that would start there shifts one column left. The direction
        // alternates after each pair, and bits are packed most significant first, eight per
        // codeword.
        while (column > 0) {
            if (column == 6) {
                column--
            }
            for (count in 0 until size) {
                val row = if (readingUp) lastIndex - count else count
                for (col in 0 until 2) {
                    val x = column - col
                    if (!functionPattern.get(x, row)) {
                        bitsRead++
                        currentByte = currentByte shl 1
                        if (matrix.get(x, row)) {
                            currentByte = currentByte or 1
                        }
                        if (bitsRead == 8) {
                            codewords[resultOffset] = currentByte.toByte()
                            resultOffset++
                            bitsRead = 0
                            currentByte = 0
                        }
                    }
                }
            }
            readingUp = !readingUp
            column -= 2
        }
        // Reading fewer codewords than the layout version holds is reported as a format error.
        if (resultOffset != totalCodewords) {
            throw FormatException.instance()
        }
        // The two version reads must agree on the codeword count. If they do not,
        // ArgumentErrors.fail is called and null is returned.
        if (totalCodewords != version.totalCodewords) {
            ArgumentErrors.fail()
            return null
        }

        // Split the interleaved codewords into their data blocks
        val ecBlocks = version.ecBlocks[ecLevel.ordinal]
        @Suppress("UNCHECKED_CAST")
        val blockGroups = ecBlocks.blocks as Array<EcBlock>
        val ecCodewordsPerBlock = ecBlocks.ecCodewordsPerBlock
        var totalBlocks = 0
        for (group in blockGroups) {
            totalBlocks += group.count
        }
        val dataBlocks = arrayOfNulls<DataBlock>(totalBlocks)
        var numResultBlocks = 0
        for (group in blockGroups) {
            var i = 0
            while (i < group.count) {
                val numDataCodewords = group.dataCodewords
                dataBlocks[numResultBlocks] = DataBlock(numDataCodewords, ByteArray(ecCodewordsPerBlock + numDataCodewords))
                i++
                numResultBlocks++
            }
        }
        val shorterBlocksTotalCodewords = dataBlocks[0]!!.codewords.size
        var longerBlocksStartAt = totalBlocks - 1
        while (longerBlocksStartAt >= 0 && dataBlocks[longerBlocksStartAt]!!.codewords.size != shorterBlocksTotalCodewords) {
            longerBlocksStartAt--
        }
        longerBlocksStartAt++
        val shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecCodewordsPerBlock
        var rawOffset = 0
        for (i in 0 until shorterBlocksNumDataCodewords) {
            for (j in 0 until numResultBlocks) {
                dataBlocks[j]!!.codewords[i] = codewords[rawOffset]
                rawOffset++
            }
        }
        for (j in longerBlocksStartAt until numResultBlocks) {
            dataBlocks[j]!!.codewords[shorterBlocksNumDataCodewords] = codewords[rawOffset]
            rawOffset++
        }
        val maxCodewords = dataBlocks[0]!!.codewords.size
        for (i in shorterBlocksNumDataCodewords until maxCodewords) {
            for (j in 0 until numResultBlocks) {
                val offset = if (j < longerBlocksStartAt) i else i + 1
                dataBlocks[j]!!.codewords[offset] = codewords[rawOffset]
                rawOffset++
            }
        }

        // Error-correct each block and collect the data codewords
        var totalDataCodewords = 0
        for (i in 0 until totalBlocks) {
            totalDataCodewords += dataBlocks[i]!!.numDataCodewords
        }
        val resultBytes = ByteArray(totalDataCodewords)
        var errorsCorrected = 0
        var resultBytesOffset = 0
        // Each block is corrected on an int copy, where the last (size minus numDataCodewords)
        // entries are EC codewords. Only the corrected data part is copied back and appended to
        // resultBytes. A decoding failure in any block becomes a ChecksumException.
        for (i in 0 until totalBlocks) {
            val dataBlock = dataBlocks[i]!!
            val blockCodewords = dataBlock.codewords
            val numDataCodewords = dataBlock.numDataCodewords
            val codewordsInts = IntArray(blockCodewords.size)
            for (k in blockCodewords.indices) {
                codewordsInts[k] = blockCodewords[k].toInt() and 0xff
            }
            val corrected: Int
            try {
                corrected = (delegate as ReedSolomonDecoder).decode(blockCodewords.size - numDataCodewords, codewordsInts)
            } catch (e: ReedSolomonException) {
                throw ChecksumException.instance()
            }
            for (k in 0 until numDataCodewords) {
                blockCodewords[k] = codewordsInts[k].toByte()
            }
            errorsCorrected += corrected
            for (k in 0 until numDataCodewords) {
                resultBytes[resultBytesOffset] = blockCodewords[k]
                resultBytesOffset++
            }
        }

        // Parse the segments of the bit stream
        val bits = BitSource(resultBytes)
        // Reads 4-bit mode indicators until a terminator, and fewer than 4 remaining bits also
        // count as the end. An indicator outside the table, like any IllegalArgumentException
        // thrown while parsing, ends as a FormatException.
        val text = StringBuilder(50)
        val byteSegments = ArrayList<ByteArray>(1)
        var symbolSequence = -1
        var parityData = -1
        var fc1InEffect = false
        var hasFnc1First = false
        var hasFnc1Second = false
        var eci: CharacterSetEci? = null
        try {
            while (true) {
                val mode = if (bits.available() < 4) {
                    Mode.TERMINATOR
                } else {
                    when (bits.readBits(4)) {
                        0 -> Mode.TERMINATOR
                        1 -> Mode.NUMERIC
                        2 -> Mode.ALPHANUMERIC
                        3 -> Mode.STRUCTURED_APPEND
                        4 -> Mode.BYTE
                        5 -> Mode.FNC1_FIRST_POSITION
                        7 -> Mode.ECI
                        8 -> Mode.KANJI
                        9 -> Mode.FNC1_SECOND_POSITION
                        13 -> Mode.HANZI
                        else -> throw IllegalArgumentException()
                    }
                }
                when (mode.ordinal) {
                    0 -> {}
                    // This branch reads two bytes, the symbol sequence and then the parity data,
                    // and all 16 bits must be present.
                    3 -> {
                        if (bits.available() < 16) {
                            throw FormatException.instance()
                        }
                        symbolSequence = bits.readBits(8)
                        parityData = bits.readBits(8)
                    }
                    // The value takes one, two or three bytes, chosen by the high bits of the
                    // first byte: 0xxxxxxx gives 7 bits, 10xxxxxx gives 14 and 110xxxxx gives 21.
                    // A first byte 0x81 followed by 0x23 gives (0x01 shl 8) or 0x23 = 291. A value
                    // with no matching character set is a format error.
                    5 -> {
                        val first = bits.readBits(8)
                        val value: Int
                        if ((first and 0x80) == 0) {
                            value = first and 0x7f
                        } else if ((first and 0xc0) == 128) {
                            value = ((first and 0x3f) shl 8) or bits.readBits(8)
                        } else {
                            if ((first and 0xe0) != 192) {
                                throw FormatException.instance()
                            }
                            value = bits.readBits(16) or ((first and 0x1f) shl 16)
                        }
                        eci = CharacterSetEci.forValue(value)
                        if (eci == null) {
                            throw FormatException.instance()
                        }
                    }
                    7 -> {
                        fc1InEffect = true
                        hasFnc1First = true
                    }
                    8 -> {
                        hasFnc1Second = true
                        fc1InEffect = true
                    }
                    // Reads a 4-bit subset, then a count whose width depends on the mode and
                    // version. Text is decoded only when the subset is 1.
                    9 -> {
                        val subset = bits.readBits(4)
                        val count = bits.readBits(mode.characterCountBits(version))
                        if (subset == 1) {
                            BitStreamParser.decodeHanziSegment(bits, text, count)
                        }
                    }
                    else -> {
                        val count = bits.readBits(mode.characterCountBits(version))
                        when (mode.ordinal) {
                            1 -> BitStreamParser.decodeNumericSegment(bits, text, count)
                            2 -> BitStreamParser.decodeAlphanumericSegment(bits, text, count, fc1InEffect)
                            4 -> BitStreamParser.decodeByteSegment(bits, text, count, eci, byteSegments, hints)
                            6 -> BitStreamParser.decodeKanjiSegment(bits, text, count)
                            else -> throw FormatException.instance()
                        }
                    }
                }
                if (mode == Mode.TERMINATOR) {
                    break
                }
            }
        } catch (e: IllegalArgumentException) {
            throw FormatException.instance()
        }
        // The modifier combines whether an ECI was seen with the FNC1 flags, and FNC1 first takes
        // precedence. With an ECI and FNC1 first it is 4, and with neither it is 1.
        val symbologyModifier = if (eci != null) {
            if (hasFnc1First) 4 else if (hasFnc1Second) 6 else 2
        } else {
            if (hasFnc1First) 3 else if (hasFnc1Second) 5 else 1
        }
        val result = DecoderResult(
            resultBytes,
            text.toString(),
            if (byteSegments.isEmpty()) null else byteSegments,
            ecLevel.toString(),
            symbolSequence,
            parityData,
            symbologyModifier
        )
        result.errorsCorrected = errorsCorrected
        return result
    }

    /**
     * Queries by the "RAW|"-prefixed key and returns each row with the prefix stripped and its
     * JSON parsed by parseRecord. A row that is not a JSONObject fails the cast.
     */
    suspend fun fetchRecords(scope: String, section: String, key: String): Map<String, JournalRecord> {
        val store = delegate as RecordStore
        val rows = store.query(scope, section, "RAW|$key") as Map<*, *>
        return rows.entries.associate { entry ->
            (entry.key as String).removePrefix("RAW|") to parseRecord(entry.value as JSONObject)
        }
    }

    /**
     * Installs the completer only once, and a second call fails the state check. The returned
     * string only describes the chain.
     */
    override fun attachCompleter(completer: Completer): Any {
        val chain = delegate as ChainedFuture
        Conditions.checkState("The result can only set once!", chain.completer == null)
        chain.completer = completer
        return "FutureChain[$chain]"
    }

    /**
     * Passes the submenu opening to the window callback when one is set, and returns true either
     * way.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val callback: Window.Callback? = (delegate as ActionBarDelegate).window.callback
        callback?.onMenuOpened(108, menu)
        return true
    }

    override fun getType(): Type {
        return delegate as Type
    }

    /**
     * Returns a handle for the registry after registering a ReedSolomonDecoder built around that
     * same handle.
     */
    override fun create(registry: CallbackRegistry): Any {
        val handle = RegistryHandle(registry)
        registry.register(ReedSolomonDecoder(handle))
        return handle
    }

    @Throws(FileNotFoundException::class)
    fun openJournal(name: String): FileInputStream? {
        val file = journalFile(name)
        if (!file.baseFile.exists() && !File(file.baseFile.path + ".bak").exists()) {
            return null
        }
        return file.openRead()
    }

    /**
     * Stores the IOException as a FailureResult if the continuation is still waiting. A failure
     * that arrives after completion is dropped.
     */
    override fun onFailure(call: HttpCall, e: IOException) {
        val continuation = delegate as CallContinuation
        if (continuation.state() is Incomplete) {
            continuation.complete(FailureResult(e))
        }
    }

    @Throws(JSONException::class)
    suspend fun fetchAll(scope: String, section: String, keys: List<String>): Map<String, JournalRecord> {
        val store = delegate as RecordStore
        val rows = store.getAll(scope, section, keys.map { "RAW|$it" }) as Map<*, *>
        return rows.entries.associate { entry ->
            (entry.key as String).removePrefix("RAW|") to parseRecord(entry.value as JSONObject)
        }
    }

    /**
     * Deletes by the same prefixed keys that storeRecords writes.
     */
    suspend fun deleteRecords(scope: String, section: String, keys: Collection<String>) {
        val store = delegate as RecordStore
        store.deleteAll(scope, section, keys.map { "RAW|$it" })
    }

    /**
     * Publishes the bytes as the named journal file through AtomicFile and confirms the result by
     * reading it back. If a failure comes after finishWrite, restoreJournal puts the old contents
     * back. If it comes before, failWrite discards the unfinished write. Either way the exception
     * is rethrown.
     */
    fun writeJournal(name: String, bytes: ByteArray) {
        val directory = delegate as File
        // The delegate is the journal directory. It is created when missing, and if that fails,
        // the method stops before any file is touched.
        if (!directory.isDirectory && !directory.mkdirs()) {
            Failures.illegalState("Cannot create encrypted journal directory")
            return
        }
        val file = journalFile(name)
        // A missing file is recorded as null, which makes restoreJournal delete the new file
        // rather than rewrite old contents.
        val previous = try { file.readFully() } catch (e: FileNotFoundException) { null }
        val stream = file.startWrite()
        var published = false
        try {
            stream.write(bytes)
            file.finishWrite(stream)
            published = true
            // Read the published file back to confirm it holds exactly what was written
            val written = file.openRead().use { StreamReads.readBytes(it, bytes.size) }
            if (!Arrays.equals(written, bytes)) {
                throw IOException("Encrypted journal publication is unconfirmed")
            }
        } catch (e: Exception) {
            if (published) restoreJournal(file, previous) else file.failWrite(stream)
            throw e
        }
    }

    /**
     * Writes the old bytes back with the same start, finish and fail sequence that writeJournal
     * uses, and rethrows an IOException after discarding the partial write.
     */
    private fun restoreJournal(file: AtomicFile, previous: ByteArray?) {
        if (previous == null) {
            file.delete()
            return
        }
        val stream = file.startWrite()
        try {
            stream.write(previous)
            file.finishWrite(stream)
        } catch (e: IOException) {
            file.failWrite(stream)
            throw e
        }
    }

    /**
     * Resumes every pending request with Unit and then empties the vector, so this call completes
     * each stored continuation once.
     */
    fun resumeAll() {
        val requests = delegate as RequestVector
        for (i in 0 until requests.size) {
            (requests.content[i] as PendingRequest).continuation.complete(Unit)
        }
        requests.clear()
    }

    /**
     * Schedules a prefetch for each item the provider returns for index, and returns the
     * scheduler's handles in the same order. The previous snapshot state and read observer are
     * restored in finally, even if scheduling throws.
     */
    fun schedulePrefetch(index: Int): ArrayList<Any?> {
        val handles = ArrayList<Any?>()
        val state = delegate as PrefetchState
        val snapshot = SnapshotScope.current()
        val observer = snapshot?.readObserver()
        val previous = SnapshotScope.enterNonObservable(snapshot)
        try {
            // usesFixedInfo decides whether the layout info comes from the fixed value or the lazy
            // one. With no info, nothing is scheduled and an empty list is returned.
            val info = if (state.usesFixedInfo) state.fixedInfo else state.lazyInfo.value as PrefetchLayoutInfo?
            if (info != null) {
                // One counter, starting at 1, is shared by every callback created in this call.
                val counter = IntHolder()
                counter.value = 1
                val items = info.itemProvider.itemsAt(index) as List<*>
                val size = items.size
                for (i in 0 until size) {
                    val item = items[i] as IndexedPair
                    val scheduler = state.scheduler
                    val itemIndex = (item.first as Number).toInt()
                    val constraints = (item.second as Constraints).value
                    handles.add(scheduler.schedule(itemIndex, constraints, false, PrefetchCallback(null, counter, items, index, info)))
                }
            }
        } finally {
            SnapshotScope.restore(snapshot, previous, observer)
        }
        return handles
    }

    /**
     * Accepts only names of the form object-<64 hex>-<64 hex>.enc in lower case. Names with
     * separators or any other text fail require before a path is built under the delegate
     * directory.
     */
    fun journalFile(name: String): AtomicFile {
        require(Regex("object-[0-9a-f]{64}-[0-9a-f]{64}\\.enc").matches(name))
        return AtomicFile(File(delegate as File, name))
    }

    /**
     * Takes the pending value and clears it in one step while holding the lock on pendingValue.
     * refresh runs only when a pending value exists and differs from the current one.
     */
    fun applyPendingValue() {
        val holder = delegate as PendingValueHolder
        synchronized(holder.pendingValue) {
            val pending = holder.pendingValue.getAndSet(null) as Int?
            if (pending != null) {
                if (pending != holder.currentValue()) {
                    holder.refresh()
                }
                return
            }
        }
    }

    companion object {
        /**
         * Shared instance that atLevel returns for disabled levels.
         */
        @JvmField
        val NO_OP: NoOpLogApi = NoOpLogApi(22)

        @JvmStatic
        fun parseRecord(json: JSONObject): JournalRecord {
            val operationId = json.getString("operationId")
            val digest = json.getString("digest")
            val revision = json.getLong("revision")
            val recordId = json.getString("recordId")
            val request = if (json.isNull("request")) {
                null
            } else {
                RequestParser.parse(json.getString("request"))
            }
            return JournalRecord(operationId, digest, revision, recordId, request)
        }

        @JvmStatic
        fun setDelegate(holder: ServiceHolder, provider: DependencyProvider) {
            if (holder.delegate as DependencyProvider? == null) {
                holder.delegate = provider
                return
            }
            Failures.illegalState()
        }
    }
}
