// Stand-in for the third-party Actionbar extension: a bar with a menu button, whose click raises
// ClickButtonMenu, and a title.
package com.google.appinventor.components.runtime;

import android.widget.LinearLayout;
import android.widget.TextView;

public class Actionbar extends AndroidViewComponent {
  private final TextView title;

  public Actionbar(ComponentContainer container) {
    super(container, new LinearLayout(container.$form()));
    android.widget.Button menu = new android.widget.Button(form);
    menu.setText("Menu");
    menu.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "ClickButtonMenu"));
    title = new TextView(form);
    ((LinearLayout) view).addView(menu);
    ((LinearLayout) view).addView(title);
  }

  public void Title(String text) {
    title.setText(text);
  }
}
