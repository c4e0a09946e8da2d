/*
 * Robolectric tests of the dubstep screen: moving the slider's SeekBar fires PositionChanged and
 * sets the level text, while a position that is no number brings up the error alert and leaves the
 * label alone.
 */
package com.pridevan.Honorapps;

import static com.pridevan.Honorapps.HomePageTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.SeekBar;
import com.google.appinventor.components.runtime.EventDispatcher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DubstepTest {
  @Test
  public void sliderShowsTheLevelOfItsRange() {
    dubstep screen = Robolectric.setupActivity(dubstep.class);
    SeekBar slider = (SeekBar) screen.Slider1.view;
    assertEquals("Level", text(screen.Label1.view));
    slider.setProgress(10);
    assertEquals("Level 1", text(screen.Label1.view));
    slider.setProgress(60);
    assertEquals("Level 3", text(screen.Label1.view));
    slider.setProgress(100);
    assertEquals("Level 4", text(screen.Label1.view));
    // Position 0 falls in none of the four ranges, so the label keeps Level 4 from the move
    // before.
    slider.setProgress(0);
    assertEquals("Level 4", text(screen.Label1.view));
  }

  @Test
  public void positionThatIsNoNumberShowsTheArgumentError() {
    dubstep screen = Robolectric.setupActivity(dubstep.class);
    // Dispatching the string loud makes the handler throw, so dispatchEvent returns false; the
    // alert comes from the > comparison of loud against 0.
    assertFalse(EventDispatcher.dispatchEvent(screen.Slider1, "PositionChanged", "loud"));
    LaunchTest.assertAlert("Bad arguments to >", "The operation > cannot accept the arguments: , [loud], [0]");
    assertEquals("Level", text(screen.Label1.view));
    assertFalse(screen.isFinishing());
  }
}
