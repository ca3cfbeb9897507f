/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): a picker with up to
 * three linked wheels; the second shows the list under the first's row, the third the list under
 * the first two. A given layout holds the wheels by the ids options1, options2 and options3.
 */
package com.bigkoo.pickerview.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * Builds three wheels, from the given layout or in a horizontal row, and refills the second and
 * third from the nested lists whenever the first or second wheel settles.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView wheel1;
    private final WheelView wheel2;
    private final WheelView wheel3;
    private List<? extends T> options1Items;
    private List<? extends List<? extends T>> options2Items;
    private List<? extends List<? extends List<? extends T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        if (options.layoutRes != 0) {
            wheel1 = wheelOf("options1");
            wheel2 = wheelOf("options2");
            wheel3 = wheelOf("options3");
        } else {
            LinearLayout wheels = new LinearLayout(context);
            wheels.setOrientation(LinearLayout.HORIZONTAL);
            wheel1 = new WheelView(context);
            wheel2 = new WheelView(context);
            wheel3 = new WheelView(context);
            for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
                wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
            setWheels(wheels);
        }
        for (WheelView wheel : new WheelView[]{wheel1, wheel2, wheel3}) {
            wheel.setCyclic(false);
        }
        wheel1.setOnItemSelectedListener(index -> {
            fillWheel2();
            fillWheel3();
        });
        wheel2.setOnItemSelectedListener(index -> fillWheel3());
    }

    /** The wheel of the custom layout with that id; a detached one (staying at row 0) if it has none. */
    private WheelView wheelOf(String name) {
        WheelView wheel = findViewByName(name);
        return wheel != null ? wheel : new WheelView(context);
    }

    public void setPicker(List<? extends T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<? extends T> options1Items, List<? extends List<? extends T>> options2Items,
            List<? extends List<? extends List<? extends T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        if (options2Items == null) {
            wheel2.setVisibility(View.GONE);
        }
        if (options3Items == null) {
            wheel3.setVisibility(View.GONE);
        }
        wheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        applySelectOptions();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        setSelectOptions(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        options.option1 = option1;
        options.option2 = option2;
        options.option3 = option3;
        if (options1Items != null) {
            applySelectOptions();
        }
    }

    private void applySelectOptions() {
        wheel1.setCurrentItem(options.option1);
        fillWheel2();
        wheel2.setCurrentItem(options.option2);
        fillWheel3();
        wheel3.setCurrentItem(options.option3);
    }

    private void fillWheel2() {
        int index1 = wheel1.getCurrentItem();
        if (options2Items != null && index1 < options2Items.size()) {
            wheel2.setAdapter(new ArrayWheelAdapter<>(options2Items.get(index1)));
        }
    }

    private void fillWheel3() {
        int index1 = wheel1.getCurrentItem();
        int index2 = wheel2.getCurrentItem();
        if (options3Items != null && index1 < options3Items.size() && index2 < options3Items.get(index1).size()) {
            wheel3.setAdapter(new ArrayWheelAdapter<>(options3Items.get(index1).get(index2)));
        }
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            // The last argument is always null here, where the library passes the view that was
            // clicked.
            options.optionsSelectListener.onOptionsSelect(wheel1.getCurrentItem(), wheel2.getCurrentItem(),
                    wheel3.getCurrentItem(), null);
        }
    }
}
