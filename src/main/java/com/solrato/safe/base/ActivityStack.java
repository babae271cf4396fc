package com.solrato.safe.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's open screens in the order they were created; BaseActivity adds each one in onCreate and
 * drops it in onDestroy.
 */
public class ActivityStack {
    private static final List<Activity> activities = new ArrayList<>();

    public static void pushActivity(Activity activity) {
        activities.add(activity);
    }

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static int getActivityCount() {
        return activities.size();
    }
}
