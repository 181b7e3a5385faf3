/*
 * Hosts the app's navigation and drives location tracking. onCreate picks the login or home graph
 * from the stored HAS_LOGIN flag, and shows the bottom bar only on the home, mine and order
 * destinations. Each arrival at home calls initBaiduLocation. Once HAS_AGREE is stored, that
 * builds the Baidu client a single time, then checks the runtime permission and GPS before
 * startLocation runs it. onResume starts fixes again and onPause stops them. getResources forces
 * the stored font scale, stable density and simplified Chinese on every resource lookup.
 */
package com.fenvavel.freight;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;


import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.fenvavel.freight.databinding.ActivityMainBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.GetUserInfoApi;
import com.fenvavel.freight.net.api.InvalidateCouponApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.fenvavel.freight.ui.base.LocationChangeListener;
import com.fenvavel.freight.utils.MmkvUtil;
import com.fenvavel.freight.utils.PayHelper;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.http.request.GetRequest;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.CustomDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.PopNotification;

import java.util.Locale;

import okhttp3.Call;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Objects;

import androidx.core.view.ViewCompat;

import androidx.navigation.fragment.NavHostFragment;

import androidx.navigation.NavController;

import androidx.navigation.ui.NavigationUI;

import androidx.core.content.ContextCompat;

import app.support.compat.MultiCallbackAdapter;
import androidx.core.app.ActivityCompat;

import androidx.appcompat.app.AppCompatActivity;

public class MainActivity extends AppCompatActivity implements OnHttpListener<Object> {

    /**
     * onRequestPermissionsResult matches this code to recognise the answer to the location request
     * made in requestLocationPermission.
     */
    private static final int REQUEST_LOCATION_PERMISSION = 1;
    LocationChangeListener locationRefreshListener;
    /**
     * Stays null until agreement is stored and construction succeeds; startLocation and onPause do
     * nothing while it is null.
     */
    private LocationClient mLocationClient = null;
    /**
     * Never cleared in this class, so the GPS-off dialog is shown at most once per activity
     * instance.
     */
    private MessageDialog locationDialog;
    private PopNotification popNotification;
    private CustomDialog layerDialog;

