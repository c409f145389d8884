/*
 * Enumerates icon choices, each pairing an outline drawable with a filled variant so a caller can
 * pick either style from one constant. The constructor stores the first resource as the outline
 * and the second as the filled one, and there is no other state, so a constant means only its two
 * resource ids.
 */
package unnamed;

import com.obvato.timelandapp.R;

public enum IconType {
    /**
     * Every entry follows the same pattern: the filled resource has the outline resource's name
     * with _fill appended, so adding an icon needs both drawables to exist.
     */
    BACK(R.drawable.ic_arrow_back_ios_new, R.drawable.ic_arrow_back_ios_new_fill),
    CHEVRON_LEFT(R.drawable.ic_chevron_left, R.drawable.ic_chevron_left_fill),
    CHEVRON_RIGHT(R.drawable.ic_chevron_right, R.drawable.ic_chevron_right_fill),
    MORE(R.drawable.ic_more_horiz, R.drawable.ic_more_horiz_fill),
    CLOSE(R.drawable.ic_close, R.drawable.ic_close_fill),
    INFO(R.drawable.ic_info, R.drawable.ic_info_fill),
    HELP(R.drawable.ic_help, R.drawable.ic_help_fill),
    REFRESH(R.drawable.ic_refresh, R.drawable.ic_refresh_fill),
    SYNC(R.drawable.ic_sync, R.drawable.ic_sync_fill),
    /**
     * Constant names do not always match drawable names: CHECK uses ic_check_circle, REPORT
     * ic_description, EMPTY_BOX ic_inventory_2 and SEDENTARY ic_chair_alt, so trace an icon by its
     * resource name.
     */
    CHECK(R.drawable.ic_check_circle, R.drawable.ic_check_circle_fill),
    ERROR(R.drawable.ic_error, R.drawable.ic_error_fill),
    NETWORK_OFF(R.drawable.ic_wifi_off, R.drawable.ic_wifi_off_fill),
    CLOUD_OFF(R.drawable.ic_cloud_off, R.drawable.ic_cloud_off_fill),
    LOCK(R.drawable.ic_lock, R.drawable.ic_lock_fill),
    KEY(R.drawable.ic_key, R.drawable.ic_key_fill),
    WATCH(R.drawable.ic_watch, R.drawable.ic_watch_fill),
    PHONE(R.drawable.ic_smartphone, R.drawable.ic_smartphone_fill),
    BLUETOOTH(R.drawable.ic_bluetooth, R.drawable.ic_bluetooth_fill),
    SLEEP(R.drawable.ic_bedtime, R.drawable.ic_bedtime_fill),
    HEART(R.drawable.ic_favorite, R.drawable.ic_favorite_fill),
    STEPS(R.drawable.ic_directions_walk, R.drawable.ic_directions_walk_fill),
    BLOOD_PRESSURE(R.drawable.ic_monitor_heart, R.drawable.ic_monitor_heart_fill),
    /**
     * The four battery levels map to bar drawables in falling order: FULL to ic_battery_full, HIGH
     * to 5 bars, MID to 3 bars and LOW to 1 bar.
     */
    BATTERY_FULL(R.drawable.ic_battery_full, R.drawable.ic_battery_full_fill),
    BATTERY_HIGH(R.drawable.ic_battery_5_bar, R.drawable.ic_battery_5_bar_fill),
    BATTERY_MID(R.drawable.ic_battery_3_bar, R.drawable.ic_battery_3_bar_fill),
    BATTERY_LOW(R.drawable.ic_battery_1_bar, R.drawable.ic_battery_1_bar_fill),
    ADD(R.drawable.ic_add, R.drawable.ic_add_fill),
    SETTINGS(R.drawable.ic_settings, R.drawable.ic_settings_fill),
    NOTIFICATIONS(R.drawable.ic_notifications, R.drawable.ic_notifications_fill),
    SCHEDULE(R.drawable.ic_schedule, R.drawable.ic_schedule_fill),
    CALENDAR(R.drawable.ic_calendar_today, R.drawable.ic_calendar_today_fill),
    HISTORY(R.drawable.ic_history, R.drawable.ic_history_fill),
    REPORT(R.drawable.ic_description, R.drawable.ic_description_fill),
    EDIT(R.drawable.ic_edit, R.drawable.ic_edit_fill),
    EMPTY_BOX(R.drawable.ic_inventory_2, R.drawable.ic_inventory_2_fill),
    DO_NOT_DISTURB(R.drawable.ic_do_not_disturb_on, R.drawable.ic_do_not_disturb_on_fill),
    SEDENTARY(R.drawable.ic_chair_alt, R.drawable.ic_chair_alt_fill),
    /**
     * WEAR_SIDE shows ic_pan_tool and RAISE_TO_WAKE shows ic_light_mode, again named apart from
     * the constant.
     */
    WEAR_SIDE(R.drawable.ic_pan_tool, R.drawable.ic_pan_tool_fill),
    VIBRATION(R.drawable.ic_vibration, R.drawable.ic_vibration_fill),
    RAISE_TO_WAKE(R.drawable.ic_light_mode, R.drawable.ic_light_mode_fill),
    LANGUAGE(R.drawable.ic_translate, R.drawable.ic_translate_fill),
    CAMERA(R.drawable.ic_photo_camera, R.drawable.ic_photo_camera_fill),
    CHAT(R.drawable.ic_chat_bubble, R.drawable.ic_chat_bubble_fill),
    PERSON(R.drawable.ic_person, R.drawable.ic_person_fill),
    MEMBERSHIP(R.drawable.ic_workspace_premium, R.drawable.ic_workspace_premium_fill),
    DIAMOND(R.drawable.ic_diamond, R.drawable.ic_diamond_fill),
    SUPPORT_AGENT(R.drawable.ic_support_agent, R.drawable.ic_support_agent_fill),
    SHOPPING_CART(R.drawable.ic_shopping_cart, R.drawable.ic_shopping_cart_fill),
    SHOPPING(R.drawable.ic_shopping_bag, R.drawable.ic_shopping_bag_fill),
    ORDERS(R.drawable.ic_receipt_long, R.drawable.ic_receipt_long_fill),
    PRIVACY(R.drawable.ic_verified_user, R.drawable.ic_verified_user_fill),
    AGREEMENT(R.drawable.ic_gavel, R.drawable.ic_gavel_fill),
    POLICY(R.drawable.ic_policy, R.drawable.ic_policy_fill),
    QR_CODE(R.drawable.ic_qr_code_2, R.drawable.ic_qr_code_2_fill),
    SHIPPING(R.drawable.ic_local_shipping, R.drawable.ic_local_shipping_fill),
    RETURN(R.drawable.ic_assignment_return, R.drawable.ic_assignment_return_fill);

    /**
     * Resource id of the outline style, taken from the first constructor argument.
     */
    public final int outlineIconRes;
    /**
     * Resource id of the filled style, from the second argument; swapping an entry's two arguments
     * would swap its two looks.
     */
    public final int filledIconRes;

    IconType(int outlineIconRes, int filledIconRes) {
        this.outlineIconRes = outlineIconRes;
        this.filledIconRes = filledIconRes;
    }

}
