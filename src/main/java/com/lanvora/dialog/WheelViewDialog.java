/*
 * Full-width dialog anchored to the bottom of the screen, with a non-cyclic wheel for picking one
 * string from a list. The wheel writes each scroll position into selectIndex. Confirm commits that
 * value to shownIndex, while cancel (by button, back or outside tap) rolls selectIndex back to
 * shownIndex. After a cancel, GetSelectIndex and GetSelectItem therefore give the last committed
 * choice. SetSelectIndex uses the binding created in onCreate, so the dialog must be shown first,
 * as the static Show does.
 */
package com.lanvora.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.lanvora.R;
import com.lanvora.databinding.DialogWheelViewBinding;
import com.lanvora.util.ViewUtil;

import java.util.List;

public class WheelViewDialog extends Dialog implements OnItemSelectedListener {

    private List<String> mOptionsItems;
    private DialogWheelViewBinding binding;
    /**
     * Follows the wheel position live, before any confirmation.
     */
    private int selectIndex=0;
    /**
     * Index set by SetSelectIndex or last confirmed; cancel restores selectIndex to it.
     */
    private int shownIndex=0;
    /**
     * True after confirm, false after cancel.
     */
    private boolean bSelect=false;

    public interface Listener {
        void OnSelect();
    }
    public WheelViewDialog(Context context, List<String> data){
        super(context);
        this.mOptionsItems=data;
    }
    /**
     * show runs onCreate, so the returned dialog already has its wheel and can take
     * SetSelectIndex.
     */
    public static WheelViewDialog Show(Context context, List<String> data){
        WheelViewDialog dialog=new WheelViewDialog(context,data);
        dialog.show();
        return dialog;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DialogWheelViewBinding.inflate(LayoutInflater.from(getContext()),null,false);
        setContentView(binding.getRoot());

        binding.wheelView.setCyclic(false);

        Window window=getWindow();
        window.setWindowAnimations(R.style.dlg_enter_style);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setBackgroundColor(Color.WHITE);
        // Full screen width and content height, so the wheel spans the bottom edge.
        WindowManager.LayoutParams layoutParams=window.getAttributes();
        layoutParams.width= ViewUtil.GetScreenWidth();
        layoutParams.height= WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        binding.wheelView.setTextSize(20f);
        binding.wheelView.setLineSpacingMultiplier(1.5f);
        binding.wheelView.setAdapter(new ArrayWheelAdapter<>(mOptionsItems));
        binding.wheelView.setOnItemSelectedListener(this);
        binding.cancelBtn.setOnClickListener(v->{
            WheelViewDialog.this.cancel();
        });
        // Commit: with shown index 2 and the wheel scrolled to 5, confirm makes shownIndex 5;
        // cancelling instead would set selectIndex back to 2.
        binding.sureBtn.setOnClickListener(v->{
            WheelViewDialog.this.dismiss();
            bSelect=true;
            shownIndex=selectIndex;
            WheelViewDialog.this.dismiss();
        });
    }

    @Override
    public void onItemSelected(int index) {
        selectIndex=index;
    }

    /**
     * The cancel button, back and a tap outside all cancel, which restores the shown index.
     */
    @Override
    public void cancel(){
        bSelect=false;
        selectIndex=shownIndex;
        super.cancel();
    }

    public void SetSelectIndex(int index){
        this.selectIndex=index;
        this.shownIndex=index;
        binding.wheelView.setCurrentItem(index);
    }

    public int GetSelectIndex(){
        return selectIndex;
    }

    /**
     * Reads the list at selectIndex, so the list must contain that index.
     */
    public String GetSelectItem(){
        return mOptionsItems.get(selectIndex);
    }
}
