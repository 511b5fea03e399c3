/*
 * Shows a guide screen with the app's name and icon, two highlighted tip lines, and four switches
 * that an animated finger appears to flip. onCreate builds the views and calls
 * startGuideAnimation, which plays the loop pair on a shared AnimatorSet. From there the listeners
 * each start the next animator through startAfterDelay, and LoopAnimListener replays the set, so
 * one cycle lasts about 6.9 s: 600 ms loop, four 200 ms gaps, 2500 ms of moves and a 3000 ms wait.
 * The listeners read the package-private fields here directly, and onDestroy clears the handler
 * and animators to end the cycle.
 */
package com.test.rommatch.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.test.rommatch.R;
import com.test.rommatch.util.DimenUtil;
import com.test.rommatch.util.StatsUtil;
import com.test.rommatch.util.ThemeHelper;
import com.test.rommatch.view.Switch;
import com.obraren.step_obraren.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppInfoUtil;
import unnamed.ColorUtil;

public class PermissionHwGuideActivity extends AppCompatActivity {
    @Override
    public void finish() {
        // Records an analytics event each time the activity closes through this method, before the
        // activity actually finishes.
        StatsUtil.trackEvent(StringDecoder.decode(""));
        super.finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, PermissionHwGuideActivity.class);
        // Needed because the caller's context may not be an activity, for example the application
        // context, where startActivity without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private TextView tipsTv1;
    private TextView tipsTv2;

    Switch switchBtn1;
    Switch switchBtn2;
    Switch switchBtn3;
    Switch switchBtn4;
    ImageView guideFinger;
    AnimatorSet guideAnimatorSet;
    /**
     * Holds the seven animators built once in startGuideAnimation so stopGuideAnimation can strip
     * their listeners and cancel them; ten is only the initial capacity.
     */
    private List<ObjectAnimator> fingerAnimators = new ArrayList<>(10);
    /**
     * Bound to the looper of the thread that creates the activity; every delayed step of the guide
     * is posted here, so onDestroy can drop them all at once.
     */
    Handler handler = new Handler();

