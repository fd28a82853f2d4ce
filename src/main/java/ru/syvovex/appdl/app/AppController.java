/*
 * Application object that holds the login state, a lazily created Volley queue and the analytics
 * runtime. onCreate publishes the instance, builds analytics and runs its startup on the analytics
 * worker; every resumed activity is then reported on that same worker.
 */
package ru.syvovex.appdl.app;

import analytics.AppCore;
import analytics.AppRuntime;
import analytics.CoreLogger;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.dispatch.DispatchWrapper;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.concurrent.Executor;

public class AppController extends Application implements Application.ActivityLifecycleCallbacks {
    /**
     * Set in onCreate; getInstance returns null before that.
     */
    private static AppController instance;
    public String userId, token, avatarUrl;
    public AppRuntime analytics;
    private RequestQueue requestQueue;
    private DispatchWrapper session;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        analytics = new AppRuntime(this, new AppCore(getPackageName(), new CoreLogger()));
        session = new DispatchWrapper(analytics, 0);
        // The flag is set in the same task, before checkAppForeground, so that check already sees
        // it as true.
        analytics.events().worker().execute(() -> {
            analytics.initialized = true;
            session.checkAppForeground();
        });
        registerActivityLifecycleCallbacks(this);
    }

    public <T> void addToRequestQueue(Request<T> request) {
        // Created on the first request; later calls reuse the same queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // The time is taken on the calling thread, so the recorded resume time does not include
        // the wait for the worker.
        long now = System.currentTimeMillis();
        Executor worker = analytics.events().worker();
        worker.execute(() -> session.recordActivity(true, now));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
