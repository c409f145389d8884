/*
 * Supplier that, depending on mode, either opens an offer for the stored notification or opens the
 * item just before or after it through DiaryRepositoryHolder.openItem$default, and always returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

public final class SeekAction implements Supplier {
  public final int mode;

  public final NotificationModel position;
  public final DiaryRepositoryHolder player;

  public SeekAction(DiaryRepositoryHolder diaryRepositoryHolder, NotificationModel notificationModel,
      int i) {
    this.mode = i;
    this.player = diaryRepositoryHolder;
    this.position = notificationModel;
  }

  @Override // unnamed.Supplier
  public final Object invoke() {
    switch (this.mode) {
      case 0:
        this.player.openOffer(this.position);
        return Unit.INSTANCE;
      case 1:
        DiaryRepositoryHolder diaryRepositoryHolder = this.player;
        NotificationModel notificationModel = this.position;
        // Mode 1 targets index minus one, and any mode other than 0 or 1 targets index plus one.
        // With index 5 these open 4 and 6, both passing false and 4 unchanged.
        DiaryRepositoryHolder.openItem$default(diaryRepositoryHolder, notificationModel,
            notificationModel.getIndex() - 1, false,
            4);
        return Unit.INSTANCE;
      default:
        DiaryRepositoryHolder diaryRepositoryHolder2 = this.player;
        NotificationModel notificationModel2 = this.position;
        DiaryRepositoryHolder.openItem$default(diaryRepositoryHolder2, notificationModel2,
            notificationModel2.getIndex() + 1, false,
            4);
        return Unit.INSTANCE;
    }
  }
}
