/*
 * Holds two image views together with the constraint layout they sit in, so removeViews can take
 * both off that layout in one call; it returns true every time.
 */
package ke.co.universeaisystems.funflowerspuzzle;

import android.support.constraint.ConstraintLayout;
import android.widget.ImageView;

public class ViewPairRemover {
    ImageView first, second;
    ConstraintLayout layout;

    ViewPairRemover(ImageView one, ImageView two, ConstraintLayout layout) {
        this.first = one;
        this.second = two;
        this.layout = layout;
    }

    boolean removeViews() {
        layout.removeView(first);
        layout.removeView(second);
        return true;
    }
}
