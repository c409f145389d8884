package unnamed;

import kotlin.Unit;

public final class HeaderBuilder implements ThreeArgFunction {
	public final int kind;
	public final HealthUiState state;

	public HeaderBuilder(HealthUiState state, int kind) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object object, Object object2, Object object3) {
		int kind = this.kind;
		Unit unit2 = Unit.INSTANCE;
		HealthUiState state = this.state;
		PanelScope panelScope = (PanelScope) object;
		Composer screenContent = (Composer) object2;
		int layoutToken = ((Integer) object3).intValue();
		// Both kinds render the same caption from state.notice. When shouldCompose declines,
		// skipContent is called instead so the composer can skip this group.
		switch (kind) {
			case 0:
				panelScope.getClass();
				if (screenContent.shouldCompose(layoutToken & 1, (layoutToken & 0x11) != 16)) {
					CommunityComposablesKt.Caption(state.notice, null, screenContent, 0);
				} else {
					screenContent.skipContent();
				}
				return unit2;
			default:
				panelScope.getClass();
				if (screenContent.shouldCompose(layoutToken & 1, (layoutToken & 0x11) != 16)) {
					CommunityComposablesKt.Caption(state.notice, null, screenContent, 0);
				} else {
					screenContent.skipContent();
				}
				return unit2;
		}
	}
}
