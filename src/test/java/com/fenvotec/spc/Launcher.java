package com.fenvotec.spc;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import stub.BackendStub;

/**
 * Starts the app as a device would, with Robolectric as its host and the backend stand-in running:
 * opens the launcher activity the manifest names, follows the activities it starts, and prints
 * what each screen shows. Commands from standard input act on the screen: "type ID TEXT",
 * "click ID", "show", "quit" (ID is a view id name such as sign_in_button).
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private Activity current;
    private CharSequence lastToast;

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.exit(JUnitCore.runClasses(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        BackendStub stub = new BackendStub(BackendStub.seed()).start();
        try {
            AppTest.startFirebase();
            AppTest.handOverToken("device-token");
            open(AppTest.launcherIntent());
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            String line;
            while ((line = in.readLine()) != null && !line.trim().equals("quit")) {
                String[] words = line.trim().split(" ", 3);
                View view = words.length > 1 ? current.findViewById(current.getResources().getIdentifier(words[1], "id", current.getPackageName())) : null;
                if (words[0].equals("type") && view instanceof EditText) {
                    ((EditText) view).setText(words.length > 2 ? words[2] : "");
                } else if (words[0].equals("click") && view != null) {
                    view.performClick();
                } else if (!words[0].equals("show")) {
                    System.out.println("? " + line);
                    continue;
                }
                settle();
            }
        } finally {
            stub.stop();
        }
    }

    private void open(Intent intent) throws Exception {
        current = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        settle();
    }

    /**
     * Lets the app run for a while, opening the activities it starts, then prints the screen.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 150; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                return;
            } else if (next != null) {
                System.out.println("(sent to another app: " + next + ")");
            }
            Thread.sleep(10);
        }
        System.out.println("== " + current.getClass().getSimpleName() + " ==");
        print(current.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast() != lastToast) {
            lastToast = ShadowToast.getTextOfLatestToast();
            System.out.println("toast: " + lastToast);
        }
    }

    private void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            String id = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  [" + id + "] " + text + (textView.getError() != null ? "  (" + textView.getError() + ")" : ""));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
