// Stand-in for App Inventor's Slider: a seek bar between MinValue and MaxValue whose thumb moving
// raises PositionChanged with its position.
package com.google.appinventor.components.runtime;

import android.widget.SeekBar;

public class Slider extends AndroidViewComponent implements SeekBar.OnSeekBarChangeListener {
  private float minValue = 10, maxValue = 50;

  public Slider(ComponentContainer container) {
    super(container, new SeekBar(container.$form()));
    ((SeekBar) view).setOnSeekBarChangeListener(this);
  }

  public void MinValue(float value) {
    minValue = value;
  }

  public void MaxValue(float value) {
    maxValue = value;
  }

  @Override
  public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
    EventDispatcher.dispatchEvent(this, "PositionChanged", minValue + (maxValue - minValue) * progress / bar.getMax());
  }

  @Override
  public void onStartTrackingTouch(SeekBar bar) {
  }

  @Override
  public void onStopTrackingTouch(SeekBar bar) {
  }
}
