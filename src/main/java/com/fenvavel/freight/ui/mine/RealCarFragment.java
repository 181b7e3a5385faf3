/*
 * Lets the user register a vehicle from a tractor plate, a trailer plate, a frame number, a type,
 * a length and one photo, and posts them. When a car comes in the arguments, the same form shows
 * that car instead and offers to remove it. The photo ImageView goes to PictureResultCallback.
 * upload posts a file and writes the URL it gets back into that view's tag, and uploadInfo refuses
 * to submit while the tag is empty. A successful add or delete refreshes user info and leaves the
 * screen.
 */
package com.fenvavel.freight.ui.mine;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvavel.freight.App;
import com.fenvavel.freight.ArrayIds;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentRealCarBinding;
import com.fenvavel.freight.net.HttpData;
import com.fenvavel.freight.net.api.DeleteCarApi;
import com.fenvavel.freight.net.api.FileUploadApi;
import com.fenvavel.freight.net.api.MyCarAddApi;
import com.fenvavel.freight.net.api.MyCarListApi;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.CommonUtils;
import com.fenvavel.freight.utils.ImageEngineHolder;
import com.bumptech.glide.Glide;
import com.github.gzuliyujiang.wheelpicker.CarPlatePicker;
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
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import com.fenvavel.freight.utils.ImageCompressEngine;

import com.fenvavel.freight.utils.PictureResultCallback;

public class RealCarFragment extends BaseFragment<FragmentRealCarBinding> {
    @Override
    public void initBinding(FragmentRealCarBinding b) {
        // The bar line is sized to the status bar height, so the title row sits below the system
        // status bar.
        b.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        b.titleBar.btnBack.setOnClickListener(v -> back());
        b.titleBar.title.setText(StringIds.real_car_verification);
        b.carPlate.setOnClickListener(v ->
        {
            showCarNum(b.carPlate);
        });
        b.carNum2Plate.setOnClickListener(v ->
        {
            showCarNum(b.carNum2Plate);
        });
        b.update1.setOnClickListener(v ->
        {
            selectorPicPath(b.update1);
        });
        // An empty tag marks that no photo has been uploaded yet; upload replaces it with the
        // server's URL.
        b.update1.setTag("");
        b.confirmSave.setOnClickListener(v -> uploadInfo());
        // The car type drop-down opens 48dp below the spinner's top edge.
        b.idCardEndTimeSp.setDropDownVerticalOffset(CommonUtils.dpToPx(48f));
        // This runs after all listeners are set, so for an existing car it can replace the
        // confirmSave listener and disable the fields.
        loadDefault();
    }

    // An existing car passed in the arguments is shown read-only and the save button removes it.
    private void loadDefault() {
        // With no arguments or no "car" entry, the form stays empty for adding a new car.
        if (getArguments() == null) return;
        MyCarListApi.MyCar car = (MyCarListApi.MyCar) getArguments().getSerializable("car");
        if (car == null) return;
        mBinding.idCardEndTimeSp.setEnabled(false);
        mBinding.confirmSave.setText(StringIds.remove_car);
        mBinding.bottomTag.setVisibility(View.INVISIBLE);
        mBinding.confirmSave.setOnClickListener(v -> removeCar(car.getId()));
        // A stored plate is split after two characters, the province-and-letter prefix that
        // showCarNum produces. A seven-character plate gives 2 characters for the prefix view and
        // 5 for the edit text, so each plate needs at least two characters.
        mBinding.carPlate.setText(car.getCarNum().substring(0, 2));
        mBinding.carPlate.setEnabled(false);
        mBinding.nameEt.setText(car.getCarNum().substring(2));
        mBinding.nameEt.setEnabled(false);
        mBinding.carNum2Plate.setText(car.getTrailerNum().substring(0, 2));
        mBinding.carNum2Plate.setEnabled(false);
        mBinding.idCardNumEt.setText(car.getTrailerNum().substring(2));
        mBinding.idCardNumEt.setEnabled(false);
        mBinding.idCardFrameNumEt.setText(car.getFrameNum());
        mBinding.idCardFrameNumEt.setEnabled(false);
        String[] stringArray = getResources().getStringArray(ArrayIds.car_types);
        List<String> strings = Arrays.asList(stringArray);
        // The spinner position is the index of the stored type in the car_types array, looked up
        // by string equality.
        mBinding.idCardEndTimeSp.setSelection(strings.indexOf(car.getCarType()));
        mBinding.idCardEndTimeSp.setEnabled(false);
        mBinding.idCarLongSp.setText(car.getCarLong());
        mBinding.idCarLongSp.setEnabled(false);
        // The picture loads only while the context is still valid and a URL exists.
        if (ActivityCompatHelper.assertValidRequest(mContext) && !TextUtils.isEmpty(car.getCarUrl()))
            Glide.with(mContext).load(car.getCarUrl()).into(mBinding.update1);
        // With a URL, tapping the photo previews it in place of opening the gallery. Without one,
        // the gallery listener from initBinding stays in place.
        if (!TextUtils.isEmpty(car.getCarUrl()))
            mBinding.update1.setOnClickListener(v ->
            {
                String url1 = car.getCarUrl();
                CommonUtils.previewImage(mContext, url1);
            });
    }

