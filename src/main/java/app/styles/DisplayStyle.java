package app.styles;

/**
 * Style of a layout state: content or toolbar.
 */
public enum DisplayStyle {
  CONTENT,
  TOOLBAR
}
