/*
 * Starts the guide screen the way Android would, under Robolectric, and prints what happens
 * instead of asserting. It sends the start intent and builds the activity from that intent. If
 * setup fails, it carries on, so the view tree built so far can still be printed. It then calls
 * the network facade with the url system property, queries the proxy registry for the guide class
 * and the created activity, and builds a ReferencePair.
 */
package com.test.rommatch;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obraren.tool.network.NetworkFacade;
import com.test.rommatch.activity.PermissionHwGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import core.core.core.model.Reference;
import core.core.core.model.ReferencePair;
import core.core.core.model.Symbol;
import top.perfume.lifecycle.ProxyClassRegistry;
import unnamed.Response;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the guide screen the way Android does, with Robolectric as the host, and runs the
 * library examples; see README.md: mvn -B test -Dtest=Start -Durl=http://127.0.0.1:8000/
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        PermissionHwGuideActivity.start(app);
        // The shadow application records started intents instead of launching them, so the intent
        // is taken from it and passed to buildActivity.
        Intent intent = shadowOf(app).getNextStartedActivity();
        System.out.println("start sent: " + intent);
        ActivityController<PermissionHwGuideActivity> controller =
                Robolectric.buildActivity(PermissionHwGuideActivity.class, intent);
        try {
            controller.setup();
        } catch (RuntimeException e) {
            System.out.println("the screen stopped: " + e);
        }
        Activity activity = controller.get();
        System.out.println("the screen shows:");
        print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "  ");

        // Without -Durl, the default loopback address is used.
        String url = System.getProperty("url", "http://127.0.0.1:8000/");
        System.out.println("NetworkFacade.init: " + NetworkFacade.init(app));
        Response loaded = NetworkFacade.load(url);
        System.out.println("NetworkFacade.load(" + url + "): " + describe(loaded));
        System.out.println("NetworkFacade.find(" + url + "): " + describe(NetworkFacade.find(url)));
        System.out.println("ProxyClassRegistry.getClassName(" + PermissionHwGuideActivity.class.getName() + "): "
                + ProxyClassRegistry.getClassName(PermissionHwGuideActivity.class.getName()));
        System.out.println("ProxyClassRegistry.isOA(guide screen): " + ProxyClassRegistry.isOA(activity));
        ReferencePair pair = new ReferencePair(new Reference(), new Symbol());
        System.out.println("ReferencePair: " + pair.first + ", " + pair.second);
    }

    private static String describe(Response response) {
        // A missing Response prints as "null"; otherwise the status code and body are printed
        // separated by a space.
        return response == null ? "null" : response.code + " " + response.body;
    }

    /**
     * Prints one line per view, depth first, adding two spaces of indent for each level. Each line
     * shows the class name, the resource entry name when the view has an id, quoted text for a
     * TextView, and a hidden mark for any view that is not VISIBLE, so INVISIBLE and GONE look the
     * same.
     */
    private static void print(View view, String indent) {
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
        System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
