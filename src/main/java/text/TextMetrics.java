/*
 * Read-only view of laid-out text: its ascent, its descent, and whether it was ellipsized.
 */
package text;

public interface TextMetrics {
    float getAscent();

    boolean isEllipsized();

    float getDescent();
}
