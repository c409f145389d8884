/*
 * A two-argument composable callback that captures the arguments for one of three renderers and
 * replays them when called with a Composer. Kind 0 calls Format.render, kind 1 calls
 * CommentUiHelpers.renderCommentItem, and kind 2 calls ProfileScreenKt.settingRow. Each
 * constructor sets a fixed kind and stores its arguments in the shared slots first through fourth
 * and target. Because the slots are reused, what a slot holds depends on kind, and invoke must
 * cast the slots back in the same order the matching constructor filled them. The second invoke
 * argument is only null-checked, and the change flags come from the captured flagsValue instead.
 */
package unnamed;

import kotlin.Unit;

public final class DispatchLambda6 implements BinaryOperation {
	public final int kind;
	public final String name;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;
	public final boolean enabled;
	public final boolean active;
	public final Object target;
	public final Supplier callback;
	public final int flagsValue;
	public final int extraValue;
	/**
	 * Kind 0 puts the strings in name and first through third, the first supplier in callback, the
	 * second supplier in fourth, and the typography in target.
	 */
	public DispatchLambda6(String str, String str2, String str3, String str4, Supplier supplier, Supplier supplier2, boolean enabled, boolean active, AppTypography appTypography, int flagsValue, int extraValue)
	{
		this.kind = 0;
		this.name = str;
		this.first = str2;
		this.second = str3;
		this.third = str4;
		this.callback = supplier;
		this.fourth = supplier2;
		this.enabled = enabled;
		this.active = active;
		this.target = appTypography;
		this.flagsValue = flagsValue;
		this.extraValue = extraValue;
	}

	/**
	 * Kind 2 puts the five strings in name through fourth, the operation in target and the
	 * supplier in callback.
	 */
	public DispatchLambda6(String str, String str2, String str3, String str4, String str5, boolean enabled, boolean active, BinaryOperation binaryOperation, Supplier supplier, int flagsValue, int extraValue)
	{
		this.kind = 2;
		this.name = str;
		this.first = str2;
		this.second = str3;
		this.third = str4;
		this.fourth = str5;
		this.enabled = enabled;
		this.active = active;
		this.target = binaryOperation;
		this.callback = supplier;
		this.flagsValue = flagsValue;
		this.extraValue = extraValue;
	}

	/**
	 * Kind 1 puts the comment in first and the source in second, and spreads the four suppliers
	 * over callback, fourth, third and target in that order.
	 */
	public DispatchLambda6(CommunityComment communityComment, String str, ComposeSource source, boolean enabled, Supplier supplier, Supplier supplier2, Supplier supplier3, Supplier supplier4, boolean active, int flagsValue, int extraValue)
	{
		this.kind = 1;
		this.first = communityComment;
		this.name = str;
		this.second = source;
		this.enabled = enabled;
		this.callback = supplier;
		this.fourth = supplier2;
		this.third = supplier3;
		this.target = supplier4;
		this.active = active;
		this.flagsValue = flagsValue;
		this.extraValue = extraValue;
	}

	@Override
	public final Object invoke(Object obj, Object obj2)
	{
		int kind = this.kind;
		Unit unit = Unit.INSTANCE;
		int flags = this.flagsValue;
		Object targetValue = this.target;
		Object fourthValue = this.fourth;
		Object thirdValue = this.third;
		Object secondValue = this.second;
		Object firstValue = this.first;
		switch (kind) {
			case 0:
				String str = (String) firstValue;
				String str2 = (String) secondValue;
				String str3 = (String) thirdValue;
				Supplier supplier = (Supplier) fourthValue;
				AppTypography appTypography = (AppTypography) targetValue;
				Composer composer = (Composer) obj;
				((Integer) obj2).getClass();
				// The low bit is always set before spreadBits, so a flagsValue of 6 goes in as 7.
				int changedFlags = BitOps.spreadBits(flags | 1);
				Format.render(this.name, str, str2, str3, this.callback, supplier, this.enabled, this.active, appTypography, composer, changedFlags, this.extraValue);
				return unit;
			case 1:
				CommunityComment communityComment = (CommunityComment) firstValue;
				ComposeSource composeSource = (ComposeSource) secondValue;
				Supplier supplier2 = (Supplier) fourthValue;
				// supplier2 reads fourth and supplier3 reads third, which mirrors how the kind 1
				// constructor stored them.
				Supplier supplier3 = (Supplier) thirdValue;
				Supplier supplier4 = (Supplier) targetValue;
				Composer composer2 = (Composer) obj;
				((Integer) obj2).getClass();
				int changedFlags2 = BitOps.spreadBits(flags | 1);
				CommentUiHelpers.renderCommentItem(communityComment, this.name, composeSource, this.enabled, this.callback, supplier2, supplier3, supplier4, this.active, composer2, changedFlags2, this.extraValue);
				return unit;
			default:
				String str4 = (String) firstValue;
				String str5 = (String) secondValue;
				String str6 = (String) thirdValue;
				String str7 = (String) fourthValue;
				BinaryOperation binaryOperation = (BinaryOperation) targetValue;
				Composer composer3 = (Composer) obj;
				((Integer) obj2).getClass();
				int changedFlags3 = BitOps.spreadBits(flags | 1);
				ProfileScreenKt.settingRow(this.name, str4, str5, str6, str7, this.enabled, this.active, binaryOperation, this.callback, composer3, changedFlags3, this.extraValue);
				return unit;
		}
	}
}
