/*
 * Checks that PremiumManager's premium flag is false on a first init, that setting it survives a
 * re-init with the same context as a new start would do, and that clearing it also survives.
 * isPremium and isPurchased are read through the two accessors and are expected to agree.
 */
package premium;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PremiumManagerTest {
    @Test
    public void premiumStateOutlivesARestartAndIsNotGivenByDefault() {
        Context app = RuntimeEnvironment.getApplication();
        PremiumManager.init(app);
        assertFalse(PremiumManager.getInstance().isPremium());

        PremiumManager.getInstance().setPremium(true);
        PremiumManager.init(app); // what the next process start does
        assertTrue(PremiumManager.getInstance().isPremium());
        assertTrue(PremiumManager.instance().isPurchased());

        PremiumManager.getInstance().setPremium(false); // a restore that finds no subscription
        PremiumManager.init(app);
        assertFalse(PremiumManager.getInstance().isPurchased());
    }
}
