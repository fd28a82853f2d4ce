/*
 * Keeps logged events and user properties in memory. The events are Bundles collected in order,
 * and the properties are strings keyed by name. The worker executor is held here for callers that
 * need to run tasks on the analytics thread.
 */
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class EventService {
    public final AppCore core;
    public final ArrayList<Bundle> events = new ArrayList<>();
    public final Bundle userProperties = new Bundle();
    private final Executor worker;

    public EventService(AppCore core, Executor worker) {
        this.core = core;
        this.worker = worker;
    }

    public Executor worker() {
        return worker;
    }

    public void setUserProperty(long time, Object value, String origin, String name) {
        // Only name and value are kept, and the time and origin are dropped; a null value is
        // stored as the text "null".
        userProperties.putString(name, String.valueOf(value));
    }

    public void logEvent(String origin, String name, long time, Bundle params) {
        // The copy keeps the caller's bundle unchanged. The keys origin, name and time are written
        // after it, so they overwrite any parameters with the same names.
        Bundle event = new Bundle(params);
        event.putString("origin", origin);
        event.putString("name", name);
        event.putLong("time", time);
        events.add(event);
    }
}
