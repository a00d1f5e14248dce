package com.norlerio.app;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Full-screen splash over the game until login dismisses it. Placeholder art: one solid colour with
 * the app's name.
 */
public class SplashDialog extends Dialog {
    public SplashDialog(Context context) {
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView name = new TextView(context);
        name.setText(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        name.setTextSize(32);
        name.setTextColor(Color.WHITE);
        name.setBackgroundColor(Color.rgb(0x1E, 0x3A, 0x5F));
        name.setGravity(Gravity.CENTER);
        setContentView(name);
        setCancelable(false);
    }

    public void showSplash() {
        show();
    }

    public void dismissSplash() {
        dismiss();
    }
}
