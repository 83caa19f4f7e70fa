/*
 * Lets a signed-in user delete their account: a tap on the log-off button opens a confirm dialog,
 * and the Logoff request is sent only after that dialog closes with a yes. A successful reply
 * clears the stored user info, resets the role to OwnerMePage and drops the in-memory wallet
 * before closing this screen and the one beneath it. Any failure only shows a toast and leaves the
 * screen open.
 */
package com.lanvora.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityLogOffUserBinding;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.entity.Response;
import com.lanvora.router.DXRouter;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class LogOffUserActivity extends BaseActivity {

    private ActivityLogOffUserBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with a null parent, so the root is attached only by setContentView below.
        binding = ActivityLogOffUserBinding.inflate(LayoutInflater.from(this),null,false);
        ViewUtil.SetStatusBarColorToBlack(getWindow());
        setContentView(binding.getRoot());
        initUI();
        initEvent();
    }

    private void initUI(){
        // Pads the top by the status bar height so the layout sits below the bar.
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(),0,0);
    }

    private void initEvent(){
        binding.backBtn.setOnClickListener(v -> finish());

        binding.logOffBtn.setOnClickListener(v -> {
            MessageTipDialog dialog = MessageTipDialog.ShowConfirm(this,"是否要注销用户?");
            // The choice is read when the dialog is dismissed, so closing it any way other than
            // confirming leaves the account untouched.
            dialog.setOnDismissListener(dialog1 -> {
                if(dialog.IsSure() == false)
                    return;

                ApiFactory.GetUserApi().Logoff().enqueue(new Callback<Response<Void>>() {
                    @Override
                    public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                        // The offline case is handled by the helper and stops here.
                        if(ShowOffLineTipUtil.IsOffLine(LogOffUserActivity.this,response))
                            return;

                        Response<Void> resObj = response.body();
                        if(resObj == null){
                            ToastUtil.showLongToast(LogOffUserActivity.this,"注销失败！");
                        }
                        else if(resObj.getErrCode() != 0){
                            ToastUtil.showLongToast(LogOffUserActivity.this,resObj.getErrMsg());
                        }
                        else{
                            // Local session state is wiped before any screen closes, so whatever
                            // screen shows next sees a logged-out user.
                            UserDataStore.ClearUserInfo();
                            UserDataStore.SwitchRole(UserDataStore.OwnerMePage);
                            WalletManagerService.ClearWalletInMemory();
                            // The reply can arrive after this screen is gone; closing it and
                            // popping the router's top activity are then skipped, but the success
                            // toast still shows.
                            if(isDestroyed() == false){
                                finish();
                                DXRouter.DestroyTopActivity();
                            }
                            ToastUtil.showLongToast(LogOffUserActivity.this,"注销成功！");
                        }
                    }

                    @Override
                    public void onFailure(Call<Response<Void>> call, Throwable t) {
                        ToastUtil.showLongToast(LogOffUserActivity.this,"注销失败！");
                    }
                });
            });
        });
    }
}
