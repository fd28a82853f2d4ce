/*
 * A task that adds an event to an EventService when it runs, so the work can be handed to an
 * executor.
 */
package analytics;

import android.os.Bundle;

import app.dispatch.DispatchWrapper;

public final class LogEventTask implements Runnable {
    final DispatchWrapper listener;
    final String appId, origin;
    final Bundle params;

    public LogEventTask(DispatchWrapper listener, String appId, String origin, Bundle params) {
        this.listener = listener;
        this.appId = appId;
        this.origin = origin;
        this.params = params;
    }

    @Override
    public void run() {
        Bundle event = new Bundle(params);
        event.putString("app_id", appId);
        event.putString("origin", origin);
        ((EventService) listener.value).events.add(event);
    }
}
