/*
 * Launches the app's launcher activity under Robolectric and prints its class name and title, then
 * its visible view tree depth first, one view per line, indented two spaces per level, with each
 * TextView's text in quotes.
 */
package com.pridevan.Honorapps;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start, not a test: runs the app as Android does and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Start {
  @Test
  public void start() throws ClassNotFoundException {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pridevan.Honorapps");
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    // setup() takes the activity through create, start, post-create, resume and visible, so its
    // onCreate has built the views printed below.
    Activity screen = Robolectric.buildActivity(type, intent).setup().get();
    System.out.println("Screen " + screen.getLocalClassName() + " (" + screen.getTitle() + ")");
    print(screen.findViewById(android.R.id.content), "");
  }

  static void print(View view, String indent) {
    // A view that is invisible or gone is skipped together with all its children.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    System.out.println(indent + view.getClass().getSimpleName() + (view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : ""));
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      print(((ViewGroup) view).getChildAt(i), indent + "  ");
    }
  }
}
