/*
 * Builds a heart-rate monitoring request for a user, stamps it with the current local time and
 * default device and quality values, and passes it to HeartRateMonitoringRepository. The
 * repository reports three outcomes, which are folded into the two methods of SubmitCallback. A
 * text prefix tells server errors apart from network failures. The two shorter methods only fill
 * in fixed defaults and delegate to submitHeartRate.
 */
package com.obvato.timelandapp.util;

import com.obvato.timelandapp.data.remote.request.HeartRateMonitoringRequest;
import com.obvato.timelandapp.data.remote.response.HeartRateMonitoringResponse;
import com.obvato.timelandapp.data.repository.HeartRateMonitoringRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 健康采集提交工具类
 * 
 * 统一处理心率监测提交逻辑，包括时间生成和数据封装
 */
public class HeartRateSubmitHelper {

    /**
     * Formats local time with no zone offset or milliseconds; Locale.US keeps the digits ASCII
     * whatever the device language is. A single static instance is shared by all calls.
     */
    private static final SimpleDateFormat ISO_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    /**
     * 提交心率监测数据的回调接口
     */
    public interface SubmitCallback {
        void onSuccess(HeartRateMonitoringResponse response);
        void onError(String errorMessage);
    }

    /**
     * 提交心率监测数据（完整参数版本）
     * 
     * @param userId 用户ID
     * @param systolicPressure 收缩压（可空）
     * @param diastolicPressure 舒张压（可空）
     * @param respiratoryRate 呼吸率（可空）
     * @param deviceType 设备类型（可空，默认"手机摄像头"）
     * @param measurementDuration 测量时长（可空）
     * @param dataQuality 数据质量（可空，默认1）
     * @param remark 备注（可空）
     * @param callback 回调
     */
    public static void submitHeartRate(
            int userId,
            Integer systolicPressure,
            Integer diastolicPressure,
            Integer respiratoryRate,
            String deviceType,
            Integer measurementDuration,
            Integer dataQuality,
            String remark,
            SubmitCallback callback
    ) {
        // 构建请求
        HeartRateMonitoringRequest request = new HeartRateMonitoringRequest(userId);
        request.setSystolicPressure(systolicPressure);
        request.setDiastolicPressure(diastolicPressure);
        request.setRespiratoryRate(respiratoryRate);
        // The timestamp is taken when the request is built, not when the repository sends it.
        request.setMeasurementTime(ISO_FORMAT.format(new Date()));
        // A null device type falls back to the phone-camera label and a null quality to 1. The
        // other nullable fields are passed through as null.
        request.setDeviceType(deviceType != null ? deviceType : "手机摄像头");
        request.setMeasurementDuration(measurementDuration);
        request.setDataQuality(dataQuality != null ? dataQuality : 1);
        request.setRemark(remark);

        // 调用API
        HeartRateMonitoringRepository.getInstance().submitHeartRateMonitoring(
                request,
                new HeartRateMonitoringRepository.HeartRateCallback<HeartRateMonitoringResponse>() {
                    @Override
                    public void onSuccess(HeartRateMonitoringResponse data) {
                        // A null callback is allowed; the result is then discarded.
                        if (callback != null) {
                            callback.onSuccess(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The numeric code is dropped; only the message reaches the caller,
                        // prefixed as a submission failure.
                        if (callback != null) {
                            callback.onError("提交失败：" + message);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // Transport failures get a network-error prefix, so callers receive both
                        // kinds of failure through onError.
                        if (callback != null) {
                            callback.onError("网络错误：" + errorMessage);
                        }
                    }
                }
        );
    }

    /** 提交心率数据（简化版本 - 只有必填项） */
    public static void submitHeartRateOnly(int userId, SubmitCallback callback) {
        // Fixed defaults: phone-camera device, duration 60, quality 1, and no blood pressure,
        // respiratory rate or remark.
        submitHeartRate(userId, null, null, null,
                "手机摄像头", 60, 1, null, callback);
    }

    /** 提交心率数据（带血压数据） */
    public static void submitWithBloodPressure(int userId, int systolicPressure, int diastolicPressure, SubmitCallback callback) {
        // The primitive ints are boxed here, so blood pressure is always sent; the remaining
        // values match submitHeartRateOnly.
        submitHeartRate(userId, systolicPressure, diastolicPressure, null,
                "手机摄像头", 60, 1, null, callback);
    }
}
