/*
 * Layout entry tagged kind 2, with TOOLBAR style and mode 0.
 */
package app.layout;

import app.styles.DisplayStyle;

public final class ToolbarState extends LayoutBase {
  public DisplayStyle style = DisplayStyle.TOOLBAR;
  public int mode = 0;

  public ToolbarState() {
    kind = 2;
  }
}
