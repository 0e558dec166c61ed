/*
 * Drives each WindowInsetsApiHelper call against a real InsetsController or against platform
 * builders under Robolectric, then reads the result back through platform getters. Each test
 * builds a fresh activity, so flags set in one test never reach another.
 */
package app.compat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.graphics.Insets;
import android.view.InsetsController;
import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;
import android.view.animation.LinearInterpolator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowInsetsApiHelperTest {
    /**
     * Builds and sets up an activity, then casts its window's controller so that the requested
     * visible types can be read back.
     */
    private static InsetsController controller() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        return (InsetsController) activity.getWindow().getInsetsController();
    }

    @Test
    public void setsLightBarsAppearanceOnlyAndTransientBehavior() {
        InsetsController c = controller();
        // Bit 1 is set first so the next steps can show that the helper leaves bits outside its
        // mask as they were.
        c.setSystemBarsAppearance(1, 1);

        // Passing every bit adds only bits 8 and 16, and bit 1 stays set from before, giving 25.
        WindowInsetsApiHelper.setSystemBarsAppearance(c, ~0);
        assertEquals(1 | 8 | 16, c.getSystemBarsAppearance());
        // Passing zero clears bits 8 and 16, and bit 1 still stays set.
        WindowInsetsApiHelper.setSystemBarsAppearance(c, 0);
        assertEquals(1, c.getSystemBarsAppearance());

        WindowInsetsApiHelper.setTransientBarsBehavior(c);
        assertEquals(2, c.getSystemBarsBehavior());
    }

    @Test
    public void hideStatusBarsKeepsNavigationBarsWhileHideSystemBarsHidesBoth() {
        int status = WindowInsets.Type.statusBars();
        int navigation = WindowInsets.Type.navigationBars();
        InsetsController c = controller();

        WindowInsetsApiHelper.hideStatusBars(c);
        // A zero bit in the requested visible types means that type is hidden; the navigation bit
        // must stay nonzero.
        assertEquals(0, c.getRequestedVisibleTypes() & status);
        assertNotEquals(0, c.getRequestedVisibleTypes() & navigation);

        WindowInsetsApiHelper.hideSystemBars(c);
        assertEquals(0, c.getRequestedVisibleTypes() & (status | navigation));
    }

    @Test
    public void buildsInsetsBoundsAndAnimation() {
        Insets insets = Insets.of(1, 2, 3, 4);
        WindowInsets.Builder builder = new WindowInsets.Builder();
        // The insets stored for the status bar type must come back equal from the built
        // WindowInsets.
        WindowInsetsApiHelper.setBuilderInsets(builder, WindowInsets.Type.statusBars(), insets);
        assertEquals(insets, builder.build().getInsets(WindowInsets.Type.statusBars()));

        Insets upper = Insets.of(0, 0, 0, 300);
        // Lower and upper bounds come back in the order they were passed.
        WindowInsetsAnimation.Bounds bounds = WindowInsetsApiHelper.createBounds(Insets.NONE, upper);
        assertEquals(Insets.NONE, bounds.getLowerBound());
        assertEquals(upper, bounds.getUpperBound());

        LinearInterpolator interpolator = new LinearInterpolator();
        // The interpolator must be the same instance, not a copy, and the duration must stay in
        // milliseconds.
        WindowInsetsAnimation animation = WindowInsetsApiHelper.createAnimation(WindowInsets.Type.ime(), interpolator, 250L);
        assertEquals(WindowInsets.Type.ime(), animation.getTypeMask());
        assertSame(interpolator, animation.getInterpolator());
        assertEquals(250L, animation.getDurationMillis());
    }
}
