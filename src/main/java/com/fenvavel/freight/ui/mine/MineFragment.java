/*
 * Shows the signed-in driver's profile page: balance, coupon count, avatar, display name,
 * verification progress and a fixed list of settings rows. initBinding wires the header clicks one
 * of two ways, depending on whether App.instance.user is set; with no user, each header tap leads
 * to goLogin. Click listener objects are built with this fragment and an index, and call the
 * public static forwarders, which reach the private handlers. For the avatar, upload posts the
 * chosen file, stores the returned URL as the image view's tag, and updateUserInfo then sends that
 * tag to the server. Nickname edits go from an input dialog through confirmNickName to
 * updateUserNickName; a successful update refreshes the user info and the cached user.
 */
package com.fenvavel.freight.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenvavel.freight.App;
import com.fenvavel.freight.DialogClickListener;
import com.fenvavel.freight.Drawables;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.databinding.FragmentMineBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.FileUploadApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.fenvavel.freight.net.api.UploadInfoApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.GlideImageEngine;
import com.fenvavel.freight.utils.ImageEngineHolder;
import com.fenvavel.freight.utils.MmkvUtil;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.InputDialog;
import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.utils.DensityUtil;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import ui.adapter.MineSettingItem;
import ui.adapter.SettingAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;
import app.support.compat.MultiCallbackAdapter;
import com.fenvavel.freight.utils.PictureResultCallback;
import com.fenvavel.freight.utils.ImageCompressEngine;

