/*
 * Builds a test screen that decodes a bundled image into a clip layout. Each button press shows
 * the clipped region in a second image view. Barcode results arriving through onActivityResult are
 * parsed with the ZXing IntentIntegrator, and any other result goes to the superclass.
 * ImageViewInfo is a parcelable preview item that carries only an image URL.
 */
package com.lanvora.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Parcel;
import android.view.LayoutInflater;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.luck.picture.lib.entity.LocalMedia;
import com.lanvora.R;
import com.lanvora.databinding.TestLayoutBinding;
import com.lanvora.util.DensityUtil;
import com.lanvora.util.ViewUtil;
import com.xuexiang.xui.widget.imageview.preview.enitity.IPreviewInfo;

import java.util.ArrayList;
import java.util.List;

public class TestActivity extends BaseActivity {
    private TestLayoutBinding binding = null;
    private LocalMedia localMedia = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtil.SetWindow(this.getWindow());
        ViewUtil.SetStatusBarColorToBlack(getWindow());

        DensityUtil.SetContext(this);
        this.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Inflated with no parent and without attaching, so setContentView installs the root as
        // the whole content view.
        binding = TestLayoutBinding.inflate(LayoutInflater.from(this),null,false);
        setContentView(binding.getRoot());

        List<String> list = new ArrayList<>();
        list.add("是");
        list.add("否");

        Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.house_sch);
        binding.clipLayout.setImageBitmap(bitmap);

        // Each click takes the layout's current clip as a new bitmap and replaces whatever clipImg
        // showed before.
        binding.btn.setOnClickListener(view -> {
            Bitmap clipBitmap = binding.clipLayout.extractBitmap();
            binding.clipImg.setImageBitmap(clipBitmap);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // IntentIntegrator.parseActivityResult returns null when requestCode is not the scanner's
        // request code, which routes unrelated results to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode,resultCode,data);
        if(result != null){
            if(result.getContents() == null){

            }else{
                String code = result.getContents();
            }
        }else{
            super.onActivityResult(requestCode,resultCode,data);
        }
    }


    /**
     * Preview entry for the image preview widget. getVideoUrl and getBounds return null here, and
     * only imgUrl survives a parcel round trip.
     */
    static class ImageViewInfo implements IPreviewInfo{
        /**
         * Parcelable requires this static CREATOR. createFromParcel delegates to the Parcel
         * constructor below.
         */
        public static final Creator<ImageViewInfo> CREATOR = new Creator<ImageViewInfo>() {
            @Override
            public ImageViewInfo createFromParcel(Parcel in) {
                return new ImageViewInfo(in);
            }

            @Override
            public ImageViewInfo[] newArray(int size) {
                return new ImageViewInfo[size];
            }
        };

        private String imgUrl = "";
        private Rect mBounds;
        protected ImageViewInfo(Parcel in) {
            // Reads the single string that writeToParcel writes. The two must stay in the same
            // order if fields are added.
            imgUrl = in.readString();
        }

        public ImageViewInfo(String url) {
            imgUrl = url;
        }

        @Override
        public String getUrl() {
            return imgUrl;
        }

        @Override
        public String getVideoUrl() {
            return null;
        }

        @Override
        public int describeContents() {
            // Zero means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public Rect getBounds() {
            return null;
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(imgUrl);
        }
    }

}
