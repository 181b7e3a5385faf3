/*
 * Runs the 60-second lockout of a get-code button. CountDownTask remembers the button's label when
 * it is built. start disables the button and rewrites its text each second through the
 * countdown_timer string, and onFinish puts the label back and enables the button again.
 */
package com.fenvavel.freight.ui.login;

import android.os.CountDownTimer;

import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.view.CountDownTextView;

/**
 * Countdown of the get-code buttons.
 */
public final class CountDownHelper {
    private static final int SECONDS = 60;

    /**
     * Disables the view and shows the seconds left once a second, then restores its text and
     * enables it again.
     */
    public static final class CountDownTask {
        private final CountDownTextView view;
        private final CharSequence text;

        public CountDownTask(CountDownTextView view) {
            this.view = view;
            // The label is captured at construction, so the task must be built while the button
            // still shows its normal label.
            this.text = view.getText();
        }

        public void start() {
            view.setEnabled(false);
            new CountDownTimer(SECONDS * 1000L, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The count rounds up: a tick with 59,990 ms left shows 60, not 59.
                    view.setText(view.getContext().getString(StringIds.countdown_timer, (int) ((millisUntilFinished + 999) / 1000)));
                }

                @Override
                public void onFinish() {
                    view.setText(text);
                    view.setEnabled(true);
                }
            }.start();
        }
    }
}
