/*
 * Shared base for the app's screens. It inflates the view binding named by the subclass's type
 * argument, passes it to initBinding, registers the fragment as the activity's location listener
 * and routes system back presses to onBack. It also serves as a default HTTP listener: a wait
 * dialog while a call runs, a tip on success and a toast on failure. Helpers forward login, home,
 * user-info and coupon actions to MainActivity and locate the NavController for navigation.
 */
package com.fenvavel.freight.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewbinding.ViewBinding;

import com.fenvavel.freight.App;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.MainActivity;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.utils.MmkvUtil;
import com.hjq.http.listener.OnHttpListener;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import okhttp3.Call;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import java.util.Objects;

public abstract class BaseFragment<VB extends ViewBinding> extends Fragment implements OnHttpListener<Object>, LocationChangeListener {
    public Context mContext;

    /**
     * Enabled from creation, so while registered it takes every back press and hands it to the
     * subclass's onBack.
     */
    private final OnBackPressedCallback mCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            onBack();
        }
    };

    /**
     * Bound to the main looper, so postDelayed and runOnUiThread always run their work on the UI
     * thread, whatever thread calls them.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public abstract void onBack();

    public VB mBinding;

    @Override
    public void onLocationChange(double latitude, double longitude) {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reads VB from the direct superclass. This works only when the concrete class extends
        // BaseFragment with a concrete binding, e.g. GuideFragment gives FragmentGuideBinding. A
        // subclass of such a class has a plain Class as superclass, and the cast throws.
        Class<VB> bindingClass = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Calls the generated static inflate(inflater, container, false). false leaves
            // attaching the root to the fragment manager. Any reflection failure is rethrown as a
            // RuntimeException.
            Method method = bindingClass.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            mBinding = (VB) method.invoke(null, inflater, container, false);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Subclass setup runs before the location listener and back callback are registered, so
        // initBinding may navigate away first, as GuideFragment does. The back callback is tied to
        // the view lifecycle owner, so it is removed with the view and added again when the view
        // is recreated.
        super.onViewCreated(view, savedInstanceState);
        //由子类绑定view
        initBinding(mBinding);
        //设置定位监听
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setLocationRefreshListener(BaseFragment.this);
        }
        //返回按钮
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), mCallback);

    }

    /**
     * 子类必须实现初始化绑定 binding
     */
    public abstract void initBinding(VB binding);

    /**
     * Default success handler; subclasses override it to use the result.
     */
    @Override
    public void onHttpSuccess(Object result) {
        TipDialog.show("成功!", WaitDialog.TYPE.SUCCESS);
    }

    /**
     * Final, so subclasses customize only the one-argument form; this delegates to the interface
     * default.
     */
    @Override
    public final void onHttpSuccess(Object result, boolean fromCache) {
        OnHttpListener.super.onHttpSuccess(result, fromCache);
    }

    @Override
    public void onHttpStart(Call call) {
        // Shows the loading text as soon as a request starts; onHttpEnd closes it.
        WaitDialog.show(getString(StringIds.loading), 0.1F);
    }

    @Override
    public void onHttpEnd(Call call) {
        // Closes the dialog opened in onHttpStart whether the call succeeded or failed.
        dismiss();
    }

    @Override
    public void onHttpFail(Throwable e) {
        Toaster.show(e.getMessage());
    }

    /**
     * Resolves the string resource and defers to the text overload.
     */
    public void showLoading(int strId, boolean canCancel) {
        String tip = getResources().getString(strId);
        showLoading(tip, canCancel);
    }

    public void showLoading(String msg, boolean canCancel) {
        // If a wait dialog is already showing, the call is ignored and the old message stays.
        if (WaitDialog.getInstance().isShow()) return;
        WaitDialog.show(msg);
        if (canCancel) {
            // With canCancel, the dialog is closed after 10000 ms (10 s) even if nothing else
            // dismisses it.
            postDelayed(this::dismiss, 10000);
        }
    }

    public void goLogin() {
        if (getActivity() != null) {
            // Clears the stored login keys and the in-memory user before switching to the login
            // graph. Nothing happens if the fragment is not attached.
            MmkvUtil.mmkv.remove("USER_ID");
            MmkvUtil.mmkv.remove("HAS_LOGIN");
            App.instance.user = null;
            Toaster.show(StringIds.login_tips);
            ((MainActivity) getActivity()).setLoginGraph();
        }
    }

    public void goHome() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).setHomeGraph();
        }
    }

    public void getUserInfo() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).getUserInfo();
        }
    }

    public void dismiss() {
        WaitDialog.dismiss();
    }

    public boolean postDelayed(Runnable r, long delayMillis) {
        return handler.postDelayed(r, delayMillis);
    }

    public void runOnUiThread(Runnable r) {
        // Always posts, so even on the UI thread r runs later, not immediately.
        handler.post(r);
    }

    public void invalidateCoupon() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).invalidateCoupon();
        }
    }

    public NavController navController() {
        // Looks up the controller by the activity's nav host id, while back() searches upward from
        // this fragment.
        return Navigation.findNavController(requireActivity(), ViewIds.nav_host_fragment_activity_main);
    }

    /**
     * Finds the NavController hosting this fragment and navigates up one destination. If the back
     * stack is empty or nothing is left above the start destination, the activity finishes.
     */
    public void back() {
        // 查找承载当前页面的 NavController
        Fragment fragment = BaseFragment.this;
        NavController navController;
        // Each pass checks this fragment, then the primary navigation fragment of its manager,
        // then moves to the parent. Past the top it falls back to this view, then to a dialog's
        // window.
        while (true) {
            if (fragment == null) {
                View view = getView();
                if (view != null) {
                    navController = Navigation.findNavController(view);
                } else {
                    DialogFragment dialogFragment;
                    // Only a DialogFragment has a dialog window to search.
                    if ((Object) this instanceof DialogFragment) {
                        dialogFragment = (DialogFragment) (Object) this;
                    } else {
                        dialogFragment = null;
                    }
                    View decorView = null;
                    if (dialogFragment != null) {
                        Dialog dialog = dialogFragment.getDialog();
                        if (dialog != null) {
                            Window window = dialog.getWindow();
                            if (window != null) {
                                decorView = window.getDecorView();
                            }
                        }
                    }
                    if (decorView == null) {
                        throw new IllegalStateException("Fragment " + this + " does not have a NavController set");
                    }
                    navController = Navigation.findNavController(decorView);
                }
                break;
            }
            if (fragment instanceof NavHostFragment) {
                navController = ((NavHostFragment) fragment).getNavController();
                break;
            }
            Fragment parentFragment = fragment.getParentFragmentManager().getPrimaryNavigationFragment();
            if (parentFragment instanceof NavHostFragment) {
                navController = ((NavHostFragment) parentFragment).getNavController();
                break;
            }
            fragment = fragment.getParentFragment();
        }
        // With an empty stack, or when navigateUp fails, the activity is finished instead.
        if (!navController.getBackStack().isEmpty()) {
            NavBackStackEntry node = navController.getCurrentBackStackEntry();
            // A non-empty stack must have a current entry; requireNonNull throws otherwise.
            Objects.requireNonNull(node);
            // navigateUp pops the current destination; at the graph's start it fails.
            if (navController.navigateUp()) {
                return;
            }
        }
        requireActivity().finish();
    }

}
