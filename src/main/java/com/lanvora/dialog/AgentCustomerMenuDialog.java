/*
 * Bottom-sheet menu of two actions for one customer entry: propose a contract or invite the
 * customer to view a house. Each action opens its screen through DXRouter with the customer's id
 * and name as extras, then closes the menu.
 */
package com.lanvora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.lanvora.R;
import com.lanvora.activity.BuildLookOrderActivity;
import com.lanvora.activity.BuyHouseContractActivity;
import com.lanvora.databinding.DialogAgentCustomerMenuBinding;
import com.lanvora.entity.user.FriendInfoTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ViewUtil;

public class AgentCustomerMenuDialog extends Dialog {
    private DialogAgentCustomerMenuBinding binding;
    /**
     * Customer the actions apply to; its friend id, name and phone become the intent extras.
     */
    private FriendInfoTO to;

    public AgentCustomerMenuDialog(Context context, FriendInfoTO to) {
        super(context);

        this.to = to;
    }

    public static AgentCustomerMenuDialog Show(Context context, FriendInfoTO to) {
        AgentCustomerMenuDialog dialog = new AgentCustomerMenuDialog(context, to);
        dialog.show();

        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window win = this.getWindow();
        win.setWindowAnimations(R.style.dlg_enter_style);
        // 设置显示动画
        win.setGravity(Gravity.BOTTOM);
        // 设置显示方向
        win
                .getDecorView()
                .setPadding(
                        0,
                        0,
                        0,
                        0);
        win.getDecorView().setBackgroundColor(Color.WHITE);

        // Full screen width and wrapped height make the sheet span the bottom edge of the screen.
        WindowManager.LayoutParams params = win.getAttributes();
        win.setBackgroundDrawableResource(R.drawable.bottom_dialog_bk);
        params.width = ViewUtil.GetScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        binding = DialogAgentCustomerMenuBinding.inflate(LayoutInflater.from(getContext()), null, false);

        // Passes only the customer id and name; the contract screen gets no phone number.
        binding.proposeContract.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), BuyHouseContractActivity.class);
            it.putExtra("customerId", to.getFriendId());
            it.putExtra("customerName", to.getFriendName());
            DXRouter.JumpTo(getContext(), it);
            dismiss();
        });

        // type is fixed at 2 for this entry point, and the phone is added alongside id and name
        // for the look-order screen.
        binding.inviteLook.setOnClickListener(v -> {
            Intent it = new Intent(getContext(), BuildLookOrderActivity.class);
            it.putExtra("type", 2);
            it.putExtra("customerId", to.getFriendId());
            it.putExtra("customerName", to.getFriendName());
            it.putExtra("customerPhoneNumber", to.getFriendPhoneNumber());
            DXRouter.JumpTo(getContext(), it);
            dismiss();
        });

        // Set after both handlers are attached, so the view is complete when shown.
        setContentView(binding.getRoot());
    }
}
