package solrato.view.dialog;

/**
 * The kind of dialog a screen asks for: which buttons and pickers a dialog shows, and which
 * callback its confirm button fires.
 */
public enum DialogType {
    CONFIM_DIALOG,
    CONFIM_DIALOG_CLOSE,
    PROMPT_DIALOG,
    DAY_DATE,
    MONTH_DAY,
    MONTH_COUNT,
    GENDER,
    HEIGHT,
    WEIGHT,
    CALL_PHONE,
    VERSION_UPDATE,
    LOOK_REPORT,
    CREATE_REPORT,
    EXPRESS,
    DEVICE_INFO
}
