package unnamed;

import com.obvato.android.healthtab.UnavailableException;

/**
 * The legacy record management's error texts (Repository's name for the step: describeError),
 * moved out of the merged class SettlementHelper, whose other members are a task awaiter, a
 * modifier, the main-thread executor, a parcel reader and the record actions' block messages.
 */
public final class LegacyRecordMessages {
    public static String describeError(Exception exception) {
        if (exception instanceof FeatureNotOpenException) {
            return "这项功能暂未开放。已有删除任务仍可查询进度。";
        }
        if (exception instanceof PortraitSelectionChangedException || exception instanceof PortraitChangedException) {
            return "";
        }
        if (exception instanceof ApiException) {
            int errorCode = ((ApiException) exception).code;
            if (errorCode == 13002) {
                return "";
            }
            if (errorCode == 13003) {
                return "暂时无法查看这份记录。删除是否完成，请查询清理进度。";
            }
            if (errorCode == 13005) {
                return "健康档案已关闭，暂不能管理记录。已有删除任务仍可查询进度。";
            }
            if (errorCode == 13009) {
                return "";
            }
            if (errorCode == 13014) {
                return "健康数据正在恢复，暂不能管理记录。已有删除任务仍可查询进度。";
            }
        } else {
            if (exception instanceof PendingOperationException) {
                return "上次操作尚未处理完，请先查看管理任务。";
            }
            if (exception instanceof UnavailableException) {
                return "";
            }
        }
        return "没能完成，稍后再试。";
    }
}