/**
 * Binds FragmentMineBinding through BaseFragment, which supplies mBinding, mContext,
 * navController(), goLogin() and getUserInfo() used below.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * The order here only sets the display order, because handleSettingItemClick picks the action
     * by comparing titleRes, not by position.
     */
    private final List<MineSettingItem> settingItems = Arrays.asList(new MineSettingItem(
                    Drawables.ic_real_name, StringIds.real_name_verification),
            new MineSettingItem(Drawables.icon_driving_card, StringIds.driving_card_verification),
            new MineSettingItem(Drawables.icon_car_manage, StringIds.car_manage),
            new MineSettingItem(Drawables.ic_monthly_bill, StringIds.monthly_bill),
            new MineSettingItem(Drawables.ic_privacy_setting, StringIds.privacy_setting),
            new MineSettingItem(Drawables.ic_contact_message, StringIds.customer_support),
            new MineSettingItem(Drawables.icon_text_size_add_24, StringIds.change_text_size),
            new MineSettingItem(Drawables.icon_edit_pwd_24, StringIds.change_password),
            new MineSettingItem(Drawables.icon_logout_24, StringIds.login_out));

    /**
     * Holds settingItems after initBinding submits them; handleSettingItemClick reads rows back
     * from it by the clicked position.
     */
    private final SettingAdapter adapter = new SettingAdapter();

    /**
     * Location updates from the base class are ignored on this page.
     */
    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentMineBinding binding) {
        // Also called again after each successful avatar or nickname update.
        getUserInfo();

        // Sizes the spacer view to the status bar height so the header content sits below the
        // status bar.
        binding.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();

        adapter.submitList(settingItems);
        binding.mineSettingRcv.setAdapter(adapter);
        // the index selects the handler that forwards item clicks to onSettingItemClick
        adapter.setOnItemClickListener(new MultiCallbackAdapter(8, this));
        // Every field read in this branch dereferences the cached user, so the branch must stay
        // guarded by this null check.
        if (App.instance.user != null) {
            // Concatenating with an empty string turns the numeric balance into text for setText.
            binding.balance.setText("" + App.instance.user.balance);

            // the index selects which of the static handlers below is called
            binding.balanceTag.setOnClickListener(new MineClickListener(MineFragment.this, 0));

            binding.couponTag.setOnClickListener(new MineClickListener(MineFragment.this, 1));

            binding.userHead.setOnClickListener(new ActionClickListener(MineFragment.this, 1,
                    binding));
            // Shows the cached avatar URL in the header image; a later upload replaces the image
            // and sets the view's tag.
            GlideImageEngine.loadAvatar(mContext, App.instance.user.imgUrl, binding.userHead);

            binding.userName.setText(App.instance.user.getDisplayName());
            binding.userName.setOnClickListener(new ActionClickListener(MineFragment.this, 0, binding));
            binding.coupon.setText("" + App.instance.user.couponNum);
            // Needs a non-null user because it reads driverNo and idNo directly, so it is only
            // called from this branch.
            parseVerifiedText();
        } else {
            binding.walletView.setOnClickListener(new MineClickListener(MineFragment.this, 2));

            binding.userHead.setOnClickListener(new MineClickListener(MineFragment.this, 3));

            binding.userName.setOnClickListener(new MineClickListener(MineFragment.this, 4));
            // INVISIBLE keeps the tag and progress bar taking layout space, so the header does not
            // shift between signed-in and signed-out states.
            binding.verifiedTag.setVisibility(View.INVISIBLE);
            mBinding.verProgress.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Each static forwarder takes the fragment explicitly so that the separate listener classes
     * can reach the private instance handlers.
     */
    public static void openWallet(MineFragment fragment, View view) {
        fragment.openWalletPage(view);
    }

    private void openWalletPage(View view) {
        navController().navigate(ViewIds.mine_to_my_wallet, null, null);
    }

    public static void promptLoginFromHead(MineFragment fragment, View view) {
        fragment.promptLoginForHead(view);
    }

    public static void promptLoginFromName(MineFragment fragment, View view) {
        fragment.promptLoginForName(view);
    }

    public static void pickAvatar(MineFragment fragment, FragmentMineBinding binding, View view) {
        fragment.pickAvatarImage(binding, view);
    }

    public static void openNameDialog(MineFragment fragment, View view) {
        fragment.showChangeNameDialog();
    }

    public static void promptLoginFromWallet(MineFragment fragment, View view) {
        fragment.promptLoginForWallet(view);
    }

    public static void onSettingItemClick(MineFragment fragment, BaseQuickAdapter adapterItem,
                                          View view, int position) {
        fragment.handleSettingItemClick(adapterItem, view, position);
    }

    public static void openCoupon(MineFragment fragment, View view) {
        fragment.openCouponPage(view);
    }

    public static boolean onNickNameConfirm(MineFragment fragment, MessageDialog dialog, View view) {
        return fragment.confirmNickName(dialog, view);
    }

    /**
     * The click's view is unused; the picker result is tied to the header image view.
     */
    private void pickAvatarImage(FragmentMineBinding binding, View view) {
        selectorPicPath(binding.userHead);
    }

    private void promptLoginForWallet(View view) {
        goLogin();
    }

    private void promptLoginForHead(View view) {
        goLogin();
    }

    private void promptLoginForName(View view) {
        goLogin();
    }

    /**
     * With no signed-in user, only customer support, text size and change password open; every
     * other row, including logout, goes to login. For example, a signed-out tap on the monthly
     * bill row calls goLogin and returns. A null item, from a position outside the list, is
     * ignored.
     */
    private void handleSettingItemClick(BaseQuickAdapter adapterItem, View view, int position) {
        MineSettingItem item = adapter.getItem(position);
        if (item == null) return;
        RegisterApi.User user = App.instance.user;
        int titleRes = item.titleRes;

        if (user == null && titleRes != StringIds.customer_support
                && titleRes != StringIds.change_text_size && titleRes != StringIds.change_password) {
            goLogin();
            return;
        }

        if (titleRes == StringIds.real_name_verification) {
            navController().navigate(ViewIds.mine_to_real_name, null, null);
            return;
        }

        if (titleRes == StringIds.driving_card_verification) {
            navController().navigate(ViewIds.mine_to_driving_card, null, null);
            return;
        }

        if (titleRes == StringIds.car_manage) {
            navController().navigate(ViewIds.mine_to_car_manage, null, null);
            return;
        }

        if (titleRes == StringIds.monthly_bill) {
            navController().navigate(ViewIds.mine_to_withdrawal_records_fragment, null, null);
            return;
        }

        if (titleRes == StringIds.privacy_setting) {
            navController().navigate(ViewIds.mine_to_privacy_setting, null, null);
            return;
        }

        if (titleRes == StringIds.customer_support) {
            navController().navigate(ViewIds.mine_to_custom_support, null, null);
            return;
        }

        if (titleRes == StringIds.change_password) {
            navController().navigate(ViewIds.mine_to_edit_password, null, null);
            return;
        }

        // Logout does nothing here beyond calling goLogin, the same call a signed-out tap makes.
        if (titleRes == StringIds.login_out) {
            goLogin();
            return;
        }

        // This is the last check, so it needs no return; an unmatched titleRes does nothing.
        if (titleRes == StringIds.change_text_size) {
            navController().navigate(ViewIds.mine_to_text_size, null, null);
        }
    }

    private void openCouponPage(View view) {
        navController().navigate(ViewIds.mine_to_coupon_fragment, null, null);
    }

    // counts the missing verifications (driver and identity); the progress shows the completed ones
    private void parseVerifiedText() {
        int total = 0;
        if (TextUtils.isEmpty(App.instance.user.driverNo)) {
            total++;
            mBinding.verifiedTag.setText(StringIds.driver_unverified);
        }
        // This check runs after the driver check, so when both numbers are missing the identity
        // text overwrites the driver text.
        if (TextUtils.isEmpty(App.instance.user.idNo)) {
            total++;
            mBinding.verifiedTag.setText(StringIds.unverified);
        }
        // Progress counts completed checks out of two. Both missing: total 2, progress 0. Only
        // driverNo missing: total 1, progress 1. Neither missing: the bar is hidden and the tag
        // reads verified.
        if (total > 0) {
            mBinding.verProgress.setProgress(2 - total);
        } else {
            mBinding.verProgress.setVisibility(View.GONE);
            mBinding.verifiedTag.setText(StringIds.verified);
        }
    }

    private void updateUserInfo() {
        // A stored id of 0 means no user id is saved, and the method returns without a request or
        // message.
        final int id = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (id == 0) return;
        // The URL comes from the tag that upload sets on the header image. If no upload has
        // succeeded, the tag is empty and only a toast is shown.
        String imgUrl = (String) mBinding.userHead.getTag();
        if (TextUtils.isEmpty(imgUrl)) {
            Toaster.show(StringIds.update_check);
            return;
        }
        UploadInfoApi api = new UploadInfoApi();
        api.setIdAndImgUrl(id, imgUrl);
        EasyHttp.get(MineFragment.this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<String>>(MineFragment.this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        // Refreshes the user info, shows the server's message, and then copies the
                        // new URL into the cached user so later screens use it.
                        getUserInfo();
                        TipDialog.show(data.getMsg(), WaitDialog.TYPE.SUCCESS);
                        App.instance.user.imgUrl = imgUrl;
                    }
                });
    }

    private void updateUserNickName(String nickname) {
        // Uses the same id rule as updateUserInfo. An empty nickname shows the edit tip and sends
        // nothing.
        final int id = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (id == 0) return;
        if (TextUtils.isEmpty(nickname)) {
            Toaster.show(StringIds.edit_nickname_tips);
            return;
        }
        UploadInfoApi api = new UploadInfoApi();
        api.setIdAndNickName(id, nickname);
        EasyHttp.get(MineFragment.this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<String>>(MineFragment.this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> data) {
                        getUserInfo();
                        // The cached user and the visible name change only after the server
                        // reports success.
                        App.instance.user.nickName = nickname;
                        mBinding.userName.setText(nickname);
                    }
                });
    }

    private void selectorPicPath(ImageView avatarView) {
        // Opens the gallery for a single image, compresses it with the shared compress engine, and
        // hands the result to PictureResultCallback together with this fragment and the target
        // image view.
        PictureSelector.create(requireActivity())
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(ImageEngineHolder.engine)
                .setCompressEngine(new ImageCompressEngine(15))
                .forResult(new PictureResultCallback(this, avatarView, 9));
    }

    private boolean confirmNickName(MessageDialog dialog, View v) {
        // The request is asynchronous; this returns before the server replies, and any rejection
        // of an empty name happens in updateUserNickName.
        String nickname = dialog.getInputText();
        updateUserNickName(nickname);
        return false;
    }

    @Override
    public void onBack() {
        back();
    }

    /**
     * The OK button is wired through DialogClickListener with this fragment and an index; the
     * entered text is read from the dialog when it is confirmed.
     */
    private void showChangeNameDialog() {
        InputDialog.show(StringIds.edit_nickname, StringIds.edit_nickname_tips, StringIds.confirm,
                        StringIds.cancel).setOkButtonClickListener(
                new DialogClickListener(2, this));
    }

    /**
     * The tag must be set before updateUserInfo runs, because that method reads the URL back from
     * the view's tag rather than taking it as a parameter.
     */
    public final void upload(File file, ImageView imageView) {
        FileUploadApi api = new FileUploadApi();
        api.setFile(file);
        EasyHttp.post(MineFragment.this)
                .api(api)
                .request(new OnUpdateListener<HttpData<String>>() {
                    @Override
                    public void onUpdateSuccess(HttpData<String> data) {
                        TipDialog.show("成功!", WaitDialog.TYPE.SUCCESS);
                        String url = data.getData();
                        imageView.setTag(url);
                        GlideImageEngine.loadAvatar(mContext, url, imageView);

                        updateUserInfo();
                    }

                    @Override
                    public void onUpdateFail(Throwable e) {
                        // On failure the exception message is toasted and the fragment's dismiss
                        // is called, leaving the old avatar and tag unchanged.
                        Toaster.show(e.getMessage());
                        MineFragment.this.dismiss();
                    }

                    @Override
                    public void onUpdateProgressChange(int progress) {
                        // Progress arrives as a percent and is shown as a fraction; for example,
                        // 45 becomes 0.45 on the wait dialog.
                        WaitDialog.show(getString(StringIds.uploading), progress / 100f);
                    }
                });
    }
}
