/*
 * Keeps three image views and their constraint layout so that removeViews can take all three off
 * it, in order, in one call; it always returns true.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

public class ViewTripleRemover {
    ImageView first, second, third;
    ConstraintLayout layout;

    ViewTripleRemover(ImageView one, ImageView two, ImageView three, ConstraintLayout layout) {
        this.first = one;
        this.second = two;
        this.third = three;
        this.layout = layout;
    }

    boolean removeViews() {
        layout.removeView(first);
        layout.removeView(second);
        layout.removeView(third);
        return true;
    }
}
