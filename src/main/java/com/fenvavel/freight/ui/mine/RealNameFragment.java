/*
 * Shows a real-name verification form, fills it from the cached user in App.instance, checks a
 * name, an ID number, an expiry date and two ID photos, and submits them with UploadInfoApi. Each
 * photo view keeps its photo URL in its view tag. loadImage and upload write that tag and
 * updateUserInfo reads it, so the tag carries the photo address from upload to save. Any field the
 * cached user already has is locked, and once an ID number is on record the save button is hidden.
 * After a successful save the cached user is updated in place and the fragment goes back.
 */
package com.fenvavel.freight.ui.mine;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.fenvavel.freight.App;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentRealNameBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.FileUploadApi;
import com.fenvavel.freight.net.api.RegisterApi;
import com.fenvavel.freight.net.api.UploadInfoApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.CommonUtils;
import com.fenvavel.freight.utils.ImageEngineHolder;
import com.fenvavel.freight.utils.MmkvUtil;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.DatePicker;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;
import com.hjq.http.listener.OnUpdateListener;
import com.hjq.toast.Toaster;
import com.kongzue.dialogx.dialogs.TipDialog;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.luck.picture.lib.utils.DensityUtil;

import com.fenvavel.freight.utils.ImageCompressEngine;
import com.fenvavel.freight.utils.PictureResultCallback;

import java.io.File;
import java.util.Calendar;
import java.util.regex.Pattern;

public class RealNameFragment extends BaseFragment<FragmentRealNameBinding> {



    @Override
    public void initBinding(FragmentRealNameBinding b) {
        // Makes the title bar's spacer as tall as the status bar, so the title sits below it.
        b.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        b.titleBar.btnBack.setOnClickListener(this::goBackClick);
        b.titleBar.title.setText(StringIds.real_name_verification);

        b.confirmSave.setOnClickListener(this::updateUserInfoClick);
        b.idCardEndTimeEt.setOnClickListener(this::showDatePickerClick);

        // An empty tag marks a photo as not uploaded yet, and updateUserInfo refuses to save while
        // either tag is empty.
        b.update1.setTag("");
        b.update2.setTag("");

        b.update1.setOnClickListener(v -> pickFrontPhoto(b, v));
        b.update2.setOnClickListener(v -> pickOppositePhoto(b, v));

        RegisterApi.User user = App.instance.user;
        if (user != null) {
            // loadImage also writes the URL into the tag, so photos already on record count as
            // uploaded for the save check.
            loadImage(b.update1, user.idFrontUrl);
            loadImage(b.update2, App.instance.user.idOppositeUrl);

            // Once the ID photos exist, tapping them previews instead of picking new ones
            if (!TextUtils.isEmpty(App.instance.user.idFrontUrl)) {
                // Only the front URL is tested, and both slots switch to preview together.
                b.update1.setOnClickListener(this::previewIdFront);
                b.update2.setOnClickListener(this::previewIdOpposite);
            }


            b.nameEt.setText(App.instance.user.getDisplayName());
            b.idCardNumEt.setText(App.instance.user.idNo);

            // Each field is locked only when the cached user already has its own value. The name
            // box shows getDisplayName, but whether it is locked depends on name.
            if (!TextUtils.isEmpty(App.instance.user.name)) {
                b.nameEt.setEnabled(false);
            }

            if (!TextUtils.isEmpty(App.instance.user.idNo)) {
                b.idCardNumEt.setEnabled(false);
            }

            if (!TextUtils.isEmpty(App.instance.user.idExpirationTime)) {
                b.idCardEndTimeEt.setEnabled(false);
            }

            b.idCardEndTimeEt.setText(CommonUtils.formatDate(App.instance.user.idExpirationTime));

            // With an ID number on record, the hint and the save button are made invisible, which
            // keeps their layout space. This leaves no way to reach updateUserInfo.
            if (!TextUtils.isEmpty(App.instance.user.idNo)) {
                mBinding.bottomTag.setVisibility(View.INVISIBLE);
                b.confirmSave.setVisibility(View.INVISIBLE);
            }

        }
    }

    void previewIdFront(View v) {
        String idFrontUrl = App.instance.user.idFrontUrl;
        com.fenvavel.freight.utils.CommonUtils.previewImage(mContext, idFrontUrl);
    }

