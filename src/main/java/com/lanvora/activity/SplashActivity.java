/*
 * Shows the splash screen and then moves on to the main screen. On first run it shows a consent
 * dialog first. Agreeing stores a flag so later launches skip the dialog, and declining closes the
 * activity. When a stored login exists, it asks the server for fresh user info. Every path ends in
 * jumpPage, which opens MainActivity and finishes this one after a one-second delay.
 */
package com.lanvora.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.dialog.WarmTipDialog;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.router.DXRouter;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class SplashActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        DensityUtil.SetContext(this);
        ViewUtil.SetWindow(this.getWindow());

        if (!isAgree()) {
            WarmTipDialog dialog = new WarmTipDialog(this);
            dialog.show();

            // The listener runs when the dialog closes, and IsAgree decides the outcome. On
            // agreement the app navigates and persists the flag. Otherwise finish() ends the
            // activity without navigating.
            dialog.setOnDismissListener(dialogInterface -> {
                if (dialog.IsAgree()) {
                    doJump();
                    setAgreeStatus();
                } else {
                    finish();
                }
            });

        } else {
            doJump();
        }


    }

    /**
     * Reads the consent flag from the "agree" preferences file. A missing key defaults to false,
     * so a fresh install shows the dialog.
     */
    private boolean isAgree() {
        SharedPreferences sp = getSharedPreferences("agree", Context.MODE_PRIVATE);
        return sp.getBoolean("agree", false);
    }

    private void setAgreeStatus() {
        SharedPreferences sp = getSharedPreferences("agree", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("agree", true);
        // commit() writes synchronously, so the flag is on disk before this method returns.
        edit.commit();
    }

    /**
     * Only a session found by LoadUserInfo triggers the network check. Both the response and
     * failure callbacks call jumpPage, so a network error never leaves the user stuck on the
     * splash screen.
     */
    private void doJump() {
        UserDataStore.LoadUserInfo();
        boolean isLogin = UserDataStore.IsLogin();
        if (isLogin) {
            UserApi userApi = ApiFactory.GetUserApi();
            Call<Response<UserInfoTO>> call = userApi.IsLogin();
            call.enqueue(new Callback<Response<UserInfoTO>>() {
                @Override
                public void onResponse(Call<Response<UserInfoTO>> call, retrofit2.Response<Response<UserInfoTO>> response) {
                    // Navigation is scheduled before the body is inspected, so it happens even
                    // when the body is null. The user info and role update below runs
                    // synchronously, before the delayed jump fires.
                    jumpPage();
                    Response<UserInfoTO> ret = response.body();
                    if (ret == null) {
                        return;
                    }
                    UserInfoTO userInfo = ret.getData();
                    UserDataStore.SetUserInfo(userInfo);

                    UserDataStore.LoadCurRole();
                }

                @Override
                public void onFailure(Call<Response<UserInfoTO>> call, Throwable t) {
                    jumpPage();
                }
            });
        } else {
            jumpPage();
        }
    }

    private void jumpPage() {
        // The no-argument Handler binds to the calling thread's looper. Here that is the main
        // thread, since callers run in onCreate or in Retrofit callbacks.
        new Handler().postDelayed(() -> {
            DXRouter.JumpAndFinish(SplashActivity.this, MainActivity.class);
        },1000);
    }
}
