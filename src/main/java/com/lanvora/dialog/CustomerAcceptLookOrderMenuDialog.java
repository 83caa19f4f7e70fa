/*
 * Shows a bottom-sheet menu of actions on one viewing order and sends the chosen action to the
 * server. Show builds and shows the dialog, and onCreate then reads the order to decide which
 * buttons appear. Status 1 offers accept and refuse. Status 9 offers confirm-finished and
 * deny-finished. Each of those buttons calls doAccept or doConfirm and closes the menu at once.
 * The request keeps running with its own LoadingDialog and reports the outcome as a toast. The
 * contact button passes the agent phone to the ContactListener. The agent detail link opens
 * HouseDetailActivity through DXRouter.
 */
package com.lanvora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lanvora.R;
import com.lanvora.activity.HouseDetailActivity;
import com.lanvora.api.ApiFactory;
import com.lanvora.databinding.DialogCustomerAcceptLookMenuBinding;
import com.lanvora.entity.LookHouseOrderInfoTO;
import com.lanvora.entity.Response;
import com.lanvora.interfaces.ContactListener;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class CustomerAcceptLookOrderMenuDialog extends Dialog {
    /**
     * Order data dereferenced in onCreate and in every click handler, so it must be non-null
     * before the dialog is first shown.
     */
    private LookHouseOrderInfoTO to;
    /**
     * Receives the agent phone when contact is tapped; while it is null, tapping contact does
     * nothing, not even closing the dialog.
     */
    private ContactListener listener;
    private DialogCustomerAcceptLookMenuBinding binding;

    public CustomerAcceptLookOrderMenuDialog(Context context, LookHouseOrderInfoTO to) {
        super(context);
        this.to = to;
    }

    /**
     * May be called after Show, because the click handler reads this field at tap time rather than
     * when the handler is attached.
     */
    public void SetListener(ContactListener listener) {
        this.listener = listener;
    }

    /**
     * Returns an already-shown dialog so the caller can still attach a listener; onCreate runs
     * during this first show.
     */
    public static CustomerAcceptLookOrderMenuDialog Show(Context context, LookHouseOrderInfoTO to) {
        CustomerAcceptLookOrderMenuDialog dialog = new CustomerAcceptLookOrderMenuDialog(context, to);
        dialog.show();
        return dialog;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the window a full-screen-width, content-height sheet anchored to the bottom with
        // the enter animation and rounded background.
        Window window = getWindow();
        window.setWindowAnimations(R.style.dlg_enter_style);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        WindowManager.LayoutParams lp = window.getAttributes();
        window.setBackgroundDrawableResource(R.drawable.bottom_dialog_bk);
        lp.width = ViewUtil.GetScreenWidth();
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        binding = DialogCustomerAcceptLookMenuBinding.inflate(LayoutInflater.from(getContext()), null, false);
        // The button is shown only when an agent name exists, but the value handed to the listener
        // is the agent phone.
        if (!StringUtil.IsEmpty(to.getAgentName())) {
            binding.contactBtn.setVisibility(View.VISIBLE);
            binding.contactBtn.setOnClickListener(v -> {
                if (listener == null)
                    return;
                // Closes the menu before calling the listener, so whatever the listener opens
                // appears without this sheet on top.
                dismiss();
                listener.OnContact(to.getAgentPhone());
            });
        } else {
            binding.contactBtn.setVisibility(View.GONE);
        }
        // status 1: order waiting to be accepted
        if (to.getOrderStatus() == 1) {
            // Only accept and refuse remain for a waiting order; each sends its flag and closes
            // the menu while the request continues in the background.
            binding.sureFinishBtn.setVisibility(View.GONE);
            binding.denyFinishBtn.setVisibility(View.GONE);
            // 3 = accept, 2 = refuse
            binding.acceptBtn.setOnClickListener(v -> {
                doAccept(3);
                dismiss();
            });
            binding.refuseBtn.setOnClickListener(v -> {
                doAccept(2);
                dismiss();
            });
        } else {
            // For any other status the accept and refuse buttons are hidden. Status 9 reveals the
            // finish-confirmation pair, and for other statuses that pair keeps its inflated
            // visibility with no click handlers.
            binding.acceptBtn.setVisibility(View.GONE);
            binding.refuseBtn.setVisibility(View.GONE);
            if (to.getOrderStatus() == 1
                    || to.getOrderStatus() == 9) {
                binding.sureFinishBtn.setVisibility(View.VISIBLE);
                binding.denyFinishBtn.setVisibility(View.VISIBLE);
                // 11 = confirm finished, 10 = deny finished
                binding.sureFinishBtn.setOnClickListener(v -> {
                    doConfirm(11);
                    dismiss();
                });
                binding.denyFinishBtn.setOnClickListener(v -> {
                    doConfirm(10);
                    dismiss();
                });
            }
        }
        // Opens the house detail screen with the order's house and estate ids as extras, then
        // closes the menu.
        binding.lookHouseDetail.setOnClickListener(v -> {
            Intent intent = new Intent(v.getContext(), HouseDetailActivity.class);
            intent.putExtra("houseId", to.getHid());
            intent.putExtra("estateId", to.getEstateId());
            DXRouter.JumpTo(v.getContext(), intent);
            dismiss();
        });
        setContentView(binding.getRoot());
    }

    /**
     * Posts the finish confirmation (11 or 10 from the buttons) for this order; the caller
     * dismisses the menu right after this returns, so the toasts below use the context of an
     * already-closed dialog.
     */
    private void doConfirm(int confirmFlag) {
        LoadingDialog loadingDialog = LoadingDialog.Show(getContext(), "正在处理中,请稍后...");
        ApiFactory.GetHouseApi().CustomerConfirmOrder(to.getOrderId(), confirmFlag).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                // The loading dialog is closed first so it never outlives the response, whichever
                // branch follows.
                loadingDialog.dismiss();
                // Runs once; checks go offline, then missing body, then nonzero error code, and
                // each failing check returns after its own handling.
                do {
                    // When the helper reports offline, handling stops here and no toast from this
                    // method is shown.
                    if (ShowOffLineTipUtil.IsOffLine(getContext(), response))
                        return;
                    Response<Void> result = response.body();
                    if (result == null) {
                        ToastUtil.showLongToast(getContext(), "服务器繁忙,请稍后再试!");
                        return;
                    }
                    if (result.getErrCode() != 0) {
                        ToastUtil.showLongToast(getContext(), result.getErrMsg());
                        return;
                    }
                    ToastUtil.showLongToast(getContext(), "确认成功!");
                    return;
                }while (false);
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                // Transport failures, such as no connection or timeout, land here instead of
                // onResponse, so the loading dialog must be closed here too.
                ToastUtil.showLongToast(getContext(), "请检查网络是否正常!");
                loadingDialog.dismiss();
            }
        });
    }


    /**
     * Posts accept (3) or refuse (2) for this order, following the same loading, offline, body and
     * error-code sequence as doConfirm.
     */
    private void doAccept(int acceptFlag) {
        LoadingDialog loadingDialog = LoadingDialog.Show(getContext(), "正在处理中,请稍后...");
        ApiFactory.GetHouseApi().CustomerAcceptOrder(to.getOrderId(), acceptFlag).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                loadingDialog.dismiss();
                do {
                    if (ShowOffLineTipUtil.IsOffLine(getContext(), response))
                        return;
                    Response<Void> result = response.body();
                    if (result == null) {
                        ToastUtil.showLongToast(getContext(), "服务器繁忙,请稍后再试!");
                        return;
                    }
                    if (result.getErrCode() != 0) {
                        ToastUtil.showLongToast(getContext(), result.getErrMsg());
                        return;
                    }
                    // The flag picks the success text: 3 shows the accepted message, and any other
                    // value, here only 2, shows the refused message.
                    if (acceptFlag == 3)
                        ToastUtil.showLongToast(getContext(), "接受成功!");
                    else
                        ToastUtil.showLongToast(getContext(), "已拒绝!");
                    return;
                }while (false);
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                ToastUtil.showLongToast(getContext(), "请检查网络是否正常!");
                loadingDialog.dismiss();
            }
        });
    }
}
