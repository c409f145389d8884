/*
 * Holds the start, top, bottom and end rulers of a rectangle, either as a standalone named set or
 * as a combination of other sets. The string constructor (kind 1) makes four independent
 * RulerValues with no source, and toString shows the name. The array constructor (kind 0) collects
 * each edge ruler from every child and wraps that edge's rulers in a RulerSet or RulerSetArray, so
 * each combined edge is derived from all the children; toString then lists the children. The
 * getters return the stored ruler and nothing else.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
	public final int kind;
	public final Serializable source;
	public final RulerValue startRuler;
	public final RulerValue topRuler;
	public final RulerValue bottomRuler;
	public final RulerValue endRuler;
	public RectRulers(String str)
	{
		this.kind = 1;
		this.source = str;
		// Start and bottom are created with 1 and top and end with 0, the same split the combining
		// constructor uses.
		this.startRuler = new RulerValue(1, null);
		this.topRuler = new RulerValue(0, null);
		this.bottomRuler = new RulerValue(1, null);
		this.endRuler = new RulerValue(0, null);
	}

	public final RulerValue endRuler()
	{
		int i = this.kind;
		return this.endRuler;
	}

	public final RulerValue startRuler()
	{
		int i = this.kind;
		return this.startRuler;
	}

	public final RulerValue bottomRuler()
	{
		int i = this.kind;
		return this.bottomRuler;
	}

	public final RulerValue topRuler()
	{
		int i = this.kind;
		return this.topRuler;
	}

	@Override
	public final String toString()
	{
		int i = this.kind;
		Serializable serializable = this.source;
		switch (i) {
			case 0:
				// The children's toString outputs are joined between the prefix and the closing
				// parenthesis.
				return ArrayUtils.join((RectRulers[]) serializable, "innermostOf(", ")", null, 57);
			default:
				return Strings.concat3("RectRulers(", (String) serializable, ")");
		}
	}

	public RectRulers(RectRulers[] rectRulersArr)
	{
		this.kind = 0;
		this.source = rectRulersArr;
		RulerValue[] rulerValueArr = new RulerValue[rectRulersArr.length];
		for (int i = 0; i < rectRulersArr.length; i++) {
			// Children are read through their getters, so each child must already be fully
			// constructed; with two children, each edge array holds two rulers.
			rulerValueArr[i] = ((RectRulers[]) this.source)[i].startRuler();
		}
		// Start uses RulerSet with 1 and bottom uses RulerSet with 0, while top and end use
		// RulerSetArray with 1 and 0.
		RulerSet rulerSet = new RulerSet(rulerValueArr, 1);
		this.startRuler = new RulerValue(1, rulerSet);
		RulerValue[] rulerValueArr2 = new RulerValue[((RectRulers[]) this.source).length];
		for (int i2 = 0; i2 < ((RectRulers[]) this.source).length; i2++) {
			rulerValueArr2[i2] = ((RectRulers[]) this.source)[i2].topRuler();
		}
		RulerSetArray rulerSetArray = new RulerSetArray(rulerValueArr2, 1);
		this.topRuler = new RulerValue(0, rulerSetArray);
		RulerValue[] rulerValueArr3 = new RulerValue[((RectRulers[]) this.source).length];
		for (int i3 = 0; i3 < ((RectRulers[]) this.source).length; i3++) {
			rulerValueArr3[i3] = ((RectRulers[]) this.source)[i3].bottomRuler();
		}
		RulerSet rulerSet2 = new RulerSet(rulerValueArr3, 0);
		this.bottomRuler = new RulerValue(1, rulerSet2);
		RulerValue[] rulerValueArr4 = new RulerValue[((RectRulers[]) this.source).length];
		for (int i4 = 0; i4 < ((RectRulers[]) this.source).length; i4++) {
			rulerValueArr4[i4] = ((RectRulers[]) this.source)[i4].endRuler();
		}
		RulerSetArray rulerSetArray2 = new RulerSetArray(rulerValueArr4, 0);
		this.endRuler = new RulerValue(0, rulerSetArray2);
	}
}
