/*
 * Singleton wrapper around the user search request. Two convenience methods fill a UserPagerTO
 * with fixed paging and a real-status filter of 1. SearchUserList sends the request asynchronously
 * and reports either code 0 with the page's items or code 1 with a message. When
 * ShowOffLineTipUtil reports offline, the listener is not called at all.
 */
package com.lanvora.service;

import android.content.Context;

import com.lanvora.api.ApiFactory;
import com.lanvora.entity.PagerResultTO;
import com.lanvora.entity.Response;
import com.lanvora.entity.user.UserBriefTO;
import com.lanvora.entity.user.UserPagerTO;
import com.lanvora.util.ShowOffLineTipUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;

public class UserService {

    public interface SpontaneousAgentApplyEstateListener {
        public void OnData(int code, String message);
    }

    public interface UserListListener {
        public void OnData(int code, String message, List<UserBriefTO> list);
    }

    private final static UserService service = new UserService();

    public static UserService GetInstance() {
        return service;
    }

    private UserService() {
    }


    /**
     * Requests page 1 with one item per page and combines the keyword with userId, so at most one
     * user comes back.
     */
    public void SearchUserListByKeywordOrUserId(Context context, String keyword, long userId, UserListListener listener) {
        UserPagerTO userPagerTO = new UserPagerTO();
        userPagerTO.setKeyword(keyword);
        userPagerTO.setRealStatus(1);
        userPagerTO.setPageIndex(1);
        userPagerTO.setShowItem(1);
        userPagerTO.setUserId(userId);
        SearchUserList(context, userPagerTO, listener);
    }

    /**
     * Same filter without a user id, returning up to 20 users from page 1.
     */
    public void SearchUserListByKeyword(Context context, String keyword, UserListListener listener) {
        UserPagerTO userPagerTO = new UserPagerTO();
        userPagerTO.setKeyword(keyword);
        userPagerTO.setRealStatus(1);
        userPagerTO.setPageIndex(1);
        userPagerTO.setShowItem(20);
        SearchUserList(context, userPagerTO, listener);
    }

    public void SearchUserList(Context context, UserPagerTO userPagerTO, UserListListener listener) {
        ApiFactory.GetUserApi().SearchUserList(userPagerTO).enqueue(new Callback<Response<PagerResultTO<UserBriefTO>>>() {
            @Override
            public void onResponse(Call<Response<PagerResultTO<UserBriefTO>>> call, retrofit2.Response<Response<PagerResultTO<UserBriefTO>>> response) {
                if (ShowOffLineTipUtil.IsOffLine(context, response)) {
                    return;
                }
                Response<PagerResultTO<UserBriefTO>> data = response.body();
                if (data == null) {
                    listener.OnData(1, "服务器繁忙, 请稍后再试", null);
                    return;
                }
                // Any server errCode is reduced to code 1, so callers see the server's message but
                // not its code.
                if (data.getErrCode() != 0) {
                    listener.OnData(1, data.getErrMsg(), null);
                    return;
                }

                // Only the page's items are passed on; the other fields of PagerResultTO are not
                // handed to the listener.
                listener.OnData(0, "", data.getData().getItems());
            }

            @Override
            public void onFailure(Call<Response<PagerResultTO<UserBriefTO>>> call, Throwable t) {
                listener.OnData(1, "服务器繁忙", null);
            }
        });
    }
}
