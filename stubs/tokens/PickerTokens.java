// Stands for material3's DatePickerModalTokens (androidx.compose.material3.tokens): each colour role's
// ColorSchemeKeyTokens as its ordinal, the form material.ColorSchemes.fromToken takes.
package tokens;

import androidx.compose.material3.tokens.DatePickerModalTokens;

public final class PickerTokens {
    private PickerTokens() {}

    private static final DatePickerModalTokens T = DatePickerModalTokens.INSTANCE;

    public static final int HEADER_SUPPORTING_TEXT = T.getHeaderSupportingTextColor().ordinal();
    public static final int HEADER_HEADLINE = T.getHeaderHeadlineColor().ordinal();
    public static final int WEEKDAYS_LABEL_TEXT = T.getWeekdaysLabelTextColor().ordinal();
    public static final int MONTH_SUBHEAD = T.getRangeSelectionMonthSubheadColor().ordinal();
    public static final int YEAR_LABEL_TEXT = T.getSelectionYearUnselectedLabelTextColor().ordinal();
    public static final int TODAY_LABEL_TEXT = T.getDateTodayLabelTextColor().ordinal();
    public static final int SELECTED_YEAR_LABEL_TEXT = T.getSelectionYearSelectedLabelTextColor().ordinal();
    public static final int SELECTED_YEAR_CONTAINER = T.getSelectionYearSelectedContainerColor().ordinal();
    public static final int DAY_LABEL_TEXT = T.getDateUnselectedLabelTextColor().ordinal();
    public static final int SELECTED_DAY_LABEL_TEXT = T.getDateSelectedLabelTextColor().ordinal();
    public static final int SELECTED_DAY_CONTAINER = T.getDateSelectedContainerColor().ordinal();
    public static final int TODAY_OUTLINE = T.getDateTodayContainerOutlineColor().ordinal();
    public static final int IN_RANGE_LABEL_TEXT = T.getSelectionDateInRangeLabelTextColor().ordinal();
    public static final int RANGE_INDICATOR_CONTAINER = T.getRangeSelectionActiveIndicatorContainerColor().ordinal();
}
