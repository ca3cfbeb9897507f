/* Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): a picker with year, month and day wheels. */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Shows only year, month and day wheels, with months always 1 to 12 and every day of the month,
 * and clamps the date into the start and end range only when it is returned. The library can also
 * show hour, minute and second wheels and narrows the month and day rows to that range.
 */
public class TimePickerView extends BasePickerView {

    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private final int startYear;
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;

    public TimePickerView(PickerOptions options) {
        super(options);
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : START_YEAR;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : END_YEAR;

        yearWheel = newWheel(numbers(startYear, endYear), Math.max(0, Math.min(date.get(Calendar.YEAR), endYear) - startYear));
        monthWheel = newWheel(numbers(1, 12), date.get(Calendar.MONTH));
        dayWheel = newWheel(numbers(1, daysInMonth()), date.get(Calendar.DAY_OF_MONTH) - 1);
        yearWheel.setOnItemSelectedListener(index -> updateDays());
        monthWheel.setOnItemSelectedListener(index -> updateDays());

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        for (WheelView wheel : new WheelView[]{yearWheel, monthWheel, dayWheel}) {
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        setWheels(wheels);
    }

    private WheelView newWheel(List<Integer> values, int currentItem) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setAdapter(new ArrayWheelAdapter<>(values));
        wheel.setCurrentItem(currentItem);
        return wheel;
    }

    private static List<Integer> numbers(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            values.add(i);
        }
        return values;
    }

    private Calendar firstOfSelectedMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(startYear + yearWheel.getCurrentItem(), monthWheel.getCurrentItem(), 1);
        return calendar;
    }

    private int daysInMonth() {
        return firstOfSelectedMonth().getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void updateDays() {
        int days = daysInMonth();
        if (dayWheel.getAdapter().getItemsCount() != days) {
            int day = Math.min(dayWheel.getCurrentItem(), days - 1);
            dayWheel.setAdapter(new ArrayWheelAdapter<>(numbers(1, days)));
            dayWheel.setCurrentItem(day);
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            Calendar calendar = firstOfSelectedMonth();
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayWheel.getCurrentItem() + 1, daysInMonth()));
            if (options.endDate != null && calendar.after(options.endDate)) {
                calendar = (Calendar) options.endDate.clone();
            }
            if (options.startDate != null && calendar.before(options.startDate)) {
                calendar = (Calendar) options.startDate.clone();
            }
            // Passes null where the library passes the clicked view.
            options.timeSelectListener.onTimeSelect(calendar.getTime(), null);
        }
    }
}
