/*
 * Callback contract that receives either a standard watch face bean or a customized watch face
 * bean.
 */
package com.brirolor.blelib.listener;

import com.brirolor.blelib.bean.CustomizeWatchFaceBean;
import com.brirolor.blelib.bean.WatchFaceBean;

public interface DialInfoListener {

    void onDialBean(WatchFaceBean dialBean);

    void onDiyDialBean(CustomizeWatchFaceBean diyDialBean);

}
