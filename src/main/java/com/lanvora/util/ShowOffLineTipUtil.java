package com.lanvora.util;

import android.content.Context;

import com.lanvora.data.UserDataStore;
import com.lanvora.service.WalletManagerService;

/**
 * The backend answers HTTP 401 when the login token is missing or has expired.
 */
public class ShowOffLineTipUtil {

    /**
     * On 401 shows a tip, clears the stored login and the wallet held in memory, and returns true; the caller then drops the
     * response. Any other status returns false.
     */
    public static boolean IsOffLine(Context context, retrofit2.Response<?> response) {
        if (response.code() != 401) {
            return false;
        }
        UserDataStore.ClearUserInfo();
        WalletManagerService.ClearWalletInMemory();
        ToastUtil.showLongToast(context, "登录已过期，请重新登录！");
        return true;
    }
}
