/*
 * Keeps a layout's bounds, origin, scale and ratio, and converts pixel positions into value space
 * with the y axis flipped.
 */
package app.layout;

import java.util.ArrayList;
import java.util.Stack;

import app.sources.LayoutSource;
import app.styles.DisplayStyle;

/**
 * State values of a layout.
 * copyFrom shares the references held by another state.
 */
public final class LayoutState {
  public ArrayList    children;
  /**
   * children must be non-null. A null slot in the list is filled before the list grows, so the
   * indexes of other children do not shift.
   */
  public final void addChild(LayoutBase child) {
    // Reuse the first empty slot before appending.
    for (int i = 0; i < children.size(); i++) {
      if (children.get(i) == null) {
        children.set(i, child);
        return;
      }
    }
    children.add(child);
  }
  public Stack        stack;
  public LayoutSource  source;
  public RatingUiCreator          target;

  /**
   * Example: px 150, originX 50, ratioX 2 and scaleX 100 give (150-50)*2/100 = 2.0. A zero scaleX
   * gives infinity or NaN rather than an exception.
   */
  public final float   toValueX(int px) {
    return ((float) px - originX) * ratioX / scaleX;
  }

  /**
   * y grows downward in pixels but upward in value: py equal to originY maps to ratioY, and py
   * equal to originY+scaleY maps to 0.
   */
  public final float   toValueY(int py) {
    return (1.0f - ((float) py - originY) / scaleY) * ratioY;
  }

  public int          left;
  public int          top;
  public int          right;
  public int          bottom;
  public int          originX;
  public int          originY;
  public int          scaleX;
  public int          scaleY;
  public float ratioX;
  public float ratioY;
  public ContentState current;
  public ToolbarState parent;
  public DisplayStyle primary;
  public DisplayStyle secondary;

  /**
   * Sets all values from the other.
   */
  public final void copyFrom(LayoutState ref) {
    // The lists, the stack and the style objects are shared rather than copied, so addChild on
    // either state changes both.
    stack     = ref.stack;
    children = ref.children;
    source = ref.source;
    current  = ref.current;
    parent = ref.parent;
    target = ref.target;
    primary    = ref.primary;
    secondary  = ref.secondary;
    left       = ref.left;
    top        = ref.top;
    bottom     = ref.bottom;
    right      = ref.right;
    originX    = ref.originX;
    originY    = ref.originY;
    scaleX     = ref.scaleX;
    scaleY     = ref.scaleY;
    ratioX     = ref.ratioX;
    ratioY     = ref.ratioY;
  }
}
