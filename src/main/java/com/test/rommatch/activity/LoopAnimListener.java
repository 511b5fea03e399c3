/*
 * Closes each guide cycle when the last chain animator ends. After a wait it resets the switches
 * and hides the finger, then replays the loop pair on the activity's shared set, whose
 * GuideAnimatorListener starts the whole chain again. It reaches the activity and the loop
 * animators only through the chain of earlier listeners.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

class LoopAnimListener extends AnimatorListenerAdapter {
    final Switch4AnimListener switch4Listener;

    LoopAnimListener(Switch4AnimListener switch4Listener) {
        this.switch4Listener = switch4Listener;
    }

    /**
     * Restores the switch states set in onCreate; the finger stays hidden until
     * GuideAnimatorListener shows it again when the set starts.
     */
    private void resetSwitches() {
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.switchBtn1.setChecked(true);
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.switchBtn2.setChecked(false);
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.switchBtn3.setChecked(false);
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.switchBtn4.setChecked(false);
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.guideFinger.setVisibility(View.GONE);
    }

    private void playTogether(ObjectAnimator anim1, ObjectAnimator anim2) {
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.guideAnimatorSet.play(anim1).with(anim2);
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.guideAnimatorSet.start();
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Both delays count from the same moment, so the reset comes 1 s after the last move ends
        // and the replay 2 s after the reset.
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.handler.postDelayed(() -> {
            resetSwitches();
        }, 1000);
        switch4Listener.switch3Listener.switch2Listener.guideListener.activity.handler.postDelayed(() ->
                playTogether(switch4Listener.switch3Listener.switch2Listener.guideListener.loopAnim1,
                        switch4Listener.switch3Listener.switch2Listener.guideListener.loopAnim2), 3000);
    }
}
