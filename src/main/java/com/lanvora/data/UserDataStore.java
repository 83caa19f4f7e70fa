/*
 * Holds the logged-in user and the current "me" page role in static fields and mirrors them to
 * files in the app's private files directory. Init must supply a context before any method that
 * reads or writes those files. DoLogin validates its input and calls the login API. On success it
 * stores the user, starts the detail-info request, reloads that user's saved role and, for agents,
 * requests agent info. LoadUserInfo restores the user from userInfo.json, and ClearUserInfo resets
 * memory and deletes that file.
 */
package com.lanvora.data;

import android.content.Context;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.UserApi;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.AgentDetailInfoTO;
import com.lanvora.entity.user.LoginInfoTO;
import com.lanvora.entity.user.UserFullInfoTO;
import com.lanvora.entity.user.UserInfoTO;
import com.lanvora.service.AgentService;
import com.lanvora.util.FileUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;

import java.io.File;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;

public class UserDataStore {
    /**
     * Role values kept in curRole and written into each user's role file; SwitchRole stores any
     * other int as is.
     */
    public static final int OwnerMePage = 2;
    public static final int AgentMePage = 3;
    /**
     * Set by Init and used only for getFilesDir(), so the methods that touch files need Init to
     * have run first.
     */
    private static Context context;
    private static int curRole = OwnerMePage;

    public static void Init(Context context) {
        UserDataStore.context = context;
    }

    public static void SwitchRole(int role) {
        // The role changes in memory even when nobody is logged in; nothing is written then,
        // because the file name needs a user id.
        curRole = role;

        if (userInfoTO != null) {
            String jsonStr = "{\"curRole\":" + role + "}";
            // One file per user, named by prefixing the id: user 42 switching to the agent page
            // gets "42curRole.json" holding {"curRole":3}.
            String filename = userInfoTO.getUserId() + "curRole.json";
            FileUtil.WriteStringToFile(context.getFilesDir(), filename, jsonStr);
        }
    }

