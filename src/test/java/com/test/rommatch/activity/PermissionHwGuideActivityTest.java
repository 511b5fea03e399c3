/*
 * Tests the guide activity under Robolectric: its static start method, closing on a tap, and the
 * finger guide animation replaying. Each test gets an activity whose creation is allowed to end in
 * an IndexOutOfBoundsException. The animation test then sets the finger and switch fields itself
 * and calls the private startGuideAnimation method through reflection.
 */
package com.test.rommatch.activity;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.test.rommatch.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PermissionHwGuideActivityTest {

    private PermissionHwGuideActivity activity;

    /** onCreate stops at the hidden strings (see README); the layout is set by then. */
    @Before
    public void create() {
        ActivityController<PermissionHwGuideActivity> controller = Robolectric.buildActivity(PermissionHwGuideActivity.class);
        try {
            controller.create();
        } catch (IndexOutOfBoundsException expected) {
        }
        activity = controller.get();
    }

    @Test
    public void startSendsIntentForTheGuideInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionHwGuideActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionHwGuideActivity.class.getName(), intent.getComponent().getClassName());
        // Starting an activity from an Application context needs FLAG_ACTIVITY_NEW_TASK. The mask
        // checks that bit whatever other flags are also set.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void tapOnTheScreenClosesIt() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertFalse(activity.isFinishing());
        // The first child of the content frame is the root of the inflated layout, so clicking it
        // stands in for a tap anywhere on the screen.
        content.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void guidePlaysAgainAfterTheReset() throws Exception {
        // onCreate stops before it finds the switches and starts the guide: do the same here
        activity.guideFinger = activity.findViewById(R.id.guide_finger);
        // These fields can be set directly because the test is in the same package as the
        // activity.
        activity.switchBtn1 = activity.findViewById(R.id.switch_btn_1);
        activity.switchBtn2 = activity.findViewById(R.id.switch_btn_2);
        activity.switchBtn3 = activity.findViewById(R.id.switch_btn_3);
        activity.switchBtn4 = activity.findViewById(R.id.switch_btn_4);
        Method start = PermissionHwGuideActivity.class.getDeclaredMethod("startGuideAnimation");
        start.setAccessible(true);
        start.invoke(activity);

        // fingerAnimators is private, so it is read through reflection to inspect the animators
        // that startGuideAnimation created.
        Field field = PermissionHwGuideActivity.class.getDeclaredField("fingerAnimators");
        field.setAccessible(true);
        List<ObjectAnimator> moves = (List<ObjectAnimator>) field.get(activity);
        long[] durations = moves.stream().mapToLong(ObjectAnimator::getDuration).toArray();
        assertEquals("[600, 600, 1000, 500, 500, 500, 500]", Arrays.toString(durations));

        assertEquals(View.VISIBLE, activity.guideFinger.getVisibility());
        // Two rounds show that the finger hides at the end of one play and appears again for the
        // next, so the guide loops rather than playing only once.
        for (int round = 0; round < 2; round++) {
            idleWhileFinger(View.VISIBLE);
            assertEquals(View.GONE, activity.guideFinger.getVisibility());
            idleWhileFinger(View.GONE);
            assertEquals(View.VISIBLE, activity.guideFinger.getVisibility());
        }
        // each move keeps one listener, however often the guide plays
        for (ObjectAnimator move : moves.subList(2, 7)) {
            // The sublist covers indexes 2 to 6, which are the last five of the seven animators.
            assertEquals(1, move.getListeners().size());
        }
    }

    /**
     * Advances the main looper in 100 ms steps while the finger keeps the given visibility. It
     * gives up after 100 steps, which is 10 s of looper time, so a stuck animation fails the next
     * assertion instead of hanging.
     */
    private void idleWhileFinger(int visibility) {
        for (int i = 0; i < 100 && activity.guideFinger.getVisibility() == visibility; i++) {
            shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
