/*
 * Bundles four image views with their constraint layout, fixed at construction, so one removeViews
 * call detaches all four in argument order; it returns true every time.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

public class ViewQuadRemover {
    ImageView first, second, third, fourth;
    ConstraintLayout layout;

    ViewQuadRemover(ImageView one, ImageView two, ImageView three, ImageView four, ConstraintLayout layout) {
        this.first = one;
        this.second = two;
        this.third = three;
        this.layout = layout;
        this.fourth = four;
    }

    boolean removeViews() {
        layout.removeView(first);
        layout.removeView(second);
        layout.removeView(third);
        layout.removeView(fourth);
        return true;
    }
}
