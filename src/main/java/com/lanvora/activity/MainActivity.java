/*
 * Hosts the main pager, whose pages follow the current user role, and coordinates the work around
 * it. On resume it re-applies the role. For a logged-in user it asks the adapter to pull data and
 * starts a self-rescheduling 10-second timer that onPause stops; a logged-out user gets a zero
 * message badge. EventBus events and activity results feed back into the adapter, and a one-shot
 * location fix stores the current city. A contact number fetched from the server opens in the
 * dialer or, if the call permission is refused, is copied to the clipboard.
 */
package com.lanvora.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.lanvora.LanvoRaApplication;
import com.lanvora.adapter.PagerAdapter;
import com.lanvora.api.ApiFactory;
import com.lanvora.data.UserDataStore;
import com.lanvora.databinding.ActivityHomeBinding;
import com.lanvora.entity.Response;
import com.lanvora.event.NoticePullMsgEvent;
import com.lanvora.event.NoticeSelectCityEvent;
import com.lanvora.router.DXRouter;
import com.lanvora.service.LocationService;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.StringUtil;
import com.lanvora.util.ToastUtil;
import com.lanvora.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;

public class MainActivity extends BaseActivity {

    /**
     * Request code that routes the call-permission answer in onRequestPermissionsResult to the
     * dialer-or-clipboard branch.
     */
    public static final int REQUEST_CALL_PERMISSION = 10111;

    private ActivityHomeBinding binding;
    private Handler handler;
    private PagerAdapter pagerAdapter;

