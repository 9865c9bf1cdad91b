/*
 * Layout entry tagged kind 1, with CONTENT style, index 1 and count 0.
 */
package app.layout;

import app.styles.DisplayStyle;

public final class ContentState extends LayoutBase {
  public DisplayStyle style = DisplayStyle.CONTENT;
  public int index = 1;
  public int count = 0;

  public ContentState() {
    kind = 1;
  }
}
