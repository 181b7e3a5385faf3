/*
 * Bundles a fragment, a text view and an integer action code as final fields fixed at
 * construction; the class defines no behaviour of its own.
 */
package com.fenvavel.freight.ui.home;

import android.widget.TextView;

import com.fenvavel.freight.ui.base.BaseFragment;

public final class FragmentTextViewListener {
    public final int action;
    public final BaseFragment fragment;
    public final TextView view;

    public FragmentTextViewListener(BaseFragment fragment, TextView textView, int i) {
        this.action = i;
        this.fragment = fragment;
        this.view = textView;
    }
}
