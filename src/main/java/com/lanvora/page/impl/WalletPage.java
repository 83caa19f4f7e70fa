/*
 * Wallet screen with two view sets: an apply view when WalletManagerService has no stored address,
 * and a main view showing the address and balance. Init binds views, chooses the view set and
 * registers handlers, then creates a Handler that worker threads use to report back. The balance
 * is read on a ThreadPoolUtil worker after SmartContractUtil loads contract info and arrives as
 * message 1. The bind-status reply sets the bind button's label and decides what a bind tap does.
 * At status 3 a tap checks the gas fee and then confirms, and the confirm result arrives as
 * message 2.
 */
package com.lanvora.page.impl;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvora.R;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.PlatonApi;
import com.lanvora.component.EditView;
import com.lanvora.entity.Response;
import com.lanvora.entity.Status;
import com.lanvora.entity.WalletInfoTO;
import com.lanvora.page.IPage;
import com.lanvora.router.DXRouter;
import com.lanvora.service.WalletManagerService;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ResourceUtil;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.SmartContractUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ThreadPoolUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.io.IOException;
import java.math.BigDecimal;

import org.web3j.protocol.core.methods.response.PlatonGetBalance;
import org.web3j.utils.Convert;

import retrofit2.Call;
import retrofit2.Callback;

public class WalletPage extends ConstraintLayout implements IPage {
    private ImageView backBtn;
    private LinearLayout applyPage;
    private ConstraintLayout mainPage;
    private ImageView bkImg;
    private TextView pageTitle;
    private LinearLayout latTip;
    private ImageButton settingBtn;
    private ImageView eysImg;
    private EditView addressEd;
    private Button applyBindBtn;
    /**
     * True shows the balance and false masks it as "***". latTip toggles this value, and it starts
     * shown.
     */
    private boolean bShowLat = true;
    private TextView latVal;
    /**
     * The last bind info received from getWalletStatus. It stays null until a reply with data
     * arrives, and the bind button treats null the same as status 0.
     */
    private WalletInfoTO walletInfoTO;

    /**
     * Assigned in Init only after initEvent, then used by getBalance, by the gas-fee check and by
     * doConfirmBindWallet to hand results back. Those paths therefore rely on Init having
     * finished.
     */
    private Handler handler = null;
    /**
     * Text of the most recent balance from message 1, starting at "0". It is shown again at once
     * when the balance is unmasked.
     */
    private String lastLat = "0";

    public WalletPage(@NonNull Context context) {
        super(context);
    }

