/*
 * Lets the user choose an app-wide font scale on a seek bar and applies it. The scale is read from
 * the MMKV key TEXT_SIZE (default 1) into fontScale. On confirm it is written back to MMKV and
 * into the activity's resource configuration, and the activity restarts without animation only if
 * the scale changed.
 */
package com.fenvavel.freight.ui.mine;

import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.databinding.FragmentTextSizeBinding;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.fenvavel.freight.utils.MmkvUtil;
import com.luck.picture.lib.utils.DensityUtil;

public class TextSizeFragment extends BaseFragment<FragmentTextSizeBinding> {

    /**
     * The scale that applyTextSize applies. It is boxed, so the == 1.0f check in initBinding
     * unboxes it.
     */
    Float fontScale = 1.0f;

    @Override
    public void initBinding(FragmentTextSizeBinding b) {
        b.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        b.titleBar.title.setText(StringIds.change_text_size);
        b.titleBar.btnBack.setOnClickListener(this::goBackClick);

        fontScale = MmkvUtil.mmkv.getFloat("TEXT_SIZE", 1f);

        // On API 26 or lower with the default scale, the bar starts at 0 with a maximum of 50.
        // Otherwise progress is the scale times 100; for example, 1.15 gives 115.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O && fontScale == 1.0f) {
            b.fontResizeView.setProgress(0);
            b.fontResizeView.setMax(50);
        } else {
            b.fontResizeView.setProgress(Math.round(fontScale * 100f));
        }

        b.confirmBtn.setOnClickListener(this::applyTextSize);
        b.fontResizeView.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this, b));
    }

    private void goBackClick(View v) {
        back();
    }

    void applyTextSize(View v) {
        FragmentActivity activity = requireActivity();
        float fontScale = this.fontScale;
        if (activity != null) {
            Resources resources = activity.getResources();
            Configuration configuration = resources.getConfiguration();
            // changed is worked out before the configuration is overwritten. The value is saved
            // either way, but only a real change triggers the restart.
            boolean changed = configuration.fontScale != fontScale;
            configuration.fontScale = fontScale;
            MmkvUtil.put("TEXT_SIZE", fontScale);
            DisplayMetrics metrics = resources.getDisplayMetrics();
            resources.updateConfiguration(configuration, metrics);

            // Restart the activity without animation so the new scale takes effect
            if (changed) {
                // Relaunches the activity's own intent after finishing it, with transitions turned
                // off on both sides of finish.
                Intent intent = activity.getIntent();
                activity.overridePendingTransition(0, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                activity.finish();
                activity.overridePendingTransition(0, 0);

                activity.startActivity(intent);
            }
        }
        // Runs whether or not a restart was started.
        back();
    }

    @Override
    public void onLocationChange(double latitude, double longitude) {

    }

    @Override
    public void onBack() {
        back();
    }
}
