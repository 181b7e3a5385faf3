/*
 * Drives the mine page's settings rows into the car, real-name and driving-licence pages, fills
 * their forms through views, picker dialogs and the picture callback, then checks both what the
 * app shows and what the server stored, read back over HTTP. openSetting is the shared entry:
 * launch, wait for home and a loaded user, switch to the mine tab, scroll the settings list to a
 * row and tap it. Pickers are moved by setting their wheels before tapping the positive button;
 * photos skip the gallery by calling the app's result callback directly and waiting for an
 * uploaded URL in the view's tag.
 */
package com.fenvavel.freight;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvavel.freight.ui.home.HomeFragment;
import com.fenvavel.freight.ui.mine.CarManageFragment;
import com.fenvavel.freight.ui.mine.DrivingCardFragment;
import com.fenvavel.freight.ui.mine.MineFragment;
import com.fenvavel.freight.ui.mine.RealCarFragment;
import com.fenvavel.freight.ui.mine.RealNameFragment;
import com.fenvavel.freight.utils.PictureResultCallback;
import com.github.gzuliyujiang.wheelpicker.CarPlatePicker;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.google.gson.JsonParser;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;

import ui.adapter.CarAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J24-J26: cars, real-name and driving-licence papers, reached from the mine page's settings. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CarsAndPapersTest extends AppTestBase {

    @Test
    public void aUserAddsACarSeesItListedAndRemovesIt() throws Exception {
        int id = loggedInUser(newPhone(), "abc123");
        // Row 2 of the settings list opens car management; rows 0 and 1 open real name and driving
        // licence in the tests below.
        MainActivity activity = openSetting(2, CarManageFragment.class);
        RecyclerView empty = current(activity).requireView().findViewById(ViewIds.message_rcv);
        ArrayList<View> noData = new ArrayList<>();
        // Waiting for the no_data view proves the first load ended before a car is added.
        // findViewsWithText appends, so noData only grows across passes; only emptiness matters.
        waitUntil("no_data in the empty list", () -> {
            empty.findViewsWithText(noData, activity.getString(StringIds.no_data), View.FIND_VIEWS_WITH_TEXT);
            return !noData.isEmpty();
        });
        click(current(activity).requireView(), ViewIds.right_btn);
        waitFor(activity, RealCarFragment.class);
        View page = current(activity).requireView();

        click(page, ViewIds.car_plate);
        // Second region wheel entry and its third letter; the list later shows these as 津C ahead
        // of the typed 12345.
        pick(1, 2);
        type(page, ViewIds.name_et, "12345");
        click(page, ViewIds.car_num_2_plate);
        // First region and first letter for the trailer, which the server list later shows as 京A
        // before the typed 6789挂.
        pick(0, 0);
        type(page, ViewIds.id_card_num_et, "6789挂");
        type(page, ViewIds.id_card_frameNum_et, "LFV123");
        type(page, ViewIds.id_car_long_sp, "9.6");
        ((Spinner) page.findViewById(ViewIds.id_card_end_time_sp)).setSelection(1);
        screenshot(activity, "real_car");
        // The kind number goes to PictureResultCallback unchanged; the helper returns only once
        // the view's tag holds an http URL.
        pickPhoto(current(activity), page.findViewById(ViewIds.update_1), 10);
        click(page, ViewIds.confirm_save);

        waitFor(activity, CarManageFragment.class);
        RecyclerView list = current(activity).requireView().findViewById(ViewIds.message_rcv);
        // Both checks are needed: the adapter must hold data and the RecyclerView must have laid
        // out a row, since getChildAt(0) is read next.
        waitUntil("car listed", () -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        idle(500);
        // After 500 ms more, currentPage is still 1, so reaching the end of a single short page
        // loaded nothing further.
        assertEquals("one page, no reload past the last", 1, ((CarManageFragment) current(activity)).currentPage);
        assertEquals("津C12345", text(list.getChildAt(0), ViewIds.car_num));
        String cars = call("app/car/selectUserCarList?userId=" + id);
        // Passing the JSON as the message shows the whole stored list when the check fails.
        assertTrue(cars, cars.contains("\"carType\":\"平板\"") && cars.contains("京A6789挂"));

        // Tapping a listed car reopens RealCarFragment in view mode: the plate field is disabled
        // and the save button reads remove_car, so the same click now deletes.
        list.getChildAt(0).performClick();
        waitFor(activity, RealCarFragment.class);
        page = current(activity).requireView();
        assertFalse(page.findViewById(ViewIds.name_et).isEnabled());
        assertEquals("12345", text(page, ViewIds.name_et));
        assertEquals(activity.getString(StringIds.remove_car), text(page, ViewIds.confirm_save));
        click(page, ViewIds.confirm_save);
        waitFor(activity, CarManageFragment.class);
        assertFalse(call("app/car/selectUserCarList?userId=" + id).contains("津C12345"));
    }

    @Test
    public void realNameIsVerifiedAndTheMinePageTagFollows() throws Exception {
        int id = loggedInUser(newPhone(), "abc123");
        MainActivity activity = openSetting(0, RealNameFragment.class);
        View page = current(activity).requireView();
        type(page, ViewIds.name_et, "张三");
        type(page, ViewIds.id_card_num_et, "650102199001011239");
        click(page, ViewIds.id_card_end_time_et);
        // Ten years ahead keeps the expiry in the future whatever the current year; only the year
        // wheel moves, so the server check matches just the year prefix.
        int year = Calendar.getInstance().get(Calendar.YEAR) + 10;
        pickDate(year);
        // Both sides of the card are uploaded with the same kind, through update_1 and update_2.
        pickPhoto(current(activity), page.findViewById(ViewIds.update_1), 11);
        pickPhoto(current(activity), page.findViewById(ViewIds.update_2), 11);
        click(page, ViewIds.confirm_save);

        waitFor(activity, MineFragment.class);
        View mine = current(activity).requireView();
        // With only real name done, the tag still reads driver_unverified and the progress bar
        // stands at 1.
        assertEquals(activity.getString(StringIds.driver_unverified), text(mine, ViewIds.verified_tag));
        assertEquals(1, ((ProgressBar) mine.findViewById(ViewIds.ver_progress)).getProgress());
        String user = call("app/user/getUserInfo?id=" + id);
        assertTrue(user, user.contains("\"idNo\":\"650102199001011239\"") && user.contains("\"name\":\"张三\"")
                && user.contains("\"idExpirationTime\":\"" + year + "-") && user.contains("\"idOppositeUrl\":\"http"));
    }

    @Test
    public void drivingLicenceIsVerifiedWithDatesInRangeAndTheMinePageShowsVerified() throws Exception {
        int id = loggedInUser(newPhone(), "abc123");
        // Name and ID are stored on the server first; the licence page prefills the name from the
        // user, checked on the next line.
        call("app/user/uploadInfo?id=" + id + "&name=%E5%BC%A0%E4%B8%89&idNo=650102199001011239");
        MainActivity activity = openSetting(1, DrivingCardFragment.class);
        View page = current(activity).requireView();
        assertEquals("张三", text(page, ViewIds.name_et));
        type(page, ViewIds.id_card_num_et, "650102199001011239");
        // This field carries the licence class here; the server stores it as driverType.
        type(page, ViewIds.id_card_end_time_et, "C1");
        click(page, ViewIds.first_get_time_et);
        // The date picker's first wheel is the year wheel; its bounds are asserted before any
        // pick.
        NumberPicker years = (NumberPicker) ((DatePicker) ShadowDialog.getLatestDialog()).wheelLayout.getChildAt(0);
        assertEquals(1958, years.getMinValue());
        assertEquals(2050, years.getMaxValue());
        pickDate(2010);
        click(page, ViewIds.effec_start_time_et);
        pickDate(2020);
        click(page, ViewIds.effec_end_time_et);
        pickDate(2030);
        pickPhoto(current(activity), page.findViewById(ViewIds.update_1), 8);
        click(page, ViewIds.confirm_save);

        waitFor(activity, MineFragment.class);
        View mine = current(activity).requireView();
        assertEquals(activity.getString(StringIds.verified), text(mine, ViewIds.verified_tag));
        // With both papers done the progress bar is hidden and the tag reads verified.
        assertEquals(View.GONE, mine.findViewById(ViewIds.ver_progress).getVisibility());
        String user = call("app/user/getUserInfo?id=" + id);
        assertTrue(user, user.contains("\"driverType\":\"C1\"") && user.contains("\"driverFirstTime\":\"2010-")
                && user.contains("\"driverValidityEnd\":\"2030-") && user.contains("\"driverUrl\":\"http"));
    }

    @Test
    public void idNumbersAreCheckedAgainstTheProvinceAndCheckDigitTables() throws Exception {
        loggedInUser(newPhone(), "abc123");
        MainActivity activity = openSetting(0, RealNameFragment.class);
        View page = current(activity).requireView();
        String refused = activity.getString(StringIds.input_right_id_card_num);
        // A number that passes reaches the next check, the empty expiry, so its toast is
        // input_card_end_time; a refused one stops at input_right_id_card_num.
        String passed = activity.getString(StringIds.input_card_end_time);

        // A Latin-letter name is refused before the ID number is looked at.
        type(page, ViewIds.name_et, "Zhang San");
        click(page, ViewIds.confirm_save);
        assertEquals(activity.getString(StringIds.input_real_name), lastToast());
        type(page, ViewIds.name_et, "张三");
        assertEquals("18 digits, Xinjiang (65)", passed, saveWithId(page, "650102199001011239"));
        assertEquals("check digit X", passed, saveWithId(page, "11010519491231002x"));
        assertEquals("wrong check digit", refused, saveWithId(page, "650102199001011238"));
        // 15-digit numbers are accepted too; each later case changes one part: province code,
        // month, length.
        assertEquals("15 digits, born 1949", passed, saveWithId(page, "110105491231002"));
        assertEquals("unknown province", refused, saveWithId(page, "991051491231002"));
        assertEquals("month 13", refused, saveWithId(page, "110105491331002"));
        assertEquals("17 digits", refused, saveWithId(page, "65010219900101123"));
    }

    @Test
    public void platesAreCheckedBeforeACarIsSaved() throws Exception {
        int id = loggedInUser(newPhone(), "abc123");
        MainActivity activity = openSetting(2, CarManageFragment.class);
        RecyclerView empty = current(activity).requireView().findViewById(ViewIds.message_rcv);
        ArrayList<View> noData = new ArrayList<>();
        waitUntil("no_data in the empty list", () -> {
            empty.findViewsWithText(noData, activity.getString(StringIds.no_data), View.FIND_VIEWS_WITH_TEXT);
            return !noData.isEmpty();
        });
        click(current(activity).requireView(), ViewIds.right_btn);
        waitFor(activity, RealCarFragment.class);
        View page = current(activity).requireView();
        type(page, ViewIds.name_et, "12345");
        // Digits without a picked region fail on the plate first.
        click(page, ViewIds.confirm_save);
        assertEquals("no region picked", activity.getString(StringIds.input_car_num), lastToast());

        click(page, ViewIds.car_plate);
        pick(0, 0);
        assertEquals("京A", text(page, ViewIds.car_plate));
        // The region is set now, so only the letter in the typed part makes this plate fail.
        type(page, ViewIds.name_et, "1234I");
        click(page, ViewIds.confirm_save);
        assertEquals("letter I is not used", activity.getString(StringIds.input_car_num), lastToast());
        type(page, ViewIds.name_et, "D12345");
        click(page, ViewIds.car_num_2_plate);
        pick(0, 0);
        // Checks run in form order, plate, trailer, length, photo; fixing each field lets the next
        // toast appear.
        type(page, ViewIds.id_card_num_et, "123挂");
        click(page, ViewIds.confirm_save);
        assertEquals("trailer too short", activity.getString(StringIds.input_car_id_num), lastToast());
        type(page, ViewIds.id_card_num_et, "1234挂");
        click(page, ViewIds.confirm_save);
        assertEquals(activity.getString(StringIds.input_car_long), lastToast());
        type(page, ViewIds.id_car_long_sp, "9.6");
        click(page, ViewIds.confirm_save);
        assertEquals("no photo", activity.getString(StringIds.update_check), lastToast());
        // Extra idling lets any request that was sent arrive before checking the server holds no
        // D12345 car.
        idle(300);
        assertFalse(call("app/car/selectUserCarList?userId=" + id).contains("D12345"));
    }

    @Test
    public void aRowRecycledForACarWithoutAPhotoShowsThePlaceholder() throws Exception {
        int id = loggedInUser(newPhone(), "abc123");
        // The first image the server lists gives one car a photo URL that loads.
        String photo = JsonParser.parseString(call("app/img/list")).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("records").get(0).getAsJsonObject().get("imgUrl").getAsString();
        call("app/car/add?userId=" + id + "&carNum=京A12345&carUrl=" + photo);
        call("app/car/add?userId=" + id + "&carNum=京B12345");
        MainActivity activity = openSetting(2, CarManageFragment.class);
        RecyclerView list = current(activity).requireView().findViewById(ViewIds.message_rcv);
        // Row 1 shows the car with carUrl as a bitmap; row 0, the car without one, must not.
        waitUntil("the photo", () -> list.getChildCount() >= 2 && carImage(list, 1).getDrawable() instanceof BitmapDrawable);
        assertFalse(carImage(list, 0).getDrawable() instanceof BitmapDrawable);
        // The list's adapter is a ConcatAdapter; only its CarAdapter rebinds the photo row's
        // holder with item 0, the car without a photo, as recycling would, and the image must then
        // drop the old bitmap.
        for (RecyclerView.Adapter<?> adapter : ((ConcatAdapter) list.getAdapter()).getAdapters()) {
            if (adapter instanceof CarAdapter cars) cars.onBindViewHolder(list.getChildViewHolder(list.getChildAt(1)), 0);
        }
        assertFalse(carImage(list, 1).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void aStoredLicencePhotoWithoutANumberIsSentWithTheNumber() throws Exception {
        int id = loggedInUser(newPhone(), "abc123");
        // A driverUrl already stored with no licence number, so saving needs no new photo.
        String photo = server.baseUrl() + "files/licence.png";
        call("app/user/uploadInfo?id=" + id + "&name=%E5%BC%A0%E4%B8%89&driverUrl=" + photo);
        MainActivity activity = openSetting(1, DrivingCardFragment.class);
        View page = current(activity).requireView();
        type(page, ViewIds.id_card_num_et, "650102199001011239");
        type(page, ViewIds.id_card_end_time_et, "C1");
        type(page, ViewIds.first_get_time_et, "2010-01-01");
        type(page, ViewIds.effec_start_time_et, "2020-01-01");
        type(page, ViewIds.effec_end_time_et, "2030-01-01");
        click(page, ViewIds.confirm_save);
        waitFor(activity, MineFragment.class);
        String user = call("app/user/getUserInfo?id=" + id);
        // The saved user keeps the same photo URL and gains the number.
        assertTrue(user, user.contains("\"driverNo\":\"650102199001011239\"") && user.contains("\"driverUrl\":\"" + photo));
    }

    private static ImageView carImage(RecyclerView list, int row) {
        return list.getChildAt(row).findViewById(ViewIds.car_img);
    }

    /** Types the ID number, taps save and returns the toast; with no expiry picked a passed number stops there. */
    private static String saveWithId(View page, String idNo) {
        type(page, ViewIds.id_card_num_et, idNo);
        click(page, ViewIds.confirm_save);
        return lastToast();
    }

    /** Turns the open date picker's year wheel and confirms. */
    private static void pickDate(int year) {
        DatePicker picker = (DatePicker) ShadowDialog.getLatestDialog();
        ((NumberPicker) picker.wheelLayout.getChildAt(0)).setValue(year);
        confirm(picker);
    }

    private MainActivity openSetting(int row, Class<? extends androidx.fragment.app.Fragment> page) {
        MainActivity activity = launch();
        waitFor(activity, HomeFragment.class);
        // The settings page needs the user the app loads into App.instance.user after launch.
        waitUntil("user", () -> App.instance.user != null);
        activity.findViewById(ViewIds.navigation_mine).performClick();
        waitFor(activity, MineFragment.class);
        RecyclerView settings = current(activity).requireView().findViewById(ViewIds.mine_setting_rcv);
        idle(300);
        waitUntil("settings row", () -> {
            // scrollToPosition lays the row out on later looper steps, so the holder is looked up
            // on each pass until it exists.
            settings.scrollToPosition(row);
            return settings.findViewHolderForAdapterPosition(row) != null;
        });
        settings.findViewHolderForAdapterPosition(row).itemView.performClick();
        waitFor(activity, page);
        idle(300);
        return activity;
    }

    /** Moves the open picker's first two wheels and confirms. */
    private static void pick(int first, int second) {
        // ShadowDialog returns the last dialog shown, here the plate picker opened by the
        // preceding click.
        CarPlatePicker picker = (CarPlatePicker) ShadowDialog.getLatestDialog();
        picker.wheelLayout.getFirstWheelView().setValue(first);
        picker.wheelLayout.getSecondWheelView().setValue(second);
        confirm(picker);
    }

    private static void confirm(Dialog dialog) {
        // button1 is the dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        idle(50);
    }

    /** Hands a picture file to the app's result callback, as PictureSelector would. */
    private static void pickPhoto(androidx.fragment.app.Fragment fragment, ImageView view, int kind) throws Exception {
        File file = File.createTempFile("pic", ".png");
        // A few bytes are enough: the test waits only for the upload to give back a URL.
        Files.write(file.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        new PictureResultCallback(fragment, view, kind).onResult(result);
        // String.valueOf turns a null tag into text, so the check stays false instead of throwing
        // until the URL arrives.
        waitUntil("upload", () -> String.valueOf(view.getTag()).startsWith("http"));
    }

}
