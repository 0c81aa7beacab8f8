/*
 * Process-wide singleton list of live activities. BaseActivity adds itself in onCreate and removes
 * itself in onDestroy, and ActivityUtils reads the newest one or finishes them all. Every method
 * synchronizes on the one instance.
 */
package cn.dorsavex.platform.library.base.app;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the activities that are alive, in the order they were created.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final List<Activity> activities = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        // A null, or an activity already held, is ignored, so repeated calls leave one entry at
        // its first position.
        if (activity != null && !activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently added activity still alive, or null. */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public synchronized void finishAllActivity() {
        // The loop walks a copy, and clear() then empties the list before each activity's own
        // onDestroy calls removeActivity, which finds nothing left to remove.
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
