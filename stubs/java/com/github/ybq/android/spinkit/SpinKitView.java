// Stand-in for Android-SpinKit's SpinKitView (com.github.ybq, not served by the registry):
// a plain indeterminate spinner usable from XML. The app only shows and hides it.
package com.github.ybq.android.spinkit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class SpinKitView extends ProgressBar {
    public SpinKitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }
}
