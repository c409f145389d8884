/*
 * Gathers static helpers: splitting a count of seconds into display parts, parsing JSON text
 * through xk4 into a JsonElement2, remembering a ColorTransitionAnimator and values derived from
 * it across composer passes, and grouping flagged RangeSpan entries into index ranges. The JSON
 * path runs from parseJsonString to parseJsonReader to readJsonElement. Every failure that path
 * catches is rethrown as qk4 or tk4.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public abstract class JsonUtils2 
{	
	// Splits a duration in seconds into whole hours and minutes.
	public static List formatDuration(long seconds) 
	{
		// Negative input is clamped to 0 and seconds are truncated to whole minutes. So 59 gives
		// "<1", and 3720 gives 62 minutes, returned as two parts, 1 hour and 2 minutes. 3600 gives
		// the single part "1" because zero minutes are dropped.
		long minutes = Math.max(0, seconds) / 60;
		if (minutes < 1) {
			return ListUtils.singletonListOf(new DurationPart("<1", ""));
		} else if (minutes < 60) {
			return ListUtils.singletonListOf(new DurationPart(String.valueOf(minutes), ""));
		} else {
			long mins = minutes % 60;
			long hours = minutes / 60;
			if (mins == 0) {
				return ListUtils.singletonListOf(new DurationPart(String.valueOf(hours), ""));
			}
			return ListUtils.listOf(new DurationPart[]{new DurationPart(String.valueOf(hours), ""),
					new DurationPart(String.valueOf(mins), "")});
		}
	}
	
	public static JsonElement2 readJsonElement(final xk4 jsonReader)
	{
	    // The reader's o value is saved and, when it is 2, lowered to 1 for the parse. The finally
	    // block hands the saved value back to j0 on every exit path, including thrown errors.
	    final int i = jsonReader.o;
	    if (i == 2) {
	        jsonReader.o = 1;
	    }
	    
	    try {
	        return kr0.c(jsonReader);
	    }
	    catch (final StackOverflowError | OutOfMemoryError exception) {
	        throw new tk4("Failed parsing JSON source: " + jsonReader + " to Json", exception);
	    }
	    finally {
	        jsonReader.j0(i);
	    }
	}
	
	public static JsonElement2 parseJsonReader(final Reader reader) {
	    try {
	        final xk4 jsonReader1 = new xk4(reader);
	        final JsonElement2 jsonElement = readJsonElement(jsonReader1);
	        // A JsonNull2 result skips the trailing-content check. For any other element, b0 must
	        // return 10 after parsing, or qk4 is thrown.
	        if (!(jsonElement instanceof JsonNull2) && jsonReader1.b0() != 10) {
	            throw new qk4("Did not consume the entire document.");
	        }
	        return jsonElement;
	    }
	    catch (final b75 ex) {
	        throw new qk4(ex);
	    }
	    catch (final NumberFormatException exception) {
	        throw new qk4(exception);
	    }
	    catch (final IOException exception2) {
	        throw new qk4(exception2);
	    }
	}
	
	public static JsonElement2 parseJsonString(String json) {
		return parseJsonReader(new StringReader(json));
	}
	
	/**
	 * The three T/o0 pairs run in a fixed order: the animator, then a RefreshWork built from it,
	 * then a CrossfadeSpec built from it. Each later value is rebuilt when g reports that the
	 * animator changed.
	 */
	public static final CrossfadeSpec rememberKeyedNode(final Shape imageBitmap, final ScaledEffectFilter rasterizeSpec, Composer composer, int n) {
	    // Bits 4 and 5 of n decide whether rasterizeSpec is checked. For n = 0x20 the animator is
	    // rebuilt without asking the composer, for n = 0x10 no change is assumed, and for n = 0
	    // the composer's g decides.
	    final boolean b = ((n & 0x70) ^ 0x30) > 32 && composer.g(rasterizeSpec)
	    		|| (n & 0x30) == 32;
	    Object o = composer.T();
	    if (b || o == SharedCacheHolder.sharedCache) {
	        o = new ColorTransitionAnimator(imageBitmap, rasterizeSpec);
	        composer.o0(o);
	    }
	    final ColorTransitionAnimator mainThreadRasterizer = (ColorTransitionAnimator)o;
	    final boolean b2 = composer.g(mainThreadRasterizer);
	    // The same rule applies to bits 1 and 2 for imageBitmap: (n & 0x6) == 4 forces a rebuild,
	    // and 0 lets g decide.
	    final boolean b3 = ((n & 0xE) ^ 0x6) > 4 && composer.g(imageBitmap) || (n & 0x6) == 4;
	    Object shaderBrush = composer.T();
	    if (b2 || b3 || shaderBrush == SharedCacheHolder.sharedCache) {
	        shaderBrush = new RefreshWork(mainThreadRasterizer, imageBitmap, null, 9);
	        composer.o0(shaderBrush);
	    }
	    d6c.f(imageBitmap, mainThreadRasterizer, (by2)shaderBrush, composer);
	    final boolean changed = composer.g(mainThreadRasterizer);
	    Object value2 = composer.T();
	    if (changed || value2 == SharedCacheHolder.sharedCache) {
	        value2 = new CrossfadeSpec(mainThreadRasterizer);
	        composer.o0(value2);
	    }
	    final CrossfadeSpec brushPainter = (CrossfadeSpec)value2;
	    return brushPainter;
	}
	
	// Collects the index ranges of consecutive entries with a positive start or length.
	public static ArrayList mergeRanges(ArrayList<RangeSpan> ranges)
	{
		int start = -1;
	    final ArrayList list = new ArrayList();
	    // The loop runs one past the last index so that a run reaching the end is closed with i
	    // equal to size. For flags F, T, T, F, T it adds range(1, 3) and range(4, 5).
	    for (int i = 0; i <= ranges.size(); ++i) {
	        final boolean b = i < ranges.size() && (((RangeSpan)ranges.get(i)).start > 0L || ((RangeSpan) ranges.get(i)).length > 0L);
	        if (b && start < 0) {
	            start = i;
	        }
	        if (!b && start >= 0) {
	            list.add(MathUtils.range(start, i));
	            start = -1;
	        }
	    }
	    return list;
	}

}
