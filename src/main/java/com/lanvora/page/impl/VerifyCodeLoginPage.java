/*
 * Login form that signs in with a phone number and a verification code. Init binds the back and
 * login buttons and the two input fields, then attaches their handlers. Each press of login builds
 * a LoginInfoTO from the current field texts and sends it asynchronously. A reply carrying user
 * data is saved to UserDataStore and the page is popped. An offline reply, an empty body or a
 * transport failure leaves the page open.
 */
package com.lanvora.page.impl;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.component.EditView;
import com.lanvora.data.UserDataStore;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.LoginInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.page.IPage;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.ViewUtil;

import retrofit2.Call;
import retrofit2.Callback;

public class VerifyCodeLoginPage extends LinearLayout implements IPage {
    private View backBtn;
    private Button loginBtn;
    private EditView loginName;
    private EditView verifyCode;

    public VerifyCodeLoginPage(@NonNull Context context) {
        super(context);
    }

    public VerifyCodeLoginPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VerifyCodeLoginPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public VerifyCodeLoginPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void Init() {
        // Top padding equal to the status bar height keeps the form clear of the status bar.
        this.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);
        backBtn = this.findViewById(R.id.backBtn);
        loginBtn = this.findViewById(R.id.loginBtn);
        loginName = this.findViewById(R.id.loginName);
        verifyCode = this.findViewById(R.id.verifyCode);
        initEvent();
    }

    private void initEvent() {
        backBtn.setOnClickListener( v -> {
            DXRouter.PopPage();
        });
        // Each tap reads the fields at that moment and sends a new request. No request state is
        // kept between taps.
        loginBtn.setOnClickListener( v -> {
            UserApi userApi = ApiFactory.GetUserApi();
            LoginInfoTO loginInfoTO = new LoginInfoTO();
            // The client and login type strings are fixed. Only the login name and the code come
            // from user input.
            loginInfoTO.setClient("android");
            loginInfoTO.setLoginName(loginName.GetText());
            // The verification code is sent in the field that carries either a verification code
            // or a password.
            loginInfoTO.setVerifyOrPwd(verifyCode.GetText());
            loginInfoTO.setLoginType("phoneNumber");
            Call<Response<UserInfoTO>> call = userApi.Login(loginInfoTO);
            call.enqueue(new Callback<Response<UserInfoTO>>() {
                @Override
                public void onResponse(Call<Response<UserInfoTO>> call, retrofit2.Response<Response<UserInfoTO>> response) {
                    boolean bOffline = ShowOffLineTipUtil.IsOffLine(VerifyCodeLoginPage.this.getContext(), response);
                    if (bOffline) {
                        return;
                    }
                    Response<UserInfoTO> body = response.body();
                    // A null body or null data returns silently, so the user stays on the form
                    // with no feedback.
                    if (body == null || body.getData() == null) {
                        return;
                    }
                    // The user info is saved before the page is popped, so it is already stored
                    // when the router shows the previous page.
                    UserDataStore.SetUserInfo(body.getData());
                    DXRouter.PopPage();
                }

                @Override
                public void onFailure(Call<Response<UserInfoTO>> call, Throwable t) {
                    // A transport failure is only printed to the log. No toast is shown and the
                    // page stays open.
                    t.printStackTrace();
                }
            });
        });
    }
}
