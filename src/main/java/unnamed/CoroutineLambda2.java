/*
 * Stores ten captured values and, when called with a composer, calls one of two composable
 * functions with them. Label 0 calls ReportCompareScreens.AnalysisHero, and any other label calls
 * PhotoDetailCards.PhotoPartCard. Each branch casts the captured slots to that function's
 * parameter types.
 */
package unnamed;

public final class CoroutineLambda2 implements BinaryOperation
{
	public final Object captured0;
	public final Object captured1;
	public final Object captured2;
	public final Object captured3;
	public final Object captured4;
	public final ActionDelegate2 ref0;
	public final ActionDelegate2 ref1;
	public final ActionDelegate2 ref2;
	/**
	 * This value is ORed with 1 before being passed through BitOps.spreadBits, so the lowest bit
	 * is always set on the forwarded value.
	 */
	public final int flags;
	/**
	 * Only 0 is matched; every other value takes the PhotoPartCard branch.
	 */
	public final int label;

	public CoroutineLambda2(Object captured0, Object captured1, Object captured2, Object captured3, Object captured4, ActionDelegate2 ref0, ActionDelegate2 ref1, ActionDelegate2 ref2, int flags, int label)
	{
		this.label = label;
		this.captured0 = captured0;
		this.captured1 = captured1;
		this.captured2 = captured2;
		this.captured3 = captured3;
		this.captured4 = captured4;
		this.ref0 = ref0;
		this.ref1 = ref1;
		this.ref2 = ref2;
		this.flags = flags;
	}

	/** Re-invokes the captured composable with its updated change flags. */
	@Override
	public final Object invoke(Object composer, Object changed)
	{
		switch(this.label)
		{
			case 0:
				((Integer)changed).getClass();
				ReportCompareScreens.AnalysisHero((PhotoUiState)this.captured0, (PhotoAnalysisState)this.captured1, (ContentBlock)this.captured2, (NullaryFunction)this.captured3, (NullaryFunction)this.captured4, (NullaryFunction)this.ref0, (NullaryFunction)this.ref1, (BinaryOperation)this.ref2, (ComposerContext)composer, BitOps.spreadBits(this.flags | 1));
				return UnitValue.INSTANCE;
			default:
				((Integer)changed).getClass();
				PhotoDetailCards.PhotoPartCard((SideEffectProbe)this.captured0, (PhotoEvaluation)this.captured1, (ObservationFacts)this.captured2, (PhotoPartData)this.captured3, (Finding)this.captured4, (UnaryFunction)this.ref0, (UnaryFunction)this.ref1, (UnaryFunction)this.ref2, (ComposerContext)composer, BitOps.spreadBits(this.flags | 1));
				return UnitValue.INSTANCE;
		}
	}
}
