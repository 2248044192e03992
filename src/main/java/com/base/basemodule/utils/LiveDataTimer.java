package com.base.basemodule.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/**
 * A seconds counter as LiveData: start() counts once a second from the start time up to the end time,
 * then goes back to the start time.
 */
public class LiveDataTimer {

    private final MutableLiveData<Integer> time = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int startTime;
    private int endTime;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            int next = time.getValue() + 1;
            if (next >= endTime) {
                time.setValue(startTime);
            } else {
                time.setValue(next);
                handler.postDelayed(this, 1000);
            }
        }
    };

    public void setStartTime(int startTime) {
        this.startTime = startTime;
        time.setValue(startTime);
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }

    public LiveData<Integer> getTime() {
        return time;
    }

    public void start() {
        handler.removeCallbacks(tick);
        time.setValue(startTime + 1);
        handler.postDelayed(tick, 1000);
    }
}
