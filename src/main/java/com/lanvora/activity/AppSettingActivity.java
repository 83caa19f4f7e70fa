/*
 * Settings screen. It shows the app version and checks it against the server's Android version,
 * opens the user agreement and privacy policy in a web view, and logs out after confirmation. It
 * also opens the account log-off screen and reports and clears the app's cache directory. Network
 * calls report offline state through ShowOffLineTipUtil and show a toast on failure.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import com.lanvora.LanvoRaApplication;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityAppSettingBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.dialog.MessageTipDialog;
import com.lanvora.entity.Response;
import com.lanvora.entity.SoftwareShowTO;
import com.lanvora.router.DXRouter;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ThreadPoolUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 设置界面
 */
public class AppSettingActivity extends BaseActivity {

    private ActivityAppSettingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtil.SetStatusBarColorToBlack(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        binding = ActivityAppSettingBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(binding.getRoot());

        init();
    }

    private void init(){
        binding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0,0);
        binding.backBtn.setOnClickListener(view -> finish());
        binding.version.setText(LanvoRaApplication.Version);

        binding.curVerBtn.setOnClickListener(v->{
            // Asks the server for the published Android build; only a successful reply reaches
            // checkVersion.
            ApiFactory.GetSoftwareApi().GetSoftwareShowInfo("Android").enqueue(new Callback<Response<SoftwareShowTO>>() {
                @Override
                public void onResponse(Call<Response<SoftwareShowTO>> call, retrofit2.Response<Response<SoftwareShowTO>> response) {
                    if (ShowOffLineTipUtil.IsOffLine(AppSettingActivity.this, response )) {
                        return;
                    }

                    Response<SoftwareShowTO> res = response.body();
                    if (res == null) {
                        ToastUtil.showLongToast(AppSettingActivity.this, "服务繁忙, 请稍后再试!");
                        return;
                    }

                    if (res.getErrCode() != 0) {
                        ToastUtil.showLongToast(AppSettingActivity.this, res.getErrMsg());
                        return;
                    }

                    SoftwareShowTO softwareShowTO = res.getData();
                    checkVersion(softwareShowTO);
                }

                @Override
                public void onFailure(Call<Response<SoftwareShowTO>> call, Throwable t) {
                    ToastUtil.showLongToast(AppSettingActivity.this, "请检查网络是否正常!");
                }
            });
        });

        binding.userSGBtn.setOnClickListener((v)-> {
            Intent intent = new Intent(this, WebViewActivity.class);
            // Both agreement buttons send the same type value, 1; only the title and contact name
            // differ.
            intent.putExtra("type", 1);
            intent.putExtra("title", "用户服务协议");
            intent.putExtra("contactName", "用户服务协议");
            DXRouter.JumpTo(this, intent);
        });

        binding.privateGBtn.setOnClickListener((v) -> {
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("type", 1);
            intent.putExtra("title", "隐私政策");
            intent.putExtra("contactName", "隐私政策");
            DXRouter.JumpTo(this, intent);
        });

        binding.logoutBtn.setOnClickListener((v)->{
            MessageTipDialog dialog = MessageTipDialog.ShowConfirm(this, "是否退出登录?");
            dialog.setOnDismissListener((dialogInterface) -> {
                // The dialog reports its choice only when it closes, so the logout request waits
                // for the dismiss and is skipped unless the user confirmed.
                if (!dialog.IsSure()){
                    return;
                }

                ApiFactory.GetUserApi().Logout().enqueue(new Callback<Response<Void>>() {
                    @Override
                    public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                        if (ShowOffLineTipUtil.IsOffLine(AppSettingActivity.this, response )) {
                            return;
                        }

                        // Local user data, the active role and the in-memory wallet are cleared
                        // only after the server answers; on a network failure they stay as they
                        // were.
                        UserDataStore.ClearUserInfo();
                        UserDataStore.SwitchRole(UserDataStore.OwnerMePage);
                        WalletManagerService.ClearWalletInMemory();

                        // The reply can arrive after the activity is gone, so finish is called
                        // only while it still exists.
                        if (!isDestroyed()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<Response<Void>> call, Throwable t) {
                        ToastUtil.showLongToast(AppSettingActivity.this, "请检查网络是否正常!");
                    }
                });
            });
        });

        binding.logOffUser.setOnClickListener((v)->{
            DXRouter.JumpToAndSetTopActivity(this, LogOffUserActivity.class);
        });

        // 本地缓存文件
        File cacheFile = getCacheDir();
        if (cacheFile.exists()) {
            // Converts bytes to megabytes by dividing by 1024 twice. For example, 3,145,728 bytes
            // gives 3.0 before formatting.
            double cachesize = getFolderSize(cacheFile) / 1024f / 1024f;
            binding.cacheSize.setText(StringUtil.FormatNumber(cachesize)+"M");
        } else {
            binding.cacheSize.setText("0M");
        }


        binding.clearCacheBtn.setOnClickListener((viewDom) -> {
            // Created on the main thread inside the click, so the delayed block posted from the
            // worker runs back on the UI thread.
            Handler handler = new Handler();
            LoadingDialog dialog = LoadingDialog.Show(viewDom.getContext(),"清理中,请稍后...");
            // Deletion runs on a pool thread so large caches do not block the UI while the loading
            // dialog shows.
            ThreadPoolUtil.AddTask(()->{
                deleteFilesByDirectory(getCacheDir());
                // The dialog closes one second after deletion ends. The label is set to "0M"
                // without measuring again, although deleteFilesByDirectory leaves the emptied
                // subdirectories in place.
                handler.postDelayed(()->{
                    dialog.dismiss();
                    ToastUtil.showLongToast(this,"清理完成!");
                    binding.cacheSize.setText("0M");
                },1000);
            });
        });
    }

    // 获取文件夹的大小
    public static long getFolderSize(File file) {
        long size = 0;
        try {
            // listFiles returns null when the path is not a readable directory. The resulting
            // exception is caught, and the size counted so far is returned.
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size += getFolderSize(fileList[i]);
                } else {
                    size += fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return size;
    }

    // 删除目录中文件
    private static void deleteFilesByDirectory(File directory) {
        // Deletes files at every depth but keeps the directories themselves, including the one
        // passed in.
        if (directory != null && directory.exists() && directory.isDirectory()) {
            for (File item : directory.listFiles()) {
                if (item.isDirectory()) {
                    deleteFilesByDirectory(item);
                } else {
                    item.delete();
                }
            }
        }
    }

    /**
     * 检查版本
     */
    private void checkVersion(final SoftwareShowTO softwareShowTO){
        // Exact string comparison: any difference, older or newer, shows the download prompt.
        if (LanvoRaApplication.Version.equals(softwareShowTO.getVersion())){
            ToastUtil.showLongToast(this, "已是最新版本");
            return;
        }

        ToastUtil.showLongToast(this,"当前有最新版本,请到官网下载!");
    }
}
