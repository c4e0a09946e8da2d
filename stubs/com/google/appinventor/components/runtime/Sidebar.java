// Stand-in for the third-party Sidebar extension: a panel listing its items, shown while open;
// picking an item raises AfterSelecting with its text and 1-based index.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Sidebar extends AndroidViewComponent {
  public Sidebar(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
    ((LinearLayout) view).setOrientation(LinearLayout.VERTICAL);
    view.setVisibility(View.GONE);
  }

  /** The items, separated by commas. */
  public void ElementsFromString(String items) {
    LinearLayout list = (LinearLayout) view;
    list.removeAllViews();
    for (String item : items.split(",")) {
      TextView row = new TextView(form);
      row.setText(item);
      int index = list.getChildCount() + 1;
      row.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "AfterSelecting", item, index));
      list.addView(row);
    }
  }

  public void Open() {
    view.setVisibility(View.VISIBLE);
  }

  public void Close() {
    view.setVisibility(View.GONE);
  }
}
