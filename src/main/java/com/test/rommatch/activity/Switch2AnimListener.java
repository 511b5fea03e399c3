/*
 * Second step of the guide: when chainAnim1 ends it checks the second switch and, 200 ms later,
 * runs chainAnim2 with a Switch3AnimListener.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Switch2AnimListener extends AnimatorListenerAdapter {
    final GuideAnimatorListener guideListener;

    Switch2AnimListener(GuideAnimatorListener guideListener) {
        this.guideListener = guideListener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        guideListener.activity.switchBtn2.setChecked(true);
        guideListener.activity.startAfterDelay(guideListener.chainAnim2, new Switch3AnimListener(this));
    }
}