    @SensorsDataInstrumented
    public void onClick(View v) {
        finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    final void startAfterDelay(ObjectAnimator animator, Animator.AnimatorListener listener) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each animator is reused every cycle; without clearing, listeners from earlier
                // cycles would stay attached and a single end would advance the chain more than
                // once.
                animator.removeAllListeners();
                animator.addListener(listener);
                animator.start();
            }
        }, 200L);
    }

    private void startGuideAnimation() {
        // Skips starting once the activity is closing, so nothing is animated on views that are
        // going away.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        // Returns the finger to its layout position before the set starts.
        guideFinger.setTranslationX(0);
        guideFinger.setTranslationY(0);

        // The set and its animators are built only on the first call; later calls restart the same
        // set, which keeps its GuideAnimatorListener.
        if (guideAnimatorSet == null) {
            guideAnimatorSet = new AnimatorSet();
            guideAnimatorSet.setInterpolator(new LinearInterpolator());

            // Values are dp converted to pixels; the loop pair animates two finger properties to
            // 0, from 10 dp and from -100 dp, over 600 ms.
            ObjectAnimator loopAnim1 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), DimenUtil.dpToPx(10), 0);
            loopAnim1.setDuration(600L);
            fingerAnimators.add(loopAnim1);
            ObjectAnimator loopAnim2 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), -DimenUtil.dpToPx(100), 0);
            loopAnim2.setDuration(600L);
            fingerAnimators.add(loopAnim2);

            // chainAnim1 covers 0 to 142 dp in 1000 ms; chainAnim2 to chainAnim4 each cover about
            // 45 dp in 500 ms (138→182, 182→227, 227→274), one step per switch.
            ObjectAnimator chainAnim1 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), 0, DimenUtil.dpToPx(142));
            chainAnim1.setDuration(1000L);
            fingerAnimators.add(chainAnim1);
            ObjectAnimator chainAnim2 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), DimenUtil.dpToPx(138), DimenUtil.dpToPx(182));
            chainAnim2.setDuration(500L);
            fingerAnimators.add(chainAnim2);
            ObjectAnimator chainAnim3 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), DimenUtil.dpToPx(182), DimenUtil.dpToPx(227));
            chainAnim3.setDuration(500L);
            fingerAnimators.add(chainAnim3);
            ObjectAnimator chainAnim4 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), DimenUtil.dpToPx(227), DimenUtil.dpToPx(274));
            chainAnim4.setDuration(500L);
            fingerAnimators.add(chainAnim4);

            // chainAnim5 runs at the same time as chainAnim4 and ends at -100 dp, the value
            // loopAnim2 starts from.
            ObjectAnimator chainAnim5 = ObjectAnimator.ofFloat(guideFinger, StringDecoder.decode(""), 0, -DimenUtil.dpToPx(100));
            chainAnim5.setDuration(500L);
            fingerAnimators.add(chainAnim5);

            // Only the loop pair belongs to the set; the listeners start the chain animators one
            // by one.
            guideAnimatorSet.play(loopAnim1).with(loopAnim2);
            guideAnimatorSet.addListener(new GuideAnimatorListener(this, chainAnim1, chainAnim2, chainAnim3, chainAnim4, chainAnim5, loopAnim1, loopAnim2));
        }

        guideAnimatorSet.start();
    }

    private void stopGuideAnimation() {
        if (guideAnimatorSet != null) {
            // Listeners are removed before cancel because cancel also delivers onAnimationEnd,
            // which would otherwise start the next step.
            guideAnimatorSet.removeAllListeners();
            guideAnimatorSet.cancel();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }

        if (!fingerAnimators.isEmpty()) {
            for (ObjectAnimator animator : fingerAnimators) {
                animator.removeAllListeners();
                animator.cancel();
            }
            fingerAnimators.clear();
            StringDecoder.decode("");
            StringDecoder.decode("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_permission_hw_guide);

        String appName = AppInfoUtil.getAppName(getApplicationContext(), getPackageName());
        Drawable appIcon = AppInfoUtil.getAppIcon(getApplicationContext(), getPackageName());

        tipsTv1 = findViewById(R.id.tips_tv1);
        String sourceStr = StringDecoder.decode("") + appName + StringDecoder.decode("");
        // The colour span covers the text strictly between the two decoded markers: with
        // startIndex 3 and endIndex 8 it colours characters 4 to 7. If either marker is missing,
        // the text is shown plain.
        int startIndex = sourceStr.indexOf(StringDecoder.decode(""));
        int endIndex = sourceStr.indexOf(StringDecoder.decode(""));
        if (startIndex < 0 || endIndex < 0) {
            tipsTv1.setText(sourceStr);
        } else {
            SpannableString spannableString = new SpannableString(sourceStr);
            spannableString.setSpan(new ForegroundColorSpan(ColorUtil.toColor(ThemeHelper.getInstance().getThemeColor())), startIndex + 1, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tipsTv1.setText(spannableString);
        }

        sourceStr = StringDecoder.decode("");
        tipsTv2 = findViewById(R.id.tips_tv2);
        SpannableString s = new SpannableString(sourceStr);
        // This fixed range colours only the character at index 8, so the decoded text must be at
        // least nine characters long.
        s.setSpan(new ForegroundColorSpan(ColorUtil.toColor(ThemeHelper.getInstance().getThemeColor())), 8, 9, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tipsTv2.setText(s);

        TextView tvAppName = findViewById(R.id.tv_app_name);
        ImageView ivAppIcon = findViewById(R.id.iv_app_icon);
        tvAppName.setText(appName);
        ivAppIcon.setImageDrawable(appIcon);

        guideFinger = findViewById(R.id.guide_finger);
        switchBtn1 = findViewById(R.id.switch_btn_1);
        switchBtn1.setChecked(true);
        // Each switch gets four colours parsed from decoded strings, and parseColor throws
        // IllegalArgumentException for an unknown colour; only the first switch starts checked,
        // the state LoopAnimListener restores each cycle.
        switchBtn1.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(
                StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
        switchBtn2 = findViewById(R.id.switch_btn_2);
        switchBtn2.setChecked(false);
        switchBtn2.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(
                StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
        switchBtn3 = findViewById(R.id.switch_btn_3);
        switchBtn3.setChecked(false);
        switchBtn3.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(
                StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));
        switchBtn4 = findViewById(R.id.switch_btn_4);
        switchBtn4.setChecked(false);
        switchBtn4.setColors(Color.parseColor(StringDecoder.decode("")), Color.parseColor(
                StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")),
                Color.parseColor(StringDecoder.decode("")));

        // Starts the cycle only after every field the listeners read has been assigned.
        startGuideAnimation();
    }

    @Override
    protected void onDestroy() {
        // Drops every pending delayed step first so no animator restarts after the views are gone,
        // then cancels what is still running.
        handler.removeCallbacksAndMessages(null);
        stopGuideAnimation();
        super.onDestroy();
    }
}
