/*
 * Holds one Compose screen function and four standalone font-file helpers. The screen function
 * keeps two remembered states that start at null: a non-null AppealStatus in the first selects
 * PrivacyCenterKt.FeedbackCategoryContent, otherwise StringUtils2.observeEpochAndRender runs, and
 * a non-null Pair2 in the second adds a ScaffoldCalls.scaffold on top. The helpers copy a stream
 * into a file, create a uniquely named file in the cache directory, memory-map a content URI
 * read-only, and walk a mapped font's table directory to its 'meta' table and an 'Emji' or 'emji'
 * data map. No helper calls another here, and none shares state with the screen function.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.StrictMode;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class TypefaceUtil {

    public static final ComposableLambda10 fontCache = new ComposableLambda10(1851550849, false, new LambdaStubB(20));

    /**
     * i carries the caller's flag bits; they are merged into i3 and then shifted to line up with
     * each child's parameter layout before being passed on.
     */
    public static final void ProvideFontContent(final CommunityPublishViewModel viewModel, final FeedbackViewModel feedbackViewModel, final LegalDocuments legalDocuments, final boolean serverOnFrom, final ComposableLambda10 welcomeContent, final lx2 onWelcomeBack, final lx2 onWelcomeContinue, final lx2 onFailureBack, final nx2 onCategorySelected, final lx2 onResetApp, final by2 onUseDefaultServer, Composer composer, int i) {
        composer.g0(439128091);
        // Each parameter owns a bit slot, and its check picks one of two values in that slot; with
        // i = 0 and only the viewModel check true, i2 = 4 | 16 | 128 = 148.
        int i2 = (composer.i(viewModel) ? 4 : 2) | i | (composer.i(feedbackViewModel) ? 32 : 16) | (composer.g(legalDocuments) ? 256 : 128);
        // The onWelcomeBack slot (65536 or 131072) is filled only when the caller left both bits
        // of 196608 clear in i; otherwise the caller's bits stand, and onResetApp at 805306368
        // follows the same rule.
        if ((196608 & i) == 0) {
            i2 |= composer.i(onWelcomeBack) ? 131072 : 65536;
        }
        int i3 = i2 | (composer.i(onWelcomeContinue) ? 1048576 : 524288) | (composer.i(onFailureBack) ? 8388608 : 4194304) | (composer.i(onCategorySelected) ? 67108864 : 33554432);
        if ((805306368 & i) == 0) {
            i3 |= composer.i(onResetApp) ? 536870912 : 268435456;
        }
        int i4 = composer.i(onUseDefaultServer) ? 4 : 2;
        // The second argument is false only when i3 masked by 306783379 equals 306783378 and the
        // low two bits of i4 are 2; i4 = 4 alone makes it true. When composer.W returns false,
        // composer.Z() runs instead and nothing below is built.
        if (composer.W(i3 & 1, (i3 & 306783379) != 306783378 || (i4 & 3) != 2)) {
            Object objRememberedValue = composer.T();
            TypePullBack empty = ComposerEmpty.At;
            // Each remembered slot is compared with ComposerEmpty.At, and only on a match is a new
            // object built and passed to composer.o0; otherwise the earlier object is reused.
            if (objRememberedValue == empty) {
                objRememberedValue = StateFactory.createAndInitialize(null);
                composer.o0(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composer.T();
            if (objRememberedValue2 == empty) {
                objRememberedValue2 = StateFactory.createAndInitialize(null);
                composer.o0(objRememberedValue2);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composer.T();
            if (objRememberedValue3 == empty) {
                // PairStateFunction is built around mutableState2, the same holder whose non-null
                // Pair2 later adds the scaffold.
                objRememberedValue3 = new PairStateFunction(mutableState2, null, 0);
                composer.o0(objRememberedValue3);
            }
            // Runs with serverOnFrom boxed as a Boolean on every pass through this branch, before
            // either child is chosen.
            EffectRunner.rememberComposableLambda1((by2) objRememberedValue3, composer, Boolean.valueOf(serverOnFrom));
            // mutableState is created holding null, so a first pass takes the
            // observeEpochAndRender branch.
            AppealStatus appealStatus = (AppealStatus) mutableState.getValue();
            if (appealStatus != null) {
                // Each branch passes its own integer to composer.f0 and closes with
                // composer.q(false).
                composer.f0(1095320442);
                Object objRememberedValue4 = composer.T();
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = new SupplierLambda(7, mutableState);
                    composer.o0(objRememberedValue4);
                }
                lx2 supplier = (lx2) objRememberedValue4;
                // Shifting by 3 moves a slot one parameter left to match FeedbackCategoryContent:
                // the 16 or 32 of feedbackViewModel becomes 2 or 4, kept by i5 & 14, while
                // legalDocuments and onWelcomeBack keep their places through i3 & 896 and i3 &
                // 458752.
                int i5 = i3 >> 3;
                PrivacyCenterKt.FeedbackCategoryContent(feedbackViewModel, appealStatus, legalDocuments, serverOnFrom, supplier, onWelcomeBack, onFailureBack, onCategorySelected, onResetApp, null, null, composer, (i3 & 896) | ((i5 & 14) | 24576) | 3072 | (i3 & 458752) | (3670016 & i5) | (29360128 & i5) | (234881024 & i5), 1536);
                composer.q(false);
            } else {
                composer.f0(1095324821);
                Object objRememberedValue5 = composer.T();
                if (objRememberedValue5 == empty) {
                    objRememberedValue5 = new FunctionLambda(8, mutableState);
                    composer.o0(objRememberedValue5);
                }
                nx2 function1 = (nx2) objRememberedValue5;
                Object objRememberedValue6 = composer.T();
                if (objRememberedValue6 == empty) {
                    objRememberedValue6 = new IndexedLambda(5, mutableState2);
                    composer.o0(objRememberedValue6);
                }
                // Shifting by 9 turns onWelcomeBack's 65536 or 131072 into 128 or 256, kept by
                // 896, and onWelcomeContinue's 524288 or 1048576 into 1024 or 2048, kept by 7168,
                // matching their third and fourth places in observeEpochAndRender.
                int i6 = i3 >> 9;
                StringUtils2.observeEpochAndRender(viewModel, welcomeContent, onWelcomeBack, onWelcomeContinue, function1, (by2) objRememberedValue6, composer, (i3 & 14) | 221232 | (896 & i6) | (i6 & 7168));
                composer.q(false);
            }
            Pair2 pair2 = (Pair2) mutableState2.getValue();
            // mutableState2 starts at null, so the scaffold appears only once a Pair2 has been
            // stored; the empty branch still opens and closes its own group.
            if (pair2 == null) {
                composer.f0(-404515621);
                composer.q(false);
            } else {
                composer.f0(-404515620);
                Object objRememberedValue7 = composer.T();
                if (objRememberedValue7 == empty) {
                    objRememberedValue7 = new SupplierLambda(8, mutableState2);
                    composer.o0(objRememberedValue7);
                }
                // onUseDefaultServer, the pair2 read on this pass and mutableState2 go into the
                // ComposeBlockLambda3, and mutableState2 alone into the IndexedLambda, so both
                // lambdas reach the holder that controls this branch.
                ScaffoldCalls.scaffold((lx2) objRememberedValue7, ComposableLambdas.rememberLambda(468052718, new ComposeBlockLambda3(onUseDefaultServer, pair2, mutableState2, 7), composer), null, ComposableLambdas.rememberLambda(-1542219408, new IndexedLambda(6, mutableState2), composer), null, TextEditUtils.hasherThird, TextEditUtils.hasherFourth, null, 0L, 0L, 0L, 0L, null, composer, 1772598, 0, 16276);
                composer.q(false);
            }
        } else {
            composer.Z();
        }
        // When composer.v() returns non-null, its callback receives a ScopeUpdateLambda holding
        // all eleven arguments and the original i, not the merged i3.
        cn7 scopeUpdateV = composer.v();
        if (scopeUpdateV != null) {
            scopeUpdateV.callback = new ScopeUpdateLambda(viewModel, feedbackViewModel, legalDocuments, serverOnFrom, welcomeContent, onWelcomeBack, onWelcomeContinue, onFailureBack, onCategorySelected, onResetApp, onUseDefaultServer, i);
        }
    }

    /**
     * Overwrites the file from the start and copies in 1024-byte chunks until read returns -1; an
     * empty stream yields an empty file and true. Any IOException, including failure to open the
     * file, is logged and gives false. The output is closed on every path, but the input stream is
     * left open for the caller.
     */
    public static boolean copyToFile(File file, InputStream in) {
        // Disk writes are permitted on this thread during the copy; the saved policy is restored
        // in finally, after the output is closed, on both the true and false paths.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file, false);
            byte[] bArr = new byte[1024];
            while (true) {
                int i = in.read(bArr);
                if (i == -1) {
                    return true;
                }
                fileOutputStream.write(bArr, 0, i);
            }
        } catch (IOException e) {
            Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
            return false;
        } finally {
            if (fileOutputStream != null) {
                // A failed close is ignored, so the result reflects only the reads and writes.
                try {
                    fileOutputStream.close();
                } catch (IOException unused) {
                }
            }
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }

    /**
     * Returns null when the cache directory is unavailable or when none of 100 attempts creates a
     * new file.
     */
    public static File createTempFontFile(Context context) {
        File cacheDir = context.getCacheDir();
        if (cacheDir == null) {
            return null;
        }
        // The prefix differs between processes and threads; within one call, names from ml4.h(i,
        // str) are tried in order for i from 0 to 99.
        String str = ".font" + Process.myPid() + "-" + Process.myTid() + "-";
        for (int i = 0; i < 100; i++) {
            File file = new File(cacheDir, ml4.h(i, str));
            try {
                // createNewFile returns true only if this call created the file, so an existing
                // name or an IOException moves on to the next i.
                if (file.createNewFile()) {
                    return file;
                }
            } catch (IOException unused) {
            }
        }
        return null;
    }

    /**
     * Opens the URI for reading, maps its full length read-only from offset 0, and closes the
     * stream and the descriptor before returning; the mapping stays usable after they close.
     * Returns null when the resolver gives no descriptor or any IOException occurs, while other
     * throwables propagate after the descriptor is closed.
     */
    public static MappedByteBuffer mapFontFile(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            ParcelFileDescriptor parcelFileDescriptorOpenFileDescriptor = contentResolver.openFileDescriptor(uri, "r", null);
            if (parcelFileDescriptorOpenFileDescriptor == null) {
                if (parcelFileDescriptorOpenFileDescriptor != null) {
                    parcelFileDescriptorOpenFileDescriptor.close();
                }
                return null;
            }
            MappedByteBuffer mappedByteBuffer;
            try {
                FileInputStream fileInputStream = new FileInputStream(parcelFileDescriptorOpenFileDescriptor.getFileDescriptor());
                try {
                    FileChannel channel = fileInputStream.getChannel();
                    mappedByteBuffer = channel.map(FileChannel.MapMode.READ_ONLY, 0L, channel.size());
                } catch (Throwable th) {
                    try {
                        fileInputStream.close();
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                    }
                    throw th;
                }
                fileInputStream.close();
            } catch (Throwable th3) {
                try {
                    parcelFileDescriptorOpenFileDescriptor.close();
                } catch (Throwable th4) {
                    th3.addSuppressed(th4);
                }
                throw th3;
            }
            parcelFileDescriptorOpenFileDescriptor.close();
            return mappedByteBuffer;
        } catch (IOException unused) {
            return null;
        }
    }

    /**
     * Works on a duplicate, so the caller's buffer position and byte order are left as they were.
     * Failure is reported through Fail.throwIoException when the table count exceeds 100, no
     * 'meta' table exists, or no matching data map is found.
     */
    public static FontMetadata readMetadata(MappedByteBuffer mappedByteBuffer) {
        ByteBuffer byteBufferDuplicate = mappedByteBuffer.duplicate();
        byteBufferDuplicate.order(ByteOrder.BIG_ENDIAN);
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
        // The 4-byte version at the start is skipped first; the table count is read as an unsigned
        // 16-bit value, so 0xFFFF gives 65535 rather than -1.
        int i = byteBufferDuplicate.getShort() & 65535;
        if (i > 100) {
            Fail.throwIoException("Cannot read metadata.");
            return null;
        }
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 6);
        long position = -1;
        for (int i2 = 0; i2 < i; i2++) {
            // Each record holds a tag, 4 skipped bytes, a 32-bit offset read unsigned, and 4 more
            // skipped bytes; only the tag and offset are used.
            int i3 = byteBufferDuplicate.getInt();
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
            long jInt = byteBufferDuplicate.getInt() & 0xffffffffL;
            ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 4);
            // table tag 'meta'
            if (1835365473 == i3) {
                position = jInt;
                break;
            }
        }
        // Stays -1 when no record carries the 'meta' tag, including when the table count is zero.
        if (position == -1) {
            Fail.throwIoException("Cannot read metadata.");
            return null;
        }
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + ((int) (position - byteBufferDuplicate.position())));
        ((Buffer) byteBufferDuplicate).position(byteBufferDuplicate.position() + 12);
        // After 12 header bytes are skipped, the data-map count is read unsigned; each following
        // 12-byte map holds a tag, an offset from the table start, and a length that is read and
        // ignored.
        long j = byteBufferDuplicate.getInt() & 0xffffffffL;
        for (int i4 = 0; i4 < j; i4++) {
            int i5 = byteBufferDuplicate.getInt();
            long j2 = byteBufferDuplicate.getInt() & 0xffffffffL;
            byteBufferDuplicate.getInt();
            // data map tags 'Emji' and 'emji'
            if (1164798569 == i5 || 1701669481 == i5) {
                ((Buffer) byteBufferDuplicate).position((int) (j2 + position));
                // Map offsets are relative to the table start: with the table at 1000 and a map
                // offset of 200, the data begins at 1200.
                FontMetadata fontMetadata = new FontMetadata();
                // Reads are little-endian from here on, and the duplicate itself is kept in the
                // result with its position at the data start.
                byteBufferDuplicate.order(ByteOrder.LITTLE_ENDIAN);
                // tableStart is the data start plus the int stored there, e.g. 1200 + 12 = 1212;
                // entryOffset is tableStart minus the int at tableStart, e.g. 1212 - 8 = 1204, and
                // count is the short read at entryOffset.
                int iPosition = byteBufferDuplicate.position() + byteBufferDuplicate.getInt(byteBufferDuplicate.position());
                fontMetadata.buffer = byteBufferDuplicate;
                fontMetadata.tableStart = iPosition;
                int i6 = iPosition - byteBufferDuplicate.getInt(iPosition);
                fontMetadata.entryOffset = i6;
                fontMetadata.count = ((ByteBuffer) fontMetadata.buffer).getShort(i6);
                return fontMetadata;
            }
        }
        // Reached when no data map carries either tag, including when the map count is zero.
        Fail.throwIoException("Cannot read metadata.");
        return null;
    }
}
