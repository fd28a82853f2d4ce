/*
 * Text view that passes every click to its listener along with itself; its bundle carries any data
 * attached to the view.
 */
package slider;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

public class SliderView extends TextView {
    public final Bundle bundle = new Bundle();

    public SliderView(Context context, SliderClickListener listener) {
        super(context);
        setOnClickListener(view -> listener.onSliderClick(this));
    }
}
