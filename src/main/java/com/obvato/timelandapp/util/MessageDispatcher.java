/*
 * Builds in-app messages for several app events and stores them through MessageRepository. Each
 * static method fills a new MessageEntity with a type, title, body text, a target action that
 * names where tapping should lead, an optional target ID and an icon type, then hands it to
 * addMessage. The ACTION constants are the shared vocabulary for target actions; several are used
 * only by callers through the five-argument notifySystem.
 */
package com.obvato.timelandapp.util;

import android.content.Context;

import com.obvato.timelandapp.data.model.MessageEntity;
import com.obvato.timelandapp.data.repository.MessageRepository;

/**
 * 站内消息分发器。
 * 各功能模块通过此类发送消息通知。
 */
public final class MessageDispatcher {

    /**
     * Holds only static members, so the private constructor stops any instance from being created.
     */
    private MessageDispatcher() {
        // 工具类禁止实例化
    }

    // ===== 目标行为常量 =====
    public static final String ACTION_MEDICINE_HOME       = "medicine_home";
    public static final String ACTION_PALM_HOME           = "palm_home";
    public static final String ACTION_TONGUE_HOME         = "tongue_home";
    public static final String ACTION_REPORT_RESULT       = "report_result";
    public static final String ACTION_RECOMMENDATION_DETAIL = "recommendation_detail";
    public static final String ACTION_CHECKIN             = "checkin";
    /**
     * The target action used by plain system messages, which have no destination.
     */
    public static final String ACTION_NONE                = "none";
    public static final String ACTION_SLEEP_REPORT        = "sleep_report";
    public static final String ACTION_QUICK_HEALTH_RESULT = "quick_health_result";
    public static final String ACTION_MEDICINE_RESULT     = "medicine_result";
    public static final String ACTION_TONGUE_RESULT       = "tongue_result";
    public static final String ACTION_PALM_RESULT         = "palm_result";

    /**
     * 通知 AI 报告已分析完成
     */
    public static void notifyReportReady(Context context, String summary) {
        MessageEntity msg = new MessageEntity();
        msg.setType("AI_RESULT");
        msg.setTitle("报告分析完成");
        // A null summary falls back to a generic "report ready" text; other fields are fixed.
        msg.setContent(summary != null ? summary : "您的报告已分析完成，点击查看结果");
        msg.setTargetAction(ACTION_REPORT_RESULT);
        msg.setIconType("ai");
        MessageRepository.getInstance(context).addMessage(msg);
    }

    /**
     * 通知用药提醒
     */
    public static void notifyMedicineReminder(Context context, String medicineName) {
        MessageEntity msg = new MessageEntity();
        msg.setType("MEDICINE_REMINDER");
        msg.setTitle("用药提醒");
        // The medicine name is spliced into the fixed reminder sentence between Chinese corner
        // quotes.
        msg.setContent("该服用「" + medicineName + "」了，记得按时服药哦");
        msg.setTargetAction(ACTION_MEDICINE_HOME);
        msg.setIconType("medicine");
        MessageRepository.getInstance(context).addMessage(msg);
    }

    /**
     * 通知掌纹复查提醒
     */
    public static void notifyPalmRecheck(Context context) {
        MessageEntity msg = new MessageEntity();
        // Palm and tongue recheck reminders share this type and the "recheck" icon and differ only
        // in text and target action.
        msg.setType("HEALTH_RECHECK");
        msg.setTitle("掌纹复查提醒");
        msg.setContent("距离上次掌纹检测已有一段时间，建议重新检测");
        msg.setTargetAction(ACTION_PALM_HOME);
        msg.setIconType("recheck");
        MessageRepository.getInstance(context).addMessage(msg);
    }

    /**
     * 通知舌诊复查提醒
     */
    public static void notifyTongueRecheck(Context context) {
        MessageEntity msg = new MessageEntity();
        msg.setType("HEALTH_RECHECK");
        msg.setTitle("舌诊复查提醒");
        msg.setContent("定期舌诊有助于追踪健康变化，建议再次检测");
        msg.setTargetAction(ACTION_TONGUE_HOME);
        msg.setIconType("recheck");
        MessageRepository.getInstance(context).addMessage(msg);
    }

    /**
     * 通知签到提醒
     */
    public static void notifyCheckinReminder(Context context) {
        MessageEntity msg = new MessageEntity();
        msg.setType("CHECKIN_REMINDER");
        msg.setTitle("每日签到");
        msg.setContent("今天还没签到哦，签到可获得积分奖励");
        msg.setTargetAction(ACTION_CHECKIN);
        msg.setIconType("checkin");
        MessageRepository.getInstance(context).addMessage(msg);
    }

    /**
     * 通知 AI 推荐方案已生成
     */
    public static void notifyRecommendationReady(Context context, String planId) {
        MessageEntity msg = new MessageEntity();
        msg.setType("AI_RESULT");
        msg.setTitle("AI 推荐方案已生成");
        msg.setContent("您的个性化健康方案已就绪，点击查看详情");
        msg.setTargetAction(ACTION_RECOMMENDATION_DETAIL);
        // This and the five-argument notifySystem are the only methods here that set a target ID,
        // so the recommendation detail screen can find its plan.
        msg.setTargetId(planId);
        msg.setIconType("ai");
        MessageRepository.getInstance(context).addMessage(msg);
    }

    /**
     * 通用系统通知
     */
    public static void notifySystem(Context context, String title, String content) {
        MessageEntity msg = new MessageEntity();
        msg.setType("SYSTEM");
        msg.setTitle(title);
        msg.setContent(content);
        // Passes caller text as given, with no fallback for null title or content.
        msg.setTargetAction(ACTION_NONE);
        msg.setIconType("system");
        MessageRepository.getInstance(context).addMessage(msg);
    }

    /**
     * 带目标跳转的系统通知
     */
    public static void notifySystem(Context context, String title, String content,
                                     String targetAction, String targetId) {
        MessageEntity msg = new MessageEntity();
        msg.setType("SYSTEM");
        msg.setTitle(title);
        msg.setContent(content);
        // Any action string may be passed here; it need not be one of the constants above.
        msg.setTargetAction(targetAction);
        msg.setTargetId(targetId);
        msg.setIconType("system");
        // Each call looks up the repository with the caller's context and adds a fresh entity.
        MessageRepository.getInstance(context).addMessage(msg);
    }
}
