package app.layout;

/**
 * Base of layout states; kind stays 0 unless a subclass sets it.
 */
public class LayoutBase {
  // Kind tag: ContentState sets 1, ToolbarState sets 2
  public int kind = 0;
}
