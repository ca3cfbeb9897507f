/* Stand-in for Android-PickerView (com.bigkoo.pickerview.configure.PickerOptions): what a builder collects for its picker. */
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public Context context;
    public ViewGroup decorView;
    public OnTimeSelectListener timeSelectListener;
    public OnOptionsSelectListener optionsSelectListener;
    public Calendar date;
    /** First and last day the time picker offers (null: no bound). */
    public Calendar startDate;
    public Calendar endDate;
    public int option1;
    public int option2;
    public int option3;
    /** A layout shown in place of the bar and wheels (0: none); it holds the wheels by id. */
    public int layoutRes;
    public CustomListener customListener;
    /** Shown in a dialog even when a decor view is given. */
    public boolean isDialog;
    public String textContentConfirm = "確定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
}
