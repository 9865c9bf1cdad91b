/*
 * Single-method listener that receives an IconDescriptorWrapper result when invoked.
 */
package callback;

import icon.IconDescriptorWrapper;

public interface Callback {
    void onResult(IconDescriptorWrapper result);
}
