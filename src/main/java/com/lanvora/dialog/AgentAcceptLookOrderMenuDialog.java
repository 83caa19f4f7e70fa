/*
 * Bottom-sheet action menu for one look-house order whose buttons depend on the order's status.
 * The contact button shows only when the order carries an agent name, accept is usable only at
 * status 5 and finish is shown at status 8, while the house-detail button is wired at every
 * status. Accept and finish each post a request for the order id behind a loading dialog, close
 * the menu at once and report the server's answer by toast. A ContactListener set through
 * SetListener receives the customer phone.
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
import android.view.Window;
import android.view.WindowManager;

import com.lanvora.R;
import com.lanvora.activity.HouseDetailActivity;
import com.lanvora.api.ApiFactory;
import com.lanvora.databinding.DialogAgentAcceptLookMenuBinding;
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

public class AgentAcceptLookOrderMenuDialog extends Dialog {
    private DialogAgentAcceptLookMenuBinding binding;
    /**
     * Order the menu acts on; onCreate reads its agent name, status, ids and customer phone, so it
     * must be non-null by the time the dialog is shown.
     */
    private LookHouseOrderInfoTO to;
    /**
     * Optional; when null the contact button only dismisses the dialog.
     */
    private ContactListener listener;

    public AgentAcceptLookOrderMenuDialog(Context context, LookHouseOrderInfoTO to) {
        super(context);

        this.to = to;
    }

    /**
     * The contact click reads the listener field when tapped, so SetListener can still be called
     * on the returned dialog after this.
     */
    public static AgentAcceptLookOrderMenuDialog Show(Context context, LookHouseOrderInfoTO to) {
        AgentAcceptLookOrderMenuDialog dialog = new AgentAcceptLookOrderMenuDialog(context, to);
        dialog.show();

        return dialog;
    }

    public void SetListener(ContactListener listener) {
        this.listener = listener;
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

        // Width is forced to the full screen width from ViewUtil and height wraps the inflated
        // menu, so the sheet spans the bottom edge.
        WindowManager.LayoutParams params = win.getAttributes();
        win.setBackgroundDrawableResource(R.drawable.bottom_dialog_bk);
        params.width = ViewUtil.GetScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        // Inflated without a parent; it becomes the content view only at the end of onCreate,
        // after every button is configured.
        binding = DialogAgentAcceptLookMenuBinding.inflate(LayoutInflater.from(getContext()), null, false);

        // Visibility follows the agent name, but the listener is handed the customer phone; the
        // menu is dismissed before the callback runs.
        if (!StringUtil.IsEmpty(to.getAgentName())) {
            binding.contactBtn.setVisibility(View.VISIBLE);
            binding.contactBtn.setOnClickListener(v -> {
                dismiss();
                if (listener != null) {
                    listener.OnContact(to.getCustomerPhone());
                }
            });
        } else {
            binding.contactBtn.setVisibility(View.GONE);
        }

        // Hiding accept here and wiring it only in the status-5 branch below means it stays gone
        // at every other status.
        if (to.getOrderStatus() != 5) {
            binding.acceptBtn.setVisibility(View.GONE);
        }

        // Opens the house detail screen for this order's house and estate through DXRouter, then
        // closes the menu.
        binding.lookHouseBtn.setOnClickListener(v -> {
            Intent it = new Intent(v.getContext(), HouseDetailActivity.class);
            it.putExtra("houseId", to.getHid());
            it.putExtra("estateId", to.getEstateId());
            DXRouter.JumpTo(v.getContext(), it);
            dismiss();
        });

        binding.cancelBtn.setOnClickListener(v -> {
            dismiss();
        });

        // Status 8 swaps cancel for finish; at status 5 finish is hidden, and at other statuses
        // finish and cancel keep their layout defaults.
        if (to.getOrderStatus() == 8) {
            binding.finishBtn.setVisibility(View.VISIBLE);
            binding.cancelBtn.setVisibility(View.GONE);
            binding.finishBtn.setOnClickListener(v -> {
                LoadingDialog loadingDialog = LoadingDialog.Show(getContext(), "正在处理中,请稍后...");
                // The menu is dismissed right after enqueueing, so the outcome is reported only
                // through the loading dialog and toasts, not this sheet.
                ApiFactory.GetHouseApi().AgentProposeFinish(to.getOrderId()).enqueue(new Callback<Response<Void>>() {
                    @Override
                    public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                        loadingDialog.dismiss();
                        // Checks run in order: offline tip, missing body, non-zero error code with
                        // the server's message, then success; each early return comes after the
                        // loading dialog is closed.
                        if (ShowOffLineTipUtil.IsOffLine(getContext(), response)) {
                            return;
                        }
                        Response<Void> res = response.body();
                        if (res == null) {
                            ToastUtil.showLongToast(getContext(), "服务器繁忙,请稍后再试!");
                            return;
                        }
                        if (res.getErrCode() != 0) {
                            ToastUtil.showLongToast(getContext(), res.getErrMsg());
                            return;
                        }

                        ToastUtil.showLongToast(getContext(), "操作成功!");
                    }

                    @Override
                    public void onFailure(Call<Response<Void>> call, Throwable t) {
                        // Both callbacks close the loading dialog, so it does not stay up once the
                        // call completes or fails.
                        ToastUtil.showLongToast(getContext(), "请检查网络是否正常!");
                        loadingDialog.dismiss();
                    }
                });
                dismiss();
            });
        } else if (to.getOrderStatus() == 5) {
            binding.finishBtn.setVisibility(View.GONE);
            binding.acceptBtn.setOnClickListener(v -> {
                LoadingDialog loadingDialog = LoadingDialog.Show(getContext(), "正在处理中,请稍后...");
                ApiFactory.GetHouseApi().AgentAcceptOrder(to.getOrderId()).enqueue(new Callback<Response<Void>>() {
                    @Override
                    public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                        loadingDialog.dismiss();
                        if (ShowOffLineTipUtil.IsOffLine(getContext(), response)) {
                            return;
                        }
                        Response<Void> res = response.body();
                        if (res == null) {
                            ToastUtil.showLongToast(getContext(), "服务器繁忙,请稍后再试!");
                            return;
                        }
                        if (res.getErrCode() != 0) {
                            ToastUtil.showLongToast(getContext(), res.getErrMsg());
                            return;
                        }

                        ToastUtil.showLongToast(getContext(), "接单成功!");
                    }

                    @Override
                    public void onFailure(Call<Response<Void>> call, Throwable t) {
                        ToastUtil.showLongToast(getContext(), "请检查网络是否正常!");
                        loadingDialog.dismiss();
                    }
                });
                dismiss();
            });
        }

        // Content is set last so the view already carries every visibility change and click
        // handler made above.
        setContentView(binding.getRoot());
    }
}
