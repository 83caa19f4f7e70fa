/*
 * Android screen that checks login first and then shows one of two pages: an unlock page when a
 * wallet file exists but no address is loaded, or a wallet detail page. The detail page reads
 * balance and NFT count from the chain on pool threads and sends the results back through a
 * main-thread Handler. It also polls the server for binding status, and that status code sets the
 * label and enabled state of one action button. That button then applies for binding, confirms it
 * on chain, or uploads or deletes the server-held key file, depending on the last WalletInfoTO
 * fetched. Login, import and create screens return through onActivityResult, which rebuilds the
 * page, and each page switch clears the other page's binding.
 */
package com.lanvora.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.PlatonApi;
import com.lanvora.api.RightApi;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityUnlockWalletBinding;
import com.lanvora.databinding.ActivityWalletDetailBinding;
import com.lanvora.databinding.WalletPagePopMenuBinding;
import com.lanvora.dialog.LoadingDialog;
import com.lanvora.entity.Response;
import com.lanvora.entity.Status;
import com.lanvora.entity.WalletContentTO;
import com.lanvora.entity.WalletInfoTO;
import com.lanvora.router.DXRouter;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.AmountUtil;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.PopupWindowUtil;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.SmartContractUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ThreadPoolUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.io.IOException;

import org.web3j.crypto.Credentials;

import retrofit2.Call;
import retrofit2.Callback;

/*
 * this activity is the wallet setup page
 * */
public class WalletActivity extends BaseActivity {
    /**
     * Binding for the detail page; set only while that page is shown, and read by every network
     * and Handler callback below.
     */
    private ActivityWalletDetailBinding walletDetailPageBinding;
    /**
     * Binding for the unlock page; showWalletPage sets it back to null when it builds the detail
     * page.
     */
    private ActivityUnlockWalletBinding unlockBinding;

    /**
     * Password visibility on the unlock page; false means the text is masked.
     */
    private boolean mShowPassword = false;
    /**
     * Whether the amounts are shown; it starts true so the first load shows real numbers, and each
     * tap on latTip flips it.
     */
    private boolean bShowLat = true;

    /**
     * Last wallet info from a full GetWalletStatus success. While it is null, the apply-bind
     * button sends a new binding application.
     */
    private WalletInfoTO walletInfoTO;

    /**
     * Main-thread Handler built in initWalletEvent. Background tasks reply through it with message
     * 1 (balance), message 2 (confirm status) or posted runnables, so it must exist before
     * getBalance, getNFTNum or the confirm flow run.
     */
    private Handler handler = null;
    /**
     * Last NFT count read from the chain, kept so it can be put back after the hide toggle
     * replaced it with asterisks; it is "0" until the first fetch returns.
     */
    private String nftNum = "0";

