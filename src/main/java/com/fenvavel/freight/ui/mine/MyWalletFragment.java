/*
 * Wallet screen that shows the logged-in user's balance and a row of fixed top-up amounts.
 * initBinding wires the title bar, reads the balance from App.instance.user and fills the adapter.
 * Tapping an amount runs handleAmountItemClick, which keeps at most one amount selected in the
 * adapter's shared list. The title bar's right button goes to the withdrawal-records destination.
 */
package com.fenvavel.freight.ui.mine;

import android.view.View;

import ui.adapter.LabeledFlag;
import ui.adapter.WalletAmountAdapter;
import com.chad.library.adapter4.BaseQuickAdapter;

import com.fenvavel.freight.App;
import com.fenvavel.freight.StringIds;
import com.fenvavel.freight.ViewIds;
import com.fenvavel.freight.databinding.FragmentMyWalletBinding;
import com.fenvavel.freight.ui.base.BaseFragment;
import com.luck.picture.lib.utils.DensityUtil;

import java.util.Arrays;

public class MyWalletFragment extends BaseFragment<FragmentMyWalletBinding> {

    private final WalletAmountAdapter adapter = new WalletAmountAdapter();

    @Override
    public void onLocationChange(double lat, double lng) {

    }

    @Override
    public void initBinding(FragmentMyWalletBinding binding) {
        binding.titleBar.barLine.getLayoutParams().height = DensityUtil.getStatusBarHeight();
        binding.titleBar.btnBack.setOnClickListener(this::handleBack);
        binding.titleBar.title.setText(StringIds.my_wallet);
        binding.titleBar.rightBtn.setText(StringIds.monthly_bill);
        binding.titleBar.rightBtn.setOnClickListener(this::handleWithdrawalRecords);
        binding.withdrawalBtn.setOnClickListener(MyWalletFragment::handleNoOp);
        // The balance is only written when a user is present; otherwise the view keeps its layout
        // text.
        if (null != App.instance.user) {
            // Concatenating with an empty string turns the numeric balance into text for the view.
            binding.balance.setText("" + App.instance.user.balance);
        }

        binding.walletRcv.setAdapter(adapter);
        // Every amount starts unselected, so no amount is chosen until one is tapped.
        adapter.setItems(Arrays.asList(
                new LabeledFlag("10元", false),
                new LabeledFlag("20元", false),
                new LabeledFlag("50元", false),
                new LabeledFlag("100元", false),
                new LabeledFlag("150元", false)
        ));
        adapter.setOnItemClickListener(this::handleAmountItemClick);
    }

    void handleWithdrawalRecords(View view) {
        navController().navigate(ViewIds.wallet_to_withdrawal_records_fragment, null, null);
    }

    private void handleBack(View view) {
        back();
    }

    private static void handleNoOp(View view) {

    }

    /**
     * Gives single-choice behaviour that can also be undone: with flags [F,T,F,F,F], tapping index
     * 1 gives all false and tapping index 3 gives [F,F,F,T,F].
     */
    private void handleAmountItemClick(BaseQuickAdapter<LabeledFlag, ?> adapterItem, View itemV, int index) {
        var items = adapterItem.getItems();
        // Toggle the tapped amount and clear every other selection
        for (var i = 0; i < items.size(); ++i) {
            if (index == i) {
                items.get(index).flag = !items.get(index).flag;
            } else {
                items.get(i).flag = false;
            }
        }
        // The same list is set again so the adapter redraws the flags that changed.
        adapter.setItems(items);
    }

    @Override
    public void onBack() {
        back();
    }
}
