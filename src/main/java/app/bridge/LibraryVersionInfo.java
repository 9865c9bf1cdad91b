/*
 * Builds space-separated "name/version" text from a set of LibraryVersion entries and can append
 * the versions held in a shared MultiTypeHolder. The fixed list is formatted once at construction,
 * and describe() reads the holder's set again on each call.
 */
package app.bridge;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionInfo 
{
    public final String libraryList;
    public final MultiTypeHolder container;
    
    public LibraryVersionInfo(final Set<LibraryVersion> set, final MultiTypeHolder container) {
        this.libraryList = formatLibraries(set);
        this.container = container;
    }
    
    /**
     * Example: entries a/1 and b/2 give "a/1 b/2". The space goes only between entries, an empty
     * set gives an empty string, and the order follows the set's iterator.
     */
    public static String formatLibraries(final Set<LibraryVersion> set) {
        final StringBuilder sb = new StringBuilder();
        final Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            final LibraryVersion libraryVersion = (LibraryVersion)iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }
    
    public final String describe() {
        final MultiTypeHolder container = this.container;
        final Set<LibraryVersion> snapshot;
        // Synchronizes on the holder's set object while wrapping that same set in a read-only
        // view.
        synchronized ((HashSet) container.versions) {
            snapshot = Collections.unmodifiableSet((HashSet) container.versions);
        }
        // With no extra versions only the construction-time text is returned, with no trailing
        // space.
        if (snapshot.isEmpty()) {
            return this.libraryList;
        }
        final StringBuilder sb = new StringBuilder();
        sb.append(this.libraryList);
        sb.append(" ");
        sb.append(formatLibraries(container.getSnapshot()));
        return sb.toString();
    }
}
