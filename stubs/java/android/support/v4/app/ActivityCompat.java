// Stand-in for android.support.v4.app.ActivityCompat (support library, left out of this androidx build): arouter-api 1.5.2 starts activities through it; this is the androidx class that Jetifier would put in its place.
package android.support.v4.app;

public class ActivityCompat extends androidx.core.app.ActivityCompat {
}
