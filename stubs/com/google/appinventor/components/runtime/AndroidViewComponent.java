// Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view in its
// container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;
  public final View view;

  protected AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    container.$add(this);
  }

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  /** Width in pixels, or -1 for automatic, -2 for fill parent. */
  public void Width(int width) {
    // Percent widths below -1000 pass through raw; App Inventor converts them.
    int size = width == -2 ? LinearLayout.LayoutParams.MATCH_PARENT : width == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT : width;
    view.setLayoutParams(new LinearLayout.LayoutParams(size, LinearLayout.LayoutParams.WRAP_CONTENT));
  }
}
