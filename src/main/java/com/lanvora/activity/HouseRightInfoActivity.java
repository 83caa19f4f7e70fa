/*
 * Shows the details of one house's on-chain right record. onCreate reads the houseId extra and
 * inflates the view, and init then wires the click handlers and calls loadData. loadData asks the
 * right API for the token and transaction hashes, and its main-thread callback stores them in
 * fields and calls loadHouseInfo. loadHouseInfo reads the house record by token on a pool thread,
 * parses its JSON description, Bech32-encodes the owner and posts the text updates back to the
 * main thread. The copy and browser buttons read the token and txHash fields that loadData fills.
 */
package com.lanvora.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.lanvora.api.ApiFactory;
import com.lanvora.api.PlatonApi;
import com.lanvora.databinding.ActivityHouseRightInfoBinding;
import com.lanvora.entity.HouseNftTO;
import com.lanvora.entity.HouseRightInfoTO;
import com.lanvora.entity.Response;
import com.lanvora.router.DXRouter;
import com.lanvora.util.ShowOffLineTipUtil;
import com.lanvora.util.SmartContractUtil;
import com.lanvora.util.ThreadPoolUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import java.math.BigInteger;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.web3j.crypto.bech32.Bech32;
import org.web3j.utils.Numeric;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * 房地产信息
 */
public class HouseRightInfoActivity extends BaseActivity {

