/*
 * Robolectric tests of the HomePage screen: button and sidebar texts, which activity each button
 * starts, what its procedure frame accepts, the action bar menu that opens the sidebar, and a
 * clock that closes it once. text() is shared with DubstepTest.
 */
package com.pridevan.Honorapps;

import static com.pridevan.Honorapps.LaunchTest.nextScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import gnu.mapping.CallContext;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
  /**
   * Reads the text of a component's view, which must be a TextView.
   */
  static String text(View view) {
    return ((TextView) view).getText().toString();
  }

  @Test
  public void opensWithItsButtonsAndTheScreensInTheSidebar() {
    HomePage page = Robolectric.setupActivity(HomePage.class);
    assertEquals("Dubstep", text(page.dubstep.view));
    assertEquals("Launch", text(page.launch.view));
    assertEquals("Dubstep extended", text(page.dubsexten.view));
    assertEquals("Back", text(page.Button1.view));
    ViewGroup items = (ViewGroup) page.Sidebar1.view;
    // The sidebar lists the two screens, dubstep and then launch.
    assertEquals(2, items.getChildCount());
    assertEquals("dubstep", text(items.getChildAt(0)));
    assertEquals("launch", text(items.getChildAt(1)));
  }

  @Test
  public void buttonsOpenTheirScreensAndBackClosesThePage() {
    HomePage page = Robolectric.setupActivity(HomePage.class);
    page.dubstep.view.performClick();
    assertEquals("com.pridevan.Honorapps.dubstep", nextScreen());
    page.launch.view.performClick();
    assertEquals("com.pridevan.Honorapps.launch", nextScreen());
    page.dubsexten.view.performClick();
    // The Dubstep extended button also starts the dubstep screen.
    assertEquals("com.pridevan.Honorapps.dubstep", nextScreen());
    page.Button1.view.performClick();
    assertTrue(page.isFinishing());
  }

  @Test
  public void frameMatchesWhatDispatchEventAndProcessExceptionTake() {
    HomePage page = Robolectric.setupActivity(HomePage.class);
    CallContext context = CallContext.getInstance();
    // A match result of 0 means the frame accepts the call and has stored its arguments in the
    // context.
    assertEquals(0, page.process$Mnexception.module.match1(page.process$Mnexception, new IllegalStateException("lost"), context));
    assertEquals(0, page.dispatchEvent.module.match4(page.dispatchEvent, page.Button1, "Button1", "Click", new Object[0], context));
  }

  @Test
  public void menuOpensTheSidebarWhosePickOpensThatScreen() {
    HomePage page = Robolectric.setupActivity(HomePage.class);
    ((ViewGroup) page.Actionbar1.view).getChildAt(0).performClick();
    // Clicking the first child of the action bar view shows the sidebar.
    assertEquals(View.VISIBLE, page.Sidebar1.view.getVisibility());
    ((ViewGroup) page.Sidebar1.view).getChildAt(0).performClick();
    assertEquals("com.pridevan.Honorapps.dubstep", nextScreen());
  }

  @Test
  public void clockClosesTheOpenedSidebarAfterFiveSecondsAndStops() {
    HomePage page = Robolectric.setupActivity(HomePage.class);
    ((ViewGroup) page.Actionbar1.view).getChildAt(0).performClick();
    // At 4.9 seconds the sidebar is still open; 100 ms later, at five seconds, it is gone.
    ShadowLooper.idleMainLooper(4900, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertEquals(View.VISIBLE, page.Sidebar1.view.getVisibility());
    ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertEquals(View.GONE, page.Sidebar1.view.getVisibility());
    // Reopened with Open(), it stays visible through 20 more seconds, so the clock fired once and
    // stopped.
    page.Sidebar1.Open();
    ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.SECONDS);
    assertEquals(View.VISIBLE, page.Sidebar1.view.getVisibility());
  }
}
