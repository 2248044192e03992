// Stand-in for com.app.hubert.guide (NewbieGuide, not served): the shape of a highlighted area.
package com.app.hubert.guide.model;

public class HighLight {
    public enum Shape {
        /**
         * Only this shape exists here; the library's Shape also has CIRCLE, RECTANGLE and OVAL.
         */
        ROUND_RECTANGLE
    }
}
