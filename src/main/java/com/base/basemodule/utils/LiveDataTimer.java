/*
 * Main-thread counter that publishes each step through LiveData. tick raises current and reposts
 * itself a second later until endTime is reached, then publishes startTime and stops.
 */
package com.base.basemodule.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A seconds counter as LiveData: start() counts once a second from the start time up to the end time,
 * then goes back to the start time. A count under way goes on whoever observes it.
 */
public class LiveDataTimer {

    private final MutableLiveData<Integer> time = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int startTime;
    private int endTime;
    private int current;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            current++;
            // Worked: with start 0 and end 3, it publishes 1 at once, 2 after a second, then 0
            // after two seconds. endTime itself is never published, and an end no more than start
            // + 1 publishes startTime at once and stops.
            if (current >= endTime) {
                current = startTime;
            } else {
                handler.postDelayed(this, 1000);
            }
            time.setValue(current);
        }
    };

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public LiveData<Integer> getTime() {
        return time;
    }

    /** Counts from the start time; the first second counts at once. */
    public void start() {
        // Drops a pending tick so a restart never runs two chains. tick.run calls setValue
        // directly, so start must be called on the main thread.
        handler.removeCallbacks(tick);
        current = startTime;
        tick.run();
    }
}
