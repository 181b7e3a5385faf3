/*
 * Turns seek bar progress into a font scale, stores it in the fragment's fontScale and resizes the
 * preview text to 14 dip times that scale; touch start and stop do nothing.
 */
package com.fenvavel.freight.ui.mine;

import android.os.Build;
import android.util.TypedValue;
import android.widget.SeekBar;

import com.fenvavel.freight.databinding.FragmentTextSizeBinding;

/**
 * 进度变化专用的 SeekBar 收口类。
 * 只接管 progress 驱动的字体预览。
 */
public final class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextSizeFragment fragment;
    public final FragmentTextSizeBinding binding;

    public TextSizeSeekBarListener(TextSizeFragment fragment, FragmentTextSizeBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // On API 26 and lower the progress is offset by 100 first, so a progress of 30 gives 130,
        // a scale of 1.3 and a text size of 18.2 dip.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            progress = progress + 100;
        }
        Float value = progress / 100F;
        fragment.fontScale = value;
        binding.text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * value);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