    void previewIdOpposite(View v) {
        String idOppositeUrl = App.instance.user.idOppositeUrl;
        com.fenvavel.freight.utils.CommonUtils.previewImage(mContext, idOppositeUrl);
    }

    private void goBackClick(View v) {
        back();
    }

    void updateUserInfoClick(View v) {
        updateUserInfo();
    }

    void showDatePickerClick(View v) {
        showDatePicker();
    }

    private void pickFrontPhoto(FragmentRealNameBinding b, View v) {
        selectorPicPath(b.update1);
    }

    private void pickOppositePhoto(FragmentRealNameBinding b, View v) {
        selectorPicPath(b.update2);
    }


    @Override
    public void onLocationChange(double latitude, double longitude) {

    }


    @Override
    public void onBack() {
        back();
    }


    /**
     * The URL goes into the tag even when it is empty or the context fails assertValidRequest.
     * Glide runs only when both checks pass.
     */
    private void loadImage(ImageView view, String url) {
        view.setTag(url);
        Context context = mContext;
        if (ActivityCompatHelper.assertValidRequest(context)) {
            if (!TextUtils.isEmpty(url)) {
                Glide.with(context).load(url).into(view);
            }
        }
    }

    private void showDatePicker() {
        DatePicker picker = new DatePicker(requireActivity());
        picker.onDatePickedListener = this::onDateSet;
        picker.show();
    }

    private void onDateSet(int year, int month, int day) {
        mBinding.idCardEndTimeEt.setText(year + "-" + CommonUtils.formatTwoDigits(month) + "-" + CommonUtils.formatTwoDigits(day));
    }

