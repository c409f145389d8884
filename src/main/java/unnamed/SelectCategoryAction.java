package unnamed;

import kotlin.Unit;

public final class SelectCategoryAction implements lx2 {
    public final int switchId;
    public final MoCarouselScreen recycler;

    public SelectCategoryAction(MoCarouselScreen moCarouselScreen, int i) {
        switchId = i;
        recycler = moCarouselScreen;
    }

    @Override
    public final Object a() {
        MoCarouselScreen moCarouselScreen = this.recycler;
        switch (this.switchId) {
            case 0:
                moCarouselScreen.sourceSelector.select(SourceType.CLOUD_ARCHIVE);
                break;
            case 1:
                moCarouselScreen.sourceSelector.select(SourceType.PROFILE);
                break;
            default:
                moCarouselScreen.sourceSelector.select(SourceType.RECENT_REVIEW);
                break;
        }
        return Unit.INSTANCE;
    }
}
