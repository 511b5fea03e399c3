/*
 * Starts the guide's step chain by listening on the activity's shared animator set, which plays
 * the two loop animators together. When the set starts it shows the finger. When it ends it
 * unchecks the first switch and runs chainAnim1, 200 ms later, with a Switch2AnimListener. That
 * listener keeps a reference to this one, so every later step reaches the activity and the
 * remaining animators through it.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.obraren.step_obraren.StringDecoder;

class GuideAnimatorListener implements Animator.AnimatorListener {
    final PermissionHwGuideActivity activity;
    /**
     * The Switch listeners play the five chain animators in order, and LoopAnimListener replays
     * the two loop animators.
     */
    final ObjectAnimator chainAnim1;
    final ObjectAnimator chainAnim2;
    final ObjectAnimator chainAnim3;
    final ObjectAnimator chainAnim4;
    final ObjectAnimator chainAnim5;
    final ObjectAnimator loopAnim1;
    final ObjectAnimator loopAnim2;

    GuideAnimatorListener(
            PermissionHwGuideActivity activity,
            ObjectAnimator chainAnim1,
            ObjectAnimator chainAnim2,
            ObjectAnimator chainAnim3,
            ObjectAnimator chainAnim4,
            ObjectAnimator chainAnim5,
            ObjectAnimator loopAnim1,
            ObjectAnimator loopAnim2) {
        this.activity = activity;
        this.chainAnim1 = chainAnim1;
        this.chainAnim2 = chainAnim2;
        this.chainAnim3 = chainAnim3;
        this.chainAnim4 = chainAnim4;
        this.chainAnim5 = chainAnim5;
        this.loopAnim1 = loopAnim1;
        this.loopAnim2 = loopAnim2;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        activity.guideFinger.setVisibility(View.VISIBLE);
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        StringDecoder.decode("");
        StringDecoder.decode("");
        // Unchecking the first switch is the first visible step of a cycle; LoopAnimListener
        // checks it again when the cycle ends.
        activity.switchBtn1.setChecked(false);
        activity.startAfterDelay(chainAnim1, new Switch2AnimListener(this));
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
