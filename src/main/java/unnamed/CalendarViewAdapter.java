package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * Calendar适配器，对于不同的格子样式可以通过自定义CalendarAdapter适配到一个Calendar中，展现不同的样式效果
 */
public abstract class CalendarViewAdapter {

    /**
     * 初始化itemView
     *
     * @param context Context
     * @return ItemView
     */
    public abstract View getCalendarItemView(Context context);

    /**
     * 绑定本月的Item
     *
     * @param curDate  日期
     * @param allDates 当月所有的日期
     * @param itemView ItemView
     */
    public abstract void onBindCurrentMonthOrWeekView(View itemView, CalendarDate curDate,
                                                      List<CalendarDate> allDates);


    /**
     * 不可用状态，如果你不需要可以不重写
     *
     * @param itemView ItemView
     * @param curDate  日期
     */
    public void onBindDisableDateView(View itemView, CalendarDate curDate) {

    }

    /**
     * 绑定上月或者下月的Item
     *
     * @param curDate  日期
     * @param allDates 当月所有的日期
     * @param itemView ItemView
     */
    public abstract void onBindLastOrNextMonthView(View itemView, CalendarDate curDate,
                                                   List<CalendarDate> allDates);


    /**
     * 今天
     *
     * @param curDate  日期
     * @param allDates 当月所有的日期
     * @param itemView ItemView
     */

    public abstract void onBindToadyView(View itemView, CalendarDate curDate, List<CalendarDate> allDates);
}
