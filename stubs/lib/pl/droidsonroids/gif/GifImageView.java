// Stand-in for android-gif-drawable's GifImageView (pl.droidsonroids.gif), written from the app's callers:
// the real one decodes in native code that cannot load on the JVM. It shows the image as a plain ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