    private void updateUserInfo() {
        // If no USER_ID is stored (the default is 0), the save returns without any message.
        int userId = MmkvUtil.mmkv.getInt("USER_ID", 0);
        if (userId == 0) return;

        Editable name = mBinding.nameEt.getText();
        if (name == null) {
            Toaster.show(StringIds.input_real_name);
            return;
        }


        Editable idCardNum = mBinding.idCardNumEt.getText();
        if (idCardNum == null) {
            Toaster.show(StringIds.input_right_id_card_num);
            return;
        }

        String realName = name.toString().trim();
        String idCardNo = mBinding.idCardNumEt.getText().toString().trim();
        String idCardEndTime = mBinding.idCardEndTimeEt.getText().toString();

        char[] checkChars = CommonUtils.checkChars;
        // The trimmed name must be 2 to 6 characters, each in the Unicode range U+4E00 to U+9FA5.
        Pattern p = Pattern.compile("^[\\u4E00-\\u9FA5]{2,6}$");

        if (realName == null || TextUtils.isEmpty(realName) || !p.matcher(realName).matches()) {
            Toaster.show(StringIds.input_real_name);
            return;
        }

        // Only 15- or 18-character numbers go on to the digit checks.
        if (idCardNo == null || idCardNo.length() != 15 && idCardNo.length() != 18) {
            Toaster.show(StringIds.input_right_id_card_num);
            return;
        }

        int i, tmp, weights = 0;
        // Upper-casing lets a lowercase trailing x pass as X.
        char[] codes = idCardNo.toUpperCase().toCharArray();

        // Digits only (a trailing X is allowed); weighted sum of all but the last digit
        for (i = 0; i < codes.length; i++) {
            // A trailing X is only allowed in the last position. It skips the digit check and adds
            // nothing to the sum.
            if (i == codes.length - 1 && codes[i] == 'X')
                break;
            if (codes[i] < '0' || codes[i] > '9') {
                Toaster.show(StringIds.input_right_id_card_num);
                return;
            }
            // The last character never enters the sum. For 18-character numbers it is the check
            // character; for 15-character numbers the sum is worked out but never used.
            if (i < codes.length - 1) {
                weights += (codes[i] - '0') * com.fenvavel.freight.utils.CommonUtils.weights[i];
            }
        }

        // The first two digits must be a key of provinceNames.
        int provinceKey = Integer.parseInt(idCardNo.substring(0, 2));
        if (!com.fenvavel.freight.utils.CommonUtils.provinceNames.containsKey(provinceKey)) {
            Toaster.show(StringIds.input_right_id_card_num);
            return;
        }

        // The birth year comes from positions 6 to 7 with "19" in front (for example "85" gives
        // 1985), or from positions 6 to 9. It must lie between 1900 and the current year.
        if (idCardNo.length() == 15) {
            String year = "19" + idCardNo.substring(6, 8);
            tmp = Integer.parseInt(year);
        } else {
            tmp = Integer.parseInt(idCardNo.substring(6, 10));//year
        }
        if (tmp < 1900 || tmp > Calendar.getInstance().get(Calendar.YEAR)) {
            Toaster.show(StringIds.input_right_id_card_num);
            return;
        }

        // The month must lie between 1 and 12.
        if (idCardNo.length() == 15) {
            tmp = Integer.parseInt(idCardNo.substring(8, 10));//month
        } else {
            tmp = Integer.parseInt(idCardNo.substring(10, 12));//month
        }
        if (tmp < 1 || tmp > 12) {
            Toaster.show(StringIds.input_right_id_card_num);
            return;
        }

        if (idCardNo.length() == 15) {
            tmp = Integer.parseInt(idCardNo.substring(10, 12));//day
        } else {
            tmp = Integer.parseInt(idCardNo.substring(12, 14));//day
        }
        // The day is checked against 1 to 31 whatever the month.
        if (tmp < 1 || tmp > 31) {
            Toaster.show(StringIds.input_right_id_card_num);
            return;
        }

        if (idCardNo.length() == 18) {
            // The check character is looked up from the weighted sum. For example, a sum of 100
            // gives 100 % 11 = 1, so checkChars[1] must equal the last upper-cased character.
            char checkCode = checkChars[weights % 11];

            if (codes[codes.length - 1] != checkCode) {
                Toaster.show(StringIds.input_right_id_card_num);
                return;
            }
        }

        // The expiry text is only checked for being non-empty. It is whatever the prefill or
        // onDateSet wrote.
        if (TextUtils.isEmpty(idCardEndTime)) {
            Toaster.show(StringIds.input_card_end_time);
            return;
        }

        String idFrontUrl = (String) mBinding.update1.getTag();
        String idOppositeUrl = (String) mBinding.update2.getTag();
        if (TextUtils.isEmpty(idFrontUrl) || TextUtils.isEmpty(idOppositeUrl)) {
            Toaster.show(StringIds.update_check);
            return;
        }

        UploadInfoApi api = new UploadInfoApi();
        api.setIdCardInfo(userId, idFrontUrl, idOppositeUrl, realName, idCardNo, idCardEndTime);
        EasyHttp.get(this).api(api)
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        // getUserInfo is started before the cached user is overwritten below with
                        // the submitted values. Those values are what lock the fields and hide the
                        // save button on the next visit.
                        getUserInfo();


                        TipDialog.show(result.getMsg(), WaitDialog.TYPE.SUCCESS);

                        RegisterApi.User user = App.instance.user;
                        user.idFrontUrl = idFrontUrl;
                        user.idOppositeUrl = idOppositeUrl;

                        user.name = realName;
                        user.idNo = idCardNo;
                        user.idExpirationTime = idCardEndTime;

                        back();
                    }
                });
    }


    /**
     * Opens the gallery for a single image, compresses it with ImageCompressEngine(15), and hands
     * the result to PictureResultCallback with the target view and 11.
     */
    private void selectorPicPath(ImageView targetView) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(ImageEngineHolder.engine)
                .setCompressEngine(new ImageCompressEngine(15))
                .forResult(new PictureResultCallback(this, targetView, 11));

    }


    /**
     * Posts the file and shows the progress as a fraction; for example, 45 shows as 0.45. On
     * success the returned URL goes into the view's tag and the image is loaded. On failure the
     * error message is shown and dismiss is called.
     */
    public final void upload(File file, ImageView view) {
        FileUploadApi api = new FileUploadApi();
        api.setFile(file);
        EasyHttp.post(this)
                .api(api)
                .request(new OnUpdateListener<HttpData<String>>() {

                    @Override
                    public void onUpdateProgressChange(int progress) {
                        WaitDialog.show(getString(StringIds.uploading), progress / 100f);
                    }

                    @Override
                    public void onUpdateSuccess(HttpData<String> data) {
                        TipDialog.show("成功!", WaitDialog.TYPE.SUCCESS);
                        String url = data.getData();
                        view.setTag(url);
                        loadImage(view, url);
                    }

                    @Override
                    public void onUpdateFail(Throwable e) {
                        Toaster.show(e.getMessage());
                        dismiss();
                    }
                });
    }

}
