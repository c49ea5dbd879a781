package ru.gs.sscclient.fragments.tasks.rightfilter.interfaces;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Every constant here is a RecyclerView view type that getItemViewType returns. Values must stay
 * unique, or two kinds of row would share one view type and its holders.
 */
public interface RightFilterRowType {
    int TASK_ID_ROW_TYPE = 0;
    int WORDS_TASK_ROW_TYPE = 1;
    int QUICK_SORT_ROW_TYPE = 2;
    int SORT_ROW_TYPE = 3;
    int DIRECTION_SORT_ROW_TYPE = 4;
    int STAGES_ROW_TYPE = 5;

    /**
     * Строка в панели быстрой сортировки по полю "дата обновления"
     */
    int UPDATE_DATE_SORT_ROW_TYPE = 6;

    /**
     * Строка в панели быстрой сортировки по полю "дедлайн"
     */
    int DEADLINE_DATE_SORT_ROW_TYPE = 7;

    /**
     * Строка в панели быстрой сортировки по полю "дата создания"
     */
    int CREATION_DATE_SORT_ROW_TYPE = 8;

    int STATUS_ROW_TYPE = 9;
    int PRIORITY_ROW_TYPE = 10;
    int NEWS_TYPE_ROW_TYPE = 11;
    int CUSTOM_FIELD_ROW_TYPE = 12;

    int ORGANIZATION_ROW_TYPE = 13;
    int ASSIGNED_ORG_ROW_TYPE = 14;
    int ASSIGNED_USER_ROW_TYPE = 15;

    /**
     * Строка пробел в панели сортировки, пока пустая
     */
    int SPACE_ROW_TYPE = 16;

    /**
     * Строка заголовка раздела фильтров
     */
    int HEADER_ROW_TYPE = 17;

    /**
     * Строка автора создания
     */
    int AUTHOR_ROW_TYPE = 18;

    /**
     * Строка настроек сортировки в разделе "Дополнительно"
     */
    int ADDITIONALLY_ROW_TYPE = 19;

    /**
     * Must return one of the constants above.
     */
    int getItemViewType();

    /**
     * Binds this row's data into a holder that was created for the row's own view type.
     */
    void onBindViewHolder(RecyclerView.ViewHolder holder);
}
