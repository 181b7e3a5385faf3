/*
 * Robolectric tests that drive MainActivity through the home tab against the test server, with
 * location fixes fed in through the shadow LocationManager. They cover the goods list that the fix
 * filters, row binding and the detail page, retry and paging after a failed load, the guest
 * header, the message center with its ticker, and the location permission and GPS prompts. Shared
 * state sits in App.instance (location, user), and the tests poll it with waitUntil. The helpers
 * read the list's ConcatAdapter for HomeOrderAdapter items and find load-more footer views by
 * resource name, so each check works on the list data as well as on the laid-out views.
 */
package com.fenvavel.freight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.home.HomeOrderAdapter;
import com.fenvavel.freight.net.api.HomeGoodsSourceApi;
import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.google.gson.Gson;

import com.fenvavel.freight.ui.home.FindGoodsLogFragment;
import com.fenvavel.freight.ui.home.HomeFragment;
import com.fenvavel.freight.ui.home.HomeHallFragment;
import com.fenvavel.freight.ui.home.HomeOrderDetailFragment;
import com.fenvavel.freight.ui.home.MessageCenterFragment;
import com.fenvavel.freight.ui.home.MessageDetailFragment;
import com.fenvavel.freight.ui.login.LoginFragment;
import com.fenvavel.freight.ui.mine.MineFragment;
import com.fenvavel.freight.ui.order.OrderFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9-J11, J15 (the filled detail page), J18 and the bottom bar: the home graph. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeTest extends AppTestBase {

    /**
     * Returning to home after the first fix makes the list come back near it. The test checks the
     * four routes, the end footer, page 1, the row texts, a rebind with an empty record, and the
     * detail page the first row opens.
     */
    @Test
    public void aGpsFixFiltersTheHomeListAndARowOpensItsDetail() throws Exception {
        loggedInUser(newPhone(), "abc123");
        // The fix is set before launch so that the permission is already granted and the GPS
        // provider already has a location when the activity first asks for one.
        fix("广东省", "深圳市", 22.54, 113.93);
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        waitUntil("the fix", () -> App.instance.location != null);
        assertEquals("深圳市", App.instance.location.getCity());

        // The first page went out before the fix; entering home again asks for the tasks near it.
        activity.findViewById(ViewIds.navigation_order).performClick();
        waitFor(activity, OrderFragment.class);
        activity.findViewById(ViewIds.navigation_home).performClick();
        waitFor(activity, HomeFragment.class);
        RecyclerView list = homeList(activity);
        // The test polls for exactly four routes. The list fills asynchronously after the tab
        // switch, so an immediate read could see the previous page or an empty one.
        waitUntil("the list", () -> routes(list).size() == 4);
        // Scrolling to the last position brings the load-more footer into layout, and that is what
        // shows the end view checked below.
        scrollToEnd(list);
        assertEquals(List.of("广东省 深圳市>广东省 广州市", "广东省 深圳市>湖南省 长沙市", "广东省 深圳市>上海市 上海市",
                "广东省 深圳市>福建省 厦门市"), routes(list));
        assertTrue(footerShows(list, "load_more_load_end_view"));
        assertEquals(1, ((HomeFragment) current(activity)).currentPage);
        screenshot(activity, "home");

        View first = row(list, 0);
        assertEquals("1800元/车", text(first, ViewIds.price));
        assertEquals("9.6米 | 厢式 | 8吨", text(first, ViewIds.car_size));
        // The pattern accepts a "1" followed by one digit and the suffix, so "15分钟前" passes and
        // "5分钟前" or "25分钟前" fail.
        assertTrue(text(first, ViewIds.time).matches("1\\d分钟前"));
        // Rows of the new list measure from the next fix, which comes every scan span (5 s).
        waitUntil("the distance from the fix", () -> "距您465m".equals(text(row(list, 0), ViewIds.distance)));
        assertEquals("顺达物流", text(first, ViewIds.user_name));
        assertTrue(text(first, ViewIds.user_type).startsWith("交易"));

        // The row bound again to a record with no start point, time or supplier keeps none of the last one's texts.
        HomeGoodsSourceApi.Record bare = new Gson().fromJson("{\"carLong\":\"[9.6]\",\"carType\":\"[厢式]\"}", HomeGoodsSourceApi.Record.class);
        for (RecyclerView.Adapter<?> adapter : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            // The record is bound straight through the adapter onto the existing holder at
            // position 0, which reuses the views that still show the first record.
            if (adapter instanceof HomeOrderAdapter orders) orders.onBindViewHolder((QuickViewHolder) list.getChildViewHolder(first), 0, bare);
        }
        // Joining the three texts gives "" only when every one of them is empty, so any text left
        // over from the earlier binding fails the check.
        assertEquals("", text(first, ViewIds.distance) + text(first, ViewIds.time) + text(first, ViewIds.user_type));

        first.performClick();
        waitFor(activity, HomeOrderDetailFragment.class);
        View detail = current(activity).requireView();
        waitUntil("the detail", () -> "广州市".equals(text(detail, ViewIds.end_city)));
        assertEquals("深圳市", text(detail, ViewIds.start_city));
        assertEquals("1800元/车", text(detail, ViewIds.total_costs));
        // The expected text is built from the same format string with "2", so a change in wording
        // does not break the test.
        assertEquals(activity.getString(StringIds.need_car_num_count, "2"), text(detail, ViewIds.need_car_num_count));
        assertEquals(activity.getString(StringIds.goods_owner_tag, "顺达物流"), text(detail, ViewIds.user_name));
        screenshot(activity, "home_detail");
    }

    @Test
    public void fixesStopWhileTheActivityIsAwayAndComeAgainOnResume() throws Exception {
        loggedInUser(newPhone(), "abc123");
        fix("广东省", "深圳市", 22.54, 113.93);
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        waitUntil("the fix", () -> App.instance.location != null);
        // launched.get(0) is driven through pause and then stop, which is the order a real
        // activity leaves the screen in.
        launched.get(0).pause().stop();
        fix("湖南省", "长沙市", 28.21, 112.88);
        // Six seconds of main-looper time is more than one 5 s scan span. Had updates kept
        // running, the new fix would already have replaced the old one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("深圳市", App.instance.location.getCity());
        launched.get(0).start().resume();
        // After resume, 100 ms is enough for the new fix to arrive, so it comes from restarted
        // updates and not from a later scan.
        idle(100);
        assertEquals("长沙市", App.instance.location.getCity());
    }

    @Test
    public void aFailedLoadIsRetriedAndWithNothingNearTheFixAllTasksArePagedToTheEnd() throws Exception {
        loggedInUser(newPhone(), "abc123");
        fix("西藏自治区", "拉萨市", 29.65, 91.13);
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        waitUntil("the fix", () -> App.instance.location != null);
        activity.findViewById(ViewIds.navigation_mine).performClick();
        waitFor(activity, MineFragment.class);

        // The old value is saved so the finally block can put it back, even when waitUntil gives
        // up.
        String host = System.getProperty("freight.server");
        System.setProperty("freight.server", "http://127.0.0.1:9/api/");
        try {
            activity.findViewById(ViewIds.navigation_home).performClick();
            waitFor(activity, HomeFragment.class);
            // The list is fetched and scrolled again on each poll, because the fail footer only
            // lays out at the end of the list after the request errors.
            waitUntil("the error footer", () -> {
                scrollToEnd(homeList(activity));
                return footerShows(homeList(activity), "load_more_load_fail_view");
            });
        } finally {
            System.setProperty("freight.server", host);
        }
        RecyclerView list = homeList(activity);
        assertTrue(routes(list).isEmpty());
        footer(list, "load_more_load_fail_view").performClick();
        // The first page comes back with at least ten tasks. With eleven in all, scrolling asks
        // for page 2, which adds the one remaining task and sets currentPage to 2.
        waitUntil("all tasks", () -> routes(list).size() >= 10);
        scrollToEnd(list);
        waitUntil("the second page", () -> routes(list).size() == 11);
        scrollToEnd(list);
        assertTrue(footerShows(list, "load_more_load_end_view"));
        assertEquals(2, ((HomeFragment) current(activity)).currentPage);
    }

    @Test
    public void aGuestSeesTheTipInTheTickerAndTheHeaderButtonsLeadOn() {
        // These two flags skip the first-run screens, so a launch without a user lands on the
        // login page, and closing it enters as a guest.
        MmkvUtil.mmkv.putBoolean("HAS_AGREE", true);
        MmkvUtil.mmkv.putBoolean("FIRST_USE", false);
        MainActivity activity = launch();
        waitFor(activity, LoginFragment.class);
        click(current(activity).requireView(), ViewIds.close);
        waitFor(activity, HomeFragment.class);
        RecyclerView list = homeList(activity);
        Banner<?, ?> banner = list.findViewById(ViewIds.banner);
        // The banner pictures load asynchronously, so the test waits for the real count of three
        // before reading the ticker.
        waitUntil("banner pictures", () -> banner.getRealCount() == 3);
        assertEquals(List.of(activity.getString(StringIds.app_name_tips)), ticker(list));

        click(list, ViewIds.goods_home);
        waitFor(activity, HomeHallFragment.class);
        // Back from each opened screen returns to a new HomeFragment, so homeList is looked up
        // again instead of reusing list.
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(activity, HomeFragment.class);
        click(homeList(activity), ViewIds.goods_find_log);
        waitFor(activity, FindGoodsLogFragment.class);
        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(activity, HomeFragment.class);
        click(homeList(activity), ViewIds.goods_find);
        idle(300);
        assertNotNull(activity.findViewById(ViewIds.end_time));
    }

    @Test
    public void readingAMessageMarksItReadInTheCenterAndDropsItFromTheTicker() throws Exception {
        String phone = newPhone();
        int user = loggedInUser(phone, "abc123");
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        waitUntil("the ticker", () -> ticker(homeList(activity)).size() == 3);
        waitUntil("the user", () -> App.instance.user != null);

        click(homeList(activity), ViewIds.goods_find_message);
        waitFor(activity, MessageCenterFragment.class);
        RecyclerView messages = current(activity).requireView().findViewById(ViewIds.message_rcv);
        waitUntil("the messages", () -> rows(messages).size() == 3);
        scrollToEnd(messages);
        assertEquals(1, ((MessageCenterFragment) current(activity)).currentPage);
        assertEquals("安全提示", text(row(messages, 0), ViewIds.message_type));
        for (View row : rows(messages)) assertEquals(View.VISIBLE, row.findViewById(ViewIds.red).getVisibility());
        screenshot(activity, "messages");

        row(messages, 0).performClick();
        waitFor(activity, MessageDetailFragment.class);
        View detail = current(activity).requireView();
        waitUntil("the message", () -> "安全提示".equals(text(detail, ViewIds.type)));
        assertTrue(text(detail, ViewIds.value).startsWith("请勿相信"));
        // The server's unread count falls from three to two once the detail loads, which shows
        // that opening the detail alone marks the message read.
        assertTrue(call("app/msg/unreadList?userId=" + user).contains("\"total\":2"));

        click(detail, ViewIds.btn_back);
        waitFor(activity, MessageCenterFragment.class);
        RecyclerView again = current(activity).requireView().findViewById(ViewIds.message_rcv);
        // The center list is rebuilt after returning, so the new RecyclerView is polled until it
        // shows three rows and the first red dot is gone.
        waitUntil("the list again", () -> rows(again).size() == 3
                && row(again, 0).findViewById(ViewIds.red).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, row(again, 1).findViewById(ViewIds.red).getVisibility());

        activity.getOnBackPressedDispatcher().onBackPressed();
        waitFor(activity, HomeFragment.class);
        waitUntil("the ticker without it", () -> ticker(homeList(activity)).size() == 2);
        // detail still holds the body it showed, which gives the text that must no longer appear
        // in the ticker.
        assertFalse(ticker(homeList(activity)).contains(text(detail, ViewIds.value)));
    }

    @Test
    public void locationPermissionDenialOpensTheAppSettingsAndGpsOffAsksOnce() throws Exception {
        loggedInUser(newPhone(), "abc123");
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertTrue(hasText(activity, activity.getString(StringIds.location_tips_2)));
        // The result is delivered directly with request code 1 and a denial, as if the user
        // refused the system dialog.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        idle(300);
        assertFalse(hasText(activity, activity.getString(StringIds.location_tips_2)));
        assertEquals(activity.getString(StringIds.location_tips), lastToast());
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent carries this package as its "package:" data, so it opens this app's
        // own details page.
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        MainActivity gpsOff = launch();
        waitFor(gpsOff, HomeFragment.class);
        assertTrue(hasText(gpsOff, gpsOff.getString(StringIds.location_tips)));
        // The dialog's positive button comes from a library layout, so its id is resolved by name
        // through idOf, not through ViewIds.
        click(gpsOff.getWindow().getDecorView(), idOf(gpsOff, "btn_selectPositive"));
        idle(300);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(gpsOff).getNextStartedActivity().getAction());
        // Entering home again must not show the GPS prompt a second time.
        gpsOff.findViewById(ViewIds.navigation_home).performClick();
        waitFor(gpsOff, HomeFragment.class);
        idle(300);
        assertFalse(hasText(gpsOff, gpsOff.getString(StringIds.location_tips)));
        assertNull(App.instance.location);
    }

    // ---- helpers ----

    private static org.robolectric.shadows.ShadowLocationManager locationManager() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
    }

    /** Grants fine location and sets a fix on the GPS provider (the address rides in its extras). */
    private static void fix(String province, String city, double lat, double lng) {
        // The permission is granted before the provider is enabled and the location is simulated,
        // so the app can read the fix as soon as it asks.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        locationManager().setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        Bundle extras = new Bundle();
        // The province and city travel as Location extras, which is where the app reads the
        // address from in these tests.
        extras.putString("province", province);
        extras.putString("city", city);
        location.setExtras(extras);
        // simulateLocation delivers the fix as an update from the GPS provider.
        locationManager().simulateLocation(location);
    }

    private static RecyclerView homeList(MainActivity activity) {
        // The view is looked up on each call because navigating away and back replaces the
        // fragment and its views.
        return current(activity).requireView().findViewById(ViewIds.home_rcv);
    }

    private static void scrollToEnd(RecyclerView list) {
        // The item count includes the header and footer adapters of the ConcatAdapter, so the last
        // position is the load-more footer. Idling 300 ms lets layout and any load it triggers
        // run.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        idle(300);
    }

    /** The laid-out rows of the list's item layout (header and footer left out), in order. */
    private static List<View> rows(RecyclerView list) {
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // A child counts as a row only if it holds a price view (a goods row) or a
            // message_type view (a message row). Headers and footers hold neither, so they are
            // left out.
            if (child.findViewById(ViewIds.price) != null || child.findViewById(ViewIds.message_type) != null) rows.add(child);
        }
        return rows;
    }

    private static View row(RecyclerView list, int index) {
        // Only laid-out children are counted, so an index past the visible rows throws.
        return rows(list).get(index);
    }

    /** "start>end" of every goods row the list holds. */
    private static List<String> routes(RecyclerView list) {
        List<String> routes = new ArrayList<>();
        // Routes are read from the adapter's items, not from views, so rows scrolled off-screen
        // count too. For example, one record gives "广东省 深圳市>广东省 广州市".
        for (RecyclerView.Adapter<?> adapter : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapter instanceof HomeOrderAdapter orders) {
                for (HomeGoodsSourceApi.Record r : orders.getItems()) {
                    routes.add(r.getStartProvince() + " " + r.getStartCity() + ">" + r.getEndProvince() + " " + r.getEndCity());
                }
            }
        }
        return routes;
    }

    private static int idOf(Context context, String name) {
        // getIdentifier resolves an id declared by a library layout from its name, within this
        // package's resources.
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private static View footer(RecyclerView list, String name) {
        return list.findViewById(idOf(list.getContext(), name));
    }

    private static boolean footerShows(RecyclerView list, String name) {
        View view = footer(list, name);
        // The load-more footer can hold a view for each state, so a state counts as shown only
        // when its view exists and is VISIBLE.
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** The texts the home ticker cycles through. */
    private static List<String> ticker(RecyclerView list) {
        List<String> texts = new ArrayList<>();
        Banner<?, ?> ticker = list.findViewById(ViewIds.message_banner);
        // Before the ticker or its adapter exists, an empty list is returned, so polling callers
        // see size 0 instead of failing.
        if (ticker == null || ticker.getAdapter() == null) return texts;
        // getRealCount counts the banner's data entries, and each entry's body is the text the
        // ticker cycles through.
        for (int i = 0; i < ticker.getRealCount(); i++) {
            texts.add(((com.fenvavel.freight.net.api.MessageCenterApi.SourceMessage) ticker.getAdapter().getData(i)).getBody());
        }
        return texts;
    }


    private static boolean hasText(MainActivity activity, String wanted) {
        return hasText(activity.getWindow().getDecorView(), wanted);
    }

    private static boolean hasText(View view, String wanted) {
        // contentEquals compares against any CharSequence, including styled text. isShown requires
        // the view and all its ancestors to be visible, so hidden text does not count.
        if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText()) && view.isShown()) return true;
        if (view instanceof android.view.ViewGroup group) {
            // The search is depth-first through every ViewGroup and stops at the first match.
            for (int i = 0; i < group.getChildCount(); i++) if (hasText(group.getChildAt(i), wanted)) return true;
        }
        return false;
    }
}
