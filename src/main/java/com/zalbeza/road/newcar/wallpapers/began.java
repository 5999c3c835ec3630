/*
 * Shows a full-screen placeholder with a centered loading message for a fixed time, then finishes
 * with RESULT_OK and a result extra. The wait comes from the metrics extra of the starting intent,
 * defaulting to 0 without extras, and one CountDownTimer using that value as both length and
 * interval drives the close.
 */
package com.zalbeza.road.newcar.wallpapers;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class began extends Activity {

    long delay;
    Bundle extras;

    @Override
    public void onCreate(Bundle instance) {
        super.onCreate(instance);
        extras = getIntent().getExtras();
        // getExtras returns null when the intent carries none, so delay becomes 0 and the timer
        // ends almost at once.
        if(extras == null)

        {
            delay = 0;
        } else

        {
            // getLong yields 0 when extras exist but lack the metrics key.
            delay = extras.getLong("metrics");

        }

        // The title request must come before setContentView below, or the window feature call
        // fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The layout is built in code: a full-size container holding a white 20sp label centered
        // in it.
        RelativeLayout container = new RelativeLayout(began.this);
        TextView textView = new TextView(began.this);
        RelativeLayout.LayoutParams containerParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        container.setLayoutParams(containerParam);
        textView.setText("Please wait, ad is loading...");
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        textView.setTextColor(Color.WHITE);
        RelativeLayout.LayoutParams textParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        textParam.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        container.addView(textView, textParam);
        setContentView(container);
        // close with an OK result once the given delay has passed
        new CountDownTimer(delay, delay) {

            // Nothing is done per tick; only onFinish matters.
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                // The caller gets RESULT_OK with an empty result string if it started this
                // activity for a result.
                Intent result = new Intent();
                result.putExtra("result", "");
                setResult(RESULT_OK, result);
                finish();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


}
