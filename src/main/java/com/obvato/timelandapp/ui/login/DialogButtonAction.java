package com.obvato.timelandapp.ui.login;

import android.content.Intent;
import android.view.View;

import com.obvato.timelandapp.ui.register.RegisterActivity;

/**
 * The "go register" button of the login screen's unregistered-number dialog: opens registration
 * with that number filled in. The number before it is the decompiler's index of the lambda.
 */
public final class DialogButtonAction implements View.OnClickListener {

    private final LoginActivity activity;
    private final String phone;

    public DialogButtonAction(LoginActivity activity, int index, String phone) {
        this.activity = activity;
        this.phone = phone;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }
}
