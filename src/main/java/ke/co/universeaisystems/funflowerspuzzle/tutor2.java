package ke.co.universeaisystems.funflowerspuzzle;

/**
 * Tutorial shown before level 8; it hands the state it gets on to level8, as tutor1 does.
 */
public class tutor2 extends tutor1 {
    {
        // The instance initializer runs after tutor1's field initializers and before onCreate, so
        // these values replace tutor1's layout and target.
        layout = R.layout.activity_tutor2;
        nextLevel = level8.class;
    }
}
