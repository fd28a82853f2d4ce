/*
 * Sets up the analytics runtime: the session preferences, and an EventService fed by one daemon
 * worker thread. The thread factory stores the thread it makes in worker, so checkOnWorker can
 * tell whether a call runs on it.
 */
package analytics;

import android.content.Context;

import java.util.concurrent.Executors;

public final class AppRuntime {
    /**
     * Stored as Object; logger() casts it back to AppCore.
     */
    public final Object core;
    /**
     * Starts false, so checkInitialized throws until a caller sets it.
     */
    public boolean initialized;
    private final SessionPrefs prefs;
    private final EventService events;
    private Thread worker;

    public AppRuntime(Context context, AppCore core) {
        this.core = core;
        prefs = new SessionPrefs(context);
        events = new EventService(core, Executors.newSingleThreadExecutor(runnable -> {
            // Runs when the executor first needs a thread, so worker stays null until the first
            // task is submitted and checkOnWorker throws before then.
            worker = new Thread(runnable, "analytics");
            // As a daemon thread it does not keep the process alive.
            worker.setDaemon(true);
            return worker;
        }));
    }

    public void checkOnWorker() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public void checkInitialized() {
        if (!initialized) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public SessionPrefs prefs() {
        return prefs;
    }

    public CoreLogger logger() {
        return ((AppCore) core).logger;
    }

    public EventService events() {
        return events;
    }
}
