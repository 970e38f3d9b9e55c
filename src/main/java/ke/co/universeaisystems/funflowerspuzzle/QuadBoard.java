package ke.co.universeaisystems.funflowerspuzzle;

import android.app.Activity;
import android.media.SoundPool;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

/**
 * The board of levels 15 to 24: sixty tiles in fifteen fours. Tile k is state index k of the
 * level's 61-entry state array; index 19 carries the sound flag and has no tile. One listener per
 * tile plays its four's sound and marks its flag; once all four tiles of a four are marked, the
 * four is removed with ViewQuadRemover, the clearing sound plays and the level is told.
 */
abstract class QuadBoard {
    /**
     * Indexed by state index, 61 entries. Slot 19 holds 0 because that index is the sound flag and
     * has no tile.
     */
    static final int[] TILE_IDS = {
            R.id.t0, R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6, R.id.t7,
            R.id.t8, R.id.t9, R.id.t10, R.id.t11, R.id.t12, R.id.t13, R.id.t14, R.id.t15,
            R.id.t16, R.id.t17, R.id.t18, 0, R.id.t20, R.id.t21, R.id.t22, R.id.t23,
            R.id.t24, R.id.t25, R.id.t26, R.id.t27, R.id.t28, R.id.t29, R.id.t30, R.id.t31,
            R.id.t32, R.id.t33, R.id.t34, R.id.t35, R.id.t36, R.id.t37, R.id.t38, R.id.t39,
            R.id.t40, R.id.t41, R.id.t42, R.id.t43, R.id.t44, R.id.t45, R.id.t46, R.id.t47,
            R.id.t48, R.id.t49, R.id.t50, R.id.t51, R.id.t52, R.id.t53, R.id.t54, R.id.t55,
            R.id.t56, R.id.t57, R.id.t58, R.id.t59, R.id.t60};

    final ConstraintLayout layout;
    /**
     * Sized 61 so a state index can be used directly; entry 19 stays null.
     */
    final ImageView[] tiles = new ImageView[61];
    final boolean[] marked = new boolean[61];

    /** The sound of each four, 1 to 15, then the clearing sound. */
    static final int[] SOUNDS = {R.raw.a, R.raw.b, R.raw.c, R.raw.d, R.raw.e, R.raw.f, R.raw.g, R.raw.h,
            R.raw.i, R.raw.j, R.raw.k, R.raw.n, R.raw.q, R.raw.w, R.raw.y, R.raw.go};

    /** Loads the board's sixteen sounds into the level's pool and wires the tiles. */
    QuadBoard(Activity level, final SoundPool soundPool, final boolean soundOn) {
        final int[] sounds = new int[SOUNDS.length];
        // Pool ids keep SOUNDS order, so sounds[k - 1] is four k's sound and sounds[15] is the
        // clearing sound.
        for (int k = 0; k < SOUNDS.length; k++) sounds[k] = soundPool.load(level, SOUNDS[k], 1);
        layout = level.findViewById(R.id.toremove);
        for (int index = 0; index < 61; index++) {
            // Index 19 has no tile to find, so wiring it would fail on a null view.
            if (index == 19) continue;
            tiles[index] = level.findViewById(TILE_IDS[index]);
            // A final copy of the index, so each listener keeps its own tile.
            final int tile = index;
            tiles[index].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int[] four = four(fourOf(tile));
                    if (soundOn) soundPool.play(sounds[fourOf(tile) - 1], 1.0f, 1.0f, 1, 0, 1.0f);
                    // The flag is set before the check, so the tap that completes a four is
                    // counted. A repeat tap on a marked tile sets it again and changes nothing.
                    marked[tile] = true;
                    mark(tile);
                    // The code checks all four flags rather than counting taps, so any order of
                    // taps, with repeats, completes the four only once every tile is marked.
                    if (marked[four[0]] && marked[four[1]] && marked[four[2]] && marked[four[3]]) {
                        remove(four);
                        if (soundOn) soundPool.play(sounds[15], 1.0f, 1.0f, 1, 0, 1.0f);
                        cleared();
                    }
                }
            });
        }
    }

    /** The state indices of four k, 1 to 15. */
    static int[] four(int k) {
        // For example, k = 1 gives 0-3 and k = 4 gives 12-15. Four 5 steps over 19, and from k = 6
        // every index shifts up one: k = 6 gives 21-24 and k = 15 gives 57-60.
        if (k <= 4) return new int[]{4 * k - 4, 4 * k - 3, 4 * k - 2, 4 * k - 1};
        if (k == 5) return new int[]{16, 17, 18, 20};
        return new int[]{4 * k - 3, 4 * k - 2, 4 * k - 1, 4 * k};
    }

    /** The four, 1 to 15, that a state index belongs to. */
    static int fourOf(int index) {
        // This is the inverse of four(). For example, 18 / 4 + 1 = 5, (20 + 3) / 4 = 5, (21 + 3) /
        // 4 = 6 and (60 + 3) / 4 = 15.
        return index < 19 ? index / 4 + 1 : (index + 3) / 4;
    }

    /**
     * Removes, with their flags set, the fours whose four indices are all true in the incoming
     * state, and returns how many there were. A four only partly marked comes back whole.
     */
    int restore(boolean[] state) {
        int restored = 0;
        for (int k = 1; k <= 15; k++) {
            int[] four = four(k);
            // marked is set only for whole fours, so any saved taps on a partial four are dropped.
            if (state[four[0]] && state[four[1]] && state[four[2]] && state[four[3]]) {
                for (int index : four) {
                    // Flags are set before removal so that mark also records them in the level's
                    // own state.
                    marked[index] = true;
                    mark(index);
                }
                remove(four);
                restored++;
            }
        }
        // cleared() is never called on restore; only this count reports the restored fours.
        return restored;
    }

    void remove(int[] four) {
        new ViewQuadRemover(tiles[four[0]], tiles[four[1]], tiles[four[2]], tiles[four[3]], layout).removeViews();
    }

    /** Sets the level's own flag for the tile at this state index. */
    abstract void mark(int index);

    /** Called once a four has been cleared by taps. */
    abstract void cleared();
}
