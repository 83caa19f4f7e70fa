/*
 * Bottom-sheet menu for one estate, offering to apply for it or to view its details. Applying goes
 * through AgentService with the estate id; a non-zero error code shows the message in an error
 * tip, while success opens the question screen for the same estate. Both buttons close the menu.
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
import com.lanvora.activity.EstateDetailActivity;
import com.lanvora.activity.QuestionActivity;
import com.lanvora.databinding.DialogApplyResponseHouseMenuBinding;
import com.lanvora.router.DXRouter;
import com.lanvora.service.AgentService;
import com.lanvora.util.ViewUtil;

public class ApplyResponseHouseMenuDialog extends Dialog {
    private DialogApplyResponseHouseMenuBinding binding;
    /**
     * Only state the menu needs; passed straight into the apply call and both intents.
     */
    private final long estateId;

    public ApplyResponseHouseMenuDialog(Context context, long estateId) {
        super(context);

        this.estateId = estateId;
    }

    public static ApplyResponseHouseMenuDialog Show(Context context, long estateId) {
        ApplyResponseHouseMenuDialog dialog = new ApplyResponseHouseMenuDialog(context, estateId);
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

        // Full screen width and wrapped height make the sheet span the bottom edge.
        WindowManager.LayoutParams params = win.getAttributes();
        win.setBackgroundDrawableResource(R.drawable.bottom_dialog_bk);
        params.width = ViewUtil.GetScreenWidth();
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        binding = DialogApplyResponseHouseMenuBinding.inflate(LayoutInflater.from(getContext()), null, false);

        // dismiss() runs as soon as SpontaneousAgentApplyEstate returns, whether or not its
        // callback has fired yet, so the callback works from the button view's context rather than
        // the sheet.
        binding.applyBtn.setOnClickListener(v -> {
            AgentService.GetInstance().SpontaneousAgentApplyEstate(v.getContext(), estateId, (errCode, errMsg) -> {
                // Any non-zero errCode stops here; only errCode 0 leads on to the question screen.
                if (errCode != 0) {
                    MessageTipDialog.ShowError(v.getContext(), "", errMsg);
                    return;
                }

                Intent it = new Intent(v.getContext(), QuestionActivity.class);
                it.putExtra("estateId", estateId);
                DXRouter.JumpTo(v.getContext(), it);
            });
            dismiss();
        });

        // Opens the estate details directly, without any request.
        binding.lookEstateDetail.setOnClickListener(v -> {
            Intent it = new Intent(v.getContext(), EstateDetailActivity.class);
            it.putExtra("estateId", estateId);
            DXRouter.JumpTo(v.getContext(), it);
            dismiss();
        });

        setContentView(binding.getRoot());
    }
}
