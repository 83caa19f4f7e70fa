/*
 * Shows a popup of seven rent-price range options directly below an anchor view and lets the user
 * toggle any combination of them. Selections live in a sorted set of codes 1 to 7. updateStyle
 * flips a code in that set together with its option's text color. Initial codes, option taps and
 * reset all go through that same toggle. The set stays in the object and is read through
 * GetRentPriceSet, or rendered by GetText as a comma-joined label string. SetListener must be
 * called before the popup is dismissed, because the dismiss handler calls both listener methods
 * directly.
 */
package com.lanvora.dialog;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanvora.databinding.PopupRentMoneySelectBinding;
import com.lanvora.util.ViewUtil;

import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;

public class RentMoneySelectDialog{

    private Listener listener;
    /**
     * Text color of a selected option; deselected options go back to normalColor.
     */
    private final static int selectTxColor= Color.argb(255,255,90,0);
    private final static int normalColor= Color.argb(255,52,52,52);
    /**
     * TreeSet keeps codes in ascending order, so GetText lists ranges from low to high whatever
     * order they were tapped in.
     */
    private final Set<Integer> rentMoneySet=new TreeSet<>();
    private PopupRentMoneySelectBinding binding;
    private String text="";
    public void Show(View v, HashSet<Integer> initValue){
        // updateStyle draws through this binding, so no toggle may run before it is inflated here.
        binding=PopupRentMoneySelectBinding.inflate(LayoutInflater.from(v.getContext()),null,false);
        int screenHeight= ViewUtil.GetScreenHeight();
        int[] s2=new int[2];
        v.getLocationOnScreen(s2);
        // Height fills the space from the anchor's bottom edge to the screen bottom: on a 1920 px
        // screen, an anchor with top at 400 px and height 120 px gives a 1400 px popup placed at y
        // 520.
        int popHeight=screenHeight-(s2[1]+v.getHeight());
        PopupWindow pw=new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT,popHeight,true);
        pw.setElevation(3f);
        pw.setTouchable(true);
        pw.showAtLocation(v, Gravity.START|Gravity.TOP,0,s2[1]+v.getHeight());
        // Confirming only closes the popup; each selection was already applied to the set when it
        // was tapped.
        binding.sureBtn.setOnClickListener(v1 -> {
            pw.dismiss();
        });
        // Each option view toggles its own code; these numbers must match the ones used in
        // updateStyle and GetText.
        binding.living1.setOnClickListener(v1 -> updateStyle(1));
        binding.living2.setOnClickListener(v1 -> updateStyle(2));
        binding.living3.setOnClickListener(v1 -> updateStyle(3));
        binding.living4.setOnClickListener(v1 -> updateStyle(4));
        binding.living5.setOnClickListener(v1 -> updateStyle(5));
        binding.living6.setOnClickListener(v1 -> updateStyle(6));
        binding.living7.setOnClickListener(v1 -> updateStyle(7));

        binding.resetBtn.setOnClickListener(v1 -> {
            // iterate over a copy, updateStyle removes entries from the set
            for (Integer i:new TreeSet<>(rentMoneySet)) {
                updateStyle(i);
            }
        });

        // Initial codes go through the same toggle, so each one turns on if it is not already in
        // the set, and codes outside 1 to 7 are ignored.
        selectDefaultPrice(initValue);
        // Any dismissal, not only the confirm button, reports OnFinish and then OnHide.
        pw.setOnDismissListener(() -> {
            listener.OnFinish();
            listener.OnHide();
        });

    }

    public interface Listener{
        void OnFinish();
        void OnHide();
    }

    public void SetListener(Listener listener){
        this.listener=listener;
    }

    private void selectDefaultPrice(HashSet<Integer> initValue) {
        for (Integer i:initValue) {
            updateStyle(i);
        }
    }
    /**
     * Returns the dialog's own set, so later toggles show up through the caller's reference.
     */
    public Set<Integer> GetRentPriceSet(){
        return rentMoneySet;
    }

    /**
     * Joins the labels of the selected codes with commas in ascending code order: for {3, 1} it
     * returns "0-500元,1000-1500元", and an empty selection gives an empty string.
     */
    public String GetText(){
        StringBuilder st=new StringBuilder();
        for (Integer value:rentMoneySet) {
            if(st.length()!=0){
                st.append(",");
            }
            switch (value){
                case 1:{
                    st.append("0-500元");
                }break;
                case 2:{
                    st.append("500-1000元");
                }break;
                case 3:{
                    st.append("1000-1500元");
                }break;
                case 4:{
                    st.append("1500-2000元");
                }break;
                case 5:{
                    st.append("2000-3000元");
                }break;
                case 6:{
                    st.append("3000-4000元");
                }break;
                case 7:{
                    st.append("4000元以上");
                }break;
            }
        }
        return st.toString();
    }

    // toggles the selection state of the given price range
    private void updateStyle(int i){
        // Codes 1 to 7 each pick an option view; any other value returns before the set or any
        // color changes, so tv is never null after the switch.
        TextView tv=null;
        switch (i){
            case 1:{
                tv=binding.living1;
                text="0-500元";
            }break;
            case 2: {
                tv=binding.living2;
                text="500-1000元";
            }break;
            case 3: {
                tv=binding.living3;
                text="1000-1500元";
            }break;
            case 4: {
                tv=binding.living4;
                text="1500-2000元";
            }break;
            case 5: {
                tv=binding.living5;
                text="2000-3000元";
            }break;
            case 6: {
                tv=binding.living6;
                text="3000-4000元";
            }break;
            case 7: {
                tv=binding.living7;
                text="4000元以上";
            }break;
            default: return;
        }
        // Membership decides the direction: a present code is removed and drawn in the normal
        // color, and an absent one is added and highlighted.
        if(rentMoneySet.contains(i)){
            rentMoneySet.remove(i);
            tv.setTextColor(normalColor);
        }else{
            rentMoneySet.add(i);
            tv.setTextColor(selectTxColor);
        }
    }
}
