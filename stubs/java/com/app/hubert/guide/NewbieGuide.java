// Stand-in for com.app.hubert.guide (NewbieGuide, not served): builds a Controller that shows guide pages over an activity.
package com.app.hubert.guide;

import android.app.Activity;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {
        private final Activity activity;
        private String label;
        private boolean alwaysShow;
        private final List<GuidePage> pages = new ArrayList<>();

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        /** Without it a label's guide shows only the first time. */
        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /**
         * A missing label is accepted here; the library's build and show throw
         * IllegalArgumentException, asking for setLabel.
         */
        public Controller build() {
            return new Controller(activity, label, alwaysShow, pages);
        }

        public Controller show() {
            Controller controller = build();
            controller.show();
            return controller;
        }
    }
}
