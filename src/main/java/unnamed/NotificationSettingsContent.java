/*
 * Renders notification settings in Compose, choosing by kind between the channel toggle list and
 * the card that wraps it. The default kind works out a notice from prefs.deliveryStatus. It then
 * hands SettingsCards.card a remembered kind-0 instance built from the same prefs, enabled and
 * channels, so kind 0 is drawn inside the card. Both kinds take a scope, a Composer and a
 * changed-bits Integer and return Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.Map;

public final class NotificationSettingsContent implements SuspendFunction1 {
    /**
     * 0 selects the toggle list; every other value selects the card branch.
     */
    public final int kind;
    public final TaskOwner channels;
    public final boolean enabled;
    public final NotificationSettings prefs;

    public NotificationSettingsContent(NotificationSettings notificationSettings, boolean z, TaskOwner taskOwner, int i) {
        this.kind = i;
        this.prefs = notificationSettings;
        this.enabled = z;
        this.channels = taskOwner;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        TaskOwner channels = this.channels;
        boolean enabled = this.enabled;
        NotificationSettings prefs = this.prefs;
        switch (kind) {
            case 0: {
                Object scope = obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                // The second argument is false only when bits 0 and 4 of changed read 10000 in
                // binary: changed 16 gives false, while 17 or 0 give true. The default branch uses
                // the same test.
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    ChannelToggles toggles = prefs.channelPrefs;
                    boolean inApp = toggles.inApp;
                    // Every toggle row takes disabled as !enabled, so when enabled is false all
                    // three rows (in-app, push, SMS) are drawn disabled. Each row's checked state
                    // comes from prefs.channelPrefs and its handler from channels.
                    boolean disabled = !enabled;
                    SettingRows.toggleRow(54, channels.inAppToggle, composer, "App \u91cc\u7684\u63d0\u9192\u6d88\u606f",
                            "\u6253\u5f00\u5065\u5eb7\u9875\uff0c\u5728\u300c\u63d0\u9192\u6d88\u606f\u300d\u91cc\u770b\u5230\u3002",
                            inApp, disabled);
                    long dividerColor = ThemeColors.DIVIDER_COLOR;
                    DividerComposables.divider(null, 0.0F, dividerColor, composer, 384, 3);
                    boolean push = toggles.push;
                    SettingRows.toggleRow(54, channels.pushToggle, composer, "\u624b\u673a\u901a\u77e5",
                            "\u5728\u624b\u673a\u6700\u4e0a\u9762\u7684\u901a\u77e5\u680f\u63d0\u9192\u4f60\u3002",
                            push, disabled);
                    DividerComposables.divider(null, 0.0F, dividerColor, composer, 384, 3);
                    boolean sms = toggles.sms;
                    SettingRows.toggleRow(54, (ToggleHandler) channels.smsToggle, composer, "\u77ed\u4fe1",
                            "\u53ea\u5728\u5230\u4e86\u590d\u6d4b\u7684\u65e5\u5b50\u53d1\uff0c\u6bcf\u4e2a\u9636\u6bb5\u6700\u591a 2 \u6761\u3002",
                            sms, disabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Object scope = obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                scope.getClass();
                if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                    Map values = SettingsDefaults.VALUES;
                    DeliveryAvailability availability = prefs.deliveryStatus;
                    boolean pushEnabled = availability.pushEnabled;
                    boolean smsEnabled = availability.smsEnabled;
                    String notice;
                    // Notice selection: push and SMS both off picks the first string, only push
                    // off the second, only SMS off the third. Both on leaves notice null, so no
                    // notice text is drawn.
                    if (!pushEnabled && !smsEnabled) {
                        notice = "\u7cfb\u7edf\u63a8\u9001\u548c\u77ed\u4fe1\u76ee\u524d\u53ea\u4fdd\u5b58\u4f60\u7684\u9009\u62e9\uff0c\u6682\u65f6\u8fd8\u4e0d\u4f1a\u53d1\u51fa\u3002";
                    } else if (!pushEnabled) {
                        notice = "\u7cfb\u7edf\u63a8\u9001\u76ee\u524d\u53ea\u4fdd\u5b58\u4f60\u7684\u9009\u62e9\uff0c\u6682\u65f6\u8fd8\u4e0d\u4f1a\u53d1\u51fa\u3002";
                    } else if (!smsEnabled) {
                        notice = "\u77ed\u4fe1\u76ee\u524d\u53ea\u4fdd\u5b58\u4f60\u7684\u9009\u62e9\uff0c\u6682\u65f6\u8fd8\u4e0d\u4f1a\u53d1\u51fa\u3002";
                    } else {
                        notice = null;
                    }
                    // Each path opens a replace group with its own key, and the two keys differ by
                    // one. The shared end(false) after the if closes whichever group was opened,
                    // so a new path needs its own group before that end.
                    if (notice == null) {
                        composer.startReplaceGroup(-554399089);
                    } else {
                        composer.startReplaceGroup(-554399088);
                        SettingRows.noticeText(notice, composer, 0);
                    }
                    composer.end(false);
                    // The card content is a new kind-0 instance passed through
                    // ComposableLambdas.remember under a fixed key, carrying this instance's
                    // prefs, enabled flag and channels into the toggle rows.
                    SettingsCards.card(null, null, ComposableLambdas.remember(1626232390, new NotificationSettingsContent(prefs, enabled, channels, 0), composer), composer, 390, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
