package solrato.entitybean.help;

/**
 * One marked day of a month calendar: the day of the month and its sign.
 */
public class CalendarBean {
    private int date;
    private String sign;

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
