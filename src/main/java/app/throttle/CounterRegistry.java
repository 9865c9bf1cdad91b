/*
 * Keeps a process-wide set of counter entries. On each flushCounters call it increments every
 * entry that passes a filter and may log a notice once the entry's count exceeds its threshold.
 * The static block seeds the registry with one EntryKey that holds a NoticeCounter. A shared
 * filter is looked up first for PrimaryRule and then for VisibilityBindingAdapters; only if
 * neither is registered does each entry's own filter decide. After a notice, the entry's level
 * rises and its threshold moves to a later LEVELS slot.
 */
package app.throttle;

import app.binding.VisibilityBindingAdapters;
import app.filter.EventFilter;
import app.logging.LogProvider;
import app.rules.PrimaryRule;
import app.version.VersionRegistry;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ConcurrentHashMap;

public final class CounterRegistry {
    public static final CounterRegistry instance;
    /**
     * Used as a concurrent set: the keys are EntryKey objects and every value is true.
     */
    public ConcurrentHashMap entries;

    static {
        CounterRegistry counterRegistry = new CounterRegistry();
        ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
        counterRegistry.entries = concurrentHashMap;
        EntryKey entryKey = new EntryKey();
        entryKey.entry = new NoticeCounter();
        concurrentHashMap.put(entryKey, true);
        instance = counterRegistry;
    }

    public CounterRegistry() {
    }

    public final void flushCounters() {
        boolean filterResolved = false;
        EventFilter filter = null;
        for (Object key : this.entries.keySet()) {
            EntryKey entryKey = (EntryKey) key;
            boolean flagged = true;
            if (entryKey.entry != null) {
                // The shared filter is looked up once, on the first entry that needs it.
                if (!filterResolved) {
                    if (filter == null) {
                        filter = FilterRegistry.instance.find(PrimaryRule.class);
                    }
                    if (filter == null) {
                        filter = FilterRegistry.instance.find(VisibilityBindingAdapters.class);
                    }
                    filterResolved = true;
                }
                // A shared filter, when found, overrides the per-entry filters; if it rejects, no
                // entry is counted.
                if (filter != null && filter.accepts() || (filter == null && ((EventFilter) entryKey.entry.filter).accepts())) {
                    NoticeCounter entry = (NoticeCounter) entryKey.entry;
                    if (entry.count.incrementAndGet() > entry.threshold) {
                        // A notice is shown when the version text contains the marker at any index
                        // from 1 on, or when noticeFlag is set.
                        boolean showNotice = VersionRegistry.current().details.text.indexOf(" (AGPL-version)") > 0;
                        if (!showNotice) {
                            if (!VersionRegistry.current().noticeFlag) {
                                flagged = false;
                            }
                            showNotice = flagged;
                        }
                        if (showNotice) {
                            Charset charset = StandardCharsets.ISO_8859_1;
                            String str = new String(NoticeCounter.NOTICE, charset);
                            if (VersionRegistry.current().noticeFlag) {
                                str = new String(NoticeCounter.ALTERNATE_NOTICE, charset);
                            }
                            entry.level++;
                            int[] levels = NoticeCounter.LEVELS;
                            // The first notice sets the threshold to LEVELS[1], and the second and
                            // later notices set it to LEVELS[2].
                            if (entry.level == 1) {
                                entry.threshold = levels[1];
                            } else {
                                entry.threshold = levels[2];
                            }
                            if (entry.logger == null) {
                                entry.logger = LogProvider.forClass(NoticeCounter.class);
                            }
                            entry.logger.e(str);
                        }
                        // The count restarts at zero whenever the threshold is passed, even when
                        // no notice was logged.
                        entry.count.set(0L);
                    }
                }
            }
        }
    }
}
