/*
 * Builds a vertical layout in code with a title, a paragraph about reading step data and a back
 * button; it only shows text and requests no permission.
 */
package com.obvato.android.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.RationaleBackListener;

public final class StepPermissionRationaleActivity extends Activity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 24 dp in pixels, used as padding on all four sides; at density 3.0 it gives 72 px.
        int density = (int) (24.0f * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(1);
        layout.setPadding(density, density, density, density);
        TextView textView = new TextView(this);
        textView.setTextSize(22.0f);
        textView.setText("手机步数与健康报告");
        layout.addView(textView);
        TextView textView2 = new TextView(this);
        textView2.setTextSize(17.0f);
        textView2.setText("经你允许，时光岛可读取所选健康来源的步数，用于查看活动记录和补充健康报告。系统健康平台可能包含多个设备的数据，我们会与本机计步分开展示，不重复相加。\n\n未携带手机或采集中断时可能漏记。步数不能代表全天活动，不用于诊断。\n\n你可以在系统健康权限设置中取消读取授权。保存到时光岛账号和用于报告须按页面另行确认。关闭此说明不会开启采集。");
        layout.addView(textView2);
        Button button = new Button(this);
        button.setText("返回");
        // The listener gets this activity and decides what the back button does.
        button.setOnClickListener(new RationaleBackListener(this));
        layout.addView(button);
        setContentView(layout);
    }
}
