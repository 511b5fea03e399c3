/*
 * Third step: when chainAnim2 ends it checks the third switch and queues chainAnim3 with a
 * Switch4AnimListener, passing itself so later steps reach the activity through switch2Listener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Switch3AnimListener extends AnimatorListenerAdapter {
    final Switch2AnimListener switch2Listener;

    Switch3AnimListener(Switch2AnimListener switch2Listener) {
        this.switch2Listener = switch2Listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch2Listener.guideListener.activity.switchBtn3.setChecked(true);
        switch2Listener.guideListener.activity.startAfterDelay(
                switch2Listener.guideListener.chainAnim3, new Switch4AnimListener(this));
    }
}