    public static void LoadCurRole() {
        if (userInfoTO == null) return;

        String filename = userInfoTO.getUserId() + "curRole.json";
        File file = new File(context.getFilesDir(), filename);
        if (!file.exists()) return;
        ObjectMapper mapper = new ObjectMapper();
        try {
            String result = FileUtil.ReadFileAsString(file);
            if (StringUtil.IsEmpty(result)) return;
            HashMap<String, Object> map = mapper.readValue(result, new HashMap<String, Object>().getClass());
            if (map.containsKey("curRole")) {
                // Jackson reads small JSON integers into the raw map as Integer, so this cast
                // unboxes it; any other value type throws ClassCastException, which the catch
                // swallows, leaving curRole unchanged.
                curRole = (int) map.get("curRole");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static int CurRole() {
        return curRole;
    }

    /**
     * Null means logged out; IsLogin, GetToken, IsReal and GetUserId all branch on it.
     */
    private static UserInfoTO userInfoTO;
    /**
     * Filled asynchronously by LoadRealInfo, so it can still be null right after a successful
     * login.
     */
    private static UserFullInfoTO userFullInfoTO;

    public static void SetUserFullInfoTO(UserFullInfoTO userFullInfoTO) {
        UserDataStore.userFullInfoTO = userFullInfoTO;
    }

    public static UserFullInfoTO GetUserFullInfoTO() {
        return userFullInfoTO;
    }

    public static void SetUserInfo(UserInfoTO userInfo) {
        UserDataStore.userInfoTO = userInfo;
        saveUserInfoToFile();
    }

    public static void saveUserInfoToFile() {
        ObjectMapper mapper = new ObjectMapper();
        try {
            String json = mapper.writeValueAsString(userInfoTO);
            FileUtil.WriteStringToFile(context.getFilesDir(), "userInfo.json", json);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    public static void LoadUserInfo() {
        File file = new File(context.getFilesDir(), "userInfo.json");
        // With no file, nothing is restored and userInfoTO keeps its current value.
        if (!file.exists()) return;

        ObjectMapper mapper = new ObjectMapper();
        try {
            String result = FileUtil.ReadFileAsString(file);
            if (StringUtil.IsEmpty(result)) return;
            // The in-memory user is replaced only when the JSON parses; a parse failure keeps the
            // previous value and only prints the trace.
            userInfoTO = mapper.readValue(result, UserInfoTO.class);

        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
    }

    public static String GetToken() {
        if (userInfoTO == null) return "";

        return userInfoTO.getToken();
    }

    public static boolean IsLogin() {
        return userInfoTO != null;
    }

    public static UserInfoTO GetUserInfo() {
        return userInfoTO;
    }

    /**
     * Only the shared user file is removed, and the role in memory goes back to the owner page.
     * Per-user role files stay, so a user gets the same role back after logging in again.
     */
    public static void ClearUserInfo() {
        userInfoTO = null;
        userFullInfoTO = null;
        curRole = OwnerMePage;

        File file = new File(context.getFilesDir(), "userInfo.json");
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Only the in-memory copies change; userInfo.json keeps the earlier URL until
     * saveUserInfoToFile runs again.
     */
    public static void UpdatePortraitUrl(String url) {
        if (userInfoTO != null) {
            userInfoTO.setPortraitUrl(url);
        }

        if (userFullInfoTO != null) {
            userFullInfoTO.setPortraitUrl(url);
        }
    }

    public static boolean IsReal() {
        if (userInfoTO == null) return false;
        return userInfoTO.getRealStatus() == 1;
    }

    public static long GetUserId() {
        if (userInfoTO == null) return 0;

        return userInfoTO.getUserId();
    }

    public static void DoLogin(Context context, String phoneNum, String smsVerifyCode, String loginType, LoginListener listener) {
        // Local checks come first and report errCode 1 without any network call; the phone number
        // is checked before the code.
        if (StringUtil.IsEmpty(phoneNum)) {
            listener.OnFinish(1, "手机号不能为空！");
            return;
        }
        if (StringUtil.IsEmpty(smsVerifyCode)) {
            listener.OnFinish(1, "验证码不能为空！");
            return;
        }

        UserApi api = ApiFactory.GetUserApi();
        LoginInfoTO loginInfoTO = new LoginInfoTO();
        loginInfoTO.setClient("android");
        loginInfoTO.setLoginName(phoneNum);
        loginInfoTO.setVerifyOrPwd(smsVerifyCode);
        loginInfoTO.setLoginType(loginType);

        api.Login(loginInfoTO).enqueue(new Callback<Response<UserInfoTO>>() {
            @Override
            public void onResponse(Call<Response<UserInfoTO>> call, retrofit2.Response<Response<UserInfoTO>> response) {
                Response<UserInfoTO> body = response.body();
                // Retrofit gives a null body for non-2xx responses, so those are reported to the
                // listener as errCode 1.
                if (body == null) {
                    listener.OnFinish(1, "服务繁忙，请稍后再试！");
                    return;
                }
                // The user is stored before the follow-up loads because they read it. The role
                // file is read before the agent info, which depends on the role.
                if (body.getErrCode() == 0) {
                    UserDataStore.SetUserInfo(body.getData());
                    // The context passed to DoLogin goes to the network follow-ups, while
                    // SetUserInfo and LoadCurRole use the one stored by Init.
                    LoadRealInfo(context);
                    LoadCurRole();
                    loadAgentInfo(context);
                }
                // Called for success and server errors alike with the server's own errCode, so the
                // listener sees 0 exactly when login succeeded.
                listener.OnFinish(body.getErrCode(), body.getErrMsg());
            }

            @Override
            public void onFailure(Call<Response<UserInfoTO>> call, Throwable t) {
                listener.OnFinish(1, "请检查网络是否正常!");
            }
        });
    }

    private static void loadAgentInfo(Context context) {
        //如果是经纪人
        if (CurRole() != AgentMePage) return;

        //更新经纪人信息
        AgentService.GetInstance().GetAgentInfo(context, new AgentService.AgentInfoListener() {
            @Override
            public void OnData(int errCode, String errMsg, AgentDetailInfoTO data) {
            }
        });
    }

    public static void LoadRealInfo(Context context) {
        ApiFactory.GetUserApi().GetUserDetailInfo().enqueue(new Callback<Response<UserFullInfoTO>>() {
            @Override
            public void onResponse(Call<Response<UserFullInfoTO>> call, retrofit2.Response<Response<UserFullInfoTO>> response) {

                // Returns early when ShowOffLineTipUtil reports the response as offline, leaving
                // userFullInfoTO unchanged.
                if (ShowOffLineTipUtil.IsOffLine(context, response)) return;
                Response<UserFullInfoTO> body = response.body();
                if (body == null) return;

                SetUserFullInfoTO(body.getData());
            }

            @Override
            public void onFailure(Call<Response<UserFullInfoTO>> call, Throwable t) {

            }
        });
    }

    public static void RefreshUserData() {

    }

    /**
     * errCode 1 marks local validation, empty-body and network failures; other values come from
     * the server.
     */
    public interface LoginListener {
        void OnFinish(int errCode, String errMsg);
    }

}
