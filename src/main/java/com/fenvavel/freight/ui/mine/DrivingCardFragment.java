/*
 * Lets the signed-in user fill in and submit driving licence details with a licence photo.
 * initBinding prefills every field from App.instance.user and locks each field whose stored value
 * is non-empty. The photo's URL lives in the image view's tag. It starts as an empty string and is
 * replaced by the stored driverUrl or by upload after a successful upload. uploadInfo checks the
 * fields in order, stops at the first failure with a toast, then sends everything and leaves the
 * screen.
 */
package com.fenvavel.freight.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvavel.freight.App;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentDrivingCardBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.FileUploadApi;
import com.fenvavel.freight.net.api.UploadInfoApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.CommonUtils;
import com.fenvavel.freight.utils.ImageEngineHolder;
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

import java.io.File;
import java.util.regex.Pattern;

import com.fenvavel.freight.utils.ImageCompressEngine;

import com.fenvavel.freight.utils.PictureResultCallback;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;

public class DrivingCardFragment extends BaseFragment<FragmentDrivingCardBinding> {

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void initBinding(FragmentDrivingCardBinding binding) {
        // Same status bar spacer sizing as the other title bars, so the title row clears the
        // status bar.
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        binding.titleBar.btnBack.setOnClickListener(v -> {
           back();
        });
        binding.titleBar.title.setText(StringIds.driving_card_verification);
        binding.firstGetTimeEt.setOnClickListener(v -> {
            showDatePicker(binding.firstGetTimeEt);
        });
        binding.effecStartTimeEt.setOnClickListener(v -> {
            showDatePicker(binding.effecStartTimeEt);
        });
        binding.effecEndTimeEt.setOnClickListener(v -> {
            showDatePicker(binding.effecEndTimeEt);
        });
        binding.update1.setOnClickListener(v -> {
            selectorPicPath(binding.update1);
        });
        // The tag must never be null, because uploadInfo calls getTag().toString(). The empty
        // string makes the photo check fail with update_check until a URL is stored.
        binding.update1.setTag("");
        binding.confirmSave.setOnClickListener(v -> {
            uploadInfo();
        });
        // With no user, the fields stay blank and the listeners stay attached, but uploadInfo
        // returns at once.
        if(App.instance.user != null){
            // A non-empty driverNo is treated as already submitted, so saving is hidden. INVISIBLE
            // rather than GONE keeps the layout unchanged.
            if(!TextUtils.isEmpty(App.instance.user.driverNo)){
                binding.bottomTag.setVisibility(View.INVISIBLE);
                binding.confirmSave.setVisibility(View.INVISIBLE);
            }
            // The text comes from getDisplayName(), but locking depends on the raw name field, so
            // a display name shown for an empty name stays editable.
            binding.nameEt.setText(App.instance.user.getDisplayName());
            if(!TextUtils.isEmpty(App.instance.user.name)){
                binding.nameEt.setEnabled(false);
            }
            binding.idCardNumEt.setText(App.instance.user.driverNo);
            if(!TextUtils.isEmpty(App.instance.user.driverNo)){
                binding.idCardNumEt.setEnabled(false);
            }
            // Despite its name, idCardEndTimeEt holds the licence type (driverType); uploadInfo
            // checks it with the input_driving_card_type message.
            binding.idCardEndTimeEt.setText(App.instance.user.driverType);
            if(!TextUtils.isEmpty(App.instance.user.driverType)){
                binding.idCardEndTimeEt.setEnabled(false);
            }
            binding.firstGetTimeEt.setText(CommonUtils.formatDate(App.instance.user.driverFirstTime));
            if(!TextUtils.isEmpty(App.instance.user.driverFirstTime)){
                binding.firstGetTimeEt.setEnabled(false);
            }
            binding.effecStartTimeEt.setText(CommonUtils.formatDate(App.instance.user.driverValidityStart));
            if(!TextUtils.isEmpty(App.instance.user.driverValidityStart)){
                binding.effecStartTimeEt.setEnabled(false);
            }
            binding.effecEndTimeEt.setText(CommonUtils.formatDate(App.instance.user.driverValidityEnd));
            if(!TextUtils.isEmpty(App.instance.user.driverValidityEnd)){
                binding.effecEndTimeEt.setEnabled(false);
            }
            // assertValidRequest keeps Glide from loading into a context whose activity is no
            // longer usable.
            if(ActivityCompatHelper.assertValidRequest(mContext) && !TextUtils.isEmpty(App.instance.user.driverUrl)){
                Glide.with(mContext).load(App.instance.user.driverUrl).into(binding.update1);
            }
            // This replaces the picker listener set above: with a stored photo, tapping previews
            // it instead of choosing a new one. The tag takes the URL so validation passes without
            // a re-upload.
            if(!TextUtils.isEmpty(App.instance.user.driverUrl)){
                binding.update1.setOnClickListener(this::onDriverUrlClick);
                binding.update1.setTag(App.instance.user.driverUrl);
            }
        }
    }

    /**
     * Dates can be picked from 1958-01-01 to 2050-12-31, and the wheel starts on today. The pick
     * is written back into the tapped field through updateDateText.
     */
    void showDatePicker(AppCompatTextView view){
        DatePicker picker = new DatePicker(requireActivity());
        picker.wheelLayout.setRange(DateEntity.target(1958, 1, 1),
                DateEntity.target(2050, 12, 31),
                DateEntity.today());
        picker.onDatePickedListener = (year, month, day) -> {
            updateDateText(view, year, month, day);
        };
        picker.show();
    }

