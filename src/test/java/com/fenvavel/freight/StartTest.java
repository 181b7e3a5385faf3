/*
 * Drives the app's first screens by launching MainActivity and checking where it ends up, given
 * what is stored before launch: the HAS_AGREE and FIRST_USE flags in MmkvUtil.mmkv, or a stored
 * login. Each test launches, waits for a fragment class, then clicks views by id. It then asserts
 * on visibility, on the flags read back from that same store, or on the agreement page's title and
 * loaded URL. Seeding a flag or a login before launch therefore decides which start path a test
 * runs.
 */
package com.fenvavel.freight;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvavel.freight.ui.GuideFragment;
import com.fenvavel.freight.ui.LayerFragment;
import com.fenvavel.freight.ui.home.HomeFragment;
import com.fenvavel.freight.ui.login.LoginFragment;
import com.fenvavel.freight.ui.mine.MineFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.youth.banner.Banner;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1-J4: the start, the consent dialog, the agreement page and the guide. */
public class StartTest extends AppTestBase {

    @Test
    public void withoutLoginTheGuideOpensUnderTheConsentDialog() {
        MainActivity activity = launch();
        waitFor(activity, GuideFragment.class);
        assertNotNull(activity.findViewById(ViewIds.layer_tv_1));
        // The bottom navigation stays hidden while the guide is up; the stored-login test expects
        // it VISIBLE on Home.
        assertEquals(View.GONE, activity.findViewById(ViewIds.nav_view).getVisibility());

        click(activity.getWindow().getDecorView(), ViewIds.ok);
        // Lets the dialog close before checking that the consent link layer_tv_1 has left the view
        // tree.
        idle(300);
        // Read with a default of false, so this passes only if accepting really stored true.
        assertTrue(MmkvUtil.mmkv.getBoolean("HAS_AGREE", false));
        assertNull(activity.findViewById(ViewIds.layer_tv_1));
    }

    @Test
    public void refusingConsentClosesTheApp() {
        MainActivity activity = launch();
        waitFor(activity, GuideFragment.class);
        click(activity.getWindow().getDecorView(), ViewIds.cancel);
        assertTrue(activity.isFinishing());
        // The default here is true, so the assertion passes only if refusing actually stored
        // false, not if the key was left unset.
        assertFalse(MmkvUtil.mmkv.getBoolean("HAS_AGREE", true));
    }

    @Test
    public void consentLinksOpenTheAgreementPageWithItsTitleAndBackReturns() {
        MainActivity activity = launch();
        waitFor(activity, GuideFragment.class);
        click(activity.getWindow().getDecorView(), ViewIds.layer_tv_1);
        waitFor(activity, LayerFragment.class);
        View page = current(activity).requireView();
        assertEquals(activity.getString(StringIds.register_protocol_title), title(page));
        // Robolectric's WebView shadow records the last URL loaded, and that is compared with
        // App.instance.privacyUrl.
        assertEquals(App.instance.privacyUrl, shadowOf((WebView) page.findViewById(ViewIds.webview)).getLastLoadedUrl());

        // Back must return to the guide with the dialog still up, since the second link is clicked
        // on the same decor view.
        click(page, ViewIds.btn_back);
        waitFor(activity, GuideFragment.class);
        click(activity.getWindow().getDecorView(), ViewIds.layer_tv_2);
        waitFor(activity, LayerFragment.class);
        assertEquals(activity.getString(StringIds.layer_user), title(current(activity).requireView()));
    }

    @Test
    public void theSecondGuidePictureLeadsToLoginAndIsSkippedLater() {
        // Consent is stored before launch, so this run starts past the consent step with the
        // banner ready for clicks.
        MmkvUtil.mmkv.putBoolean("HAS_AGREE", true);
        MainActivity activity = launch();
        waitFor(activity, GuideFragment.class);
        Banner<?, ?> banner = current(activity).requireView().findViewById(ViewIds.guide_banner);
        // Jumps to position 2 without animation; the same adapter position is then looked up in
        // ViewPager2's inner RecyclerView, its child 0, after a short idle lets it lay out.
        banner.setCurrentItem(2, false);
        idle(100);
        View picture = ((androidx.recyclerview.widget.RecyclerView) banner.getViewPager2().getChildAt(0))
                .findViewHolderForAdapterPosition(2).itemView;
        picture.performClick();
        waitFor(activity, LoginFragment.class);
        // The default of true means this holds only if the click stored FIRST_USE as false.
        assertFalse(MmkvUtil.mmkv.getBoolean("FIRST_USE", true));

        // A second launch in the same test reads the stored FIRST_USE and must go straight to
        // login rather than the guide.
        MainActivity again = launch();
        waitFor(again, LoginFragment.class);
    }

    @Test
    public void aStoredLoginStartsOnHomeAndTheBottomBarSwitchesGraphs() throws Exception {
        loggedInUser(newPhone(), "abc123");
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        assertEquals(View.VISIBLE, activity.findViewById(ViewIds.nav_view).getVisibility());
        // Home can show before App.instance.user is set, so the test waits for it before switching
        // tabs.
        waitUntil("user refreshed", () -> App.instance.user != null);

        activity.findViewById(ViewIds.navigation_mine).performClick();
        waitFor(activity, MineFragment.class);
    }

    /**
     * Reads the page's title text; the cast fails if the view with that id is not a TextView.
     */
    private static String title(View page) {
        return ((TextView) page.findViewById(ViewIds.title)).getText().toString();
    }
}
