/*
 * Fourth step: when chainAnim3 ends it checks the fourth switch and queues the last two chain
 * animators.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class Switch4AnimListener extends AnimatorListenerAdapter {
    final Switch3AnimListener switch3Listener;

    Switch4AnimListener(Switch3AnimListener switch3Listener) {
        this.switch3Listener = switch3Listener;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch3Listener.switch2Listener.guideListener.activity.switchBtn4.setChecked(true);
        switch3Listener.switch2Listener.guideListener.activity.startAfterDelay(
                switch3Listener.switch2Listener.guideListener.chainAnim4, new ChainAnimListener(this));
        // Both are posted with the same 200 ms delay, so chainAnim4 and chainAnim5 run together,
        // and only chainAnim5's LoopAnimListener ends the cycle.
        switch3Listener.switch2Listener.guideListener.activity.startAfterDelay(
                switch3Listener.switch2Listener.guideListener.chainAnim5, new LoopAnimListener(this));
    }
}