    /**
     * The fields are validated in this order: name, number, type, first-issue date, validity
     * start, validity end, photo. Only the first failing check shows its message.
     */
    void uploadInfo(){
        if(App.instance.user == null){
            return;
        }
        String nameEt = mBinding.nameEt.getText().toString();
        String idCardNumEt = mBinding.idCardNumEt.getText().toString();
        String idCardEndTimeEt = mBinding.idCardEndTimeEt.getText().toString();
        String firstGetTimeEt = mBinding.firstGetTimeEt.getText().toString();
        String effecStartTimeEt = mBinding.effecStartTimeEt.getText().toString();
        String effecEndTimeEt = mBinding.effecEndTimeEt.getText().toString();
        // This is safe from null only because initBinding seeds the tag with "" before any click
        // can reach here.
        String imgUrl = mBinding.update1.getTag().toString();
        // 姓名须为 2 到 6 个汉字
        if(nameEt == null||TextUtils.isEmpty(nameEt)||!Pattern.compile("^[\\u4E00-\\u9FA5]{2,6}$").matcher(nameEt).matches()){
            // For example, a two-character CJK name passes, while "Zhang", an empty field or a
            // seven-character name is rejected.
            Toaster.show(StringIds.input_real_name);
            return;
        }
        if(TextUtils.isEmpty(idCardNumEt)){
            Toaster.show(StringIds.input_driving_card_num);
            return;
        }
        if(TextUtils.isEmpty(idCardEndTimeEt)){
            Toaster.show(StringIds.input_driving_card_type);
            return;
        }
        if(TextUtils.isEmpty(firstGetTimeEt)){
            Toaster.show(StringIds.input_first_get_time);
            return;
        }
        if(TextUtils.isEmpty(effecStartTimeEt)){
            Toaster.show(StringIds.input_effec_start_time);
            return;
        }

        if(TextUtils.isEmpty(effecEndTimeEt)){
            Toaster.show(StringIds.input_effec_end_time);
            return;
        }
        if(TextUtils.isEmpty(imgUrl)){
            Toaster.show(StringIds.update_check);
            return;
        }
        // The details go out as query parameters of a GET request keyed by the user's id. Nothing
        // happens here on failure beyond what HttpCallbackProxy does itself.
        EasyHttp.get(this)
                .api(new UploadInfoApi().setDriverInfo(App.instance.user.id, nameEt, idCardNumEt, idCardEndTimeEt, firstGetTimeEt, effecStartTimeEt, effecEndTimeEt, imgUrl))
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        getUserInfo();
                        TipDialog.show(result.getMsg(),WaitDialog.TYPE.SUCCESS);
                        // Setting driverNo locally means that reopening this screen before the
                        // refreshed user arrives already hides the save button and locks the
                        // number field.
                        App.instance.user.driverNo = idCardNumEt;
                        back();
                    }
                });

    }

    /**
     * Builds year-month-day joined by hyphens, with month and day each passed through
     * CommonUtils.formatTwoDigits. For example, 2024, 3, 5 gives "2024-" + formatTwoDigits(3) +
     * "-" + formatTwoDigits(5).
     */
    static void updateDateText(AppCompatTextView edt, int year, int month, int day) {
        // 这里会回调三个参数，其中 year 是年份，month 是月份，day 是天数
        String dateString = year + "-" +
                CommonUtils.formatTwoDigits(month) + "-" +
                CommonUtils.formatTwoDigits(day);
        edt.setText(dateString);
    }

    /**
     * The URL is read at click time, not captured when the listener is set. The listener is only
     * attached when driverUrl was non-empty.
     */
    void onDriverUrlClick(View v) {
        String driverUrl = App.instance.user.driverUrl;
        CommonUtils.previewImage(mContext, driverUrl);
    }

    @Override
    public void onBack() {
        back();
    }


    /**
     * Limits the gallery to one image and passes the target view to PictureResultCallback, so the
     * result is tied to that image view.
     */
    void selectorPicPath(ImageView imageview) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(ImageEngineHolder.engine)
                .setCompressEngine(new ImageCompressEngine(15))
                .forResult(new PictureResultCallback(this, imageview, 8));
    }

    /**
     * On success, the server's returned URL is stored in the view's tag, which is what uploadInfo
     * later submits, and the image is shown. Failure only shows the error text and leaves the
     * previous tag in place.
     */
    public final void upload(File file, ImageView imageView) {
        // 上传图片
        EasyHttp.post(this).api(new FileUploadApi().setFile(file))
                .request(new OnUpdateListener<HttpData<String>>() {
                    @Override
                    public void onUpdateSuccess(HttpData<String> data) {
                        TipDialog.show("成功!", WaitDialog.TYPE.SUCCESS);
                        String url = data.getData();
                        // The tag is set before the context check, so the URL is kept even when
                        // the image cannot be drawn. An empty URL leaves the photo check failing.
                        imageView.setTag(url);
                        if (ActivityCompatHelper.assertValidRequest(mContext) && !TextUtils.isEmpty(url)) {
                            Glide.with(mContext).load(url).into(imageView);
                        }
                    }

                    @Override
                    public void onUpdateFail(Throwable e) {
                        // 上传图片失败
                        Toaster.show(e.getMessage());
                        dismiss();
                    }

                    @Override
                    public void onUpdateProgressChange(int progress) {
                        // 显示图片上传进度
                        WaitDialog.show(getString(StringIds.uploading), (float) progress / 100);
                    }
                });
    }
}