    /**
     * Whether the server holds a delegated key file. It is set from wallet info and flipped when
     * an upload or delete succeeds, and it decides which of the two actions the status-6 button
     * runs.
     */
    private boolean isDelegateFile = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetWindow(this.getWindow());
        ViewUtil.SetStatusBarColorToBlack(this.getWindow());
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);

        // When the user is not logged in, login opens with request code 0 and no page is built
        // yet; onActivityResult builds it later.
        if (!UserDataStore.IsLogin()) {
            Intent intent = new Intent(this, PasswordLoginActivity.class);
            startActivityForResult(intent, 0);
        } else {
            showPage();
        }

    }

    private void showPage() {
        // A wallet with no loaded address means the key file is on the device but still locked.
        // Every other case goes to the detail page, and initWalletUI handles an empty address
        // there.
        if (WalletManagerService.HasWallet() && StringUtil.IsEmpty(WalletManagerService.GetAddress())) {
            showUnlockWalletPage();
        } else {
            showWalletPage();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login, import and create all start with request code 0, and the result code is ignored,
        // so every return re-checks login and wallet state and rebuilds whichever page fits.
        if (!UserDataStore.IsLogin()) {
            // Coming back from any child screen while still logged out closes this screen, because
            // nothing here works without a login.
            finish();
            return;
        }
        showPage();
    }

    /**
     * Swaps the content view to the unlock page, so the detail binding is cleared first and its
     * handlers must not run against it afterwards.
     */
    private void showUnlockWalletPage() {
        walletDetailPageBinding = null;
        unlockBinding = ActivityUnlockWalletBinding.inflate(LayoutInflater.from(this), null, false);
        this.setContentView(unlockBinding.getRoot());

        setPadding(unlockBinding.backBtn);
        // The top padding equals the status bar height, so the content starts below the
        // transparent status bar set in onCreate.
        unlockBinding.bkLy.setPadding(0, ViewUtil.GetStatusBarHeight(), 0, 0);

        unlockBinding.backBtn.setOnClickListener(v -> {
            this.finish();
        });

        unlockBinding.showPasswordBtn.setOnClickListener(view -> {
            // show password
            unlockBinding.etPassword.setTypeface(Typeface.DEFAULT);
            // The flag is read before it is flipped: the first tap, with the flag false, reveals
            // the text. Moving the selection to the text length keeps the cursor at the end after
            // the transformation changes.
            if (!mShowPassword) {
                unlockBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                unlockBinding.etPassword.setSelection(unlockBinding.etPassword.getText().toString().length());
                unlockBinding.showPasswordBtn.setImageResource(R.mipmap.icon_open_eyes);
            } else {
                unlockBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                unlockBinding.etPassword.setSelection(unlockBinding.etPassword.getText().toString().length());
                unlockBinding.showPasswordBtn.setImageResource(R.mipmap.icon_close_eyes);
            }
            mShowPassword = !mShowPassword;
        });

        // Key derivation runs on a pool thread, and its result comes back through a Handler made
        // here on the UI thread, because the click runs on that thread.
        unlockBinding.unLockBtn.setOnClickListener(view -> {
            Handler handler = new Handler();
            LoadingDialog loadingDialog = LoadingDialog.Show(this, "解锁秘钥中。。。");
            String password = unlockBinding.etPassword.getText().toString().trim();
            ThreadPoolUtil.AddTask(() -> {
                Credentials credentials = WalletManagerService.GetKeyPair(password);
                handler.post(() -> {
                    // Null credentials mean the password did not open the file, and the user stays
                    // here to retry. On success a new instance of this screen starts and this one
                    // finishes, so onCreate and showPage run again from scratch.
                    if (credentials == null) {
                        loadingDialog.dismiss();
                        ToastUtil.showLongToast(view.getContext(), "秘钥密码不正确!");
                    } else {
                        Intent jumpIntent = new Intent(this, WalletActivity.class);
                        startActivity(jumpIntent);
                        loadingDialog.dismiss();
                        finish();
                    }
                });
            });
        });

    }

    /**
     * Casts to ConstraintLayout params, so the view must be a direct child of a ConstraintLayout
     * or this throws ClassCastException. The top margin is the status bar height plus 20dp; with a
     * 72px bar at density 3 that is 72 + 60 = 132px.
     */
    private void setPadding(View view) {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        params.topMargin = ViewUtil.GetStatusBarHeight() + DensityUtil.DP2PX(20);
        view.setLayoutParams(params);
    }

    private void showWalletPage() {
        unlockBinding = null;
        // Only one of the two bindings is live at a time, which is why unlockBinding is cleared
        // just above.
        walletDetailPageBinding = ActivityWalletDetailBinding.inflate(LayoutInflater.from(this), null, false);
        this.setContentView(walletDetailPageBinding.getRoot());

        // initWalletUI sets what is visible first; initWalletEvent then creates the handler and
        // starts the first network loads, which need it.
        initWalletUI();
        initWalletEvent();
    }

    private void initWalletUI() {
        setPadding(walletDetailPageBinding.backBtn);

        String address = WalletManagerService.GetAddress();
        // With no address, the apply section shows on a plain background with a dark title and
        // dark back arrow. Otherwise the main section shows over the background image with white
        // title and arrow, and the address fills the field.
        if (StringUtil.IsEmpty(address)) {
            walletDetailPageBinding.applyPage.setVisibility(View.VISIBLE);
            walletDetailPageBinding.mainPage.setVisibility(View.GONE);
            walletDetailPageBinding.bkImg.setVisibility(View.INVISIBLE);
            walletDetailPageBinding.pageTitle.setTextColor(ResourceUtil.GetColor(R.color.title_black_color));
            walletDetailPageBinding.backBtn.setImageDrawable(ResourceUtil.GetDrawable(R.mipmap.arrow_back));
        } else {
            walletDetailPageBinding.applyPage.setVisibility(View.GONE);
            walletDetailPageBinding.mainPage.setVisibility(View.VISIBLE);
            walletDetailPageBinding.bkImg.setVisibility(View.VISIBLE);
            walletDetailPageBinding.pageTitle.setTextColor(ResourceUtil.GetColor(R.color.white));
            walletDetailPageBinding.backBtn.setImageDrawable(ResourceUtil.GetDrawable(R.mipmap.white_arrow_back));
            walletDetailPageBinding.addressEd.SetText(address);
        }
    }

    private void initWalletEvent() {
        // Built from Looper.myLooper() on the UI thread, so its callbacks touch views on the main
        // thread. Message 1 carries a balance string, and message 2 carries a chain error message,
        // where empty means success.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);
                if (message.what == 1) {
                    String balance = message.getData().getString("balance");
                    walletDetailPageBinding.lastLat.setText(balance);
                }else if(message.what == 2) {
                    String status = message.getData().getString("status");
                    if (StringUtil.IsEmpty(status)) {
                        ToastUtil.showLongToast(WalletActivity.this, "确认绑定成功, 等待区块链数据同步!");
                    }else{
                        ToastUtil.showLongToast(WalletActivity.this, "绑定失败:" + status);
                    }
                }
            }
        };

        walletDetailPageBinding.backBtn.setOnClickListener(view -> {
            this.finish();
        });

        walletDetailPageBinding.inputBtn.setOnClickListener(view -> {
            Intent jumpIntent = new Intent(this, ImportPrivateKeyActivity.class);
            startActivityForResult(jumpIntent, 0);
        });


        walletDetailPageBinding.downloadWallet.setOnClickListener(view -> {
            downloadWalletFile();
        });


        // The create button stays hidden until GetWalletStatus gets an error code or no data. Its
        // default tip text is replaced after a successful status fetch.
        walletDetailPageBinding.createBtn.setVisibility(View.GONE);
        walletDetailPageBinding.tip.setText("当前您还没有秘钥");
        walletDetailPageBinding.createBtn.setOnClickListener(view -> {
            Intent jumpIntent = new Intent(this, CreateWalletActivity.class);
            startActivityForResult(jumpIntent, 0);
        });


        // The address field cannot be edited; a tap copies the address instead.
        walletDetailPageBinding.addressEd.SetEnable(false);
        walletDetailPageBinding.settingBtn.setOnClickListener(view -> {
            WalletPagePopMenuBinding popBinding = WalletPagePopMenuBinding.inflate(LayoutInflater.from(view.getContext()), null, false);
            // Clearing the wallet starts a fresh instance of this screen and finishes this one, so
            // every field and both pages are rebuilt from scratch.
            popBinding.clearWalletBtn.setOnClickListener(view1 -> {
                WalletManagerService.ClearWallet();
                Intent jumpIntent = new Intent(this, WalletActivity.class);
                startActivity(jumpIntent);
                finish();
            });

            popBinding.outputPrivateKey.setOnClickListener(view1 -> {
                DXRouter.JumpTo(this, ExportWalletActivity.class);
            });

            // These two popup actions call the same methods that the status-6 button uses,
            // whatever the current binding status is.
            popBinding.delegateFile.setOnClickListener(view1 -> {
                doDelegateFile();
            });

            popBinding.deleteFile.setOnClickListener(view1 -> {
                doDeleteFile();
            });

            // The popup is anchored to the settings button with offsets of 8dp and 5dp.
            PopupWindowUtil.Show(popBinding.getRoot(), view, DensityUtil.DP2PX(8), DensityUtil.DP2PX(5));
        });

        walletDetailPageBinding.addressEd.SetOnClickListener(view -> {
            ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the address held by WalletManagerService, not the text shown in the field.
            ClipData clipData = ClipData.newPlainText("text", WalletManagerService.GetAddress());
            clipboardManager.setPrimaryClip(clipData);
            ToastUtil.showLongToast(view.getContext(), "复制成功");
        });


        walletDetailPageBinding.latTip.setOnClickListener(view -> {
            // Showing the amounts again fetches a new balance and puts back the cached NFT count;
            // hiding masks only the NFT count text.
            bShowLat = !bShowLat;
            if (bShowLat) {
                walletDetailPageBinding.eysImg.setImageDrawable(ResourceUtil.GetDrawable(R.mipmap.show_eyes));
                getBalance();
                walletDetailPageBinding.nftNum.setText(nftNum);
            } else {
                walletDetailPageBinding.eysImg.setImageDrawable(ResourceUtil.GetDrawable(R.mipmap.hide_eyes));
                walletDetailPageBinding.nftNum.setText("***");
            }
        });

        walletDetailPageBinding.applyBindBtn.setOnClickListener(view -> {
            // The action comes from the last fetched wallet info. With no info, status 0, status 5
            // or audit status 2 it applies for binding; with status 3 it confirms on chain after a
            // gas check; with status 6 it toggles delegation. Any other status does nothing here.
            if (walletInfoTO == null || walletInfoTO.getStatus() == 0 || walletInfoTO.getStatus() == 5 || walletInfoTO.getAuditStatus() == 2) {
                ApiFactory.GetWalletApi().ApplyBindWallet(WalletManagerService.GetAddress()).enqueue(new Callback<Response<Void>>() {
                    @Override
                    public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                        // When the util reports the response as offline, this callback stops here.
                        if (ShowOffLineTipUtil.IsOffLine(WalletActivity.this, response)) {
                            return;
                        }
                        Response<Void> ret = response.body();
                        if (ret == null) {
                            ToastUtil.showLongToast(view.getContext(), "申请绑定失败: 服务器繁忙,请稍后再试!");
                        } else {
                            if (ret.getErrCode() == 0) {
                                ToastUtil.showLongToast(view.getContext(), "申请绑定成功!");
                            } else {
                                ToastUtil.showLongToast(view.getContext(), ret.getErrMsg());
                            }
                            // The status is fetched again after any response body, success or
                            // server error, so the button matches what the server now holds.
                            GetWalletStatus();
                        }
                    }

                    @Override
                    public void onFailure(Call<Response<Void>> call, Throwable t) {
                        ToastUtil.showLongToast(WalletActivity.this, "请检查网络是否正常!");
                    }
                });
            } else if (walletInfoTO.getStatus() == 3) {
                // Contract info loads first. The gas check then runs on a pool thread because
                // HasEnoughGasFee may block or throw IOException, and its toasts go through the
                // handler.
                SmartContractUtil.GetContractInfo(() -> {
                    ThreadPoolUtil.AddTask(() -> {
                        PlatonApi platonApi = ApiFactory.GetPlatonApi();
                        try {
                            if (platonApi.HasEnoughGasFee()) {
                                // Called from the pool thread, but this only queues a Retrofit
                                // call, whose callbacks come back on the main thread on Android.
                                doConfirmBindWallet();
                            } else {
                                handler.post(() -> {
                                    ToastUtil.showLongToast(this, "手续费不足！");
                                });
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            handler.post(() -> {
                                ToastUtil.showLongToast(this, "请检查网络是否正常!");
                            });
                        }
                    });
                });
            } else if (walletInfoTO.getStatus() == 6) {
                // Status 6 means binding is complete, so the button becomes a toggle that deletes
                // the held file or uploads one.
                if (isDelegateFile) {
                    doDeleteFile();
                }else{
                    doDelegateFile();
                }
            }
        });


        // First load of all three values. Pull-to-refresh repeats them, and only GetWalletStatus
        // calls finishRefresh, so the refresh spinner stops when the status call ends.
        getBalance();
        getNFTNum();
        GetWalletStatus();
        walletDetailPageBinding.refresher.setOnRefreshListener(layout -> {
            getBalance();
            getNFTNum();
            GetWalletStatus();
        });
    }


    /**
     * Fetches the key file the server holds for this owner and writes it locally. The download
     * button becomes visible only when the server reports a delegated file.
     */
    private void downloadWalletFile() {
        RightApi api = ApiFactory.GetRightApi();
        LoadingDialog dialog = LoadingDialog.Show(this, "下载中,请稍后");
        api.OwnerGetDelegateFile().enqueue(new Callback<Response<String>>() {
            @Override
            public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> response) {
                dialog.dismiss();
                if (ShowOffLineTipUtil.IsOffLine(WalletActivity.this, response)) {
                    return;
                }
                Response<String> ret = response.body();
                if (ret == null) {
                   ToastUtil.showLongToast(WalletActivity.this, "服务繁忙，请稍后再试！");
                }else {
                    if (ret.getErrCode() != 0) {
                        ToastUtil.showLongToast(WalletActivity.this, ret.getErrMsg());
                    }else{
                        // An empty body with code 0 means the server holds no file. After a
                        // successful write the unlock page opens so the password can open the
                        // downloaded file.
                        if (StringUtil.IsEmpty(ret.getData())) {
                            ToastUtil.showLongToast(WalletActivity.this, "下载失败,未托管秘钥！");
                        } else if (WalletManagerService.InputFile(ret.getData())) {
                            ToastUtil.showLongToast(WalletActivity.this, "下载成功！");
                            showUnlockWalletPage();
                        }else {
                            ToastUtil.showLongToast(WalletActivity.this, "写入本地文件失败！");
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<Response<String>> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showLongToast(WalletActivity.this, "请检查网络是否正常!");
            }
        });
    }

    /**
     * Deletes the server-held key file. On success the flag and button label flip, so the next
     * status-6 tap uploads a file again.
     */
    private void doDeleteFile() {
        LoadingDialog dialog = LoadingDialog.Show(this, "删除中,请稍后");
        RightApi api = ApiFactory.GetRightApi();
        api.OwnerDeleteDelegateFile().enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                dialog.dismiss();
                if (ShowOffLineTipUtil.IsOffLine(WalletActivity.this, response)) {
                    return;
                }
                Response<Void> ret = response.body();
                if (ret == null) {
                    ToastUtil.showLongToast(WalletActivity.this, "服务繁忙，请稍后再试！");
                } else {
                    if (ret.getErrCode() != 0) {
                        ToastUtil.showLongToast(WalletActivity.this, ret.getErrMsg());
                    } else {
                        ToastUtil.showLongToast(WalletActivity.this, "删除成功");
                        isDelegateFile = false;
                        walletDetailPageBinding.applyBindBtn.setText("托管秘钥文件");
                        walletDetailPageBinding.applyBindBtn.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showLongToast(WalletActivity.this, "请检查网络是否正常!");
            }
        });
    }

    /**
     * Uploads the local key file for the server to hold. An empty file stops before any dialog or
     * request is made.
     */
    private void doDelegateFile() {
        String walletFile = WalletManagerService.GetWalletFile();
        if (StringUtil.IsEmpty(walletFile)) {
            ToastUtil.showLongToast(WalletActivity.this, "秘钥文件不能为空");
            return;
        }

        LoadingDialog dialog = LoadingDialog.Show(this, "托管中,请稍后");
        RightApi api = ApiFactory.GetRightApi();
        WalletContentTO contentTO = new WalletContentTO();
        contentTO.setFile(walletFile);
        api.OwnerDelegateFile(contentTO).enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                dialog.dismiss();
                if (ShowOffLineTipUtil.IsOffLine(WalletActivity.this, response)) {
                    return;
                }
                Response<Void> ret = response.body();
                if (ret == null) {
                    ToastUtil.showLongToast(WalletActivity.this, "服务繁忙，请稍后再试！");
                } else {
                    if (ret.getErrCode() != 0) {
                        ToastUtil.showLongToast(WalletActivity.this, ret.getErrMsg());
                    } else {
                        ToastUtil.showLongToast(WalletActivity.this, "托管成功");
                        isDelegateFile = true;
                        walletDetailPageBinding.applyBindBtn.setText("删除托管文件");
                        walletDetailPageBinding.applyBindBtn.setEnabled(true);
                    }
                }
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                dialog.dismiss();
                ToastUtil.showLongToast(WalletActivity.this, "请检查网络是否正常!");
            }
        });
    }


    /**
     * Confirms binding first with the server and then on chain; each failed server step shows a
     * toast and stops.
     */
    private void doConfirmBindWallet() {
        ApiFactory.GetWalletApi().UserConfirmBindWallet().enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                if (ShowOffLineTipUtil.IsOffLine(WalletActivity.this, response)) {
                    return;
                }
                Response<Void> ret = response.body();
                if (ret == null) {
                    ToastUtil.showLongToast(WalletActivity.this, "服务繁忙，请稍后再试！");
                    return;
                }
                if (ret.getErrCode() != 0) {
                    ToastUtil.showLongToast(WalletActivity.this, ret.getErrMsg());
                    return;
                }
                // The on-chain confirmation runs only after the server call returns a body with
                // no error code. Its error message comes back as message 2, where an empty
                // message means success.
                SmartContractUtil.GetContractInfo(() -> {
                    ThreadPoolUtil.AddTask(() -> {
                        PlatonApi platonApi = ApiFactory.GetPlatonApi();
                        Status status = platonApi.ConfirmerBindWallet(2);
                        Message message = handler.obtainMessage();
                        message.what = 2;
                        message.getData().putString("status", status.getErrMsg());
                        handler.sendMessage(message);
                    });
                });
                // Runs as soon as the chain task is queued, not when it finishes, so the status
                // read here can be from before the chain write.
                GetWalletStatus();
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
                ToastUtil.showLongToast(WalletActivity.this, "请检查网络是否正常!");
            }
        });
    }

    /**
     * Does nothing without a local wallet. The count comes back as a string through the handler,
     * which updates both the cache and the view; an IOException is only logged, and the old text
     * stays.
     */
    private void getNFTNum() {
        if (!WalletManagerService.HasWallet()) {
            return;
        }

        SmartContractUtil.GetContractInfo(() -> {
            ThreadPoolUtil.AddTask(() -> {
                try {
                    PlatonApi platonApi = ApiFactory.GetPlatonApi();
                    String nftNum = platonApi.GetNFTNum(WalletManagerService.GetAddress());
                    handler.post(() -> {
                        // The local nftNum shadows the field, so this.nftNum is needed to update
                        // the cache.
                        this.nftNum = nftNum;
                        walletDetailPageBinding.nftNum.setText(nftNum);
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        });
    }

    /**
     * Does nothing without a local wallet. The chain balance is turned into a LAT string by
     * AmountUtil.convertVonToLat and sent as message 1; an IOException is only logged, and the
     * shown balance stays as it was.
     */
    private void getBalance() {
        if (!WalletManagerService.HasWallet()) {
            return;
        }
        SmartContractUtil.GetContractInfo(() -> {
            ThreadPoolUtil.AddTask(() -> {
                try {
                    PlatonApi platonApi = ApiFactory.GetPlatonApi();
                    String vonToLat = AmountUtil.convertVonToLat(platonApi.GetBalance().getBalance().toString());
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.getData().putString("balance", vonToLat);
                    handler.sendMessage(message);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            });
        });


    }


    /**
     * Package-private and final. The rejection reason is hidden at the start and shown again only
     * for an audit rejection. Every failure path ends the refresh with false.
     */
    final void GetWalletStatus() {
        walletDetailPageBinding.reason.setVisibility(View.GONE);
        ApiFactory.GetWalletApi().GetWalletInfo().enqueue(new Callback<Response<WalletInfoTO>>() {
            @Override
            public void onResponse(Call<Response<WalletInfoTO>> call, retrofit2.Response<Response<WalletInfoTO>> response) {
                if (ShowOffLineTipUtil.IsOffLine(WalletActivity.this, response)) {
                    walletDetailPageBinding.refresher.finishRefresh(false);
                    return;
                }

                Response<WalletInfoTO> ret = response.body();
                if (ret == null) {
                    walletDetailPageBinding.refresher.finishRefresh(false);
                    return;
                }

                WalletInfoTO data = ret.getData();
                // An error code or missing data offers the create button, and walletInfoTO keeps
                // its previous value, so the action button goes on acting on the last good info.
                if (ret.getErrCode() != 0 || data == null) {
                    walletDetailPageBinding.createBtn.setVisibility(View.VISIBLE);
                    walletDetailPageBinding.refresher.finishRefresh(false);
                    return;
                }

                // Any nonzero flag counts as delegated. The download button is only ever made
                // visible here, never hidden.
                isDelegateFile = data.getIsDelegateFile() != 0;
                if (data.getIsDelegateFile() != 0) {
                    walletDetailPageBinding.downloadWallet.setVisibility(View.VISIBLE);
                }

                walletDetailPageBinding.auditTip.setVisibility(View.GONE);
                walletDetailPageBinding.tip.setText("请导入已申请绑定的秘钥");
                // Statuses 1, 2 and 4 disable the button while waiting on review, the write or
                // confirmation, and status 3 turns it on for confirm. In status 5 only audit
                // status 2 allows a new application; status 6 offers delegation. Other codes leave
                // the label as it was.
                if (data.getStatus() == 1) {
                    walletDetailPageBinding.applyBindBtn.setText("等待审核");
                    walletDetailPageBinding.applyBindBtn.setEnabled(false);
                    walletDetailPageBinding.auditTip.setVisibility(View.VISIBLE);
                } else if (data.getStatus() == 2) {
                    walletDetailPageBinding.applyBindBtn.setText("写入绑定中");
                    walletDetailPageBinding.applyBindBtn.setEnabled(false);
                } else if (data.getStatus() == 3) {
                    walletDetailPageBinding.applyBindBtn.setText("确认绑定");
                    walletDetailPageBinding.applyBindBtn.setEnabled(true);
                } else if (data.getStatus() == 4) {
                    walletDetailPageBinding.applyBindBtn.setText("等待确认完成");
                    walletDetailPageBinding.applyBindBtn.setEnabled(false);
                } else if (data.getStatus() == 5) {
                    if (data.getAuditStatus() == 2) {
                        walletDetailPageBinding.reason.setText("审核不通过：" + data.getAuditComment());
                        walletDetailPageBinding.reason.setVisibility(View.VISIBLE);
                        walletDetailPageBinding.applyBindBtn.setText("重新申请绑定");
                        walletDetailPageBinding.applyBindBtn.setEnabled(true);
                    } else {
                        walletDetailPageBinding.applyBindBtn.setText("拒绝绑定");
                        walletDetailPageBinding.applyBindBtn.setEnabled(false);
                    }
                } else if (data.getStatus() == 6) {
                    if (isDelegateFile) {
                        walletDetailPageBinding.applyBindBtn.setText("删除托管文件");
                    } else {
                        walletDetailPageBinding.applyBindBtn.setText("托管秘钥文件");
                    }
                    walletDetailPageBinding.applyBindBtn.setEnabled(true);
                }
                // The bound address and walletInfoTO are stored only after a full success; the
                // refresh then ends with true.
                WalletManagerService.SetBindAddress(data.address);
                walletInfoTO = data;
                walletDetailPageBinding.refresher.finishRefresh(true);
            }

            @Override
            public void onFailure(Call<Response<WalletInfoTO>> call, Throwable t) {
                ToastUtil.showLongToast(WalletActivity.this, "请检查网络是否正常!");
                walletDetailPageBinding.refresher.finishRefresh(false);
            }
        });
    }
}