    /**
     * Stays registered only until the first non-empty city or a diagnostic message arrives; both
     * paths call stopLocation, which also refreshes the city the adapter shows.
     */
    BDAbstractLocationListener mListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            String selectCity = location.getCity();
            if(StringUtil.IsEmpty(selectCity) == false){
                // Every 市 character is removed before storing, so a city name ending in it is
                // saved without that suffix.
                LocationService.SetSelectCity(selectCity.replace("市",""));
                stopLocation();
            }
        }

        @Override
        public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
            stopLocation();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtil.SetWindow(getWindow());
        // Created in onCreate on the main thread, so the delayed pullMsg callbacks run on that
        // thread too.
        this.handler = new Handler();

        ViewUtil.SetStatusBarColorToBlack(getWindow());
        DensityUtil.SetContext(this);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        initUI();
        getPersimmions();
    }

    private void initUI(){
        // The binding must exist before init, which wires the pager and bottom bar from it.
        binding = ActivityHomeBinding.inflate(LayoutInflater.from(MainActivity.this),null,false);
        setContentView(binding.getRoot());
        init();
    }

    private int _exitNum = 0;
    private void init(){
        // The matching unregister is in onDestroy.
        EventBus.getDefault().register(this);

        pagerAdapter = new PagerAdapter(this);
        binding.mainVp2.setAdapter(pagerAdapter);
        // Swiping between pages is disabled.
        binding.mainVp2.setUserInputEnabled(false);
        binding.mainBar.Init(binding.mainVp2);
        int curRole = UserDataStore.CurRole();
        pagerAdapter.SwitchRole(curRole);
    }

    public void ShowMsgNum(int num){
        binding.mainBar.ShowMsgNum(num);
    }

    /**
     * bPull marks that a pullMsg chain is pending, and bStop asks it to end; together they keep
     * repeated resumes from starting a second chain.
     */
    private boolean bPull = false;
    private boolean bStop = true;

    @Override
    protected void onResume() {
        super.onResume();
        pagerAdapter.SwitchRole(UserDataStore.CurRole());
        if(UserDataStore.IsLogin()){
            bStop = false;
            // A new chain starts only when none is pending; a resume before the old chain's next
            // tick just clears bStop, and the existing chain carries on.
            if(bPull == false){
                bPull = true;
                pullMsg();
            }

            pagerAdapter.PullData();
        }
        else{
            ShowMsgNum(0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bStop = true;
    }

    /**
     * Checks bStop on each run. While it is false, the method posts itself again after 10000 ms;
     * the first run after onPause sets bStop clears bPull and ends the chain.
     */
    private void pullMsg(){
        if(bStop){
            bPull = false;
            return;
        }

        handler.postDelayed(()->{
            pullMsg();
        },10000);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnPullMsg(NoticePullMsgEvent event){
        pagerAdapter.PullData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnSelectionCity(NoticeSelectCityEvent event){
        DXRouter.JumpAndWaitResult(this, LocationActivity.class,2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(data == null) return;

        // Result code 0 carries a role extra and falls back to the current role when it is absent;
        // result code 2 only refreshes the shown city. Null data has already returned above, so
        // neither branch runs without an Intent.
        if(resultCode == 0){
            int role = data.getIntExtra("role",UserDataStore.CurRole());
            pagerAdapter.SwitchRole(role);
        }
        else if(resultCode == 2){
            pagerAdapter.ShowLocationCity();
        }
    }

    @Override
    public void onBackPressed() {
        // The first press only shows a toast; the second and any later press go to the default
        // back handling.
        _exitNum++;
        if(_exitNum >= 2){
            super.onBackPressed();
        }
        else{
            Toast toast = Toast.makeText(this,"再按一次,退出应用",Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.BOTTOM,0,-DensityUtil.DP2PX(30));
            toast.show();
        }
    }

    /**
     * Fetches the contact number asynchronously; a missing body or a non-zero error code shows a
     * toast instead of dialing.
     */
    public void CallOffice(){
        ApiFactory.GetContactApi().GetPhoneNumber().enqueue(new Callback<Response<String>>() {
            @Override
            public void onResponse(Call<Response<String>> call, retrofit2.Response<Response<String>> response) {
                Response<String> obj = response.body();
                if(obj == null){
                    ToastUtil.showLongToast(MainActivity.this,"服务繁忙,请稍后再试!");
                }
                else if(obj.getErrCode() != 0){
                    ToastUtil.showLongToast(MainActivity.this,obj.getErrMsg());
                }
                else{
                    doCall(obj.getData());
                }
            }

            @Override
            public void onFailure(Call<Response<String>> call, Throwable t) {
                ToastUtil.showLongToast(MainActivity.this,"请检查网络是否正常!");
            }
        });
    }

    private String phoneNumber = "";

    private void doCall(String phoneNumber){
        // Kept in a field because, when the permission has to be requested first, the number is
        // needed again in onRequestPermissionsResult.
        this.phoneNumber = phoneNumber;
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED) {
            // ACTION_DIAL opens the dialer with the number filled in; the user still places the
            // call.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            startActivity(intent);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, REQUEST_CALL_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == 127) {
            // Location permission result
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtil.showLongToast(this,"获取定位权限失败!");
            } else {
                getLocation();
            }
        }
        else if(requestCode == REQUEST_CALL_PERMISSION){
            // On a refusal the stored number is copied to the clipboard so it can be dialed by
            // hand.
            if (permissions.length != 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text",this.phoneNumber);
                clipboard.setPrimaryClip(clip);
                ToastUtil.showLongToast(this,"客服电话已复制到前切板");
            }
            else
            {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + this.phoneNumber));
                startActivity(intent);
            }
        }

    }

    /**
     * Detaches the listener before stopping the service, then asks the adapter to show the newly
     * stored city.
     */
    private void stopLocation(){
        LocationService locationService = ((LanvoRaApplication) getApplication()).GetLocationService();
        locationService.unregisterListener(mListener);
        locationService.stop();
        pagerAdapter.ShowLocationCity();
    }

    @Override
    protected void getLocation(){
        // The listener is attached before the service starts so it receives the results.
        LocationService locationService = ((LanvoRaApplication) getApplication()).GetLocationService();
        locationService.registerListener(mListener);
        LocationService.setLocationOption(LocationService.getDefaultLocationClientOption());
        locationService.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the EventBus registration made in init and detaches the location listener in case
        // no fix ever arrived.
        EventBus.getDefault().unregister(this);
        ((LanvoRaApplication) getApplication()).GetLocationService().unregisterListener(mListener);
    }
}