    /**
     * On the first call after agreement it builds and configures the client, then checks the
     * permission. Later calls skip straight to the permission check. For example, returning to
     * home a second time only repeats that check.
     */
    private void initBaiduLocation() {
        if (mLocationClient != null) {
            requestLocationPermission();
            return;
        }
        boolean hasAgreed = MmkvUtil.mmkv.getBoolean("HAS_AGREE", false);
        if (!hasAgreed) return;
        // The agreement is passed to the SDK before the client is constructed.
        LocationClient.setAgreePrivacy(true);
        try {
            mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy); //设置定位模式为高精度
            option.setFirstLocType(LocationClientOption.FirstLocType.SPEED_IN_FIRST_LOC);//设置首次定位类型为速度优先
            // The interval is in milliseconds, so while the client is started a new fix is
            // requested about every 5 s.
            option.setScanSpan(5000);  //设置发起连续定位请求的间隔
            option.setIsNeedAddress(true); //需要地址信息
            option.setOpenGnss(true);  //使用gnss

            option.setWifiCacheTimeOut(5 * 60 * 1000); //WiFi信息缓存有效期为5分钟

            mLocationClient.setLocOption(option);
            mLocationClient.registerLocationListener(new LocationListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        requestLocationPermission();
    }

    // 透明状态栏，内容延伸到状态栏下方
    private void translucentStatusBar(Boolean lightStatusBar) {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The light flag draws dark status icons on the transparent bar. LAYOUT_FULLSCREEN with
        // LAYOUT_STABLE lets content draw underneath the bar.
        window.getDecorView().setSystemUiVisibility(lightStatusBar ?
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                :
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        ViewGroup contentView = findViewById(android.R.id.content);
        View mChildView = contentView.getChildAt(0);
        // onCreate calls this before setContentView, so the content view has no child yet and this
        // branch is skipped there.
        if (mChildView != null) {
            mChildView.setFitsSystemWindows(false);
            ViewCompat.requestApplyInsets(mChildView);
        }
    }

    /**
     * Adapter whose signature fits DialogX's button listener. Returning false lets the dialog
     * close after the click.
     */
    boolean startLocationFromDialog(com.kongzue.dialogx.dialogs.MessageDialog ignored1, View ignored2) {
        startLocation();
        return false;
    }

    boolean openLocationSettingFromDialog(com.kongzue.dialogx.dialogs.MessageDialog ignored1, View ignored2) {
        openLocationSetting();
        return false;
    }

    /**
     * Runs on every resource lookup and rewrites the configuration each time. For example, with
     * TEXT_SIZE stored as 1.2 and a system fontScale of 1.0, fontScale becomes 1.2. With nothing
     * stored, the default of 1.0 is used.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();

        // 获取已保存的字体尺寸
        float textSize = MmkvUtil.mmkv.getFloat("TEXT_SIZE", 1.0f);
        // 记录当前的字体尺寸
        float changeTextSize = configuration.fontScale;

        if (changeTextSize != textSize) {
            Log.i("ConfigurationUtil", "updateConfiguration reset fontScale = " + changeTextSize);
            configuration.fontScale = textSize;
        }

        // 记录当前的显示密度（分辨率）
        int changeDpi = configuration.densityDpi;

        // DENSITY_DEVICE_STABLE only exists from API 24, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (changeDpi != DisplayMetrics.DENSITY_DEVICE_STABLE) {
                Log.i("ConfigurationUtil", "updateConfiguration reset densityDpi = " + changeDpi);
                Log.i("ConfigurationUtil", "updateConfiguration DENSITY_DEVICE_STABLE = " + DisplayMetrics.DENSITY_DEVICE_STABLE);
                configuration.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
            }
        }

        // 简体中文
        Locale chinese = Locale.SIMPLIFIED_CHINESE;
        configuration.setLocale(chinese);

        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        resources.updateConfiguration(configuration, displayMetrics);

        return resources;
    }

    /**
     * A stored USER_ID of 0 counts as "no user", and nothing is requested. Otherwise the request
     * waits 500 ms and puts the returned user into App.instance.user. Callbacks that are not
     * overridden go to this activity as the OnHttpListener.
     */
    public void getUserInfo() {
        int id = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (id == 0) return;
        GetRequest getRequest = EasyHttp.get(this);
        GetUserInfoApi userInfoApi = new GetUserInfoApi();
        userInfoApi.setId(id);
        getRequest.api(userInfoApi).delay(500L).request(new HttpCallbackProxy<HttpData<RegisterApi.User>>(this) {
            @Override
            public void onHttpSuccess(HttpData<RegisterApi.User> result) {
                App.instance.user = result.getData();
            }
        });
    }

    /**
     * Only sends the request when a coupon is selected and PayHelper.isWxPay is set. The response
     * body is not used.
     */
    public void invalidateCoupon() {
        if (PayHelper.selectedCoupon == null) return;
        if (!PayHelper.isWxPay) return;
        GetRequest getRequest = EasyHttp.get(this);
        InvalidateCouponApi api = new InvalidateCouponApi();
        api.setId(PayHelper.selectedCoupon.getId());
        getRequest.api(api).request(new HttpCallbackProxy<HttpData<Object>>(this) {
            @Override
            public void onHttpSuccess(HttpData<Object> result) {

            }
        });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        translucentStatusBar(true);
        ActivityMainBinding binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        navController = ((NavHostFragment) getSupportFragmentManager().findFragmentById(ViewIds.nav_host_fragment_activity_main)).getNavController();
        BottomNavigationView navigationView = binding.navView;
        Objects.requireNonNull(navigationView, "navigationBarView");
        navigationView.setOnItemSelectedListener(new MultiCallbackAdapter(3, navController));
        NavigationUI.setupWithNavController(navigationView, navController);

        // A stored login flag chooses which graph the activity starts on; the default false means
        // the login graph.
        boolean hasLogin = MmkvUtil.mmkv.getBoolean("HAS_LOGIN", false);
        if (hasLogin) {
            navController.setGraph(NavigationIds.home_navigation);
        } else {
            navController.setGraph(NavigationIds.login_navigation);
        }
        // Runs on every destination change. The three top-level destinations show the bottom bar
        // and every other destination hides it. Home also re-runs the location setup each time it
        // is reached.
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            if (destination.getId() == ViewIds.home_fragment ||
                    destination.getId() == ViewIds.mine_fragment ||
                    destination.getId() == ViewIds.order_fragment) {
                if (binding.navView.getVisibility() == View.GONE) {
                    binding.navView.setVisibility(View.VISIBLE);
                }
                if (destination.getId() == ViewIds.home_fragment) {
                    initBaiduLocation();
                }
            } else {
                binding.navView.setVisibility(View.GONE);
            }
        });
        binding.navView.setOnNavigationItemSelectedListener(item -> handleMenuItem(item));
    }