    /**
     * View binding, set in onCreate before init runs; every other method reads views through it.
     */
    private ActivityHouseRightInfoBinding binding;
    /**
     * Id from the launching intent; it stays -1 when the extra is missing, and loadData still
     * sends that value.
     */
    private long houseId = -1;
    /**
     * Token id filled by loadData from a base-10 string; it is null until the response arrives,
     * which is why the copy button checks it.
     */
    private BigInteger token;
    private String proposeTxHash;
    private String txHash;
    private String changeTxHash;
    private String sellStatusTxHash;
    private List<String> comfirmerList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        this.houseId = intent.getLongExtra("houseId", -1);
        ViewUtil.SetStatusBarColorToLight(getWindow());
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // The binding must exist before init, because init and everything it calls read binding
        // views.
        binding = ActivityHouseRightInfoBinding.inflate(LayoutInflater.from(this), null, false);
        setContentView(binding.getRoot());
        init();
    }

    private void init() {
        // Adds the status-bar height as the back button's top margin so the button sits below the
        // status bar, which onCreate makes transparent.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.backBtn.getLayoutParams();
        params.topMargin = ViewUtil.GetStatusBarHeight();
        binding.backBtn.setLayoutParams(params);
        // Handlers are attached before the load starts, so the copy button can already be pressed
        // while token is still null.
        initEvent();
        loadData();
    }


    private void loadData() {
        // On Android, Retrofit delivers the enqueue callbacks on the main thread, so onResponse
        // can touch views and build a main-looper Handler in loadHouseInfo.
        Call<Response<HouseNftTO>> call = ApiFactory.GetRightApi().GetHouseNftInfoToken(this.houseId);
        call.enqueue(new Callback<Response<HouseNftTO>>() {
            @Override
            public void onResponse(Call<Response<HouseNftTO>> call, retrofit2.Response<Response<HouseNftTO>> resp) {
                // Offline responses are handled by ShowOffLineTipUtil and processing stops here.
                if (ShowOffLineTipUtil.IsOffLine(HouseRightInfoActivity.this, resp)) return;
                Response<HouseNftTO> response = resp.body();
                if (response == null) {
                    ToastUtil.showLongToast(HouseRightInfoActivity.this, "服务繁忙, 请稍后再试!");
                    return;
                }

                // Any nonzero errCode counts as a failure, and its errMsg is shown as is.
                if (response.getErrCode() != 0) {
                    ToastUtil.showLongToast(HouseRightInfoActivity.this, response.getErrMsg());
                    return;
                }
                HouseNftTO houseNftTO = response.getData();
                // The token arrives as a decimal string, so "1024" becomes 1024; all fields are
                // set before loadHouseInfo, which reads token.
                HouseRightInfoActivity.this.token = new BigInteger(houseNftTO.getToken());
                HouseRightInfoActivity.this.proposeTxHash = houseNftTO.getProposeTxHash();
                HouseRightInfoActivity.this.txHash = houseNftTO.getTxHash();
                HouseRightInfoActivity.this.changeTxHash = houseNftTO.getChangeTxHash();
                HouseRightInfoActivity.this.sellStatusTxHash = houseNftTO.getSellStatusTxHash();
                HouseRightInfoActivity.this.comfirmerList = houseNftTO.getComfirmerList();
                binding.txHash.setText(HouseRightInfoActivity.this.txHash);
                loadHouseInfo();
            }

            @Override
            public void onFailure(Call<Response<HouseNftTO>> call, Throwable t) {
                // Transport failures only show a network toast; the fields stay unset and no retry
                // is made.
                ToastUtil.showLongToast(HouseRightInfoActivity.this, "请检查网络是否正常!");
            }
        });
    }

    /**
     * Shows the token, then fetches the record off the main thread and posts the results back. It
     * must run on the main thread because the Handler binds to the calling thread's looper, and
     * onResponse is its only caller.
     */
    private void loadHouseInfo() {
        binding.token.setText(token.toString());
        Handler mainThreadHandler = new Handler();
        Runnable goFetchHouseInfoFunc = () -> {
            PlatonApi platonApi = ApiFactory.GetPlatonApi();
            try {
                // Blocking chain read by token that runs on a pool thread; a null result leaves
                // the fields blank with no message.
                HouseRightInfoTO houseRightInfoTO = platonApi.GetHouseInfo(token);
                if (houseRightInfoTO == null) return;
                ObjectMapper objectMapper = new ObjectMapper();
                Map<String, Object> emptyMap = new HashMap<>();
                // houseDesc holds a JSON object, and passing HashMap's class makes Jackson return
                // a HashMap of its top-level keys; malformed JSON throws into the catch below.
                Map<String, Object> houseNftTOMap = objectMapper.readValue(houseRightInfoTO.getHouseDesc(), emptyMap.getClass());

                String _owner = houseRightInfoTO.getOwner();
                // The owner is accepted with or without a 0x or 0X prefix, and the rest is parsed
                // as base-16.
                if (_owner.startsWith("0x") || _owner.startsWith("0X")){
                    _owner = _owner.substring(2);
                }
                // Pads the owner to 40 hex digits (20 bytes) with a 0x prefix and Bech32-encodes
                // it with prefix "lat". For example, owner "0xab" parses to 171 and pads to "0x",
                // 38 zeros and "ab" before encoding; a non-hex owner throws NumberFormatException
                // into the catch.
                _owner = Bech32.addressEncode("lat", Numeric.toHexStringWithPrefixZeroPadded(new BigInteger(_owner, 16), 40));

                // Copied into an effectively final local so the posted lambda can capture it.
                String owner = _owner;
                // View updates are posted to the main thread. Each field below is set only when
                // its key is present with a non-null value, so an absent key leaves the layout's
                // existing text.
                mainThreadHandler.post(() -> {
                    if (houseNftTOMap.containsKey("estateAddr")){
                        // estateAddr and detailAddress are joined with no separator; if the key is
                        // present but both values are null, the view is set to an empty string.
                        String address = "";
                        Object estateAddr = houseNftTOMap.get("estateAddr");
                        if (estateAddr != null){
                            address += estateAddr.toString();
                        }
                        Object detailAddress = houseNftTOMap.get("detailAddress");
                        if (detailAddress != null){
                            address += detailAddress.toString();
                        }
                        binding.detailAddress.setText(address);
                    }

                    if (houseNftTOMap.containsKey("estate")){
                        Object value = houseNftTOMap.get("estate");
                        if (value != null){
                            binding.estateName.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("endDate")){
                        Object value = houseNftTOMap.get("endDate");
                        if (value != null){
                            binding.endDate.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("areaCovered")){
                        Object value = houseNftTOMap.get("areaCovered");
                        if (value != null){
                            binding.areaCovered.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("estateBuiltUpArea")){
                        Object value = houseNftTOMap.get("estateBuiltUpArea");
                        if (value != null){
                            binding.estateBuiltUpArea.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("greeningRatio")){
                        Object value = houseNftTOMap.get("greeningRatio");
                        if (value != null){
                            binding.greeningRatio.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("plotRatio")){
                        Object value = houseNftTOMap.get("plotRatio");
                        if (value != null){
                            binding.plotRatio.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("floorNumber")){
                        Object value = houseNftTOMap.get("floorNumber");
                        if (value != null){
                            binding.floorNumber.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("developer")){
                        Object value = houseNftTOMap.get("developer");
                        if (value != null){
                            binding.developer.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("lola")){
                        Object value = houseNftTOMap.get("lola");
                        if (value != null){
                            binding.lola.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("propertyComName")){
                        Object value = houseNftTOMap.get("propertyComName");
                        if (value != null){
                            binding.propertyComName.setText(value.toString());
                        }
                    }

                    // The JSON key roomNo fills the roomNO view.
                    if (houseNftTOMap.containsKey("roomNo")){
                        Object value = houseNftTOMap.get("roomNo");
                        if (value != null){
                            binding.roomNO.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("direct")){
                        Object value = houseNftTOMap.get("direct");
                        if (value != null){
                            binding.direct.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("decorateName")){
                        Object value = houseNftTOMap.get("decorateName");
                        if (value != null){
                            binding.decorateName.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("layout")){
                        Object value = houseNftTOMap.get("layout");
                        if (value != null){
                            binding.layout.setText(value.toString());
                        }
                    }

                    if (houseNftTOMap.containsKey("operator")){
                        Object value = houseNftTOMap.get("operator");
                        if (value != null){
                            binding.operator.setText(value.toString());
                        }
                    }


                    // The owner is set whenever the fetch and parsing succeed, whatever keys the
                    // description has.
                    binding.owner.setText(owner);
                });
            } catch (Exception e){
                mainThreadHandler.post(() -> {
                    ToastUtil.showLongToast(HouseRightInfoActivity.this, "获取数字认证信息出错！");
                });
            }
        };

        // The fetch is queued on ThreadPoolUtil only from the callback handed to
        // SmartContractUtil.GetContractInfo, so it starts after that call invokes the callback.
        SmartContractUtil.GetContractInfo(() -> ThreadPoolUtil.AddTask(goFetchHouseInfoFunc));
    }

    private void initEvent() {
        binding.backBtn.setOnClickListener(v -> finish());

        binding.copyBtn.setOnClickListener(v -> {
            // Taps are ignored until loadData has set token; after that, its decimal form is
            // copied.
            if (token == null) return;
            ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
            cmb.setPrimaryClip(ClipData.newPlainText("text",token.toString()));
            ToastUtil.showLongToast(v.getContext(), "复制成功");
        });

        // Copies txHash as loaded by loadData.
        binding.copyTxHash.setOnClickListener(v -> {
            ClipboardManager cmb = (ClipboardManager) v.getContext().getSystemService(Context.CLIPBOARD_SERVICE); //获取系统剪贴板
            cmb.setPrimaryClip(ClipData.newPlainText("text",txHash));
            ToastUtil.showLongToast(v.getContext(), "复制成功");
        });

        binding.jumpToBrowser.setOnClickListener(v -> {
            Intent intent = new Intent(HouseRightInfoActivity.this, WebViewActivity.class);
            intent.putExtra("title", "交易详情");
            // Builds "<browser base>/trade-detail?txHash=<hash>" from PlatonApi.GetBrowserUrl and
            // opens it in WebViewActivity through DXRouter.
            String fixUrl = String.format("%s/trade-detail?txHash=%s", PlatonApi.GetBrowserUrl(), txHash);
            intent.putExtra("fixUrl", fixUrl);
            DXRouter.JumpTo(HouseRightInfoActivity.this, intent);
        });
    }

    /**
     * Static nested holder that pairs an address string with a room number, with plain getters and
     * setters.
     */
    static class HouseInfo {
        String address;
        String roomNO;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRoomNO() {
            return roomNO;
        }

        public void setRoomNO(String roomNO) {
            this.roomNO = roomNO;
        }
    }
}