    public WalletPage(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WalletPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WalletPage(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void Init() {
        backBtn = this.findViewById(R.id.backBtn);
        // Sets the back button's top margin to the status bar height plus 20dp, because the page
        // itself is not padded and the button would otherwise sit under the status bar.
        ConstraintLayout.LayoutParams layoutParams = (LayoutParams) backBtn.getLayoutParams();
        layoutParams.topMargin = ViewUtil.GetStatusBarHeight() + DensityUtil.DP2PX(20);
        backBtn.setLayoutParams(layoutParams);
        applyPage = this.findViewById(R.id.applyPage);
        mainPage = this.findViewById(R.id.mainPage);
        bkImg = this.findViewById(R.id.bkImg);
        pageTitle = this.findViewById(R.id.pageTitle);
        latTip = this.findViewById(R.id.latTip);
        settingBtn = this.findViewById(R.id.settingBtn);
        eysImg = this.findViewById(R.id.eysImg);
        latVal = this.findViewById(R.id.nftNum);
        addressEd = this.findViewById(R.id.addressEd);
        applyBindBtn = this.findViewById(R.id.applyBindBtn);

        String address = WalletManagerService.GetAddress();
        // An empty address means no wallet. The apply view is shown with the background image
        // hidden and a dark title. Otherwise the main view, the background and a white title are
        // shown, and the address is put in the field.
        if (StringUtil.IsEmpty(address)) {
            applyPage.setVisibility(View.VISIBLE);
            mainPage.setVisibility(View.GONE);
            bkImg.setVisibility(View.INVISIBLE);
            pageTitle.setTextColor(ResourceUtil.GetColor(R.color.title_black_color));
            backBtn.setImageDrawable(ResourceUtil.GetDrawable(R.mipmap.white_arrow_back));
        } else {
            applyPage.setVisibility(View.GONE);
            mainPage.setVisibility(View.VISIBLE);
            bkImg.setVisibility(View.VISIBLE);
            pageTitle.setTextColor(ResourceUtil.GetColor(R.color.white));
            backBtn.setImageDrawable(ResourceUtil.GetDrawable(R.mipmap.white_back_arrow));
            addressEd.SetText(address);
        }
        initEvent();

        // Binds to the looper of the thread running Init. Init already changes views, so that is
        // the UI thread, and handleMessage can safely update latVal and show toasts.
        handler = new Handler(Looper.myLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                // Message 1 carries the balance string from getBalance. It is remembered in
                // lastLat and written to latVal.
                if (msg.what == 1) {
                    String balance = msg.getData().getString("balance");
                    lastLat = balance;
                    latVal.setText(balance);
                } else if (msg.what == 2) {
                    String status = msg.getData().getString("status");
                    if (StringUtil.IsEmpty(status)) {
                        ToastUtil.showLongToast(getContext(), "确认绑定成功, 等待区块链数据同步!");
                    } else {
                        ToastUtil.showLongToast(getContext(), "确认绑定失败:" + status);
                    }
                }
            }
        };
        getBalance();
        getWalletStatus();
    }

    /**
     * Without a wallet this method returns at once. Otherwise it waits for contract info, then
     * makes the blocking GetBalance call on a pool thread, converts the amount from von to LAT
     * with Convert, and posts the result as message 1 because views cannot be touched from that
     * thread.
     */
    private void getBalance() {
        if (!WalletManagerService.HasWallet()) {
            return;
        }
        SmartContractUtil.GetContractInfo(() -> {
            ThreadPoolUtil.AddTask(() -> {
                try {
                    PlatonGetBalance platonGetBalance = ApiFactory.GetPlatonApi().GetBalance();
                    double balance = Convert.fromVon(new BigDecimal(platonGetBalance.getBalance()), Convert.Unit.LAT).doubleValue();
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.getData().putString("balance", String.valueOf(balance));
                    handler.sendMessage(message);
                } catch (IOException e) {
                    // An IOException only logs, so latVal keeps its previous value.
                    e.printStackTrace();
                }
            });
        });
    }

    /**
     * Starts an asynchronous wallet-info request. Status values 1 to 6 each set a bind-button
     * label, while 0 or any other value leaves the label unchanged. Each reply that carries data
     * replaces walletInfoTO, which the next bind tap consults.
     */
    private void getWalletStatus() {
        ApiFactory.GetWalletApi().GetWalletInfo().enqueue(new Callback<Response<WalletInfoTO>>() {
            @Override
            public void onResponse(Call<Response<WalletInfoTO>> call, retrofit2.Response<Response<WalletInfoTO>> response) {
                boolean bOffline = ShowOffLineTipUtil.IsOffLine(WalletPage.this.getContext(), response);
                if (bOffline) {
                    return;
                }
                Response<WalletInfoTO> body = response.body();
                // An error reply or one without data keeps the current label and status.
                if (body == null || body.getData() == null) {
                    return;
                }
                WalletInfoTO walletInfoTO = body.getData();
                if (walletInfoTO.getStatus() == 1) {
                    applyBindBtn.setText("等待审核");
                } else if (walletInfoTO.getStatus() == 2) {
                    applyBindBtn.setText("写入绑定中");
                } else if (walletInfoTO.getStatus() == 3) {
                    applyBindBtn.setText("确认绑定");
                } else if (walletInfoTO.getStatus() == 4) {
                    applyBindBtn.setText("等待确认完成");
                } else if (walletInfoTO.getStatus() == 5) {
                    applyBindBtn.setText("拒绝绑定");
                } else if (walletInfoTO.getStatus() == 6) {
                    applyBindBtn.setText("已绑定");
                }
                WalletPage.this.walletInfoTO = walletInfoTO;
            }

            @Override
            public void onFailure(Call<Response<WalletInfoTO>> call, Throwable t) {
            }
        });
    }

    private void initEvent() {
        backBtn.setOnClickListener(v -> {
            DXRouter.PopPage();
        });
        Button inputBtn = this.findViewById(R.id.inputBtn);
        inputBtn.setOnClickListener(v -> {
            DXRouter.PushPage("importPrivateKeyPage");
        });
        Button downloadWalletFileButton = this.findViewById(R.id.downloadWallet);
        downloadWalletFileButton.setOnClickListener(v -> {
            downloadWalletFile();
        });
        Button createWallet = this.findViewById(R.id.createBtn);
        createWallet.setOnClickListener(v -> {
            DXRouter.PushPage("createWalletPage");
        });

        // The address field is read-only. Tapping it copies the address instead, as set up below.
        addressEd.SetEnable(false);
        settingBtn.setOnClickListener(view -> {
            View contentView = LayoutInflater.from(view.getContext()).inflate(R.layout.wallet_page_pop_menu, null, false);
            TextView clearWallet = contentView.findViewById(R.id.clearWalletBtn);
            // Inflates the menu with no parent and opens it as a focusable popup, so a touch
            // outside the popup dismisses it.
            PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            clearWallet.setOnClickListener(v -> {
                // Clearing the wallet also dismisses the popup and leaves this page, so this page
                // is never shown without a wallet.
                WalletManagerService.ClearWallet();
                popupWindow.dismiss();
                DXRouter.PopPage();
            });
            popupWindow.setElevation(3f);
            popupWindow.setTouchable(true);
            // Opens the popup below the settings button, shifted 20dp left and 5dp down.
            popupWindow.showAsDropDown(view, DensityUtil.DP2PX(-20), DensityUtil.DP2PX(5));
        });
        addressEd.SetOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // Copies the address stored in WalletManagerService, not the text shown in the field.
            ClipData mClipData = ClipData.newPlainText("text", WalletManagerService.GetAddress());
            cm.setPrimaryClip(mClipData);
            ToastUtil.showLongToast(view.getContext(), "复制成功");
        });
        latTip.setOnClickListener(v -> {
            // Unmasking starts a fresh balance fetch and shows lastLat right away. Message 1 later
            // replaces it with the new value.
            bShowLat = !bShowLat;
            if (bShowLat) {
                eysImg.setImageDrawable(ResourceUtil.GetDrawable(R.mipmap.show_eyes));
                getBalance();
                latVal.setText(lastLat);
            } else {
                eysImg.setImageDrawable(ResourceUtil.GetDrawable(R.mipmap.hide_eyes));
                latVal.setText("***");
            }
        });
        applyBindBtn.setOnClickListener(v -> {
            // With no status yet or status 0, a tap applies to bind the stored address. Status 3
            // goes to the gas-fee check. Any other status makes the tap do nothing.
            if (null == walletInfoTO || walletInfoTO.getStatus() == 0) {
                ApiFactory.GetWalletApi().ApplyBindWallet(WalletManagerService.GetAddress()).enqueue(
                        new Callback<Response<Void>>() {
                            @Override
                            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                                boolean bOffline = ShowOffLineTipUtil.IsOffLine(WalletPage.this.getContext(), response);
                                if (bOffline) {
                                    return;
                                }
                                Response<Void> resp = response.body();
                                // A null body shows a server-busy toast. Otherwise errCode 0 means
                                // the application succeeded, and any other code shows the server's
                                // message.
                                if (null == resp) {
                                    ToastUtil.showLongToast(v.getContext(), "服务器繁忙，请稍后再试!");
                                    return;
                                }
                                if (resp.getErrCode() == 0) {
                                    ToastUtil.showLongToast(v.getContext(), "申请绑定成功!");
                                } else {
                                    ToastUtil.showLongToast(v.getContext(), resp.getErrMsg());
                                }
                            }

                            @Override
                            public void onFailure(Call<Response<Void>> call, Throwable t) {
                            }
                        }
                );
            } else if (walletInfoTO.getStatus() == 3) {
                // Waiting for the user's confirmation: confirm only when the gas fee is sufficient
                SmartContractUtil.GetContractInfo(() -> {
                    // HasEnoughGasFee blocks, so it runs on a pool thread. doConfirmBindWallet
                    // only enqueues a request, so calling it from that thread is fine.
                    ThreadPoolUtil.AddTask(() -> {
                        PlatonApi platonApi = ApiFactory.GetPlatonApi();
                        try {
                            if (platonApi.HasEnoughGasFee()) {
                                doConfirmBindWallet();
                            } else {
                                // This runs on a worker thread, so the insufficient-fee toast is
                                // posted to the UI-thread handler.
                                handler.post(() -> {
                                    ToastUtil.showLongToast(v.getContext(), "手续费不足！");
                                });
                            }
                        } catch (IOException e) {
                            // An IOException from the fee check is only logged, and the user sees
                            // no message.
                            e.printStackTrace();
                        }
                    });
                });
            }
        });
    }

    /**
     * Sends the user's confirmation to the server. On any reply that is not offline, the response
     * body is not inspected: it runs ConfirmerBindWallet(2) on a pool thread and reports that
     * call's error text as message 2. It then calls getWalletStatus right away, without waiting
     * for the contract call, to refresh the button label.
     */
    private void doConfirmBindWallet() {
        ApiFactory.GetWalletApi().UserConfirmBindWallet().enqueue(new Callback<Response<Void>>() {
            @Override
            public void onResponse(Call<Response<Void>> call, retrofit2.Response<Response<Void>> response) {
                boolean bOffline = ShowOffLineTipUtil.IsOffLine(WalletPage.this.getContext(), response);
                if (bOffline) {
                    return;
                }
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
                getWalletStatus();
            }

            @Override
            public void onFailure(Call<Response<Void>> call, Throwable t) {
            }
        });
    }

    private void downloadWalletFile() {
    }

}
