/*
 * Robolectric tests of the launch screen, plus helpers other tests import. start builds launch
 * from the package's launch intent, nextScreen reads the activity a click started, and assertAlert
 * checks the latest dialog. The tests cover layout and window flags, navigation to HomePage,
 * alerts from throwing handlers, which components events reach, frame matching, and declarations
 * applied at once in REPL mode.
 */
package com.pridevan.Honorapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import kawa.lib.misc;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
  static launch start() {
    // Building from the package's launch intent checks that launch is the screen the app starts
    // with.
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.pridevan.Honorapps");
    return Robolectric.buildActivity(launch.class, intent).setup().get();
  }

  static String nextScreen() {
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    // Null when no activity was started since the last read, which is how a test shows that a
    // click did nothing.
    return next == null ? null : next.getComponent().getClassName();
  }

  static void assertAlert(String title, String message) {
    ShadowAlertDialog alert = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals(title, alert.getTitle().toString());
    assertEquals(message, alert.getMessage().toString());
  }

  /**
   * The REPL flag is a static field on runtime, so it is put back after every test to keep it from
   * reaching the next one.
   */
  @After
  public void leaveRepl() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void launchIntentStartsLaunchWithItsHomePageButton() {
    launch screen = start();
    assertSame(screen.Horizontal_Arrangement1.view, screen.Button1.view.getParent());
    assertEquals("Home Page", ((TextView) screen.Button1.view).getText().toString());
    assertEquals("launch", screen.getTitle().toString());
    assertFalse(screen.getActionBar().isShowing());
    assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
  }

  @Test
  public void homePageButtonOpensHomePage() {
    start().Button1.view.performClick();
    Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals("com.pridevan.Honorapps.HomePage", next.getComponent().getClassName());
    HomePage page = Robolectric.buildActivity(HomePage.class, next).setup().get();
    assertEquals("HomePage", page.getTitle().toString());
  }

  @Test
  public void throwingHandlerShowsTheErrorAndTheScreenGoesOn() {
    launch screen = start();
    // Rebinding Button1$Click in the form environment replaces the click handler, so the click
    // runs the thrower.
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), thrower(new IllegalStateException("no screen")));
    screen.Button1.view.performClick();
    assertAlert("Runtime Error", "no screen");
    // A YailRuntimeError titles the alert with its error type; other exceptions get Runtime Error.
    screen.addToFormEnvironment(misc.string$To$Symbol("Button1$Click"), thrower(new YailRuntimeError("bad value", "Bad Value")));
    screen.Button1.view.performClick();
    assertAlert("Bad Value", "bad value");
    assertFalse(screen.isFinishing());
  }

  /**
   * A procedure that throws the given exception whatever it is called with.
   */
  static Procedure thrower(RuntimeException error) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        throw error;
      }
    };
  }

  @Test
  public void eventsReachOnlyTheBoundComponentAndUnboundNamesAreDropped() {
    launch screen = start();
    Button other = new Button(screen.Horizontal_Arrangement1);
    // Button1 is bound to another object and no name is bound to this button, so the event reaches
    // no handler.
    assertFalse(EventDispatcher.dispatchEvent(other, "Click"));
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.Button1$Click);
    // Ghost is registered and has a handler but names no bound component, so the dispatch drops
    // its registration.
    assertFalse(EventDispatcher.dispatchEvent(other, "Click"));
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), other);
    // Binding Ghost afterwards doesn't bring the registration back, and nextScreen shows that no
    // handler ran.
    assertFalse(EventDispatcher.dispatchEvent(other, "Click"));
    assertNull(nextScreen());
  }

  @Test
  public void frameMatchesWhatDispatchEventAndProcessExceptionTake() throws Throwable {
    launch screen = start();
    CallContext context = CallContext.getInstance();
    assertEquals(0, screen.process$Mnexception.module.match1(screen.process$Mnexception, new IllegalStateException("lost"), context));
    assertEquals(0, screen.dispatchEvent.module.match4(screen.dispatchEvent, screen.Button1, "Button1", "Click", new Object[0], context));
    // Applying with the values match4 stored runs the click handler, which returns true and starts
    // HomePage.
    assertEquals(Boolean.TRUE, screen.dispatchEvent.applyN(new Object[] {context.value1, context.value2, context.value3, context.value4}));
    assertEquals("com.pridevan.Honorapps.HomePage", nextScreen());
    // A name string in place of the component is rejected with -786431 instead of 0.
    assertEquals(-786431, screen.dispatchEvent.module.match4(screen.dispatchEvent, "Button1", "Button1", "Click", new Object[0], context));
  }

  @Test
  public void replAppliesTheDeclarationsAtOnce() {
    launch current = start();
    // With the REPL flag set, run on a fresh launch adds its components to the current screen
    // instead of waiting for $define.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
    new launch().run();
    ViewGroup layout = (ViewGroup) current.Horizontal_Arrangement1.view.getParent();
    // The added arrangement is the layout's second child, separate from the original one, and its
    // button opens HomePage too.
    ViewGroup arrangement = (ViewGroup) layout.getChildAt(1);
    assertNotEquals(current.Horizontal_Arrangement1.view, arrangement);
    assertEquals("Home Page", ((TextView) arrangement.getChildAt(0)).getText().toString());
    arrangement.getChildAt(0).performClick();
    assertEquals("com.pridevan.Honorapps.HomePage", nextScreen());
  }
}