    @Override
    public final void onHttpEnd(Call call) {
        OnHttpListener.super.onHttpEnd(call);
    }

    @Override
    public final void onHttpStart(Call call) {
        OnHttpListener.super.onHttpStart(call);
    }

    @Override
    public void onHttpSuccess(Object object) {

    }

    /**
     * Skips when agreement is already stored or the dialog is still showing. Keeping the reference
     * is what stops a second copy from opening.
     */
    public void showLayerDialog() {
        boolean hasAgreed = MmkvUtil.mmkv.getBoolean("HAS_AGREE", false);
        if (hasAgreed) return;
        if (layerDialog != null && layerDialog.isShow()) return;
        layerDialog = CustomDialog.show(new LayerDialogBinder(this, Layouts.layout_layer_dialog));
    }

    @Override
    public final void onHttpSuccess(Object object, boolean cached) {
        OnHttpListener.super.onHttpSuccess(object, cached);
    }

    /**
     * Each tab replaces the whole navigation graph instead of navigating within one. It returns
     * true for any item, including unknown IDs, so the tapped item is shown as selected.
     */
    private boolean handleMenuItem(MenuItem item) {
        if (item.getItemId() == ViewIds.navigation_home) {
            navController.setGraph(NavigationIds.home_navigation);
        } else if (item.getItemId() == ViewIds.navigation_order) {
            navController.setGraph(NavigationIds.order_navigation);
        } else if (item.getItemId() == ViewIds.navigation_mine) {
            navController.setGraph(NavigationIds.mine_navigation);
        }
        return true;
    }

    private void openLocationSetting() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivity(intent);
    }

    /**
     * The permission comes first. Without it, a persistent notice is shown and the system prompt
     * is raised, and the answer arrives in onRequestPermissionsResult. With it, only the GPS
     * provider is checked. Confirm in the GPS-off dialog opens location settings, while cancel
     * still calls startLocation.
     */
    private void requestLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            popNotification = PopNotification.show(StringIds.location_tips_title, StringIds.location_tips_2).noAutoDismiss();
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION_PERMISSION);
            return;
        }
        // 检查是否已开启定位服务
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            if (locationDialog != null) return;
            locationDialog = MessageDialog.show(StringIds.location_sys, StringIds.location_tips, StringIds.confirm, StringIds.cancel).setOkButtonClickListener(this::openLocationSettingFromDialog).setCancelButtonClickListener(this::startLocationFromDialog);
        } else {
            startLocation();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The notice shown while the prompt was open is dismissed whatever the answer.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (popNotification != null) {
                popNotification.dismiss();
            }
            // An empty result array, as when the prompt is interrupted, is treated like a denial:
            // a toast is shown and the app's settings page opens.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Toaster.show(StringIds.location_tips);
                openApplicationSettings();
            }
        }
    }

    @Override
    public void onHttpFail(Throwable throwable) {

    }

    private void openApplicationSettings() {
        // The "package:" URI points the settings screen at this app's own details page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + getPackageName()));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before initBaiduLocation has built the client, this call does nothing. The user info is
        // fetched again on every resume.
        startLocation();
        getUserInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
        // No fixes while the activity is away; onResume starts them again.
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    /**
     * setGraph replaces the current graph and starts from its start destination. It needs
     * navController, which is only set in onCreate.
     */
    public void setHomeGraph() {
        navController.setGraph(NavigationIds.home_navigation);
    }

    public void setLocationRefreshListener(LocationChangeListener locationRefreshListener) {
        this.locationRefreshListener = locationRefreshListener;
    }

    public void setLoginGraph() {
        navController.setGraph(NavigationIds.login_navigation);
    }

    /**
     * Guards against a null client and one already running, so the repeated calls from onResume,
     * the dialog and the permission result don't restart it.
     */
    public void startLocation() {
        if (mLocationClient != null && !mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    /**
     * Assigned in onCreate from the nav host fragment. Every graph switch in this class goes
     * through it.
     */
    NavController navController;
}
