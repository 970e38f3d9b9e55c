package ke.co.universeaisystems.funflowerspuzzle;

/**
 * Tutorial shown before level 15; it hands the state it gets on to level15, as tutor1 does.
 */
public class tutor3 extends tutor1 {
    {
        // Runs after tutor1's field initializers and before onCreate, so these values replace
        // tutor1's layout and target.
        layout = R.layout.activity_tutor3;
        nextLevel = level15.class;
    }
}