    /**
     * This sends a GET carrying the car id. On success it refreshes user info, shows a tip and
     * closes the screen; a failure goes to the proxy's default handling.
     */
    void removeCar(int id) {
        DeleteCarApi api = new DeleteCarApi();
        api.setId(id);
        EasyHttp.get(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        getUserInfo();
                        TipDialog.show("移除成功", WaitDialog.TYPE.SUCCESS);
                        back();
                    }
                });
    }

    /**
     * The wheel is narrowed to 100dp converted with the screen density, so density 3 gives 300 px.
     * The picked province and letter are joined into the two-character prefix that loadDefault
     * later splits off.
     */
    void showCarNum(AppCompatTextView v) {
        CarPlatePicker cp = new CarPlatePicker(requireActivity());
        ViewGroup.LayoutParams params = cp.wheelLayout.getLayoutParams();
        params.width = (int) (100 * cp.wheelLayout.getResources().getDisplayMetrics().density);
        cp.wheelLayout.setLayoutParams(params);
        cp.setDefaultValue("京", "A", "");
        cp.onCarPlatePickedListener = (province, letter) -> v.setText(province + letter);
        cp.show();
    }

    /**
     * Only a single image can be picked. The callback receives this fragment and the target view,
     * and upload later stores the URL in that view's tag.
     */
    void selectorPicPath(ImageView v) {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(ImageEngineHolder.engine)
                .setCompressEngine(new ImageCompressEngine(15))
                .forResult(new PictureResultCallback(this, v, 10));
    }

    /**
     * The checks run in a fixed order: a logged-in user, tractor plate, trailer plate, frame
     * number, length, then photo. The first one that fails shows its toast and stops the submit.
     */
    void uploadInfo() {
        if (App.instance.user == null) return;
        if (mBinding.nameEt.getText() == null) {
            Toaster.show(StringIds.input_car_num);
            return;
        }
        String carNum = mBinding.carPlate.getText().toString() + mBinding.nameEt.getText().toString();
        // Chinese plate: province abbreviation, letter, 4-5 letters or digits, final letter, digit or suffix
        if (TextUtils.isEmpty(carNum) || !Pattern.compile("^[\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]$")
                .matcher(carNum).matches()) {
            Toaster.show(StringIds.input_car_num);
            return;
        }
        if (mBinding.idCardNumEt.getText() == null) {
            Toaster.show(StringIds.input_car_id_num);
            return;
        }
        // The trailer plate is built the same way and must match the same pattern as the tractor
        // plate.
        String carNum2 = mBinding.carNum2Plate.getText().toString() + mBinding.idCardNumEt.getText().toString();
        if (TextUtils.isEmpty(carNum2) || !Pattern.compile("^[\u4eac\u6d25\u6caa\u6e1d\u5180\u8c6b\u4e91\u8fbd\u9ed1\u6e58\u7696\u9c81\u65b0\u82cf\u6d59\u8d63\u9102\u6842\u7518\u664b\u8499\u9655\u5409\u95fd\u8d35\u7ca4\u9752\u85cf\u5ddd\u5b81\u743c\u4f7f\u9886][A-HJ-NP-Z][A-HJ-NP-Z0-9]{4,5}[A-HJ-NP-Z0-9\u6302\u5b66\u8b66\u6e2f\u6fb3]$")
                .matcher(carNum2).matches()) {
            Toaster.show(StringIds.input_car_id_num);
            return;
        }
        if (mBinding.idCardFrameNumEt.getText() == null) {
            Toaster.show(StringIds.input_frame_num);
            return;
        }
        if (TextUtils.isEmpty(mBinding.idCarLongSp.getText())) {
            Toaster.show(StringIds.input_car_long);
            return;
        }
        // The tag holds the uploaded photo's URL, so an empty tag means no upload has succeeded
        // yet.
        if (TextUtils.isEmpty((String) mBinding.update1.getTag())) {
            Toaster.show(StringIds.update_check);
            return;
        }
        // Both plates are rebuilt from the views; they come out identical to the strings that were
        // just validated.
        carNum = mBinding.carPlate.getText().toString() + mBinding.nameEt.getText().toString();
        carNum2 = mBinding.carNum2Plate.getText().toString() + mBinding.idCardNumEt.getText().toString();
        String carType = mBinding.idCardEndTimeSp.getSelectedItem().toString();
        String carLong = mBinding.idCarLongSp.getText().toString();
        String frameNum = mBinding.idCardFrameNumEt.getText().toString();
        String carUrl = mBinding.update1.getTag().toString();
        MyCarAddApi api = new MyCarAddApi();
        // The user id comes from App.instance.user, which the first check confirmed is not null.
        api.setCarInfo(App.instance.user.id, carNum, carNum2, carType, carLong, frameNum, carUrl);
        EasyHttp.post(this)
                .api(api)
                .request(new HttpCallbackProxy<HttpData<String>>(this) {
                    @Override
                    public void onHttpSuccess(HttpData<String> result) {
                        getUserInfo();
                        // The tip shows the message text returned by the server.
                        TipDialog.show(result.getMsg(), WaitDialog.TYPE.SUCCESS);
                        back();
                    }
                });
    }

    /**
     * The progress dialog, the success tip and the failure dismissal all come from this listener's
     * callbacks.
     */
    public final void upload(File file, ImageView imageView) {
        FileUploadApi api = new FileUploadApi();
        api.setFile(file);
        EasyHttp.post(this)
                .api(api)
                .request(new OnUpdateListener<HttpData<String>>() {
                    @Override
                    public void onUpdateSuccess(HttpData<String> result) {
                        TipDialog.show("成功!", WaitDialog.TYPE.SUCCESS);
                        String data = result.getData();
                        // The tag is set before the image is loaded, so uploadInfo sees the URL
                        // even when the context is no longer valid and the preview is skipped.
                        imageView.setTag(data);
                        if (ActivityCompatHelper.assertValidRequest(mContext) && !TextUtils.isEmpty(data))
                            Glide.with(mContext).load(data).into(imageView);
                    }

                    @Override
                    public void onUpdateFail(Throwable e) {
                        Toaster.show(e.getMessage());
                        // On failure the tag keeps its previous value, so an earlier successful
                        // upload still counts.
                        dismiss();
                    }

                    @Override
                    public void onUpdateProgressChange(int percent) {
                        // Percent is turned into a 0 to 1 fraction for the dialog, so 45 becomes
                        // 0.45.
                        WaitDialog.show(getString(StringIds.uploading), percent / 100.0F);
                    }
                });
    }

    /**
     * Location updates are ignored on this screen.
     */
    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    /**
     * The system back action closes the screen the same way as the title bar's back button.
     */
    @Override
    public void onBack() {
        back();
    }
}
